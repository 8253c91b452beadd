/*
 * Wraps the API's send-email call with threading: the request is subscribed on the IO scheduler
 * and its result is delivered on the Android main thread.
 */
package com.norbemex.supergood.ui.corporativ.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CorporativeInteractor (private val api: SuperGoodApi){
    /**
     * Holds no state; all nine arguments go to api.getSendEmail unchanged and in this order, so
     * any change here must match that signature.
     */
    fun sendEmail(telephonyId: String,
                  inn: String,
                  name: String,
                  organization: String,
                  phone: String,
                  email: String,
                  address: String,
                  comment: String,
                  test_menu: Int)
                  : Single<Response.SendEmail> = api.getSendEmail(
        telephonyId,
        inn,
        name,
        organization,
        phone,
        email,
        address,
        comment,
        test_menu)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
