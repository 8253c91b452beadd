/*
 * Creates the phone confirmation view model from preferences and the interactor when a
 * ViewModelProvider asks for one.
 */
package com.norbemex.supergood.ui.phone_confirmation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.registration.interactor.PhoneConfirmationInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class PhoneConfirmationFactory(
    private val preferencesDelegate: PreferencesDelegate,
    private val interactorPhone: PhoneConfirmationInteractor
): ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored and the implementation is always returned, so the cast holds only
        // when that class or a supertype is requested.
        return PhoneConfirmationViewModelImpl(preferencesDelegate, interactorPhone) as T
    }
}
