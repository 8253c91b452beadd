/*
 * Supplies ViewModelProvider with a corporate view model built from the preferences delegate and
 * the interactor.
 */
package com.norbemex.supergood.ui.corporativ.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.corporativ.interactor.CorporativeInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class CorporativeFactory(private val preferencesDelegate: PreferencesDelegate, private val interactor: CorporativeInteractor): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Any modelClass yields a CorporativeVieModelImpl; the cast holds only when that class is
        // requested.
        return CorporativeVieModelImpl(preferencesDelegate, interactor) as T
    }
}
