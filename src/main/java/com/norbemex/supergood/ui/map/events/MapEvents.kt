/*
 * Closed set of events for the map screen, some carrying data such as an address, a target point
 * or nested point lists, so a when over MapEvents can be exhaustive.
 */
package com.norbemex.supergood.ui.map.events

import com.norbemex.supergood.room.Address
import org.osmdroid.util.GeoPoint

sealed class MapEvents {
    /**
     * The id is nullable, so this event can also be sent without any id.
     */
    class ToSelectAddress(val id: String?): MapEvents()
    class SetSelectedAddress(val address: Address): MapEvents()
    class GoToMenu(): MapEvents()
    class ToShowAddress(val streetHouse: String): MapEvents()
    class OutDelivery(val target: GeoPoint): MapEvents()
    class ShowPolygon(val array: ArrayList<ArrayList<GeoPoint>>): MapEvents()
    class SetNoAddress(): MapEvents()
    class CheckConnection(): MapEvents()
    class BackPressed(): MapEvents()
    class AddressError(val msg: String): MapEvents()
}
