/*
 * Dagger scope for objects kept once per phone confirmation subcomponent, retained at runtime.
 */
package com.norbemex.supergood.ui.phone_confirmation.inject

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PhoneConfirmationScope
