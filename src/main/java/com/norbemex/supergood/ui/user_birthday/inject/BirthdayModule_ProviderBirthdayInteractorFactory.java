/*
 * Builds a BirthdayInteractor by passing a SuperGoodApi and a SuperGoodDao to the module's
 * providerBirthdayInteractor. It takes the same inputs in the same order as the registration
 * interactor factory. get() asks the API provider first and the DAO provider second, then calls
 * the static helper, which rejects null.
 */
package com.norbemex.supergood.ui.user_birthday.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.user_birthday.interactor.BirthdayInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BirthdayModule_ProviderBirthdayInteractorFactory implements Factory<BirthdayInteractor> {
  private final BirthdayModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public BirthdayModule_ProviderBirthdayInteractorFactory(BirthdayModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public BirthdayInteractor get() {
    // No instance is kept here, so each call resolves both providers and invokes the module method
    // again.
    return providerBirthdayInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static BirthdayModule_ProviderBirthdayInteractorFactory create(BirthdayModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new BirthdayModule_ProviderBirthdayInteractorFactory(module, apiProvider, daoProvider);
  }

  public static BirthdayInteractor providerBirthdayInteractor(BirthdayModule instance,
      SuperGoodApi api, SuperGoodDao dao) {
    // A null from the module method causes checkNotNullFromProvides to throw NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providerBirthdayInteractor(api, dao));
  }
}
