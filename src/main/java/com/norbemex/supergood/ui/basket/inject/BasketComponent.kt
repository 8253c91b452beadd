/*
 * Dagger subcomponent that uses BasketModule to inject basket-scoped objects into a
 * BasketFragment.
 */
package com.norbemex.supergood.ui.basket.inject

import com.norbemex.supergood.ui.basket.BasketFragment
import dagger.Subcomponent

@BasketScope
@Subcomponent(modules = [BasketModule::class])
interface BasketComponent{
    fun inject(basketFragment: BasketFragment)
}
