/*
 * Dagger scope annotation that marks bindings shared within one UserMenuComponent instance.
 */
package com.norbemex.supergood.ui.user_menu.inject

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserMenuScope
