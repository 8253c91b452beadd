/*
 * Supplies a UserEmailInteractor that the module builds from an API object and a DAO. get asks
 * each provider once, api first and then dao, and forwards both with the module to the static
 * provideUserEmailInteractor. That method calls the module and throws on a null return.
 */
package com.norbemex.supergood.ui.user_email.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.user_email.interactor.UserEmailInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserEmailModule_ProvideUserEmailInteractorFactory implements Factory<UserEmailInteractor> {
  private final UserEmailModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public UserEmailModule_ProvideUserEmailInteractorFactory(UserEmailModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public UserEmailInteractor get() {
    // Nothing is cached in this class, so every get call asks both providers and the module again.
    return provideUserEmailInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static UserEmailModule_ProvideUserEmailInteractorFactory create(UserEmailModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new UserEmailModule_ProvideUserEmailInteractorFactory(module, apiProvider, daoProvider);
  }

  public static UserEmailInteractor provideUserEmailInteractor(UserEmailModule instance,
      SuperGoodApi api, SuperGoodDao dao) {
    // A null from the module ends in a NullPointerException here rather than in a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideUserEmailInteractor(api, dao));
  }
}
