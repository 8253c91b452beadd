/*
 * Dagger subcomponent, bound to OrderListScope, that builds OrderListModule's objects and injects
 * them into an OrdersFragment.
 */
package com.norbemex.supergood.ui.orders.inject

import com.norbemex.supergood.ui.orders.OrdersFragment

import dagger.Subcomponent

@OrderListScope
@Subcomponent(modules = [OrderListModule::class])
interface OrderListComponent {

    fun inject(ordersFragment: OrdersFragment)
}
