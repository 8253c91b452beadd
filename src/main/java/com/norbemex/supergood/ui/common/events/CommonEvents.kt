/*
 * Results the common view model posts: a loaded address, an active order count, or a whole-number
 * balance.
 */
package com.norbemex.supergood.ui.common.events

import com.norbemex.supergood.room.Address

sealed class CommonEvents{
    class GetAddress(val address: Address) : CommonEvents()
    class GetActiveOrders(val count: Int) : CommonEvents()
    class GetBalance(val balance: Int) : CommonEvents()
}
