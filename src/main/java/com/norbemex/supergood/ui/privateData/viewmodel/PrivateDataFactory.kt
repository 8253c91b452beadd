/*
 * Supplies PrivateDataViewModelImpl, built with its preferences and interactor, to
 * ViewModelProvider.
 */
package com.norbemex.supergood.ui.privateData.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.privateData.interactor.PrivateDataInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class PrivateDataFactory(
    private val preferencesDelegate: PreferencesDelegate,
    private val interactorPrivateData: PrivateDataInteractor
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored and the cast is unchecked, so this suits only requests for
     * PrivateDataViewModelImpl or a supertype, as the module makes.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return PrivateDataViewModelImpl(preferencesDelegate, interactorPrivateData) as T
    }
}
