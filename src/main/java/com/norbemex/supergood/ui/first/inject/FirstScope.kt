/*
 * Dagger scope for bindings held once per FirstComponent instance.
 */
package com.norbemex.supergood.ui.first.inject

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FirstScope
