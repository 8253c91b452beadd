/*
 * Wraps three SuperGoodApi calls for the main screen. Each returns a Single set to run the request
 * on the IO scheduler and deliver its result on the Android main thread. Because of this,
 * MainViewModelImpl's callbacks may touch UI-bound state directly. No call is made until the
 * caller subscribes.
 */
package com.norbemex.supergood.ui.main.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainInteractor (private val api: SuperGoodApi) {

    /**
     * Fetches user preferences; onCreateCallback reads response.address to choose a start screen.
     */
    fun getUserPref(telephonyId: String, token: String, hash: String, version: String): Single<Response.AppVersionResponse> {
        return api.getUserPref(telephonyId, token, hash, version)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Fetches system preferences; onCheckVersion reads sg_app_android_minversion from the
     * response.
     */
    fun getSysPref(telephonyId: String, token: String, hash: String, version: String): Single<Response.AppSystemResponse> {
        return api.getSysPref(telephonyId, token, hash, version)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the stored FCM token with the caller's credentials; callers only log the status.
     */
    fun postFcmToken(telephonyId:String,token:String,hash:String,fcmToken:String): Single<Response.StatusResponse> {
        return api.postFcmToken(telephonyId,token,hash,fcmToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
