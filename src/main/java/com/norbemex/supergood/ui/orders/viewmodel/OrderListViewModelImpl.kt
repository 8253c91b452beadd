/*
 * Drives an order-history screen: it loads the user's orders and their lines through the
 * interactor, builds Order and MenuItemData lists, and sends them to the view as OrdersEvents
 * through one SingleLiveEvent. onViewCreatedCallback picks the order to focus and fetches its
 * lines and the courier position, then calls getOrders, which rebuilds ordersList from the server
 * response. onShowOrder, onRepeatOrder and onRepostOrder then act on entries of that list by
 * position, so a position only means something against the list as last sorted. ordersList,
 * maxTime and oldOrderId are shared by these callbacks, and every subscription goes into one
 * CompositeDisposable that onCleared clears.
 */
package com.norbemex.supergood.ui.orders.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.model.LineData
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.ui.orders.events.OrdersEvents
import com.norbemex.supergood.ui.orders.interactor.OrderListInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import com.yandex.metrica.YandexMetrica

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OrderListViewModelImpl(private val orderListInteractor: OrderListInteractor, private val preferencesDelegate: PreferencesDelegateImpl) : ViewModel(), OrderListViewModel {

    /**
     * Stored by onViewCreatedCallback so that refreshList can repeat the call with the same flag.
     */
    var isFromPush = false
    private val compositeDisposable = CompositeDisposable()
    override val ordersEvents: SingleLiveEvent<OrdersEvents> = SingleLiveEvent()
    /**
     * Backing list for the screen, rebuilt by getOrders and indexed by position from the view
     * callbacks; it is the list sent in UpdateOrderList and RepostOrderAnswer events.
     */
    private var ordersList: ArrayList<Order> = ArrayList()
    /**
     * phoneID, token and hash are read from preferences once, when the instance is built, and
     * passed to every server call; later changes to those preferences do not reach this instance.
     */
    val phoneID = preferencesDelegate.phoneId
    val token = preferencesDelegate.token
    val hash = preferencesDelegate.hash
    /**
     * Latest delivery time seen, in epoch milliseconds, for an opened or focused order. It is only
     * raised, and only while that delivery is still at least one whole minute ahead.
     */
    var maxTime: Long = 0
    var needBreak = false
    /**
     * Id of the order focused by the last onViewCreatedCallback. getOrders attaches lines, courier
     * position and the expanded state to that order alone.
     */
    var oldOrderId = ""
    /**
     * Keeps the courier-map metrics event to at most one report per ViewModel instance.
     */
    var courierEventNeedSend = true


    /**
     * Toggles the expanded state of the order at position. Expanding a collapsed order first
     * fetches its details: its goods, its payment total and its extra deduction line. It then
     * re-sorts the list and requests the courier position, and posts the list once that request
     * finishes. Collapsing an order flips the flag, re-sorts and posts at once.
     */
    override fun onShowOrder(position: Int) {
        Thread.currentThread().interrupt()
        // An empty list means nothing has loaded yet, so the tap is ignored; a non-empty list
        // still assumes position is in range.
        if (ordersList.size > 0) {
            if (!ordersList[position].showOrder) {
                val disposable = orderListInteractor.getOrderInfo(phoneID, token, hash, ordersList[position].id, preferencesDelegate.deptId)
                    .subscribe({ linesClass ->
                        Log.d("OrderListViewModelImpl", "Lines OK = $linesClass")
                        // Goods, sum and the deduction line are filled only when the response
                        // carries sales lines; otherwise only the expanded flag below changes.
                        linesClass.sales?.lines?.let {
                            val goods = getOrderPositions(linesClass.sales.lines!!.values.toList())
                            ordersList[position].goodList = goods
                            // Payments other than type 19 add up into orderSum. Example: payments
                            // 500 (type 1), 200 (type 19) and 300 (type 2) give orderSum 800 plus
                            // an extra line priced -200. With only type-19 payments, orderSum
                            // keeps its earlier value.
                            var orderSum = 0
                            linesClass.sales.payment?.values?.forEach { payment ->
                                if (payment.paymtype == 19) {
                                    if (payment.amount != 0) {
                                        // A type-19 amount becomes its own goods line with a
                                        // negated price, so it reads as a deduction; a zero amount
                                        // adds no line.
                                        ordersList[position].goodList.add(MenuItemData(false, "", 0, 0, 0, 1, "", "Бонусы SuperGood", "", -payment.amount, 0, 0, 1, null, "", null, null, null, 1, 1, 1))
                                    }
                                } else {
                                    orderSum += payment.amount
                                    ordersList[position].orderSum = orderSum
                                }
                            }
                        }

                        // The flag flips even when the response had no lines, so the view still
                        // expands the order.
                        ordersList[position].showOrder = !ordersList[position].showOrder
                        //сортируем по убыванию timestamp
                        if (ordersList.size > 1)
                            // Sorting is by timestamp, newest first. Code after this line reads
                            // entries by the same position index, now on the re-sorted list.
                            ordersList.sortByDescending { selector(it) }
                        val cal = Calendar.getInstance() // получить текущее время
                        // Minutes until delivery, truncated toward zero. A delivery 90 s ahead
                        // gives dif 90000 and myTime 1; one 30 s ahead gives 0, so maxTime is not
                        // raised for it.
                        val dif = (ordersList[position].deliveryDate - cal.time.time)
                        val myTime = (dif / 1000 / 60).toInt()

                        // The list is posted whether the courier lookup succeeds or fails; only
                        // success writes coordinates into the order.
                        compositeDisposable.add(orderListInteractor.getCourierPosition(phoneID, token, hash, ordersList[position].id).subscribe({ courier ->
                            ordersList[position].lat = courier.latitude
                            ordersList[position].longitude = courier.longitude
                            ordersEvents.postValue(OrdersEvents.UpdateOrderList(ordersList))
                        }, {
                            ordersEvents.postValue(OrdersEvents.UpdateOrderList(ordersList))
                        }))

                        if (myTime > 0 && ordersList[position].deliveryDate > maxTime) {
                            maxTime = ordersList[position].deliveryDate
                        }
                    }, { ex ->
                        Log.d("OrderListViewModelImpl", "Lines ERROR = " + ex.message)
                    })
                compositeDisposable.add(disposable)
            } else {
                ordersList[position].showOrder = !ordersList[position].showOrder
                if (ordersList.size > 1)
                    ordersList.sortByDescending { selector(it) }
                // After sorting, the first entry is the newest order. Its id is stored as the old
                // order id, which onViewCreatedCallback falls back to when no active order id is
                // set.
                preferencesDelegate.writeOrderOldId(ordersList[0].id)
                ordersEvents.postValue(OrdersEvents.UpdateOrderList(ordersList))
            }
        }
    }

    /**
     * Sort key: the order's creation timestamp in epoch milliseconds, used with sortByDescending
     * so that the newest orders come first.
     */
    fun selector(order: Order): Long {
        return order.timestamp
    }

    override fun onStopThread() {
        needBreak = true
    }

    /**
     * Passes an empty string, not null. The elvis fallback to stored ids in onViewCreatedCallback
     * is therefore skipped, and both oldOrderId and the lines request use that empty id.
     */
    override fun refreshList() {
        onViewCreatedCallback("", isFromPush)
    }

    /**
     * Copies the goods of the order at position into the current server basket. It loads the
     * order's lines and skips those with a promo code, then loads the saved address and clears the
     * basket. Each item is then re-added through addPositionsOnServer, which runs whether the
     * clear succeeds or fails.
     */
    override fun onRepeatOrder(position: Int) {
        if (ordersList.size > 0) {
            val disposable = orderListInteractor.getLines(phoneID, token, hash, ordersList[position].id).subscribe({
                Log.d("OrderListViewModelImpl", "Lines OK = $it")
                val goods = ArrayList<MenuItemData>()
                // Unit price is lineamount divided by qty when both are nonzero, e.g. 450 over 3
                // gives 150; when either is zero, lineamount is kept as it is.
                it.lines.values.toList().forEach { data ->
                    if (data.promocode == null) {
                        goods.add(MenuItemData(
                            false,
                            "",
                            data.category_id,
                            0,
                            data.itemid,
                            data.id,
                            UIUtils.getPicture(data.img, "450"),
                            data.itemname,
                            "",
                            if (data.lineamount != 0 && data.qty != 0) data.lineamount / data.qty else data.lineamount,
                            0,
                            0,
                            data.qty,
                            data.img,
                            "",
                            data.params,
                            data.tags,
                            "",
                            1,
                            1,
                            0
                        ))
                    }
                }
                ordersList[position].goodList = goods
                val disposable1 = orderListInteractor.getAddress(preferencesDelegate.addressId).subscribe({ address ->
                    if (it != null) {
                        // Clears the whole basket of the stored orderId in "all" mode before
                        // re-adding, so the repeated order's items make up the basket.
                        val disposable2 = orderListInteractor.clearBasketOnServer(phoneID, token, hash, preferencesDelegate.orderId, "all").subscribe({
                            Log.d("OrderListViewModelImpl", "PositionOnServer Basket Cleared")
                            addPositionsOnServer(ordersList[position], address)

                        }, {
                            Log.d("OrderListViewModelImpl", "addPositionToServer PositionError onViewCreatedCallback")
                            addPositionsOnServer(ordersList[position], address)

                        })
                        compositeDisposable.add(disposable2)
                    }
                }, {

                })
                compositeDisposable.add(disposable1)
            }, {
                Log.d("OrderListViewModelImpl", "Lines ERROR = " + it.message)
            })
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Adds each item of order.goodList whose visible is 1 to the basket of the stored orderId, one
     * request per item, and files each result into goodsCurrent or goodsError. The callback that
     * brings current plus errors to goods.size decides the outcome. Any failure posts
     * ShowMissList; otherwise a local order is saved and GoToBasket is posted.
     */
    fun addPositionsOnServer(order: Order, address: Address) {
        val goods = order.goodList
        val goodsCurrent = ArrayList<MenuItemData>()
        val goodsError = ArrayList<MenuItemData>()
        val orderId = preferencesDelegate.orderId
        var addPosnInServ = 0
        // Resets old line ids first; each successful add then writes the new server line id back
        // into the same item.
        goods.map {
            it.lineId = 0
        }
        goods.forEachIndexed { index, element ->
            if (element.visible == 1) {
                val disposable4 = orderListInteractor.addPositionToServer(
                    phoneID,
                    token,
                    hash,
                    orderId,
                    0,
                    element.itemid,
                    preferencesDelegate.deptId,
                    element.count
                ).subscribe({
                    // A response without params counts as a failed item even though the request
                    // itself succeeded.
                    if (it.params != null) {
                        addPosnInServ++
                        Log.d(
                            "OrderListViewModelImpl",
                            "readded Position i = $index count = $addPosnInServ goods.size = ${goods.size}"
                        )
                        goods[index].lineId = it.params.id
                        goodsCurrent.add(goods[index])
                    } else {
                        goodsError.add(goods[index])
                    }
                    // Completion is found by counting finished results, not by index; with 3
                    // items, the result that makes 3 + 0 or 2 + 1 does the final step.
                    if (goodsCurrent.size + goodsError.size == goods.size) {
                        Log.d(
                            "OrderListViewModelImpl",
                            "readded Position error = ${goodsError.size} successList = ${goodsCurrent.size} goods.size = ${goods.size} orderId = $orderId"
                        )
                        if (!goodsError.isNullOrEmpty()) {
                            // The flag is true only when at least one item was re-added and the
                            // first re-added item's itemid is not 50831; with no successes it is
                            // false.
                            ordersEvents.postValue(
                                OrdersEvents.ShowMissList(
                                    goodsCurrent.size > 0 &&
                                            goodsCurrent[0].itemid != 50831
                                )
                            )
                        } else {
                            // Date string is day.month.year with no zero padding, e.g. day 5 of
                            // month index 2 gives "5.3.<year>"; Calendar.MONTH starts at zero,
                            // hence the +1.
                            val cal = Calendar.getInstance()
                            val date = cal.get(Calendar.DAY_OF_MONTH)
                                .toString() + "." + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR)
                            // Local order for the basket: it reuses the stored orderId and has
                            // status 999, the current time as timestamp and the saved address id.
                            val newOrder = Order(
                                orderId,
                                999,
                                null,
                                cal.timeInMillis,
                                ArrayList(),
                                date,
                                address.addressid,
                                "cash",
                                0,
                                0,
                                0,
                                0,
                                0,
                                false,
                                true,
                                true,
                                "",
                                0L,
                                "",
                                0.0,
                                0.0,
                                null
                            )
                            // Navigation to the basket happens whether the local save succeeds or
                            // fails.
                            val disposable5 = orderListInteractor.saveOrderToDB(newOrder).subscribe({
                                Log.d("MenuListViewModelImpl", " NewOrderSaved  $orderId")
                                ordersEvents.postValue(OrdersEvents.GoToBasket(address))
                            }, {
                                Log.d(
                                    "MenuListViewModelImpl",
                                    " NewOrderError $it orderId = $orderId"
                                )
                                ordersEvents.postValue(OrdersEvents.GoToBasket(address))
                            })
                            compositeDisposable.add(disposable5)
                        }
                    }
                    Log.d(
                        "OrderListViewModelImpl",
                        "added Basket Position ${element.lineId} count = $addPosnInServ"
                    )

                }, {
                    // A failed request counts toward the total like a rejected item, so completion
                    // is still reached. This branch only ever posts ShowMissList, since at least
                    // one item has failed.
                    Log.d("OrderListViewModelImpl", "clearGoods PositionError it = $it")
                    goodsError.add(goods[index])
                    if (goodsCurrent.size + goodsError.size == goods.size) {
                        ordersEvents.postValue(OrdersEvents.ShowMissList(goodsCurrent.size > 0 && goodsCurrent[0].itemid != 50831))
                    }
                })
                compositeDisposable.add(disposable4)
            }
        }
    }

    /**
     * Picks the order to focus: the given id, else the active order id when it is non-empty, else
     * the stored old order id. The list request in getOrders starts only after both the lines and
     * the courier-position requests finish. A lines failure, or no id at all, calls getOrders with
     * no goods and a 0.0,0.0 courier position.
     */
    override fun onViewCreatedCallback(orderId: String?, isFromPush: Boolean) {
        this.isFromPush = isFromPush
        Log.d(
            "OrderListViewModelImpl",
            "pref oldOrderId= ${preferencesDelegate.orderOldId} orderId= ${preferencesDelegate.orderId} OrdersId = ${preferencesDelegate.activeOrderId}"
        )
        val orderIdVar =
            orderId ?: (if (preferencesDelegate.activeOrderId != "") preferencesDelegate.activeOrderId else preferencesDelegate.orderOldId)
        oldOrderId = orderIdVar
        // orderOldId may be null, so with no argument, no active id and no old id, the list loads
        // with no focused order.
        if (orderIdVar != null) {
            compositeDisposable.add(orderListInteractor.getLines(phoneID, token, hash, orderIdVar).subscribe({ linesClass ->
                compositeDisposable.add(orderListInteractor.getCourierPosition(phoneID, token, hash, oldOrderId).subscribe({ cour ->
                    getOrders(getOrderPositions(linesClass.lines.values.toList()), LatLng(cour.latitude, cour.longitude))
                    // Reported once per instance, and only when both coordinates are strictly
                    // positive; zero or negative values never trigger it.
                    if ((cour.latitude > 0.0) && (cour.longitude > 0.0) && courierEventNeedSend) {
                        YandexMetrica.reportEvent("couriermapshow_event")
                        courierEventNeedSend = false
                    }
                }, { error ->
                    getOrders(getOrderPositions(linesClass.lines.values.toList()), LatLng(0.0, 0.0))
                }))
                Log.d("OrderListViewModelImpl", "Lines OK = $linesClass")

            }, { errLines ->
                getOrders(null, LatLng(0.0, 0.0))
            }))
        } else {
            getOrders(null, LatLng(0.0, 0.0))
        }
    }

    /**
     * Fetches all orders, rebuilds ordersList from response.sales and posts it. goods and
     * courierPosition go only to the order whose salesid equals oldOrderId, which is also the only
     * one marked expanded. A non-empty salesid in the response is stored as the current orderId.
     */
    private fun getOrders(goods: ArrayList<MenuItemData>?, courierPosition: LatLng) {
        val disposable = orderListInteractor.getOrders(phoneID, token, hash).subscribe({ response ->
            ordersList.clear()
            response.sales?.let {
                if (!response.sales.values.isNullOrEmpty()) {
                    try {
                        response.sales.values.forEachIndexed { _, saleStruct ->

                            val cal = Calendar.getInstance() // получить текущее время
                            // Dates arrive as "yyyy-MM-dd HH:mm:ss" and are read in the device's
                            // default time zone, since the format sets none.
                            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                            cal.time = format.parse(saleStruct.salesdate)

                            val date = UIUtils.getDateAndTime(cal)
                            val dateFromString = format.parse(saleStruct.salesdate)
                            // The current clock time, in epoch milliseconds.
                            val currentTime = System.currentTimeMillis()
                            var myTime = 0
                            // Minutes from sale to delivery, e.g. sale 12:00:00 and delivery
                            // 12:45:30 give 45. If parse throws NullPointerException on a missing
                            // delivery date, the value stays 0.
                            try {
                                val dateFromStringDelivery = format.parse(saleStruct.deliverydate)
                                myTime = ((dateFromStringDelivery.time - dateFromString.time) / 60 / 1000).toInt()
                            } catch (n: NullPointerException) {
                            }
                            // Absolute delivery time in epoch milliseconds, or 0 when the delivery
                            // date is missing.
                            var myTime2: Long = 0
                            try {
                                val dateFromStringDelivery = format.parse(saleStruct.deliverydate)
                                myTime2 = dateFromStringDelivery.time
                            } catch (e: NullPointerException) {
                            }
                            // Same rule as in onShowOrder: maxTime rises only for the focused
                            // order, when its delivery is at least a full minute ahead and later
                            // than the current maxTime.
                            if (saleStruct.salesid == oldOrderId) {
                                val dif = (myTime2 - currentTime)
                                val dif2 = (dif / 1000 / 60).toInt()
                                if (dif2 > 0 && myTime2 > maxTime) {
                                    maxTime = myTime2
                                }
                            }
                            Log.d(
                                "OrderListViewModelImpl",
                                "show = ${saleStruct.salesid == preferencesDelegate.activeOrderId} oldOrderId=${preferencesDelegate.orderOldId} ordersID = ${preferencesDelegate.activeOrderId}"
                            )
                            // The amount is recomputed from the payments other than type 19 and
                            // written back into saleStruct; with no such payments the server's
                            // amount stays.
                            var sum = 0
                            saleStruct.payment?.run {
                                values?.run {
                                    forEach { payment ->
                                        if (payment.paymtype != 19) {
                                            sum += payment.amount
                                            saleStruct.amount = sum
                                        }
                                    }
                                }
                            }
                            // Status and payment type are converted to Int; courier coordinates
                            // are 0.0 for every order except the focused one.
                            ordersList.add(
                                Order(
                                    saleStruct.salesid, saleStruct.status.toInt(), saleStruct.shortid,
                                    dateFromString.time,
                                    if (goods != null && saleStruct.salesid == oldOrderId) {
                                        goods
                                    } else {
                                        ArrayList<MenuItemData>()
                                    },
                                    date,
                                    saleStruct.addressid.toString(),
                                    "new",
                                    saleStruct.paym_type.toInt(),
                                    saleStruct.amount,
                                    0,
                                    0,
                                    myTime,
                                    false,
                                    true,
                                    saleStruct.salesid == oldOrderId,
                                    "",
                                    myTime2,
                                    "",
                                    if (saleStruct.salesid == oldOrderId) courierPosition.latitude else 0.0,
                                    if (saleStruct.salesid == oldOrderId) courierPosition.longitude else 0.0,
                                    saleStruct.link
                                )
                            )

                        }
                        // Sorting newest first keeps positions in line with what onShowOrder and
                        // the other callbacks index.
                        if (ordersList.size > 1)
                            ordersList.sortByDescending { selector(it) }
                        ordersEvents.postValue(OrdersEvents.UpdateOrderList(ordersList))
                    } catch (exception: IOException) {

                    }
                }
            }
            // This salesid becomes the stored orderId that the basket calls in this class use.
            if (response.salesid != null && response.salesid != "") {
                preferencesDelegate.writeOrderId(response.salesid.toString())
            }
            ordersEvents.postValue(OrdersEvents.UpdateOrderList(ordersList))
            Log.d("OrderListViewModelImpl", " it.salesid = ${response.salesid} orderStatus OK = $response")

        }, {
            Log.d("OrderListViewModelImpl", "orderStatus ERROR = " + it)
        })
        compositeDisposable.add(disposable)
    }


    /**
     * Maps server lines to MenuItemData one to one, in order. lineamount is passed through as the
     * price with no division by quantity, unlike in onRepeatOrder. Pictures are requested with the
     * "450" size argument.
     */
    private fun getOrderPositions(lines: List<LineData>): ArrayList<MenuItemData> {
        val goods = ArrayList<MenuItemData>()
        lines.forEach { data ->
            goods.add(MenuItemData(
                false,
                "",
                data.category_id,
                0,
                data.itemid,
                data.id,
                UIUtils.getPicture(data.img, "450"),
                data.itemname,
                "",
                data.lineamount,
                0,
                0,
                data.qty,
                data.img,
                "",
                data.params,
                data.tags,
                "",
                data.coupontype,
                data.visible,
                0
            ))
        }
        return goods
    }

    /**
     * Posts GoBack only when a saved address is found; with no address, or on error, nothing is
     * posted.
     */
    override fun onGoBack() {
        val disposable = orderListInteractor.getAddress(preferencesDelegate.addressId).subscribe({ address ->
            if (address != null) {
                ordersEvents.postValue(OrdersEvents.GoBack(address))
            }
        }, {
            Log.d("OrderListViewModelImpl", "onGoBack ERROR = $it")
        })
        compositeDisposable.add(disposable)
    }

    /**
     * Resets the stored last basket position to 0 before navigating; without a saved address
     * nothing happens.
     */
    override fun goToBasket() {
        val disposable = orderListInteractor.getAddress(preferencesDelegate.addressId).subscribe({ address ->
            if (address != null) {
                preferencesDelegate.writeLastBasketPosition(0)
                ordersEvents.postValue(OrdersEvents.GoToBasket(address))
            }
        }, {

        })
        compositeDisposable.add(disposable)
    }

    /**
     * Clears every basket line of the stored orderId; the outcome is only logged.
     */
    override fun clearGoods() {
        val disposable0 = orderListInteractor.clearBasketOnServer(
            phoneID,
            token,
            hash, preferencesDelegate.orderId, "all"
        ).subscribe({

            Log.d("OrderListViewModelImpl", "PositionOnServer Basket Cleared")
        }, {
            Log.d("OrderListViewModelImpl", "addPositionToServer PositionError onViewCreatedCallback")
        })
        compositeDisposable.add(disposable0)
    }

    /**
     * An order with status 4 is reposted on the server before its status is read again; any other
     * status is read again directly. A failed repost skips the status read.
     */
    override fun onRepostOrder(position: Int) {
        if (ordersList[position].status == 4) {
            val disposable = orderListInteractor.repostOrder(phoneID, token, hash, ordersList[position].id).subscribe({
                getStatus(position)
            }, {

            })
            compositeDisposable.add(disposable)
        } else {
            getStatus(position)
        }
    }

    /**
     * A server status of 3 or 4 posts RepostOrderAnswer and leaves the stored status as it was;
     * any other value is written into the order and the list is posted again.
     */
    fun getStatus(position: Int) {
        val disposable = orderListInteractor.getOrderStatus(phoneID, token, hash, ordersList[position].id).subscribe({
            Log.d("BasketViewModelImpl", "getSaleStatus it = $it")
            if (it.sales.status != 3 && it.sales.status != 4) {
                ordersList[position].status = it.sales.status
                ordersEvents.postValue(OrdersEvents.UpdateOrderList(ordersList))
            } else {
                ordersEvents.postValue(OrdersEvents.RepostOrderAnswer(ordersList))
            }

        }, {

        })
        compositeDisposable.add(disposable)
    }

    /**
     * Disposes every request still pending when the ViewModel is cleared, before the base class
     * cleanup.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        /**
         * Interval of 30000 milliseconds, that is 30 seconds.
         */
        const val timeRefresh = 30000L
    }

}
