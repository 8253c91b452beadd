/*
 * Sets the addresses view model field on an AddressesFragment. The constructor or create stores
 * one provider. injectMembers takes a view model from that provider on each call and hands it to
 * the static injectAddressesViewModel, which does the plain field write.
 */
package com.norbemex.supergood.ui.addresses;

import com.norbemex.supergood.ui.addresses.viewmodel.AddressesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressesFragment_MembersInjector implements MembersInjector<AddressesFragment> {
  private final Provider<AddressesViewModel> addressesViewModelProvider;

  public AddressesFragment_MembersInjector(
      Provider<AddressesViewModel> addressesViewModelProvider) {
    this.addressesViewModelProvider = addressesViewModelProvider;
  }

  public static MembersInjector<AddressesFragment> create(
      Provider<AddressesViewModel> addressesViewModelProvider) {
    return new AddressesFragment_MembersInjector(addressesViewModelProvider);
  }

  @Override
  public void injectMembers(AddressesFragment instance) {
    injectAddressesViewModel(instance, addressesViewModelProvider.get());
  }

  /**
   * Writes straight into the fragment's field, so that field must stay visible from this package.
   * No null check is made, so a null argument is stored as is and replaces any earlier value.
   */
  public static void injectAddressesViewModel(AddressesFragment instance,
      AddressesViewModel addressesViewModel) {
    instance.addressesViewModel = addressesViewModel;
  }
}
