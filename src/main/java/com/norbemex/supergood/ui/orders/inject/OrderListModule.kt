/*
 * Wires the orders screen for Dagger. The API and DAO feed one OrderListInteractor. That
 * interactor and the preferences delegate feed an OrderListFactory, which is used to obtain the
 * view model. Every provider carries OrderListScope, so a single component instance hands out the
 * same objects each time.
 */
package com.norbemex.supergood.ui.orders.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.orders.OrdersFragment
import com.norbemex.supergood.ui.orders.interactor.OrderListInteractor
import com.norbemex.supergood.ui.orders.viewmodel.OrderListFactory
import com.norbemex.supergood.ui.orders.viewmodel.OrderListViewModel
import com.norbemex.supergood.ui.orders.viewmodel.OrderListViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class OrderListModule {

    @OrderListScope
    @Provides
    fun provideOrderInteractor(
        api: SuperGoodApi,
        dao: SuperGoodDao): OrderListInteractor{
        return OrderListInteractor(api, dao)
    }

    @OrderListScope
    @Provides
    fun provideOrderFactory(
        orderListInteractor: OrderListInteractor,
        preferencesDelegate: PreferencesDelegateImpl
    ): OrderListFactory {
        return OrderListFactory(orderListInteractor, preferencesDelegate)
    }

    @OrderListScope
    @Provides
    fun provideOrderListViewModel(
        ordersFragment: OrdersFragment,
        orderListFactory: OrderListFactory
    ): OrderListViewModel
    {
        // ViewModelProvider keyed on the fragment returns the OrderListViewModelImpl already held
        // in that fragment's store, so the factory only creates one when none exists; callers see
        // it through the OrderListViewModel interface.
        return ViewModelProvider(ordersFragment, orderListFactory).get(OrderListViewModelImpl::class.java)
    }
}
