/*
 * Sends the registration request through api.getAuthorization, subscribing on the IO scheduler and
 * delivering the RegistrationResponse on the Android main thread, so callers can set LiveData
 * values directly in their callbacks.
 */
package com.norbemex.supergood.ui.registration.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.SuperGoodDao
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegistrationInteractor(private val api: SuperGoodApi, private val dao: SuperGoodDao) {
    fun getRegistration(telephonyId: String, phoneNumber: String, token: String, code: String): Single<Response.RegistrationResponse> {
        return api.getAuthorization(telephonyId, phoneNumber, token, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
