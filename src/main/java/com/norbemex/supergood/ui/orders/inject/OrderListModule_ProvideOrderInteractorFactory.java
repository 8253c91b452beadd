/*
 * Supplies an OrderListInteractor, built by OrderListModule.provideOrderInteractor from a
 * SuperGoodApi and a SuperGoodDao. The module and providers are final and set only in the
 * constructor. Every get call fetches the API and then the DAO, and asks the module for a new
 * result.
 */
package com.norbemex.supergood.ui.orders.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.orders.interactor.OrderListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OrderListModule_ProvideOrderInteractorFactory implements Factory<OrderListInteractor> {
  private final OrderListModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public OrderListModule_ProvideOrderInteractorFactory(OrderListModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public OrderListInteractor get() {
    // Arguments are evaluated left to right, so the API provider is asked before the DAO provider.
    return provideOrderInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static OrderListModule_ProvideOrderInteractorFactory create(OrderListModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new OrderListModule_ProvideOrderInteractorFactory(module, apiProvider, daoProvider);
  }

  // Static route for callers that already hold the api and dao; a null result throws
  // NullPointerException.
  public static OrderListInteractor provideOrderInteractor(OrderListModule instance,
      SuperGoodApi api, SuperGoodDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderInteractor(api, dao));
  }
}
