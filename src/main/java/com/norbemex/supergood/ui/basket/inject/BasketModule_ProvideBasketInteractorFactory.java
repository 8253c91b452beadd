/*
 * Provides a BasketInteractor built by BasketModule.provideBasketInteractor from an API client and
 * a DAO. Each get() call fetches both from their providers, the API first, and calls the module
 * again. This class keeps no instance between calls.
 */
package com.norbemex.supergood.ui.basket.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.basket.interactor.BasketInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BasketModule_ProvideBasketInteractorFactory implements Factory<BasketInteractor> {
  private final BasketModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> superGoodDaoProvider;

  public BasketModule_ProvideBasketInteractorFactory(BasketModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> superGoodDaoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.superGoodDaoProvider = superGoodDaoProvider;
  }

  @Override
  public BasketInteractor get() {
    return provideBasketInteractor(module, apiProvider.get(), superGoodDaoProvider.get());
  }

  public static BasketModule_ProvideBasketInteractorFactory create(BasketModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> superGoodDaoProvider) {
    return new BasketModule_ProvideBasketInteractorFactory(module, apiProvider, superGoodDaoProvider);
  }

  public static BasketInteractor provideBasketInteractor(BasketModule instance, SuperGoodApi api,
      SuperGoodDao superGoodDao) {
    // A null from the module is turned into a NullPointerException here rather than being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketInteractor(api, superGoodDao));
  }
}
