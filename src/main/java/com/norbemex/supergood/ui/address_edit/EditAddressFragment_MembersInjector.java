/*
 * Injects an EditAddressViewModel into the editAddressViewModel field of an EditAddressFragment.
 * injectMembers asks the provider for one view model per call and the static
 * injectEditAddressViewModel assigns it directly, so that field must be visible from this package.
 */
package com.norbemex.supergood.ui.address_edit;

import com.norbemex.supergood.ui.address_edit.viewmodel.EditAddressViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressFragment_MembersInjector implements MembersInjector<EditAddressFragment> {
  private final Provider<EditAddressViewModel> editAddressViewModelProvider;

  public EditAddressFragment_MembersInjector(
      Provider<EditAddressViewModel> editAddressViewModelProvider) {
    this.editAddressViewModelProvider = editAddressViewModelProvider;
  }

  public static MembersInjector<EditAddressFragment> create(
      Provider<EditAddressViewModel> editAddressViewModelProvider) {
    return new EditAddressFragment_MembersInjector(editAddressViewModelProvider);
  }

  @Override
  public void injectMembers(EditAddressFragment instance) {
    injectEditAddressViewModel(instance, editAddressViewModelProvider.get());
  }

  public static void injectEditAddressViewModel(EditAddressFragment instance,
      EditAddressViewModel editAddressViewModel) {
    // Plain field assignment with no check, so a view model the fragment already holds is simply
    // overwritten.
    instance.editAddressViewModel = editAddressViewModel;
  }
}
