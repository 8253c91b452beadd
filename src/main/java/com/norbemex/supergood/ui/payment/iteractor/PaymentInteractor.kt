/*
 * Wraps two SuperGoodApi calls, listing a user's cards and removing one card, and returns each as
 * a Single that does its network work on the RxJava IO scheduler and delivers its result on the
 * Android main thread. Both calls take the same phone id, token and hash, and nothing is sent
 * until a caller subscribes.
 */
package com.norbemex.supergood.ui.payment.iteractor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PaymentInteractor(
    val api: SuperGoodApi,
    val dao: SuperGoodDao
) {
    fun getAllCards(
        phoneId: String,
        token: String,
        hash: String
    ): Single<Response.CardsResponse> {
        // Because of observeOn, both the success and error callbacks run on the main thread, where
        // the view model posts them to LiveData.
        return api.getCards(
            phoneId = phoneId,
            token = token,
            hash = hash
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun removeCard(
        phoneId: String,
        token: String,
        hash: String,
        id: String
    ):Single<Response.RemoveCardResponse>{
        return api.removeCard(
            phoneId = phoneId,
            token = token,
            hash = hash,
            id = id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    }
