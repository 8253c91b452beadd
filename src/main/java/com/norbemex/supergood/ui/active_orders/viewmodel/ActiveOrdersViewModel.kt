/*
 * Contract the fragment uses: report view creation with an order id and a push flag, observe the
 * events, and call onStopThread.
 */
package com.norbemex.supergood.ui.active_orders.viewmodel

import com.norbemex.supergood.ui.active_orders.events.ActiveOrderEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface ActiveOrdersViewModel {

    val activeOrdersEvents: SingleLiveEvent<ActiveOrderEvents>

    fun onViewCreatedCallback(orderId: String, fromPush: Boolean)

    fun onStopThread()

}
