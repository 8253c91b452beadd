/*
 * Builds a RegistrationViewModel by passing a RegistrationFragment and a RegistrationFactory to
 * the module's provideRegistrationViewModel. get() resolves the fragment first and the factory
 * second, then calls the static helper, which turns a null result into an exception. The value
 * returned has the type that RegistrationFragment_MembersInjector writes into the fragment's
 * registrationModel field.
 */
package com.norbemex.supergood.ui.registration.inject;

import com.norbemex.supergood.ui.registration.RegistrationFragment;
import com.norbemex.supergood.ui.registration.viewmodel.RegistrationFactory;
import com.norbemex.supergood.ui.registration.viewmodel.RegistrationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationModule_ProvideRegistrationViewModelFactory implements Factory<RegistrationViewModel> {
  private final RegistrationModule module;

  // The fragment is itself an input to the view model, so this provider must be able to return a
  // fragment instance at the moment get() is called.
  private final Provider<RegistrationFragment> registrationFragmentProvider;

  private final Provider<RegistrationFactory> registrationFactoryProvider;

  public RegistrationModule_ProvideRegistrationViewModelFactory(RegistrationModule module,
      Provider<RegistrationFragment> registrationFragmentProvider,
      Provider<RegistrationFactory> registrationFactoryProvider) {
    this.module = module;
    this.registrationFragmentProvider = registrationFragmentProvider;
    this.registrationFactoryProvider = registrationFactoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Nothing is memoised, so each get() resolves a fresh fragment and factory from their
    // providers and calls the module again.
    return provideRegistrationViewModel(module, registrationFragmentProvider.get(), registrationFactoryProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationViewModelFactory create(
      RegistrationModule module, Provider<RegistrationFragment> registrationFragmentProvider,
      Provider<RegistrationFactory> registrationFactoryProvider) {
    return new RegistrationModule_ProvideRegistrationViewModelFactory(module, registrationFragmentProvider, registrationFactoryProvider);
  }

  public static RegistrationViewModel provideRegistrationViewModel(RegistrationModule instance,
      RegistrationFragment registrationFragment, RegistrationFactory registrationFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing view model shows up as an error here instead of as a null field in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationViewModel(registrationFragment, registrationFactory));
  }
}
