/*
 * Wraps the local DAO lookup and the remote API calls the common screen needs as Singles. In each
 * Single, subscribeOn puts the source's work on the IO scheduler and observeOn delivers the result
 * or error on the Android main thread. Callers subscribe and keep the returned Disposable.
 */
package com.norbemex.supergood.ui.common.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommonInteractor (
    private val api: SuperGoodApi,
    private val superGoodDao: SuperGoodDao
) {
    /**
     * Reads the address by id from the local database, whereas the four-argument overload fetches
     * an address from the server.
     */
    fun getAddress(id: String): Single<Address> {
        return superGoodDao.getAddressById(addressid = id).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        )
    }

    fun getBalance(telephonyId: String, token: String, hash: String): Single<Response.BonusResponse>{
        return api.getBonus(telephonyId = telephonyId, token = token, hash = hash).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Server lookup that needs the same phone id, token and hash as the balance and active-sales
     * calls.
     */
    fun getAddress(telephonyId: String, token: String, hash: String, id: String): Single<Response.AddressByIdResponse> {
        return api.getAddressById(telephonyId = telephonyId, token = token, hash = hash, id = id).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getActiveSales(telephonyId: String, token: String, hash: String): Single<Response.ActiveSalesResponse> {
        return api.getActiveSales(telephonyId = telephonyId, token = token, hash = hash).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
