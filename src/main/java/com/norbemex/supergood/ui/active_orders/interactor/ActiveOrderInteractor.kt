/*
 * Wraps SuperGoodApi calls for the active-orders screen so that each request runs on the RxJava IO
 * scheduler and its result or error arrives on the Android main thread. Every method forwards
 * telephonyId, token and hash unchanged, together with that call's own ids.
 */
package com.norbemex.supergood.ui.active_orders.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActiveOrderInteractor(private val api: SuperGoodApi, private val dao: SuperGoodDao) {

    /**
     * subscribeOn(io) starts the upstream work on an IO thread when the Single is subscribed, and
     * observeOn hands both success and error to the main thread. Nothing runs until a caller
     * subscribes, and that caller must dispose the subscription.
     */
    fun getOrders(telephonyId: String, token: String, hash: String): Single<Response.OrdersStatusResponse> =
            api.getOrders(telephonyId, token, hash)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun getActiveSales(telephonyId: String, token: String, hash: String)
            : Single<Response.ActiveSalesResponse> =
            api.getActiveSales(telephonyId, token, hash)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Needs both the order id, as a String, and its department id, as an Int. Both are forwarded
     * as given.
     */
    fun getOrderInfo(telephonyId: String, token: String, hash: String, orderId: String, deptId: Int): Single<Response.OrderInfoResponse> =
            api.getOrderInfo(telephonyId, token, hash, orderId, deptId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Named getAddress here, but it calls the API's getAddressById with the given id.
     */
    fun getAddress(telephonyId: String, token: String, hash: String, id: String): Single<Response.AddressByIdResponse> =
            api.getAddressById(telephonyId, token, hash, id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun getDeptInfo(telephonyId: String, token: String, hash: String, id: Int): Single<Response.DeptInfoResponse> =
            api.getDeptInfo(telephonyId, token, hash, id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun getCourierPosition(telephonyId: String, token: String, hash: String, orderId: String)
            : Single<Response.CourierResponse> =
            api.getCourierPosition(telephonyId, token, hash, orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
