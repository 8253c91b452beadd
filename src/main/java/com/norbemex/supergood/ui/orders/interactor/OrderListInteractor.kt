/*
 * Gives the orders screen access to remote order requests and to the local database, passing each
 * SuperGoodApi or SuperGoodDao call's result through unchanged. Every method subscribes its source
 * on the RxJava io scheduler and delivers results on the Android main thread, so callbacks can
 * update views directly. The class keeps no state of its own beyond the two injected sources, and
 * each method forwards its arguments in the order it receives them.
 */
package com.norbemex.supergood.ui.orders.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderListInteractor(
    private val api: SuperGoodApi,
    private val superGoodDao: SuperGoodDao){

    /**
     * Remote request for order statuses; telephonyId, token and hash are the credentials every API
     * method here forwards unchanged.
     */
    fun getOrders(
        telephonyId: String,
        token: String,
        hash: String): Single<Response.OrdersStatusResponse> =
        api.getOrders(
            telephonyId,
            token,
            hash
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Reads the orders saved in the local database, not from the server.
     */
    fun getAllOrders(): Single<List<Order>> =
        superGoodDao.getAllOrders().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Fetches the lines of the single order named by salesId.
     */
    fun getLines(
        telephonyId: String,
        token: String,
        hash: String,
        salesId: String
    ): Single<Response.OrderLinesResponse> =
        api.getLines(
            telephonyId,
            token,
            hash,
            salesId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Loads a stored address by its id from the local database.
     */
    fun getAddress(id: String): Single<Address> =
        superGoodDao.getAddressById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Deletes one line from an order on the server; lineId is a String here, while
     * addPositionToServer takes it as an Int.
     */
    fun clearBasketOnServer(
        telephonyId: String,
        token: String,
        hash: String,
        order: String,
        lineId: String): Single<Response.OrderPositionPostResponse> =
        api.positionsDelete(
            telephonyId,
            token,
            hash,
            order,
            lineId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Posts one position to the server order: the item, its department and a count, under the
     * given line id; the reply type is shared with clearBasketOnServer.
     */
    fun  addPositionToServer(
        telephonyId: String,
        token: String,
        hash: String,
        order: String,
        lineId: Int,
        itemId: Int,
        deptid: Int,
        count: Int): Single<Response.OrderPositionPostResponse> =
        api.positionPost(
            telephonyId,
            token,
            hash,
            order,
            lineId,
            itemId,
            deptid,
            count
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Asks the server for the current status of one order.
     */
    fun getOrderStatus(
        telephonyId: String,
        token: String,
        hash: String,
        orderId: String): Single<Response.GetOrderStatusResponse> =
        api.getOrderStatus(
            telephonyId,
            token,
            hash,
            orderId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Requests that an existing order be posted again; its reply type differs from getOrderStatus
     * even though the arguments are the same.
     */
    fun repostOrder(
        telephonyId: String,
        token: String,
        hash: String,
        orderId: String): Single<Response.GetOrderStatusRepostResponse> =
        api.repostOrder(
            telephonyId,
            token,
            hash,
            orderId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Completable carries no value: it only signals that the DAO's save finished or failed.
     */
    fun saveOrderToDB(order: Order): Completable =
        superGoodDao.saveOrder(order).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Fetches the courier's position for the given order.
     */
    fun getCourierPosition(
        telephonyId: String,
        token: String,
        hash: String,
        orderId: String): Single<Response.CourierResponse> =
        api.getCourierPosition(
            telephonyId,
            token,
            hash,
            orderId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The only order request here that also needs a department id alongside the order id.
     */
    fun getOrderInfo(
        telephonyId: String,
        token: String,
        hash: String,
        orderId: String,
        deptId: Int): Single<Response.OrderInfoResponse> =
        api.getOrderInfo(
            telephonyId,
            token,
            hash,
            orderId,
            deptId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
