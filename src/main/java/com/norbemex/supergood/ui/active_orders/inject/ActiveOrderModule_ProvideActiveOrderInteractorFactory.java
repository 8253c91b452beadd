/*
 * Supplies ActiveOrderInteractor instances to Dagger through
 * ActiveOrderModule.provideActiveOrderInteractor. Each get() fetches a SuperGoodApi and a
 * SuperGoodDao from the providers and hands them, with the stored module, to the static helper,
 * which fails fast on a null result.
 */
package com.norbemex.supergood.ui.active_orders.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.active_orders.interactor.ActiveOrderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveOrderModule_ProvideActiveOrderInteractorFactory implements Factory<ActiveOrderInteractor> {
  private final ActiveOrderModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public ActiveOrderModule_ProvideActiveOrderInteractorFactory(ActiveOrderModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ActiveOrderInteractor get() {
    // The api and dao are fetched anew on each call and no interactor is cached, so any sharing
    // comes from the providers' scopes.
    return provideActiveOrderInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static ActiveOrderModule_ProvideActiveOrderInteractorFactory create(ActiveOrderModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new ActiveOrderModule_ProvideActiveOrderInteractorFactory(module, apiProvider, daoProvider);
  }

  public static ActiveOrderInteractor provideActiveOrderInteractor(ActiveOrderModule instance,
      SuperGoodApi api, SuperGoodDao dao) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveOrderInteractor(api, dao));
  }
}
