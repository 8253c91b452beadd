/*
 * Sets OrdersFragment's orderListViewModel field: injectMembers fetches one OrderListViewModel
 * from the provider and writes it through the static injectOrderListViewModel, which can also take
 * a view model built elsewhere. The field is assigned directly from this class, so it cannot be
 * private, and it holds nothing injected until injectMembers is called.
 */
package com.norbemex.supergood.ui.orders;

import com.norbemex.supergood.ui.orders.viewmodel.OrderListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<OrderListViewModel> orderListViewModelProvider;

  public OrdersFragment_MembersInjector(Provider<OrderListViewModel> orderListViewModelProvider) {
    this.orderListViewModelProvider = orderListViewModelProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<OrderListViewModel> orderListViewModelProvider) {
    return new OrdersFragment_MembersInjector(orderListViewModelProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    injectOrderListViewModel(instance, orderListViewModelProvider.get());
  }

  public static void injectOrderListViewModel(OrdersFragment instance,
      OrderListViewModel orderListViewModel) {
    instance.orderListViewModel = orderListViewModel;
  }
}
