/*
 * Builds a MapViewModelImpl from the preferences delegate and map interactor it was given, and
 * returns that instance whatever ViewModel class is requested.
 */
package com.norbemex.supergood.ui.map.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.map.interactor.MapInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class MapFactory(
    val preferenceDelegate: PreferencesDelegate,
    val mapInteractor: MapInteractor
) :  ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MapViewModelImpl(preferenceDelegate, mapInteractor) as T
    }
}
