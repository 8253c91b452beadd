/*
 * Dagger scope marking objects kept once per registration subcomponent.
 */
package com.norbemex.supergood.ui.registration.inject

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RegistrationScope
