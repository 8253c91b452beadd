/*
 * A Dagger subcomponent that injects a CardFragment using the bindings from CardModule.
 */
package com.norbemex.supergood.ui.card_item.inject

import com.norbemex.supergood.ui.card_item.CardFragment
import dagger.Subcomponent

@CardFragmentScope
@Subcomponent(modules = [CardModule::class])
interface CardComponent {
    fun inject(cardFragment: CardFragment)
}
