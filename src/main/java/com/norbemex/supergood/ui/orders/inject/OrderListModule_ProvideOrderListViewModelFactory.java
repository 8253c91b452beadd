/*
 * Supplies an OrderListViewModel by fetching the OrdersFragment and an OrderListFactory from their
 * providers and passing them to OrderListModule.provideOrderListViewModel. The fragment comes
 * first, as in the First and MenuList view-model factories. The module and providers are stored
 * once in the constructor and never change.
 */
package com.norbemex.supergood.ui.orders.inject;

import com.norbemex.supergood.ui.orders.OrdersFragment;
import com.norbemex.supergood.ui.orders.viewmodel.OrderListFactory;
import com.norbemex.supergood.ui.orders.viewmodel.OrderListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OrderListModule_ProvideOrderListViewModelFactory implements Factory<OrderListViewModel> {
  private final OrderListModule module;

  private final Provider<OrdersFragment> ordersFragmentProvider;

  private final Provider<OrderListFactory> orderListFactoryProvider;

  public OrderListModule_ProvideOrderListViewModelFactory(OrderListModule module,
      Provider<OrdersFragment> ordersFragmentProvider,
      Provider<OrderListFactory> orderListFactoryProvider) {
    this.module = module;
    this.ordersFragmentProvider = ordersFragmentProvider;
    this.orderListFactoryProvider = orderListFactoryProvider;
  }

  @Override
  public OrderListViewModel get() {
    // The fragment is fetched before the factory, and both lookups and the module call happen
    // again on every get.
    return provideOrderListViewModel(module, ordersFragmentProvider.get(), orderListFactoryProvider.get());
  }

  public static OrderListModule_ProvideOrderListViewModelFactory create(OrderListModule module,
      Provider<OrdersFragment> ordersFragmentProvider,
      Provider<OrderListFactory> orderListFactoryProvider) {
    return new OrderListModule_ProvideOrderListViewModelFactory(module, ordersFragmentProvider, orderListFactoryProvider);
  }

  // Static route for prebuilt arguments; a null view model from the module becomes a
  // NullPointerException, so get never returns null.
  public static OrderListViewModel provideOrderListViewModel(OrderListModule instance,
      OrdersFragment ordersFragment, OrderListFactory orderListFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderListViewModel(ordersFragment, orderListFactory));
  }
}
