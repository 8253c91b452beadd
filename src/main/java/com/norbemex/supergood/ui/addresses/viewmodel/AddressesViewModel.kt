/*
 * Declares the actions the addresses screen calls on its view model, and the event stream through
 * which results come back. Each position is an index into the address list last loaded.
 */
package com.norbemex.supergood.ui.addresses.viewmodel

import com.norbemex.supergood.ui.addresses.events.AddressesEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface AddressesViewModel {
    val addressesEvents: SingleLiveEvent<AddressesEvents?>
    fun onViewCreatedCallback()
    fun onChooseAddress(position: Int)
    fun onEditPosition(position: Int)
    fun confirmAddress(toUserMenu: Boolean)
    fun refreshList()
    fun onDeleteAddress(position: Int)
}
