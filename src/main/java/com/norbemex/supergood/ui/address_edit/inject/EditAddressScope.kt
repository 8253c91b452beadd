/*
 * Dagger scope marking bindings created once per EditAddressComponent instance.
 */
package com.norbemex.supergood.ui.address_edit.inject

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EditAddressScope
