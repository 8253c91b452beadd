/*
 * Fetches the app's system preferences from the API as a Single. The network work runs on the IO
 * scheduler and the result arrives on the Android main thread, so callers can update UI state
 * directly.
 */
package com.norbemex.supergood.ui.first.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.SuperGoodDao
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FirstInteractor(
    private val api: SuperGoodApi,
    private val dao: SuperGoodDao
) {

    fun getSysPref(
        telephonyId: String,
        token: String,
        hash: String,
        version: String
    ): Single<Response.AppSystemResponse> {
        return api.getSysPref(telephonyId, token, hash, version)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
