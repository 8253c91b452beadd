/*
 * Lists the messages the edit-address screen's logic sends to its view, each carrying the data for
 * one UI update; as a sealed class, a when over it can cover every case without an else branch.
 */
package com.norbemex.supergood.ui.address_edit.events

import com.norbemex.supergood.room.Address

sealed class EditAddressEvents {
    class SetEnableSaveButton(val enable: Boolean) : EditAddressEvents()
    class UpdateAddressData(val addressData: Address, val enable: Boolean) : EditAddressEvents()
    class AddressSaved(val addressData: Address) : EditAddressEvents()
    class UpdateAddressList(val addressList: List<Address>) : EditAddressEvents()
    class CheckConnection : EditAddressEvents()
    class SetAddressesList(val list: List<Address>, val isChoosen: Boolean) : EditAddressEvents()
    class HideAddressesList : EditAddressEvents()
    class ChangeAddress(val list: List<Address>, val position: Int) : EditAddressEvents()
    class ChooseAddress(val list: List<Address>, val position: Int) : EditAddressEvents()
}
