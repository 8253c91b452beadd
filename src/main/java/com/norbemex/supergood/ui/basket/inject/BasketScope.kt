/*
 * Dagger scope annotation that caches a binding once per BasketComponent instance.
 */
package com.norbemex.supergood.ui.basket.inject

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class BasketScope
