/*
 * Builds a RegistrationFactory by calling the module's provideRegistrationFactory with a
 * RegistrationInteractor and a PreferencesDelegateImpl. create and the constructor only store the
 * module and the two providers, so nothing is resolved until get() runs. get() pulls one value
 * from each provider and passes them through the static provideRegistrationFactory. That method
 * can also be called directly with ready-made arguments.
 */
package com.norbemex.supergood.ui.registration.inject;

import com.norbemex.supergood.ui.registration.interactor.RegistrationInteractor;
import com.norbemex.supergood.ui.registration.viewmodel.RegistrationFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationModule_ProvideRegistrationFactoryFactory implements Factory<RegistrationFactory> {
  private final RegistrationModule module;

  private final Provider<RegistrationInteractor> registrationInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public RegistrationModule_ProvideRegistrationFactoryFactory(RegistrationModule module,
      Provider<RegistrationInteractor> registrationInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.registrationInteractorProvider = registrationInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  @Override
  public RegistrationFactory get() {
    // Java evaluates arguments left to right, so the interactor provider is asked before the
    // preferences provider. Nothing is cached here, so every call repeats both lookups and the
    // module call.
    return provideRegistrationFactory(module, registrationInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationFactoryFactory create(
      RegistrationModule module,
      Provider<RegistrationInteractor> registrationInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new RegistrationModule_ProvideRegistrationFactoryFactory(module, registrationInteractorProvider, preferencesDelegateProvider);
  }

  public static RegistrationFactory provideRegistrationFactory(RegistrationModule instance,
      RegistrationInteractor registrationInteractor,
      PreferencesDelegateImpl preferencesDelegate) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null factory. The argument order here (interactor, then preferences)
    // is the reverse of the birthday factory's order.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationFactory(registrationInteractor, preferencesDelegate));
  }
}
