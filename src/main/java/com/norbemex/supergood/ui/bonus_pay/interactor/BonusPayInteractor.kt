/*
 * Wraps the bonus API call so that the request runs on the IO scheduler and its result is
 * delivered on the Android main thread.
 */
package com.norbemex.supergood.ui.bonus_pay.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BonusPayInteractor(
    val api: SuperGoodApi,
    val superGoodDao: SuperGoodDao
) {


    /**
     * The returned Single is cold: no request starts until a caller such as the view model
     * subscribes.
     */
    fun getBonus(phoneID: String, token: String, hash: String): Single<Response.BonusResponse> =
        api.getBonus(phoneID,token,hash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


}
