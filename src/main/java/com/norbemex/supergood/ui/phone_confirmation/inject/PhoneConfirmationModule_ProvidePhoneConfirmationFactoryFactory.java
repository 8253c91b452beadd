/*
 * Builds a PhoneConfirmationFactory from a PhoneConfirmationInteractor and a
 * PreferencesDelegateImpl, taken from providers and passed to
 * PhoneConfirmationModule.providePhoneConfirmationFactory. The interactor type comes from the
 * registration interactor package and matches what
 * PhoneConfirmationModule_ProvidePhoneConfirmationInteractorFactory supplies. Nothing is cached
 * between calls.
 */
package com.norbemex.supergood.ui.phone_confirmation.inject;

import com.norbemex.supergood.ui.phone_confirmation.viewmodel.PhoneConfirmationFactory;
import com.norbemex.supergood.ui.registration.interactor.PhoneConfirmationInteractor;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PhoneConfirmationModule_ProvidePhoneConfirmationFactoryFactory implements Factory<PhoneConfirmationFactory> {
  private final PhoneConfirmationModule module;

  private final Provider<PhoneConfirmationInteractor> phoneConfirmationInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public PhoneConfirmationModule_ProvidePhoneConfirmationFactoryFactory(
      PhoneConfirmationModule module,
      Provider<PhoneConfirmationInteractor> phoneConfirmationInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.phoneConfirmationInteractorProvider = phoneConfirmationInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  // The interactor provider is called first, then the preferences provider, because Java evaluates
  // arguments left to right. An exception from either means the module method never runs.
  @Override
  public PhoneConfirmationFactory get() {
    return providePhoneConfirmationFactory(module, phoneConfirmationInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static PhoneConfirmationModule_ProvidePhoneConfirmationFactoryFactory create(
      PhoneConfirmationModule module,
      Provider<PhoneConfirmationInteractor> phoneConfirmationInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new PhoneConfirmationModule_ProvidePhoneConfirmationFactoryFactory(module, phoneConfirmationInteractorProvider, preferencesDelegateProvider);
  }

  // Static entry for callers that already hold both dependencies. It still applies the null check,
  // which throws NullPointerException if the module returns null.
  public static PhoneConfirmationFactory providePhoneConfirmationFactory(
      PhoneConfirmationModule instance, PhoneConfirmationInteractor phoneConfirmationInteractor,
      PreferencesDelegateImpl preferencesDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneConfirmationFactory(phoneConfirmationInteractor, preferencesDelegate));
  }
}
