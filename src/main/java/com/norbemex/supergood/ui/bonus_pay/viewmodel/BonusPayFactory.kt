/*
 * Builds the bonus-pay view model from the preferences and the interactor whenever
 * ViewModelProvider asks for a new instance.
 */
package com.norbemex.supergood.ui.bonus_pay.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.bonus_pay.interactor.BonusPayInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

class BonusPayFactory(
    val preferencesDelegate: PreferencesDelegateImpl,
    val bonusPayInteractor: BonusPayInteractor
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Ignores modelClass and always returns BonusPayViewModelImpl, so the unchecked cast holds
        // only when that class is requested.
        return BonusPayViewModelImpl(preferencesDelegate, bonusPayInteractor) as T
    }
}
