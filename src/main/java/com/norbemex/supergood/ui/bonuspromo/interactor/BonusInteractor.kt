/*
 * Wraps the bonus-related API calls as RxJava Singles that run the request on the IO scheduler and
 * deliver the result on the Android main thread, so subscribers can update UI state directly.
 * Nothing is sent until a caller subscribes.
 */
package com.norbemex.supergood.ui.bonuspromo.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BonusInteractor(val api: SuperGoodApi, val dao: SuperGoodDao) {
    fun getBonus(phoneID: String,token: String, hash: String): Single<Response.BonusResponse> {
        return api.getBonus(phoneID, token, hash).
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The view model calls this only after getUserPref has supplied a user id.
     */
    fun setCertificate(phoneID: String, certificate: String, userId: Int): Single<Response.CertificateResponse> {
        return api.setCertificate(phoneID, certificate,userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun  getUserPref(telephonyId: String,token: String, hash: String, version: String): Single<Response.AppVersionResponse> {
        return api.getUserPref(telephonyId, token, hash, version)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
