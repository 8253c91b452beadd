/*
 * Wraps two SuperGoodApi calls for the user-name screen. Each call subscribes on the io scheduler
 * and delivers on the Android main thread, so callers can update the UI in their subscribe
 * callbacks without switching threads.
 */
package com.norbemex.supergood.ui.user_name.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserNameInteractor(
    private val api: SuperGoodApi,
    private val dao: SuperGoodDao
) {


    fun getUserPref(
        telephonyId: String,
        token: String,
        hash: String,
        version: String
    ): Single<Response.AppVersionResponse> {

        // The credentials and version come from the caller, and the response's name field seeds
        // the name field.
        return api.getUserPref(telephonyId, token, hash, version)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveUserName(
        telephonyId: String,
        token: String,
        hash: String,
        name: String
    ): Single<Response.StatusResponse> {
        // Sends the new name with the same credentials; the caller reads the returned status.
        return api.saveUserName(telephonyId, token, hash, name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
