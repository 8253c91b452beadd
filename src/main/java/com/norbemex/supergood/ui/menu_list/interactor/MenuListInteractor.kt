/*
 * Wraps SuperGoodApi network calls and SuperGoodDao database calls for the menu list screen into
 * Rx streams. Each stream subscribes on the io scheduler and delivers its result on the Android
 * main thread. Server calls take the same telephonyId, token and hash triple, and pass their extra
 * order, department or position arguments through unchanged. Local calls read or write Order and
 * Address records. The interactor keeps no state besides its two collaborators, and nothing is
 * sent or queried until a caller subscribes.
 */
package com.norbemex.supergood.ui.menu_list.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MenuListInteractor(
    private val api: SuperGoodApi,
    private val superGoodDao: SuperGoodDao
) {

    /**
     * subscribeOn(io) runs the DAO query off the main thread; observeOn(mainThread) lets
     * subscribers update views directly. Every method below uses the same pair.
     */
    fun getOrder(id: String): Single<Order> = superGoodDao.getOrderById(id).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Despite its name, this calls api.getOrder, forwarding the order string as the last argument.
     */
    fun orderStatus(telephonyId: String, token: String, hash: String, order: String): Single<Response.OrderPostResponse> {
        return api.getOrder(telephonyId, token, hash, order)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun getOrderLines(telephonyId: String, token: String, hash: String, salesid: String): Single<Response.OrderLinesResponse> {
        return api.getLines(telephonyId, token, hash, salesid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun getOrderInfo(telephonyId: String, token: String, hash: String, orderId: String, deptId: Int): Single<Response.OrderInfoResponse> {
        return api.getOrderInfo(telephonyId, token, hash, orderId, deptId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * The Completable reports only success or an error, with no value, on the main thread.
     */
    fun saveOrderToDB(order: Order): Completable = superGoodDao.saveOrder(order).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun updateOrderToDB(order: Order): Completable = superGoodDao.updateOrder(order).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun getCategoryList(telephonyId: String, token: String, hash: String): Single<Response.CategoriesResponse> {
        return api.getCategories(telephonyId, token, hash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getMenuList(
        telephonyId: String,
        token: String,
        hash: String,
        deptId: Int
    ): Single<Response.MenuItemsResponse> {

        return api.getMenuCategory(telephonyId, token, hash, deptId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Forwards all eight arguments in position order to api.positionPost. lineId, position, deptid
     * and count are all Int, so swapping two of them still compiles; keep this order matching
     * positionPost's parameters.
     */
    fun addPositionToServer(
        telephonyId: String, token: String,
        hash: String, order: String, lineId: Int, position: Int, deptid: Int, count: Int
    ): Single<Response.OrderPositionPostResponse> {
        return api.positionPost(
            telephonyId,
            token,
            hash,
            order,
            lineId,
            position,
            deptid,
            count
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getDeptInfo(telephonyId: String, token: String, hash: String, deptId: Int): Single<Response.DeptInfoResponse> {
        return api.getDeptInfo(telephonyId, token, hash, deptId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAddress(addressId: String): Single<Address> = superGoodDao.getAddressById(addressId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Fetches promotion data for one department, keyed by deptId like getMenuList and getDeptInfo.
     */
    fun getPromotion(telephonyId: String, token: String, hash: String, deptId: Int): Single<Response.PromotionResponse> {
        return api.getPromotion(telephonyId, token, hash, deptId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
