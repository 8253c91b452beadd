/*
 * Supplies EditAddressViewModel from an EditAddressFragment and an EditAddressFactory. Each is
 * fetched from its provider at every get() and passed to
 * EditAddressModule.provideEditAddressViewModel. The view model returned is whatever that module
 * method returns, so any reuse of an existing instance happens there and not here.
 */
package com.norbemex.supergood.ui.address_edit.inject;

import com.norbemex.supergood.ui.address_edit.EditAddressFragment;
import com.norbemex.supergood.ui.address_edit.viewmodel.EditAddressFactory;
import com.norbemex.supergood.ui.address_edit.viewmodel.EditAddressViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EditAddressModule_ProvideEditAddressViewModelFactory implements Factory<EditAddressViewModel> {
  private final EditAddressModule module;

  private final Provider<EditAddressFragment> editAddressFragmentProvider;

  private final Provider<EditAddressFactory> editAddressFactoryProvider;

  public EditAddressModule_ProvideEditAddressViewModelFactory(EditAddressModule module,
      Provider<EditAddressFragment> editAddressFragmentProvider,
      Provider<EditAddressFactory> editAddressFactoryProvider) {
    this.module = module;
    this.editAddressFragmentProvider = editAddressFragmentProvider;
    this.editAddressFactoryProvider = editAddressFactoryProvider;
  }

  @Override
  public EditAddressViewModel get() {
    // The fragment is fetched first, then the factory. A provider that throws stops the call
    // before the module is reached.
    return provideEditAddressViewModel(module, editAddressFragmentProvider.get(), editAddressFactoryProvider.get());
  }

  public static EditAddressModule_ProvideEditAddressViewModelFactory create(
      EditAddressModule module, Provider<EditAddressFragment> editAddressFragmentProvider,
      Provider<EditAddressFactory> editAddressFactoryProvider) {
    return new EditAddressModule_ProvideEditAddressViewModelFactory(module, editAddressFragmentProvider, editAddressFactoryProvider);
  }

  // checkNotNullFromProvides turns a null view model into a NullPointerException here, at the
  // point of injection, instead of letting null reach the injected field.
  public static EditAddressViewModel provideEditAddressViewModel(EditAddressModule instance,
      EditAddressFragment editAddressFragment, EditAddressFactory editAddressFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditAddressViewModel(editAddressFragment, editAddressFactory));
  }
}
