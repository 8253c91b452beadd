/*
 * Drives the map screen: it loads the user's server preferences and delivery polygons, turns a
 * tapped map point into an address, and saves the chosen address first to the server and then
 * locally. Most interactor streams are subscribed here and added to one CompositeDisposable, which
 * is cleared in onCleared. Results reach the view only as MapEvents posted on mapEvents. The
 * mutable address field carries the current selection between getAddressByPoint,
 * onViewCreatedCallback, getAllAddresses, saveAddress and updateAddress.
 */
package com.norbemex.supergood.ui.map.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.map.events.MapEvents
import com.norbemex.supergood.ui.map.interactor.MapInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

import io.reactivex.disposables.CompositeDisposable

import org.osmdroid.util.GeoPoint

class MapViewModelImpl(val preferencesDelegate: PreferencesDelegate, val mapInteractor: MapInteractor) :
    ViewModel(), MapViewModel {
    /**
     * Current selection; null until a preference match, a map lookup or the stored list sets it,
     * and nothing here resets it to null. updateAddress requires it to be non-null.
     */
    var address: Address? = null
    /**
     * Uses postValue rather than setValue, so events can be sent from whichever thread the
     * interactor's streams call back on.
     */
    private val mapEvents = SingleLiveEvent<MapEvents>()
    override fun getMapEvents(): SingleLiveEvent<MapEvents> {
        return mapEvents
    }

    /**
     * Holds the subscriptions made here so that onCleared can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Written only by getAllAddresses, whose last element becomes the selection.
     */
    private var addresses: List<Address> = listOf()

    /**
     * Clearing before super.onCleared stops pending callbacks from posting events or writing
     * preferences after the ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Fetches the user's preferences with the stored credentials. If the version check passes, it
     * restores the saved address and then loads the polygons. A failed request posts
     * CheckConnection.
     */
    override fun onViewCreatedCallback() {
        val disposable = mapInteractor.getUserPref(
            preferencesDelegate.phoneId,
            preferencesDelegate.token,
            preferencesDelegate.hash,
            preferencesDelegate.version
        )
            .subscribe({ response ->
                val ver =
                    if (response.sg_app_android_minversion.isNullOrEmpty()) null
                    else response.sg_app_android_minversion[0]?.value
                // Continue only when the server's minimum version is below 107
                if (ver != null && ver.toInt() < 107) {
                    // Scans all returned addresses for the id kept in preferences. If several
                    // match, the last one wins; if none does, the previous selection is kept.
                    response.address?.let {
                        if (it.isNotEmpty()) {
                            for (addr in it.values) {
                                if (preferencesDelegate.addressId == addr.addressid) {
                                    address = addr
                                }
                            }
                        }
                    }
                    // The view receives either the selected address or SetNoAddress, never both.
                    address?.let {
                        mapEvents.postValue(MapEvents.SetSelectedAddress(it))
                    } ?: mapEvents.postValue(MapEvents.SetNoAddress())

                    // Polygons load only after the version check, so a missing version, or one of
                    // 107 or more, loads none.
                    getPolygon()
                }
            },
                {
                    Log.d("MapViewModelImpl", "getUserProf ERROR = " + it)
                    mapEvents.postValue(MapEvents.CheckConnection())
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Turns the server's flat point list into closed polygons, one per run of consecutive points
     * sharing dept_area_id, and posts them all in one ShowPolygon event. Failures are only logged.
     */
    fun getPolygon() {
        val disposable = mapInteractor.getPolygon(preferencesDelegate.phoneId)
            .subscribe({
                Log.d("MapViewModelImpl", "polygon OK = " + it)
                val array = it.points.values.toList()
                var poly = ArrayList<GeoPoint>()
                var geoPointList = ArrayList<ArrayList<GeoPoint>>()
                // Starts at 0, so leading points with dept_area_id 0 join the first polygon
                // without causing a split.
                var depId = 0
                // Group consecutive points by department area into closed polygons
                array.forEach { point ->
                    if (depId == point.dept_area_id) {
                        poly.add(GeoPoint(point.latitude, point.longitude))
                    } else {
                        // For ids 1,1,2 at points A,B,C, A starts a polygon and B joins it. C then
                        // closes it as A,B,A and starts a new one, which the final step closes as
                        // C,C. An id that comes back later, not next to its earlier run, starts a
                        // separate polygon.
                        depId = point.dept_area_id
                        if (poly.isNotEmpty()) {
                            // Repeating the first point closes the ring.
                            poly.add(poly[0])
                            geoPointList.add(poly)
                            poly = arrayListOf()
                        }
                        poly.add(GeoPoint(point.latitude, point.longitude))
                    }
                }
                // Closes the last polygon; an empty point list posts no event at all.
                if (poly.size > 0) {
                    poly.add(poly[0])
                    geoPointList.add(poly)
                    mapEvents.postValue(MapEvents.ShowPolygon(geoPointList))
                }
            },
                {
                    Log.d("MapViewModelImpl", "it ERROR = " + it)
                })
        compositeDisposable.add(disposable)
    }

    /**
     * With no selection, falls back to the locally stored addresses; otherwise it saves the
     * selection and opens it for editing.
     */
    override fun onClickAddress() {
        if (address == null) getAllAddresses()
        else saveAddress(goToEdit = true)
    }

    /**
     * Looks up the street at a tapped point. The first street found becomes the selection, using
     * the tapped coordinates rather than the street's. No streets means the point is reported as
     * OutDelivery. Errors are only logged, so the view gets no event.
     */
    override fun getAddressByPoint(target: GeoPoint) {
        val disposable = mapInteractor.getAddress(preferencesDelegate.phoneId, target)
            .subscribe({
                Log.d("MapViewModelImpl", "ok target = " + target + " it= " + it.streets.values + " ")
                val array = ArrayList(it.streets.values)
                if (array.size > 0) {
                    val street = array[0]
                    // The address id starts as "0" and is replaced by the server's id in
                    // saveAddress.
                    address = Address(
                        "0",
                        street.fullStreet,
                        street.street ?: "",
                        street.house ?: "",
                        street.houseid ?: "",
                        street.streetid ?: "",
                        street.build,
                        street.struct,
                        "",
                        "",
                        "",
                        "",
                        target.latitude,
                        target.longitude,
                        street.socrname,
                        street.inpoly,
                        true,
                        street.deptId
                    )
                    // address was assigned just above and nothing here sets it back to null, so
                    // the !! holds.
                    mapEvents.postValue(MapEvents.SetSelectedAddress(address!!))
                } else {
                    mapEvents.postValue(MapEvents.OutDelivery(target))
                }
            },
                {
                    Log.d("MapViewModelImpl", "error it= " + it)
                })
        compositeDisposable.add(disposable)
    }


    /**
     * Saves the selection on the server first. On success, the returned address and department ids
     * are written to the selection and to preferences, and the FCM token is sent if credentials
     * exist. The local store is then cleared before the selection is saved into it. With no
     * selection, only SetNoAddress is posted.
     */
    override fun saveAddress(goToEdit: Boolean) {
        address?.let {
            val disposable = mapInteractor.saveAddressOnServer(
                preferencesDelegate.phoneId,
                preferencesDelegate.token,
                preferencesDelegate.hash,
                it
            )
                .subscribe({
                    // A response without an address id is handled as a rejection: its message, or
                    // an empty string, goes to the view as AddressError.
                    if (it.params != null && it?.params?.addressid != null) {
                        address?.addressid = it.params.addressid
                        address?.deptId = it.params.deptid
                        preferencesDelegate.writeDeptId(it.params.deptid)
                        preferencesDelegate.writeAddressId(it.params.addressid)
                        Log.d("MapViewModelImpl", "saveAddress preferencesDelegate addressId= " + preferencesDelegate.addressId +"  deptId = "+ preferencesDelegate.deptId +" ")
                        val token = preferencesDelegate.token
                        val hash = preferencesDelegate.hash

                        // An empty token or hash skips the FCM token post, whose result and errors
                        // are ignored.
                        if (token != "" && hash != "") {
                            val disp = mapInteractor.postFcmToken(
                                preferencesDelegate.phoneId,
                                token,
                                hash,
                                preferencesDelegate.fcmToken
                            ).subscribe({ }, { })
                            compositeDisposable.add(disp)
                        }
                        // The local save starts only after clearAddresses completes. A failed
                        // clear is only logged and posts no navigation event.
                        val disposable2 = mapInteractor.clearAddresses()
                            .subscribe({
                                val disp = mapInteractor.saveAddress(address!!)
                                    .subscribe({
                                        Log.d(
                                            "MapViewModelImpl",
                                            "Address Saved on Server " + preferencesDelegate.addressId
                                        )
                                        if (goToEdit) mapEvents.postValue(
                                            MapEvents.ToSelectAddress(
                                                address?.addressid
                                            )
                                        )
                                        else mapEvents.postValue(MapEvents.GoToMenu())
                                    }, {
                                        Log.d(
                                            "MapViewModelImpl", "Address Error on Server it = " + it
                                        )
                                        // A failed local save falls back to updateAddress, which
                                        // tries saving again and then updating.
                                        updateAddress(goToEdit)
                                    })
                                compositeDisposable.add(disp)
                            }, {
                                Log.d(
                                    "MapViewModelImpl", "Address Error clearAddresses it = " + it
                                )
                            })
                        compositeDisposable.add(disposable2)
                    } else {
                        mapEvents.postValue(MapEvents.AddressError(it.msg ?: ""))
                    }
                },
                {
                    Log.d("MapViewModelImpl", "saveAddress throwable = " + it)
                    // A server failure still navigates to the editor with whatever id the
                    // selection has, such as "0" for a map-picked address.
                    mapEvents.postValue(MapEvents.ToSelectAddress(address?.addressid))
                })
            compositeDisposable.add(disposable)
        } ?: mapEvents.postValue(MapEvents.SetNoAddress())
    }

    /**
     * Requires a non-null selection. It tries a local save and, if that fails, a local update of
     * the same address. Either success navigates to the editor or to the menu according to
     * goToEdit, and a failed update is only logged.
     */
    override fun updateAddress(goToEdit: Boolean) {
        val disposable = mapInteractor.saveAddress(address!!)
            .subscribe({
                Log.d("MapViewModelImpl", "updateAddress Save addressId = " + address?.addressid)
                if (goToEdit) mapEvents.postValue(MapEvents.ToSelectAddress(address?.addressid))
                else mapEvents.postValue(MapEvents.GoToMenu())
            }, {
                Log.d("MapViewModelImpl", "updateAddress Save Error")
                val disposableUpd = mapInteractor.updateAddress(address!!)
                    .subscribe({
                        Log.d(
                            "MapViewModelImpl", "updateAddress Updated addressId = " + address?.addressid
                        )
                        if (goToEdit) mapEvents.postValue(MapEvents.ToSelectAddress(address?.addressid))
                        else mapEvents.postValue(MapEvents.GoToMenu())
                    }, {
                        Log.d("MapViewModelImpl", "updateAddress Error update")
                    })
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Selects the last stored address and opens it for editing. An empty store passes "0" and a
     * read error passes null, so the view gets a ToSelectAddress event in each case.
     */
    private fun getAllAddresses() {
        val disposable = mapInteractor.getAllAddresses()
            .subscribe({
                addresses = it
                if (addresses.isNotEmpty()) {
                    address = addresses[addresses.size - 1]
                    mapEvents.postValue(MapEvents.ToSelectAddress(address?.addressid))
                } else mapEvents.postValue(MapEvents.ToSelectAddress("0"))
            },
                {
                    Log.d("MapViewModelImpl", "throwable = " + it)
                    mapEvents.postValue(MapEvents.ToSelectAddress(null))
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Wipes preferences and the local address and order stores. These two subscriptions are not
     * added to compositeDisposable, and their results are ignored.
     */
    override fun onClearPreferences() {
        preferencesDelegate.clearPreferences()
        mapInteractor.clearAddresses().subscribe()
        mapInteractor.clearOrders().subscribe()
    }
}
