/*
 * Creates a CommonViewModelImpl from the injected preferences and interactor for
 * ViewModelProvider. It ignores modelClass and casts the result to the requested type, so callers
 * must ask for CommonViewModelImpl or one of its supertypes.
 */
package com.norbemex.supergood.ui.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.common.interactor.CommonInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class CommonFactory(
    private val preferencesDelegate: PreferencesDelegate,
    private val commonInteractor: CommonInteractor
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        CommonViewModelImpl(preferencesDelegate = preferencesDelegate, commonInteractor = commonInteractor) as T
}
