package com.norbemex.supergood.ui.category.inject

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Scope for Category Fragment
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CategoryScope
