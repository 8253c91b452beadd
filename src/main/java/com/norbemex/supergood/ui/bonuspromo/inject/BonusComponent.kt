/*
 * Dagger subcomponent, scoped to BonusScope, that injects BonusesFragment from BonusModule
 * bindings.
 */
package com.norbemex.supergood.ui.bonuspromo.inject

import com.norbemex.supergood.ui.bonuspromo.BonusesFragment

import dagger.Subcomponent

@BonusScope
@Subcomponent(modules = [BonusModule::class])
interface BonusComponent {
    fun inject(bonusFragment: BonusesFragment)
}
