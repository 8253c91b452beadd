/*
 * A Dagger scope kept at runtime; scoped bindings are created once per CardComponent.
 */
package com.norbemex.supergood.ui.card_item.inject

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CardFragmentScope
