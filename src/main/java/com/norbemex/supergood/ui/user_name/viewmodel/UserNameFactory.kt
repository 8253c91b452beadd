/*
 * Builds UserNameViewModelImpl from the injected preferences and interactor. modelClass is not
 * consulted, so every request yields this class cast to T.
 */
package com.norbemex.supergood.ui.user_name.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.user_name.interactor.UserNameInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

class UserNameFactory(
    val preferencesDelegate: PreferencesDelegateImpl,
    val interactor: UserNameInteractor
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return UserNameViewModelImpl(preferencesDelegate, interactor) as T
    }
}
