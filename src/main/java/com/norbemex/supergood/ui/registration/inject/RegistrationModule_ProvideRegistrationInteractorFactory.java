/*
 * Builds a RegistrationInteractor by passing a SuperGoodApi and a SuperGoodDao to the module's
 * provideRegistrationInteractor. The constructor and create only keep references. get() resolves
 * the API provider first and the DAO provider second, then goes through the static helper that
 * rejects a null result.
 */
package com.norbemex.supergood.ui.registration.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.registration.interactor.RegistrationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationModule_ProvideRegistrationInteractorFactory implements Factory<RegistrationInteractor> {
  private final RegistrationModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public RegistrationModule_ProvideRegistrationInteractorFactory(RegistrationModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public RegistrationInteractor get() {
    // Each call asks both providers again and runs the module method again, because this class
    // holds no cached instance. Whether the result is shared depends on the providers and the
    // module.
    return provideRegistrationInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationInteractorFactory create(
      RegistrationModule module, Provider<SuperGoodApi> apiProvider,
      Provider<SuperGoodDao> daoProvider) {
    return new RegistrationModule_ProvideRegistrationInteractorFactory(module, apiProvider, daoProvider);
  }

  public static RegistrationInteractor provideRegistrationInteractor(RegistrationModule instance,
      SuperGoodApi api, SuperGoodDao dao) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException here
    // instead of passing null to the code that asked for the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationInteractor(api, dao));
  }
}
