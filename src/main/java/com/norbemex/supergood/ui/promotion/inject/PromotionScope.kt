/*
 * Dagger scope that keeps one instance of each promotion binding per PromotionComponent.
 */
package com.norbemex.supergood.ui.promotion.inject

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PromotionScope
