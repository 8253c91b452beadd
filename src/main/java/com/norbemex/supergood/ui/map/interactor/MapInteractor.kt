/*
 * Gives the map screen access to a local DAO for addresses and orders, and to the remote API for
 * address lookup, polygons, preferences, saving addresses and the FCM token. Each method returns
 * an Rx Single or Completable that runs its work on the io scheduler and delivers results on the
 * Android main thread, so subscribers can touch views directly. Nothing runs until a caller
 * subscribes. Each new subscription repeats the DAO or API call. Most server calls share the same
 * telephonyId, token and hash arguments.
 */
package com.norbemex.supergood.ui.map.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.SuperGoodDao
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.osmdroid.util.GeoPoint

/**
 * Holds only the API and DAO references, so it keeps no state between calls.
 */
class MapInteractor(val api: SuperGoodApi,
                    val dao: SuperGoodDao) {
    /**
     * subscribeOn keeps the query off the caller's thread, and observeOn moves the result or the
     * error to the main thread.
     */
    fun getAllAddresses(): Single<List<Address>> =
        dao.getAllAddresses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    fun getAddressDB(id:String): Single<Address> =
        dao.getAddressById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    /**
     * The GeoPoint is split into latitude and then longitude for the API call.
     */
    fun getAddress(telephonyId:String, point: GeoPoint): Single<Response.AddressResponse> =
        api.getAddress(telephonyId, point.latitude,point.longitude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    fun getPolygon(telephonyId:String): Single<Response.PolygonResponse> =
        api.getPolygon(telephonyId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    fun saveAddress(address: Address): Completable =
        dao.saveAddress(address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    /**
     * A null flatOffice is stored as an empty string.
     */
    fun updateAddress(address: Address): Completable =
        dao.updateAddress(address.addressid,
            address.streetHouse,
            address.entrance,
            address.floor,
            address.flatOffice ?: "",
            address.description,
            address.lat,
            address.longitude,
            address.defaultAddress,
            address.deptId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    /**
     * The two clear calls are independent, so a caller who wants both must chain them.
     */
    fun clearAddresses(): Completable =
        dao.clearAddresses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    fun clearOrders(): Completable =
        dao.clearOrders()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    /**
     * Both preference calls take the same four strings and differ only in endpoint and response
     * type.
     */
    fun getUserPref(telephonyId: String, token: String, hash: String, version: String): Single<Response.AppVersionResponse> =
        api.getUserPref(telephonyId, token, hash, version)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    fun getSysPref(telephonyId: String, token: String, hash: String, version: String): Single<Response.AppSystemResponse> =
        api.getSysPref(telephonyId, token, hash, version)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    /**
     * Address fields are passed to the API by position, and a null flatOffice is sent as an empty
     * string, as in updateAddress.
     */
    fun saveAddressOnServer(telephonyId: String, token: String, hash: String,
                            address: Address): Single<Response.SaveAddressResponse> =
        api.saveAddress(telephonyId,token,hash,address.streetHouse, address.lat, address.longitude,
            address.addressid, address.streetid, address.houseid,address.entrance, address.floor,
            address.flatOffice ?: "", address.description)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    fun postFcmToken(telephonyId: String, token: String, hash: String, fcmToken: String): Single<Response.StatusResponse> =
        api.postFcmToken(telephonyId, token, hash, fcmToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
