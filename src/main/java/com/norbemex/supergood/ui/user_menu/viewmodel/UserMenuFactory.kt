/*
 * ViewModel factory that builds UserMenuViewModelImpl from the injected preferences delegate and
 * interactor.
 */
package com.norbemex.supergood.ui.user_menu.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.user_menu.iteractor.UserMenuInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

class UserMenuFactory(
    val preferencesDelegate: PreferencesDelegateImpl,
    val interactor: UserMenuInteractor
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a UserMenuViewModelImpl whatever modelClass is requested, so it suits only
        // requests for that class.
        return UserMenuViewModelImpl(preferencesDelegate, interactor) as T
    }
}
