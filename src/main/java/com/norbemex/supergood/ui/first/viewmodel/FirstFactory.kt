/*
 * Builds the first-screen view model by passing the preferences delegate and the interactor into
 * FirstViewModelImpl's constructor.
 */
package com.norbemex.supergood.ui.first.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norbemex.supergood.ui.first.interactor.FirstInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

class FirstFactory(
    private val preferencesDelegate: PreferencesDelegateImpl,
    private val interactorFirst: FirstInteractor
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Returns FirstViewModelImpl whatever class is requested, through an unchecked cast.
        return FirstViewModelImpl(preferencesDelegate, interactorFirst) as T
    }

}
