/*
 * Supplies the AddressesViewModel by passing an AddressesFragment and an AddressesFactory, both
 * taken from providers, to AddressesModule.provideAddressesViewModel. Because the fragment is an
 * input, the fragment provider has to yield a fragment whenever get() runs. The static helper lets
 * a caller that already holds both values skip the providers. Both paths end at the same module
 * method and the same null check.
 */
package com.norbemex.supergood.ui.addresses.inject;

import com.norbemex.supergood.ui.addresses.AddressesFragment;
import com.norbemex.supergood.ui.addresses.viewmodel.AddressesFactory;
import com.norbemex.supergood.ui.addresses.viewmodel.AddressesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AddressesModule_ProvideAddressesViewModelFactory implements Factory<AddressesViewModel> {
  private final AddressesModule module;

  private final Provider<AddressesFragment> addressesFragmentProvider;

  private final Provider<AddressesFactory> addressesFactoryProvider;

  public AddressesModule_ProvideAddressesViewModelFactory(AddressesModule module,
      Provider<AddressesFragment> addressesFragmentProvider,
      Provider<AddressesFactory> addressesFactoryProvider) {
    this.module = module;
    this.addressesFragmentProvider = addressesFragmentProvider;
    this.addressesFactoryProvider = addressesFactoryProvider;
  }

  @Override
  public AddressesViewModel get() {
    // The fragment provider is called before the factory provider; if either get() throws, the
    // module method is never reached.
    return provideAddressesViewModel(module, addressesFragmentProvider.get(), addressesFactoryProvider.get());
  }

  public static AddressesModule_ProvideAddressesViewModelFactory create(AddressesModule module,
      Provider<AddressesFragment> addressesFragmentProvider,
      Provider<AddressesFactory> addressesFactoryProvider) {
    return new AddressesModule_ProvideAddressesViewModelFactory(module, addressesFragmentProvider, addressesFactoryProvider);
  }

  public static AddressesViewModel provideAddressesViewModel(AddressesModule instance,
      AddressesFragment addressesFragment, AddressesFactory addressesFactory) {
    // Throws a NullPointerException if the module returns null; otherwise the module's view model
    // is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressesViewModel(addressesFragment, addressesFactory));
  }
}
