/*
 * ViewModel factory that builds MainViewModelImpl from a preferences delegate and an interactor
 * supplied at construction.
 */
package com.norbemex.supergood.ui.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.main.interactor.MainInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class MainFactory(
    private val preferencesDelegate: PreferencesDelegate,
    private val interactor: MainInteractor
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always returns a new MainViewModelImpl through an unchecked cast, so
     * callers must ask for a type that class satisfies.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return MainViewModelImpl(preferencesDelegate,interactor) as T
    }

}
