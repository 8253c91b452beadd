/*
 * Dagger scope: bindings marked with it are created once per PaymentComponent instance.
 */
package com.norbemex.supergood.ui.payment.inject

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentScope
