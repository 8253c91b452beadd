/*
 * Sealed hierarchy of events for the orders screen, each subclass carrying just the payload its
 * handler needs, so a `when` over them can be exhaustive.
 */
package com.norbemex.supergood.ui.orders.events

import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.Order

sealed class OrdersEvents{

    class ShowMissList(val goodsExist: Boolean): OrdersEvents()
    class GoToBasket(val address: Address): OrdersEvents()
    class UpdateOrderList(val orderList: List<Order>): OrdersEvents()
    class RepostOrderAnswer(val orderList: List<Order>): OrdersEvents()
    class GoBack(val address: Address): OrdersEvents()
    class NotifyData(val position: Int): OrdersEvents()
}
