/*
 * Runtime-retained Dagger scope; bindings marked with it are created once per
 * PrivateDataComponent.
 */
package com.norbemex.supergood.ui.privateData.inject

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PrivateDataScope
