/*
 * Dagger scope annotation marking bindings that live as long as MainComponent.
 */
package com.norbemex.supergood.ui.main.inject

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainActivityScope
