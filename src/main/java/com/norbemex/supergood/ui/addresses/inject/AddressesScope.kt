/*
 * Custom scope kept at runtime that marks objects held once per addresses component.
 */
package com.norbemex.supergood.ui.addresses.inject

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AddressesScope
