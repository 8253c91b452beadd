/*
 * Loads the user's active orders, builds each one from a chain of dependent requests, and then
 * keeps polling each order until its status is final. onViewCreatedCallback fetches the active
 * sale ids. For every id it chains order info, department (kitchen) info and courier position
 * requests, then adds the finished order to the shared activeOrders list. Once the list holds as
 * many orders as there were ids, it is sorted and posted as one ShowActiveOrders event. Each added
 * order also starts a coroutine in pollScope that refreshes its status and courier every ten
 * seconds, posting NotifyData or GoToHistory; a new load or onCleared stops these polls.
 */
package com.norbemex.supergood.ui.active_orders.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.ui.active_orders.events.ActiveOrderEvents
import com.norbemex.supergood.ui.active_orders.interactor.ActiveOrderInteractor
import com.norbemex.supergood.ui.model.ActiveOrder
import com.norbemex.supergood.ui.model.LineData
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate
import kotlin.comparisons.compareValues
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every request passes the phone id, token and hash read from preferencesDelegate, and the order
 * requests also pass the department id, so these values are read again on each call rather than
 * cached.
 */
class ActiveOrdersViewModelImpl(private val preferencesDelegate: PreferencesDelegate,
        private val activeOrderInteractor: ActiveOrderInteractor) : ViewModel(), ActiveOrdersViewModel {
    /**
     * The list is shared between Rx callbacks and polling coroutines, and its add, clear and
     * indexOf calls lock on the list object itself. The ShowActiveOrders event is given this same
     * object, so later loads that clear and refill it act on the list the event refers to.
     */
    var activeOrders = arrayListOf<ActiveOrder>()

    override val activeOrdersEvents: SingleLiveEvent<ActiveOrderEvents> = SingleLiveEvent()

    var needBreak = false

    /**
     * SupervisorJob keeps one failing poll from cancelling the other orders' polls, and
     * Dispatchers.Default runs the loops off the main thread.
     */
    private val pollScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object {
        // Milliseconds, as taken by delay, so each poll round waits 10 seconds.
        const val timeRefresh = 10000L
    }

    override fun onViewCreatedCallback(orderId: String, fromPush: Boolean) {
        // cancelChildren stops the polls of a previous load but leaves the scope usable for the
        // new ones, unlike cancel in onCleared.
        pollScope.coroutineContext.cancelChildren()
        synchronized(activeOrders) { activeOrders.clear() }
        activeOrderInteractor.getActiveSales(
                preferencesDelegate.getPhoneId(),
                preferencesDelegate.getToken(), preferencesDelegate.getHash())
                .subscribe({ response ->
                    Log.d("ActiveOrdersViewModel", "activeOrders = " + response.activesales.size)
                    // Each sale id gets its own independent request chain, so orders can finish in
                    // any order.
                    response.activesales.forEachIndexed { i, s ->
                        activeOrderInteractor.getOrderInfo(
                                preferencesDelegate.getPhoneId(),
                                preferencesDelegate.getToken(),
                                preferencesDelegate.getHash(),
                                s,
                                preferencesDelegate.getDeptId()
                        )
                                .subscribe({ orderInfo ->
                                    if (orderInfo.sales != null) {
                                        with(orderInfo.sales) {
                                            // Coordinates start at 0.0 and the sum at the server
                                            // amount; all of these are overwritten below or by the
                                            // later requests.
                                            val order = ActiveOrder(
                                                    id = salesid,
                                                    status = status,
                                                    shortid = shortid,
                                                    goodList = arrayListOf(),
                                                    lat = 0.0,
                                                    longitude = 0.0,
                                                    kitchenLat = 0.0,
                                                    kitchenLong = 0.0,
                                                    addressid = addressid,
                                                    orderSum = amount,
                                                    deliveryDate = deliverydate,
                                                    courierLat = 0.0,
                                                    courierLong = 0.0
                                            )

                                            // Only the values of lines are kept, in the order the
                                            // collection yields them; a null lines leaves the list
                                            // empty until payments are added.
                                            val lineList = arrayListOf<LineData>()
                                            lines?.map {
                                                it.value.let { data ->
                                                    lineList.add(data)
                                                }
                                            }

                                            // Starts at 0, so an order with a null or empty
                                            // payment collection ends with orderSum 0.
                                            var realAmount = 0

                                            payment?.map {
                                                //Бонусные списания показываем отдельной строкой, остальные оплаты суммируем
                                                if (it.value.paymtype == 19) {
                                                    if (it.value.amount != 0) {
                                                        lineList.add(
                                                                LineData(
                                                                        0, 0, "Бонусы SuperGood", 0, 1,
                                                                        -(it.value.amount),
                                                                        null, null, null, false, 1, "", null, 1, 0, 1
                                                                )
                                                        )
                                                    }
                                                } else {
                                                    // Example: payments of 500 (type 1) and 120 (type
                                                    // 19) give orderSum 500 plus a bonus line of amount
                                                    // -120.
                                                    realAmount += it.value.amount
                                                }
                                            }

                                            order.apply {
                                                // Replaces the server amount with the sum of
                                                // non-bonus payments.
                                                orderSum = realAmount
                                                goodList = lineList
                                                // The delivery point and the department id for the
                                                // kitchen lookup are both taken from the first
                                                // address only.
                                                lat = address[0].latitude
                                                longitude = address[0].longitude
                                            }

                                            activeOrderInteractor.getDeptInfo(
                                                    preferencesDelegate.getPhoneId(),
                                                    preferencesDelegate.getToken(),
                                                    preferencesDelegate.getHash(),
                                                    address[0].deptid
                                            )
                                                    // A failed kitchen request leaves the kitchen at 0.0, 0.0.
                                                    .onErrorReturnItem(Response.DeptInfoResponse(Response.DeptInfo(0, 0, 0.0, null)))
                                                    .subscribe({ deptInfo ->

                                                        order.kitchenLat = deptInfo.dept.latitude
                                                        // The department longitude can be null, while its
                                                        // latitude is used as given.
                                                        order.kitchenLong = deptInfo.dept.longitude ?: 0.0

                                                        activeOrderInteractor.getCourierPosition(
                                                                preferencesDelegate.getPhoneId(),
                                                                preferencesDelegate.getToken(),
                                                                preferencesDelegate.getHash(),
                                                                orderInfo.salesid
                                                        )
                                                                .onErrorReturnItem(Response.CourierResponse(0.0, 0.0))
                                                                .subscribe({ courier ->
                                                                    order.courierLat = courier?.latitude ?: 0.0
                                                                    // A null or failed courier response leaves the courier
                                                                    // at 0.0, 0.0.
                                                                    order.courierLong = courier?.longitude ?: 0.0
                                                                    Log.d("COURIER_COORD", "activeOrders = " + courier?.latitude + ", " + courier?.longitude)

                                                                    // An order joins the list once its kitchen and courier
                                                                    // requests have answered or failed.
                                                                    synchronized(activeOrders) {
                                                                    activeOrders.add(order)

                                                                    // Starts polling at the order's index before
                                                                    // sorting; the poll holds the order object itself,
                                                                    // and NotifyData later looks the index up again, so
                                                                    // the reordering does not mislead it.
                                                                    cyclicUpdateOrder(activeOrders.size - 1)

                                                                    // Each sale's details arrive through their own chain
                                                                    // of nested requests, in no fixed order, so the list
                                                                    // is posted only once every sale has been added. If
                                                                    // a sale's info request fails or returns no sales,
                                                                    // the count never matches and no ShowActiveOrders
                                                                    // event is posted.
                                                                    if (activeOrders.size == response.activesales.size) {
                                                                        if (activeOrders.size > 1) {
                                                                            // Arguments are swapped, so the order with the
                                                                            // larger deliveryDate comes first.
                                                                            activeOrders.sortWith(Comparator { o1, o2 ->
                                                                                compareValues(
                                                                                        o2.deliveryDate,
                                                                                        o1.deliveryDate
                                                                                )
                                                                            })
                                                                        }

                                                                        // Falls back to 0, the first order after sorting,
                                                                        // when nothing matches.
                                                                        var needShowOrder = 0

                                                                        // Matches the requested orderId, or when none was
                                                                        // given, the stored active order id; if several
                                                                        // match, the last index wins.
                                                                        activeOrders.forEachIndexed { i, activeOrder ->
                                                                            if (activeOrder.id == orderId || (
                                                                                            orderId == "" && preferencesDelegate.getActiveOrderId() == activeOrder.id
                                                                                            )) {
                                                                                needShowOrder = i
                                                                            }
                                                                        }


                                                                        Log.d("ActiveOrdersViewModel", "activeOrders.count = " + activeOrders.size)
                                                                        activeOrdersEvents.postValue(ActiveOrderEvents.ShowActiveOrders(activeOrders, needShowOrder))
                                                                    }
                                                                    }
                                                                }, {
                                                                })
                                                    }, {
                                                    })
                                        }
                                    }
                                }, {
                                    // A failed order info request is only logged, and that sale is
                                    // never added.
                                    Log.d("ActiveOrdersViewModelIm", "Throwable getOrderInfo = " + it)
                                })
                    }
                }, {
                    // If the sale id request fails, the list stays empty and no event is posted.
                    Log.d("ActiveOrdersViewModelIm", "Throwable getOrders = " + it)
                })
    }

    private fun cyclicUpdateOrder(position: Int) {
        // This coroutine is cancelled when the ViewModel is cleared. Only a stored status of 300,
        // 50 or 100 ends the loop.
        val order = activeOrders[position]
        pollScope.launch {
            Log.d("OrderListViewModelImpl", "Thread launch = " + Thread.currentThread().name)
            // Returns without polling if the list has shrunk below this position since the call,
            // for example after a new load cleared it.
            if (position >= activeOrders.size) {
                return@launch
            }
            // Poll the order until it reaches a final status
            while ((order.status != 300) && (order.status != 50)) {
                delay(timeRefresh)
                if ((order.status == 300) || (order.status == 50) || (order.status == 100)) break
                Log.d("ActiveOrdersViewModel", "activeOrders[position].id = " + order.id)
                // The result is handled in the subscriber, so a status it stores is seen on a
                // later pass of the loop, not within this one.
                activeOrderInteractor.getOrderInfo(
                        preferencesDelegate.getPhoneId(),
                        preferencesDelegate.getToken(),
                        preferencesDelegate.getHash(),
                        order.id,
                        preferencesDelegate.getDeptId()
                )
                        .subscribe({ orderInfo ->

                            Log.d("ActiveOrdersViewModel", "orderInfo.status = " + orderInfo.sales?.status)
                            // On a final status the courier is not queried again; the status is
                            // stored so that the loop can end.
                            if ((orderInfo.sales != null) && ((orderInfo.sales.status == 300) or (orderInfo.sales.status == 50) or (orderInfo.sales.status == 100))) {
                                orderInfo.sales.status?.let { order.status = it }
                                // Uses the salesid from the response, not order.id.
                                activeOrdersEvents.postValue(ActiveOrderEvents.GoToHistory(orderInfo.salesid))
                            } else {
                                // Unlike the first load, this request has no fallback: on failure
                                // the error handler is empty, nothing is posted this round, and
                                // the next round tries again.
                                activeOrderInteractor.getCourierPosition(
                                        preferencesDelegate.getPhoneId(),
                                        preferencesDelegate.getToken(),
                                        preferencesDelegate.getHash(),
                                        order.id
                                )
                                        .subscribe({ courier ->

                                            orderInfo.sales?.status?.let {
                                                // A response without a status keeps the previous
                                                // one, so the loop keeps going.
                                                order.status = it
                                            }


                                            order.courierLat = courier.latitude
                                            order.courierLong = courier.longitude
                                            Log.d("ActiveOrdersViewModel", "courier.latitude = " + courier.latitude + " courier.longitude = " + courier.longitude)
                                            // The index is looked up under the list lock at post
                                            // time; if the order is no longer in the list, indexOf
                                            // gives -1.
                                            activeOrdersEvents.postValue(ActiveOrderEvents.NotifyData(order, synchronized(activeOrders) { activeOrders.indexOf(order) }))
                                        }, {

                                        })
                            }
                        }, {
                        })
            }

            delay(timeRefresh)
        }
    }

    override fun onCleared() {
        // Cancelling the scope itself stops every polling loop, and anything launched in it later
        // is cancelled at once.
        pollScope.cancel()
        super.onCleared()
    }

    override fun onStopThread() {
        needBreak = true
    }
}
