/*
 * Wraps server API calls and local DAO calls for orders, addresses, categories and menu items,
 * returning each as an RxJava Single or Completable. Every method adds the same two operators: the
 * work is subscribed on the IO scheduler, and results and errors are delivered on the Android main
 * thread, so subscribers can touch views directly. The class keeps no state of its own. The
 * schedulers take effect only once the caller subscribes, and disposing the subscription is left
 * to the caller.
 */
package com.norbemex.supergood.ui.category.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CategoryInteractor(
    private val api: SuperGoodApi,
    private val superGoodDao: SuperGoodDao
) {

    /**
     * When user make order save it in DB
     */
    fun saveOrderToDB(order: Order): Completable {
        return superGoodDao.saveOrder(order)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Threading matches saveOrderToDB, but the order goes to the DAO's update call instead;
     * whether a missing row is an error is decided by the DAO.
     */
    fun updateOrderToDB(order: Order): Completable {
        return superGoodDao.updateOrder(order)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Find Order in DB by id
     */

    fun getOrder(id: String): Single<Order> {
        // Emits the stored order or an error; the result when no row matches the id comes from the
        // DAO, not from here.
        return superGoodDao.getOrderById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Get categories from server
     */
    fun getCategoryList(
        telephonyId: String,
        token: String,
        hash: String
    ): Single<Response.CategoriesResponse> {
        // The telephonyId, token and hash triple is passed through unchanged, in that order, on
        // every server call in this class.
        return api.getCategories(telephonyId, token, hash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Get Items from server if Category was selected
     */

    fun getMenuList(
        telephonyId: String,
        token: String,
        hash: String,
        deptid: Int
    ): Single<Response.MenuItemsResponse> {
        // deptid is forwarded as given after the three credentials; the interactor does not check
        // it.
        return api.getMenuCategory(telephonyId, token, hash, deptid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Create  order on server
     */
    fun orderStatus(
        telephonyId: String,
        token: String,
        hash: String,
        order: String
    ): Single<Response.OrderPostResponse> {
        // Despite its name, this forwards to api.getOrder, passing the order string after the
        // credentials.
        return api.getOrder(telephonyId, token, hash, order)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Get Saved Address from DB
     */

    fun getAddress(id: String): Single<Address> {
        return superGoodDao.getAddressById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Add position to order on server
     */

    fun addPositionToServer(
        telephonyId: String,
        token: String,
        hash: String,
        order: String,
        lineId: Int,
        position: Int,
        deptid: Int,
        count: Int
    ): Single<Response.OrderPositionPostResponse> {
        // All eight arguments reach api.positionPost in the same order, with no checks on count,
        // lineId or position.
        return api.positionPost(telephonyId, token, hash, order, lineId, position, deptid, count)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Asks api.getLines for the lines of salesid, with the same IO-then-main-thread scheduling as
     * the other calls.
     */
    fun getOrderLines(
        telephonyId: String,
        token: String,
        hash: String,
        salesid: String
    ): Single<Response.OrderLinesResponse> {
        return api.getLines(telephonyId, token, hash, salesid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getOrderInfo(
        telephonyId: String,
        token: String,
        hash: String,
        orderId: String,
        deptId: Int
    ): Single<Response.OrderInfoResponse> {
        // orderId and deptId follow the shared credentials in the call to api.getOrderInfo.
        return api.getOrderInfo(telephonyId, token, hash, orderId, deptId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
