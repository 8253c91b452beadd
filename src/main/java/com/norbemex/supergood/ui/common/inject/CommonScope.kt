/*
 * Dagger scope annotation, kept at runtime, that caches bindings once per CommonComponent
 * instance.
 */
package com.norbemex.supergood.ui.common.inject

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonScope
