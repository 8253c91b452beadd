/*
 * Builds a UserNameInteractor through UserNameModule.provideUserNameInteractor from a SuperGoodApi
 * and a SuperGoodDao. get() takes the API and then the DAO from their providers on each call and
 * hands them, with the stored module, to the static provideUserNameInteractor. Only the module and
 * the two providers are kept between calls.
 */
package com.norbemex.supergood.ui.user_name.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.user_name.interactor.UserNameInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserNameModule_ProvideUserNameInteractorFactory implements Factory<UserNameInteractor> {
  private final UserNameModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public UserNameModule_ProvideUserNameInteractorFactory(UserNameModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public UserNameInteractor get() {
    return provideUserNameInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static UserNameModule_ProvideUserNameInteractorFactory create(UserNameModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new UserNameModule_ProvideUserNameInteractorFactory(module, apiProvider, daoProvider);
  }

  public static UserNameInteractor provideUserNameInteractor(UserNameModule instance,
      SuperGoodApi api, SuperGoodDao dao) {
    // A null result from the module is rejected with an exception, so callers of either path never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserNameInteractor(api, dao));
  }
}
