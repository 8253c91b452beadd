/*
 * Hands out UserEmailViewModelImpl instances to the ViewModelProvider, passing in the preferences
 * delegate and interactor this factory was built with.
 */
package com.norbemex.supergood.ui.user_email.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.user_email.interactor.UserEmailInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class UserEmailFactory(
    val preferencesDelegate: PreferencesDelegate,
    val interactor: UserEmailInteractor
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so callers must request UserEmailViewModelImpl or one of its
     * supertypes for the unchecked cast to hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UserEmailViewModelImpl(preferencesDelegate, interactor) as T
    }
}
