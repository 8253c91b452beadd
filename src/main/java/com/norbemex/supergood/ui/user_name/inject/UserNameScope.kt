/*
 * Dagger scope that keeps one instance per UserNameComponent.
 */
package com.norbemex.supergood.ui.user_name.inject

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserNameScope
