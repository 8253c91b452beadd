/*
 * Dagger subcomponent in the bonus-pay scope that uses BonusPayModule and injects into a
 * BasketFragment.
 */
package com.norbemex.supergood.ui.bonus_pay.inject

import com.norbemex.supergood.ui.basket.BasketFragment

import dagger.Subcomponent

@BonusPayScope
@Subcomponent(modules = [BonusPayModule::class])
interface BonusPayComponent {

    fun inject(basketFragment: BasketFragment)
}
