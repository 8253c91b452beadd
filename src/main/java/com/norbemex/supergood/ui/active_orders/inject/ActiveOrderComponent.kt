/*
 * Dagger subcomponent in ActiveOrderScope that injects ActiveOrdersFragment from
 * ActiveOrderModule's bindings.
 */
package com.norbemex.supergood.ui.active_orders.inject

import com.norbemex.supergood.ui.active_orders.ActiveOrdersFragment

import dagger.Subcomponent

@ActiveOrderScope
@Subcomponent(modules = [(ActiveOrderModule::class)])
interface ActiveOrderComponent {
    fun inject(activeOrdersFragment: ActiveOrdersFragment)
}
