/*
 * Supplies an OrderListFactory by passing an OrderListInteractor and a PreferencesDelegateImpl to
 * OrderListModule.provideOrderFactory. By type, it takes what
 * OrderListModule_ProvideOrderInteractorFactory returns, and its result is the second input of
 * OrderListModule_ProvideOrderListViewModelFactory. The constructor and create only store the
 * module and providers; get does the fetching and building on each call.
 */
package com.norbemex.supergood.ui.orders.inject;

import com.norbemex.supergood.ui.orders.interactor.OrderListInteractor;
import com.norbemex.supergood.ui.orders.viewmodel.OrderListFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OrderListModule_ProvideOrderFactoryFactory implements Factory<OrderListFactory> {
  private final OrderListModule module;

  private final Provider<OrderListInteractor> orderListInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public OrderListModule_ProvideOrderFactoryFactory(OrderListModule module,
      Provider<OrderListInteractor> orderListInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.orderListInteractorProvider = orderListInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  @Override
  public OrderListFactory get() {
    // The interactor is fetched before the preferences delegate; an exception from either provider
    // leaves get without calling the module.
    return provideOrderFactory(module, orderListInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static OrderListModule_ProvideOrderFactoryFactory create(OrderListModule module,
      Provider<OrderListInteractor> orderListInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new OrderListModule_ProvideOrderFactoryFactory(module, orderListInteractorProvider, preferencesDelegateProvider);
  }

  // Static route for callers that already hold both arguments; a null from the module is rejected
  // with a NullPointerException.
  public static OrderListFactory provideOrderFactory(OrderListModule instance,
      OrderListInteractor orderListInteractor, PreferencesDelegateImpl preferencesDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderFactory(orderListInteractor, preferencesDelegate));
  }
}
