/*
 * Dagger scope where each marked binding is created once per MapComponent.
 */
package com.norbemex.supergood.ui.map.inject

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MapScope
