/*
 * Dagger bindings for the active-orders screen. The interactor wraps the API, the factory gets the
 * interactor and the preferences, and the view model is obtained through that factory. Each
 * binding is in ActiveOrderScope, so each ActiveOrderComponent gets one instance of it.
 */
package com.norbemex.supergood.ui.active_orders.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.active_orders.ActiveOrdersFragment
import com.norbemex.supergood.ui.active_orders.interactor.ActiveOrderInteractor
import com.norbemex.supergood.ui.active_orders.viewmodel.ActiveOrderFactory
import com.norbemex.supergood.ui.active_orders.viewmodel.ActiveOrdersViewModel
import com.norbemex.supergood.ui.active_orders.viewmodel.ActiveOrdersViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class ActiveOrderModule {

    @ActiveOrderScope
    @Provides
    fun provideActiveOrderInteractor(
            api: SuperGoodApi,
            dao: SuperGoodDao
    ): ActiveOrderInteractor =
            ActiveOrderInteractor(api, dao)

    /**
     * PreferencesDelegateImpl is injected as the concrete class and passed to the factory, which
     * accepts it as PreferencesDelegate.
     */
    @ActiveOrderScope
    @Provides
    fun provideActiveOrderFactory(
            activeOrderInteractor: ActiveOrderInteractor,
            preferencesDelegate: PreferencesDelegateImpl
    ): ActiveOrderFactory =
            ActiveOrderFactory(preferencesDelegate, activeOrderInteractor)

    /**
     * ViewModelProvider returns the instance already in the fragment's ViewModelStore and calls
     * the factory only when none exists, so the view model survives fragment recreation.
     */
    @ActiveOrderScope
    @Provides
    fun provideActiveOrderViewModel(
            activeOrdersFragment: ActiveOrdersFragment,
            activeOrderFactory: ActiveOrderFactory
    ): ActiveOrdersViewModel =
            ViewModelProvider(activeOrdersFragment, activeOrderFactory).get(ActiveOrdersViewModelImpl::class.java)
}
