/*
 * Builds the addresses view model from a preferences delegate and an interactor, so both can be
 * passed into it.
 */
package com.norbemex.supergood.ui.addresses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.addresses.interactor.AddressesInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class AddressesFactory(private val preferencesDelegate: PreferencesDelegate,
                       private val interactorAddresses: AddressesInteractor)
    : ViewModelProvider.NewInstanceFactory() {
    /**
     * Returns AddressesViewModelImpl whatever modelClass is requested, and the unchecked cast only
     * holds when the caller asks for a compatible type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AddressesViewModelImpl(preferencesDelegate, interactorAddresses) as T
}
