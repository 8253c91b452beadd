/*
 * Wraps the API and DAO calls the screen needs and fixes their threading. Each call works on the
 * io scheduler and delivers its result on the Android main thread, so view model callbacks need no
 * thread switch. The scheduling takes effect once the caller subscribes.
 */
package com.norbemex.supergood.ui.privateData.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PrivateDataInteractor(val api: SuperGoodApi, val dao: SuperGoodDao) {

    fun getUserPref(
        telephonyId: String,
        token: String,
        hash: String,
        version: String
    ): Single<Response.AppVersionResponse> =
        api.getUserPref(telephonyId, token, hash, version)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun saveSubscribe(
        telephonyId: String,
        token: String,
        hash: String,
        subscribe: Int
    ): Single<Response.DefaultResponse> =
        api.saveSubscribe(telephonyId, token, hash, subscribe)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Order and address clearing are separate Completables, so a caller must subscribe to each to
     * run both.
     */
    fun clearOrders(): Completable = dao.clearOrders().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun clearAddresses(): Completable = dao.clearAddresses().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
