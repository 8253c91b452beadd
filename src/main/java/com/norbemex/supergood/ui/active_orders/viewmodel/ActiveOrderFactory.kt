/*
 * Builds the active-orders view model from the preferences and the interactor when
 * ViewModelProvider asks for it.
 */
package com.norbemex.supergood.ui.active_orders.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.active_orders.interactor.ActiveOrderInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class ActiveOrderFactory (private val preferencesDelegate: PreferencesDelegate,
                          private val activeOrderInteractor: ActiveOrderInteractor
                          ) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Always builds an ActiveOrdersViewModelImpl and ignores modelClass. The module asks for
     * exactly that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ActiveOrdersViewModelImpl(preferencesDelegate, activeOrderInteractor) as T
    }
}
