/*
 * Wraps the remote api and the local dao for the addresses screen. Every call only forwards its
 * arguments, runs the request on the io scheduler and delivers the result on the Android main
 * thread, so callers can update the view directly from their callbacks.
 */
package com.norbemex.supergood.ui.addresses.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.SuperGoodDao

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddressesInteractor(private val api: SuperGoodApi,
                          private val dao: SuperGoodDao
) {
    fun getUserPref(telephonyId: String, token: String, hash: String, version: String) =
        api.getUserPref(telephonyId, token, hash, version).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Flattens the address into separate fields for the request, and a null flatOffice is sent as
     * an empty string.
     */
    fun saveAddressOnServer(telephonyId: String, token: String, hash: String, address: Address) =
        api.saveAddress(telephonyId, token, hash,
            address.streetHouse,
            address.lat, address.longitude, address.addressid, address.streetid, address.houseid,
            address.entrance, address.floor, address.flatOffice.orEmpty(), address.description)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun getAllAddresses() = dao.getAllAddresses().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun saveAddress(address: Address) = dao.saveAddress(address).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The trailing "2" is passed unchanged on every delete request.
     */
    fun deleteAddress(telephonyId: String, token: String, hash: String, addressId:String) = api.deleteAddress(telephonyId, token, hash, addressId, "2").subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Updates the stored row by passing each field by name, using addressid as the key, with a
     * null flatOffice written as an empty string, matching saveAddressOnServer.
     */
    fun updateAddress(address: Address) = dao.updateAddress(
        addressid = address.addressid, streetHouse = address.streetHouse, entrance = address.entrance,
        floor = address.floor, flatOffice = address.flatOffice.orEmpty(), description =  address.description,
        lat = address.lat, longitude = address.longitude, defaultAddress = address.defaultAddress, deptId = address.deptId)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
