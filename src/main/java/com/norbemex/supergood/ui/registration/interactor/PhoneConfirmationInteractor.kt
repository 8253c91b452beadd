/*
 * Wraps SuperGoodApi network calls and SuperGoodDao database calls for the phone confirmation
 * step. Each is returned as a Single or Completable that subscribes on the IO scheduler and
 * delivers its result on the Android main thread. Every method only forwards its arguments to one
 * api or dao method, so callers must subscribe and handle errors themselves. The class keeps no
 * state beyond the two injected dependencies.
 */
package com.norbemex.supergood.ui.registration.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.SuperGoodDao
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PhoneConfirmationInteractor(
    private val api: SuperGoodApi,
    val dao: SuperGoodDao
) {

    fun getConfirmation(
        telephonyId: String,
        token: String,
        code: String
    ): Single<Response.PhoneConfirmationResponse> {
        return api.getConfirmation(telephonyId, token, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getSms(
        telephonyId: String,
        phoneNumber: String,
        token: String,
        code: String
    ): Single<Response.RegistrationResponse> {
        // Calls the same api.getAuthorization method that RegistrationInteractor.getRegistration
        // uses, with the same argument order, despite the different method name.
        return api.getAuthorization(telephonyId, phoneNumber, token, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAddress(id: String): Single<Address> {
        return dao.getAddressById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun postFcmToken(
        telephonyId: String,
        token: String,
        hash: String,
        fcmToken: String
    ): Single<Response.StatusResponse> {
        return api.postFcmToken(telephonyId, token, hash, fcmToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveAddressOnServer(
        telephonyId: String,
        token: String,
        hash: String,
        address: Address
    ): Single<Response.SaveAddressResponse> {
        // Address fields are passed by position, so their order must match the parameter list of
        // api.saveAddress; a null flatOffice is sent as an empty string, while the other fields
        // are passed as stored.
        return api.saveAddress(
            telephonyId, token, hash,
            address.streetHouse, address.lat, address.longitude, address.addressid, address.streetid,
            address.houseid, address.entrance, address.floor, address.flatOffice ?: "", address.description
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveAddress(address: Address): Completable {
        return dao.saveAddress(address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
