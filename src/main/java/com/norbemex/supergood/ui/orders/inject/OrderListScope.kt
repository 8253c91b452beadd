/*
 * Dagger scope annotation: bindings marked with it live once per scoped component instance.
 */
package com.norbemex.supergood.ui.orders.inject

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OrderListScope()
