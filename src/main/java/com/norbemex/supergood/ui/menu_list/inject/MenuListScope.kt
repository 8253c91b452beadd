/*
 * Dagger scope annotation; bindings marked with it are created once per component that carries the
 * scope.
 */
package com.norbemex.supergood.ui.menu_list.inject

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MenuListScope
