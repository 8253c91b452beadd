/*
 * Wraps the two birthday API calls. Each request runs on the IO scheduler and delivers its result
 * on the Android main thread.
 */
package com.norbemex.supergood.ui.user_birthday.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BirthdayInteractor(private val api: SuperGoodApi, private val dao: SuperGoodDao) {

    fun saveBirthday(
        telephonyId: String,
        token: String,
        hash: String,
        birthday: String,
    ): Single<Response.StatusResponse> {
        // The request starts only when the returned Single is subscribed, so the ViewModel's
        // callbacks run on the main thread.
        return this.api.saveBirthday(telephonyId, token, hash, birthday)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getUserPref(telephonyId: String,
                    token: String,
                    hash: String,
                    version: String): Single<Response.AppVersionResponse> {
        return this.api.getUserPref(telephonyId, token, hash, version)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
