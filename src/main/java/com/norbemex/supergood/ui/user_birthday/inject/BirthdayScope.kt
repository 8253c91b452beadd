/*
 * Dagger scope: bindings tagged with it live as long as their component.
 */
package com.norbemex.supergood.ui.user_birthday.inject

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BirthdayScope
