/*
 * Supplies a UserMenuInteractor that the module builds from an API object and a DAO. get asks the
 * api provider and then the dao provider, and passes both with the module to the static
 * provideUserMenuInteractor, which calls the module and throws on a null return.
 */
package com.norbemex.supergood.ui.user_menu.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.user_menu.iteractor.UserMenuInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMenuModule_ProvideUserMenuInteractorFactory implements Factory<UserMenuInteractor> {
  private final UserMenuModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public UserMenuModule_ProvideUserMenuInteractorFactory(UserMenuModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public UserMenuInteractor get() {
    // No caching happens here, so every get asks both providers and the module again.
    return provideUserMenuInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static UserMenuModule_ProvideUserMenuInteractorFactory create(UserMenuModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new UserMenuModule_ProvideUserMenuInteractorFactory(module, apiProvider, daoProvider);
  }

  public static UserMenuInteractor provideUserMenuInteractor(UserMenuModule instance,
      SuperGoodApi api, SuperGoodDao dao) {
    // A null from the module raises NullPointerException here, never a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMenuInteractor(api, dao));
  }
}
