/*
 * Builds an AddressesFactory by handing a preferences delegate and an addresses interactor to
 * AddressesModule.provideAddressesFactory. The module and both providers are fixed at
 * construction. get() resolves both providers and goes through the static provideAddressesFactory,
 * which rejects a null result. Nothing is cached here, so every get() call asks each provider
 * again and calls the module method again.
 */
package com.norbemex.supergood.ui.addresses.inject;

import com.norbemex.supergood.ui.addresses.interactor.AddressesInteractor;
import com.norbemex.supergood.ui.addresses.viewmodel.AddressesFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AddressesModule_ProvideAddressesFactoryFactory implements Factory<AddressesFactory> {
  private final AddressesModule module;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  private final Provider<AddressesInteractor> addressesInteractorProvider;

  public AddressesModule_ProvideAddressesFactoryFactory(AddressesModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<AddressesInteractor> addressesInteractorProvider) {
    this.module = module;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
    this.addressesInteractorProvider = addressesInteractorProvider;
  }

  @Override
  public AddressesFactory get() {
    // Java evaluates arguments left to right, so the preferences provider is queried before the
    // interactor provider. If either provider throws, the module method is never reached. This
    // order has to match the module method's parameter list.
    return provideAddressesFactory(module, preferencesDelegateProvider.get(), addressesInteractorProvider.get());
  }

  public static AddressesModule_ProvideAddressesFactoryFactory create(AddressesModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<AddressesInteractor> addressesInteractorProvider) {
    return new AddressesModule_ProvideAddressesFactoryFactory(module, preferencesDelegateProvider, addressesInteractorProvider);
  }

  public static AddressesFactory provideAddressesFactory(AddressesModule instance,
      PreferencesDelegateImpl preferencesDelegate, AddressesInteractor addressesInteractor) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // and otherwise returns the same reference unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressesFactory(preferencesDelegate, addressesInteractor));
  }
}
