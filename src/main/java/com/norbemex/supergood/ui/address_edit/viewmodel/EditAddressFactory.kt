/*
 * Builds the edit-address view model from the two injected dependencies. It ignores modelClass and
 * always returns EditAddressViewModelImpl, so callers must only request a type that class
 * satisfies.
 */
package com.norbemex.supergood.ui.address_edit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.address_edit.interactor.EditAddressInteactor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class EditAddressFactory(
    private val preferencesDelegate: PreferencesDelegate,
    private val interactorEditAddress: EditAddressInteactor
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The unchecked cast does no runtime type check here.
        return EditAddressViewModelImpl(preferencesDelegate, interactorEditAddress) as T
    }
}
