/*
 * Produces a PhoneConfirmationViewModel from a PhoneConfirmationFragment and a
 * PhoneConfirmationFactory, fetched from providers on every get() and passed to
 * PhoneConfirmationModule.providePhoneConfirmationViewModel. The PhoneConfirmationFactory it needs
 * is the type built by the factory factory in this package, which in turn needs the interactor, so
 * the three form a chain ending here. Its result is the same type that
 * PhoneConfirmationFragment_MembersInjector writes into the fragment's field.
 */
package com.norbemex.supergood.ui.phone_confirmation.inject;

import com.norbemex.supergood.ui.phone_confirmation.PhoneConfirmationFragment;
import com.norbemex.supergood.ui.phone_confirmation.viewmodel.PhoneConfirmationFactory;
import com.norbemex.supergood.ui.phone_confirmation.viewmodel.PhoneConfirmationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PhoneConfirmationModule_ProvidePhoneConfirmationViewModelFactory implements Factory<PhoneConfirmationViewModel> {
  private final PhoneConfirmationModule module;

  // Queried on every get(); the fragment it returns goes to the module unchecked.
  private final Provider<PhoneConfirmationFragment> phoneConfirmationFragmentProvider;

  private final Provider<PhoneConfirmationFactory> phoneConfirmationFactoryProvider;

  public PhoneConfirmationModule_ProvidePhoneConfirmationViewModelFactory(
      PhoneConfirmationModule module,
      Provider<PhoneConfirmationFragment> phoneConfirmationFragmentProvider,
      Provider<PhoneConfirmationFactory> phoneConfirmationFactoryProvider) {
    this.module = module;
    this.phoneConfirmationFragmentProvider = phoneConfirmationFragmentProvider;
    this.phoneConfirmationFactoryProvider = phoneConfirmationFactoryProvider;
  }

  @Override
  public PhoneConfirmationViewModel get() {
    return providePhoneConfirmationViewModel(module, phoneConfirmationFragmentProvider.get(), phoneConfirmationFactoryProvider.get());
  }

  public static PhoneConfirmationModule_ProvidePhoneConfirmationViewModelFactory create(
      PhoneConfirmationModule module,
      Provider<PhoneConfirmationFragment> phoneConfirmationFragmentProvider,
      Provider<PhoneConfirmationFactory> phoneConfirmationFactoryProvider) {
    return new PhoneConfirmationModule_ProvidePhoneConfirmationViewModelFactory(module, phoneConfirmationFragmentProvider, phoneConfirmationFactoryProvider);
  }

  // Static path for callers holding both values. The module's result passes through
  // checkNotNullFromProvides, which throws NullPointerException on null.
  public static PhoneConfirmationViewModel providePhoneConfirmationViewModel(
      PhoneConfirmationModule instance, PhoneConfirmationFragment phoneConfirmationFragment,
      PhoneConfirmationFactory phoneConfirmationFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneConfirmationViewModel(phoneConfirmationFragment, phoneConfirmationFactory));
  }
}
