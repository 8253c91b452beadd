/*
 * Dagger scope marking bindings shared within one BonusComponent instance.
 */
package com.norbemex.supergood.ui.bonuspromo.inject

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BonusScope
