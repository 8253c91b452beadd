/*
 * Supplies a PrivateDataInteractor built by PrivateDataModule.providePrivateDataInteractor from a
 * SuperGoodApi and a SuperGoodDao taken from their providers.
 */
package com.norbemex.supergood.ui.privateData.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.privateData.interactor.PrivateDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PrivateDataModule_ProvidePrivateDataInteractorFactory implements Factory<PrivateDataInteractor> {
  private final PrivateDataModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public PrivateDataModule_ProvidePrivateDataInteractorFactory(PrivateDataModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  // Each call fetches the API before the DAO and then runs the module method, so a provider that
  // throws prevents the interactor from being built.
  @Override
  public PrivateDataInteractor get() {
    return providePrivateDataInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static PrivateDataModule_ProvidePrivateDataInteractorFactory create(
      PrivateDataModule module, Provider<SuperGoodApi> apiProvider,
      Provider<SuperGoodDao> daoProvider) {
    return new PrivateDataModule_ProvidePrivateDataInteractorFactory(module, apiProvider, daoProvider);
  }

  // The null check makes a null return from the module fail immediately with NullPointerException
  // instead of passing null onward.
  public static PrivateDataInteractor providePrivateDataInteractor(PrivateDataModule instance,
      SuperGoodApi api, SuperGoodDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivateDataInteractor(api, dao));
  }
}
