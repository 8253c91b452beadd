/*
 * ViewModel factory that builds BonusViewModelImpl from the injected preferences and interactor.
 */
package com.norbemex.supergood.ui.bonuspromo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.bonuspromo.interactor.BonusInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

class BonusFactory(val preferencesDelegate: PreferencesDelegateImpl, val bonusInteractor: BonusInteractor): ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel?> create(modelClass: Class<T>): T {
        // Ignores modelClass and always returns a BonusViewModelImpl, cast to whatever type was
        // requested.
        return BonusViewModelImpl(preferencesDelegate,  bonusInteractor) as T
    }
}
