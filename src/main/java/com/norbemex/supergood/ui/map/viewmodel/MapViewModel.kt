/*
 * Declares the map screen's ViewModel operations: user actions, address lookup and saving, and the
 * single event stream through which results reach the view.
 */
package com.norbemex.supergood.ui.map.viewmodel

import com.norbemex.supergood.ui.map.events.MapEvents
import com.norbemex.supergood.utils.SingleLiveEvent

import org.osmdroid.util.GeoPoint

interface MapViewModel {
    fun onClickAddress()
    fun onClearPreferences()
    fun getAddressByPoint(target: GeoPoint)
    fun saveAddress(goToEdit: Boolean)
    fun updateAddress(goToEdit: Boolean)
    fun onViewCreatedCallback()
    fun getMapEvents(): SingleLiveEvent<MapEvents>
}
