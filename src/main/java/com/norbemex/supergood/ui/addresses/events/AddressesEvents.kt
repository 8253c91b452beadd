/*
 * Closed set of one-off messages the addresses screen reacts to, each carrying its payload, so a
 * when over them can be exhaustive.
 */
package com.norbemex.supergood.ui.addresses.events

import com.norbemex.supergood.room.Address

sealed class AddressesEvents {
    class SetAddressesList(val list: List<Address>, val isDefaultExist: Boolean, val indexAddress: Int) : AddressesEvents()
    class EditAddress(val id: String) : AddressesEvents()
    class GoToMap(val address: Address?) : AddressesEvents()
    class SelectedAddress(val address: Address) : AddressesEvents()
    class AddressSelected(val isSelected: Boolean) : AddressesEvents()
}
