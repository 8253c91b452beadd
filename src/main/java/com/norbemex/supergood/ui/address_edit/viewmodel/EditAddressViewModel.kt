/*
 * Sets the contract between the edit-address screen and its view model. The screen passes in
 * search text, list positions and the form's field values, and it learns the results only through
 * editAddressEvents.
 */
package com.norbemex.supergood.ui.address_edit.viewmodel

import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.address_edit.events.EditAddressEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface EditAddressViewModel {
    fun getAddress(searchText: String)
    fun clearAddress(searchText: String)
    /**
     * The Int parameters here and in onSelectAddress are list positions, not address ids.
     */
    fun getHouse(position: Int)
    fun getStreet(searchText: String)
    fun getAddressList(): List<Address>
    fun onConfirmAddress()
    val editAddressEvents : SingleLiveEvent<EditAddressEvents>
    fun onSaveAddress(
        id : String,
        streetHouse: String, entrance: String, floor: String,
        flatOffice: String, comment: String
    )
    fun onShowAddressOnMap(
        addressId : String,
        streetHouse: String, entrance: String, floor: String,
        flat: String, comment: String
    )
    fun onSelectAddress(position: Int)
    fun updateAddress(address: Address)
    /**
     * Takes the id of the address the screen was opened for.
     */
    fun onViewCreatedCallback(id: String)
}
