/*
 * Supplies the view-model provider with an OrderListViewModelImpl built from the interactor and
 * preferences delegate given to this factory.
 */
package com.norbemex.supergood.ui.orders.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norbemex.supergood.ui.orders.interactor.OrderListInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

class OrderListFactory(
    private val orderListInteractor: OrderListInteractor,
    private val preferencesDelegate: PreferencesDelegateImpl
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Each call builds a new instance, but every instance shares the same two dependencies,
        // and modelClass is not consulted.
        return OrderListViewModelImpl(orderListInteractor, preferencesDelegate) as T
    }
}
