/*
 * Dagger scope: a binding marked with it is built once per component that carries it.
 */
package com.norbemex.supergood.di.annotation

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
