/*
 * Produces an AddressesInteractor from an API client and a DAO by calling
 * AddressesModule.provideAddressesInteractor. get() pulls one value from each stored provider, the
 * API first, and passes them through the static helper, which fails on a null result. No instance
 * is kept between calls, so each get() invokes the module again.
 */
package com.norbemex.supergood.ui.addresses.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.addresses.interactor.AddressesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AddressesModule_ProvideAddressesInteractorFactory implements Factory<AddressesInteractor> {
  private final AddressesModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public AddressesModule_ProvideAddressesInteractorFactory(AddressesModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public AddressesInteractor get() {
    return provideAddressesInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static AddressesModule_ProvideAddressesInteractorFactory create(AddressesModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new AddressesModule_ProvideAddressesInteractorFactory(module, apiProvider, daoProvider);
  }

  public static AddressesInteractor provideAddressesInteractor(AddressesModule instance,
      SuperGoodApi api, SuperGoodDao dao) {
    // A null return from the module throws a NullPointerException here instead of reaching the
    // code that asked for the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressesInteractor(api, dao));
  }
}
