/*
 * Sends a user's email to the server through SuperGoodApi.saveUserEmail and returns the result as
 * a Single of StatusResponse.
 */
package com.norbemex.supergood.ui.user_email.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserEmailInteractor(
    private val api: SuperGoodApi,
    private val dao: SuperGoodDao,
) {

    fun saveEmail(
        telephonyId: String,
        token: String,
        hash: String,
        email: String
    ): Single<Response.StatusResponse> {
        return api
            .saveUserEmail(
                telephonyId,
                token,
                hash,
                email
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
