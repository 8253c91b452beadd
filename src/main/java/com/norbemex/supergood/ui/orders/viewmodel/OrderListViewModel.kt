/*
 * Contract for the order-list screen: callbacks the view calls on lifecycle, refresh, navigation
 * and per-position order actions, plus an observable OrdersEvents stream.
 */
package com.norbemex.supergood.ui.orders.viewmodel

import com.norbemex.supergood.ui.orders.events.OrdersEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface OrderListViewModel {
    fun onViewCreatedCallback(orderId: String?, fromPush: Boolean)
    fun refreshList()
    fun goToBasket()
    fun onShowOrder(position: Int)
    fun onRepeatOrder(position: Int)
    fun onRepostOrder(position: Int)
    fun clearGoods()
    fun onGoBack()
    fun onStopThread()
    val ordersEvents: SingleLiveEvent<OrdersEvents>
}
