/*
 * Events sent to the active-orders screen: a list of orders with a position, one changed order at
 * a position, or a sale id.
 */
package com.norbemex.supergood.ui.active_orders.events

import com.norbemex.supergood.ui.model.ActiveOrder

import java.util.ArrayList

sealed class ActiveOrderEvents {
    class ShowActiveOrders(val orderList: ArrayList<ActiveOrder>, val position: Int) : ActiveOrderEvents()
    class NotifyData(val order: ActiveOrder, val position: Int) : ActiveOrderEvents()
    class GoToHistory(val saleId: String) : ActiveOrderEvents()
}
