/*
 * Builds a BirthdayViewModel by passing a BirthdayFragment and a BirthdayFactory to the module's
 * providerBirthdayViewModel. get() resolves the fragment before the factory and forwards both
 * through the static helper, which turns a null result into an exception. The result has the type
 * that BirthdayFragment_MembersInjector stores in the fragment's birthdayViewModel field.
 */
package com.norbemex.supergood.ui.user_birthday.inject;

import com.norbemex.supergood.ui.user_birthday.BirthdayFragment;
import com.norbemex.supergood.ui.user_birthday.viewmodel.BirthdayFactory;
import com.norbemex.supergood.ui.user_birthday.viewmodel.BirthdayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BirthdayModule_ProviderBirthdayViewModelFactory implements Factory<BirthdayViewModel> {
  private final BirthdayModule module;

  // The fragment is an input to its own view model, so this provider must have a fragment instance
  // available whenever get() runs.
  private final Provider<BirthdayFragment> birthdayFragmentProvider;

  private final Provider<BirthdayFactory> birthdayFactoryProvider;

  public BirthdayModule_ProviderBirthdayViewModelFactory(BirthdayModule module,
      Provider<BirthdayFragment> birthdayFragmentProvider,
      Provider<BirthdayFactory> birthdayFactoryProvider) {
    this.module = module;
    this.birthdayFragmentProvider = birthdayFragmentProvider;
    this.birthdayFactoryProvider = birthdayFactoryProvider;
  }

  @Override
  public BirthdayViewModel get() {
    // Every call resolves a fragment and a factory again and asks the module for a new result;
    // this class keeps nothing between calls.
    return providerBirthdayViewModel(module, birthdayFragmentProvider.get(), birthdayFactoryProvider.get());
  }

  public static BirthdayModule_ProviderBirthdayViewModelFactory create(BirthdayModule module,
      Provider<BirthdayFragment> birthdayFragmentProvider,
      Provider<BirthdayFactory> birthdayFactoryProvider) {
    return new BirthdayModule_ProviderBirthdayViewModelFactory(module, birthdayFragmentProvider, birthdayFactoryProvider);
  }

  public static BirthdayViewModel providerBirthdayViewModel(BirthdayModule instance,
      BirthdayFragment birthdayFragment, BirthdayFactory birthdayFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // fragment's field is never silently set to null through this path.
    return Preconditions.checkNotNullFromProvides(instance.providerBirthdayViewModel(birthdayFragment, birthdayFactory));
  }
}
