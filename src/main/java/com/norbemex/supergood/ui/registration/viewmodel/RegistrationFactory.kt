/*
 * Supplies RegistrationViewModelImpl to ViewModelProvider, passing in the preferences delegate and
 * registration interactor that this factory holds.
 */
package com.norbemex.supergood.ui.registration.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norbemex.supergood.ui.registration.interactor.RegistrationInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class RegistrationFactory(
    private val preferencesDelegate: PreferencesDelegate,
    private val interactor: RegistrationInteractor
): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Builds RegistrationViewModelImpl whatever modelClass is requested and casts it to T
        // without a check.
        return RegistrationViewModelImpl(preferencesDelegate, interactor) as T
    }
}
