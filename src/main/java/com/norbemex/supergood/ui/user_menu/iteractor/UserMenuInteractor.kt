/*
 * Thin wrappers over the local DAO and the remote API that the user menu uses. Each method returns
 * the source's Rx type with work subscribed on the IO scheduler and results observed on the
 * Android main thread, so callers can post UI events directly from their callbacks. Nothing runs
 * until a caller subscribes.
 */
package com.norbemex.supergood.ui.user_menu.iteractor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserMenuInteractor(
    val api: SuperGoodApi,
    val dao: SuperGoodDao
) {
    // getAll orders from room
    fun getAllOrders(): Single<List<Order>> {
        return dao.getAllOrders()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // clear room orders
    fun clearOrders(): Completable {
        // The Completable is cold, so the table is cleared only when a caller subscribes, as
        // onClearPreferences does.
        return dao.clearOrders()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // clear room addresses
    fun clearAddresses(): Completable {
        return dao.clearAddresses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // get orders from superGood API
    fun orderStatus(telephonyId: String, token: String, hash: String): Single<Response.OrdersStatusResponse> {
        return api.getOrders(telephonyId, token, hash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // get bonuses from superGood API
    fun getBonus(phoneID: String, token: String, hash: String): Single<Response.BonusResponse> {
        return api.getBonus(phoneID, token, hash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // get user username
    fun getUserPref(
        telephonyId: String,
        token: String,
        hash: String,
        version: String
    ): Single<Response.AppVersionResponse> {
        // UserMenuViewModelImpl reads the name field of this response as the user name shown in
        // the menu.
        return api.getUserPref(telephonyId, token, hash, version)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // get active user sales
    fun getActiveSales(
        telephonyId: String,
        token: String,
        hash: String
    ): Single<Response.ActiveSalesResponse> {
        // UserMenuViewModelImpl counts the activesales list of this response to set the orders
        // item in the menu.
        return api.getActiveSales(telephonyId, token, hash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
