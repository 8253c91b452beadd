/*
 * Dagger scope annotation that ties an instance's lifetime to one bonus-pay subcomponent.
 */
package com.norbemex.supergood.ui.bonus_pay.inject

import javax.inject.Scope

@Scope
@Retention
annotation class BonusPayScope
