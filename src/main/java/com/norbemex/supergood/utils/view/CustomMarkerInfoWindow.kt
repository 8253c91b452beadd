package com.norbemex.supergood.utils.view

import android.widget.TextView

import com.norbemex.supergood.R

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.MarkerInfoWindow

/**
 * Inflates custom_marker_info_window and fills only the description text.
 */
class CustomMarkerInfoWindow(mapView: MapView) : MarkerInfoWindow(R.layout.custom_marker_info_window, mapView){
    /**
     * Update view with this item's data object
     * @param item is object from Marker Class
     */
    override fun onOpen(item: Any) {
        // Throws ClassCastException for anything but a Marker, and smart-casts item so snippet can
        // be read.
        item as Marker
        val description: TextView = mView.findViewById(R.id.bubble_description)

        description.text = item.snippet
    }

}
