/*
 * Dagger scope marking bindings that live once per CorporativeComponent instance.
 */
package com.norbemex.supergood.ui.corporativ.inject

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CorporativeScope
