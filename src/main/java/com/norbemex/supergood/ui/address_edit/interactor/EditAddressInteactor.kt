/*
 * Wraps the address API calls and the local address DAO calls so that every method does its work
 * on the RxJava IO scheduler and delivers its result on the Android main thread. Each method
 * passes its arguments straight through and returns a Single or Completable for the caller to
 * subscribe to. The class keeps no state beyond the api and dao it is given.
 */
package com.norbemex.supergood.ui.address_edit.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EditAddressInteactor(private val api: SuperGoodApi, private val dao: SuperGoodDao) {
    fun getAddressDB(id: String): Single<Address> =
        dao.getAddressById(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getAddress(
        telephonyId: String,
        token: String,
        hash: String,
        id: String
    ): Single<Response.AddressByIdResponse> {
        return api.getAddressById(telephonyId, token, hash, id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun saveAddress(address: Address): Completable =
        dao.saveAddress(address).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Sends the stored fields one by one rather than the whole Address; flatOffice must be
     * non-null, because the !! throws NullPointerException as soon as this method is called,
     * before any Completable exists.
     */
    fun updateAddress(address: Address): Completable =
        dao.updateAddress(
            address.addressid, address.streetHouse, address.entrance, address.floor,
            address.flatOffice!!, address.description, address.lat,
            address.longitude, address.defaultAddress, address.deptId
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun getAddresses(phoneId: String, text: String): Single<Response.AddressResponse> {
        return api.getStreet(phoneId, text).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getHouse(
        phoneId: String,
        streetId: String,
        houseNumber: String
    ): Single<Response.AddressResponse> {
        return api.getHouse(phoneId, streetId, houseNumber).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The same rule holds here: a null flatOffice throws when this method is called, not when the
     * Single is subscribed. The request sends the address, street and house ids together with the
     * coordinates.
     */
    fun saveAddressOnServer(
        phoneId: String, token: String, hash: String, address: Address
    ): Single<Response.SaveAddressResponse> =
        api.saveAddress(
            phoneId, token, hash, address.streetHouse, address.lat, address.longitude,
            address.addressid, address.streetid, address.houseid, address.entrance,
            address.floor, address.flatOffice!!, address.description
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun deleteAddress(
        telephonyId: String,
        token: String,
        hash: String,
        addressId: String
    ): Single<Response.AddressDeleteResponse> {
        // Every delete passes the fixed string "2" as the last argument; callers cannot change it.
        return api.deleteAddress(telephonyId, token, hash, addressId, "2")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This touches only the local store and makes no server call.
     */
    fun clearAddresses(): Completable =
        dao.clearAddresses().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The version string is forwarded unchanged, and the reply is typed as an AppVersionResponse.
     */
    fun getUserPref(
        phoneId: String, token: String, hash: String, version: String
    ): Single<Response.AppVersionResponse> {
        return api.getUserPref(phoneId, token, hash, version)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
