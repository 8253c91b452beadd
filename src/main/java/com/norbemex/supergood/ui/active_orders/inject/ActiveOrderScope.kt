/*
 * Dagger scope for bindings that live as long as ActiveOrderComponent.
 */
package com.norbemex.supergood.ui.active_orders.inject

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActiveOrderScope
