/*
 * Builds a BirthdayFactory by calling the module's providerBirthdayFactory with a
 * PreferencesDelegateImpl and a BirthdayInteractor. The constructor and create only store the
 * module and the two providers. get() resolves both providers and forwards the values through the
 * static providerBirthdayFactory, which rejects a null result.
 */
package com.norbemex.supergood.ui.user_birthday.inject;

import com.norbemex.supergood.ui.user_birthday.interactor.BirthdayInteractor;
import com.norbemex.supergood.ui.user_birthday.viewmodel.BirthdayFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BirthdayModule_ProviderBirthdayFactoryFactory implements Factory<BirthdayFactory> {
  private final BirthdayModule module;

  // Unlike the registration factory, the preferences delegate comes first here, in the fields, the
  // constructor and the module call alike.
  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  private final Provider<BirthdayInteractor> birthdayInteractorProvider;

  public BirthdayModule_ProviderBirthdayFactoryFactory(BirthdayModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<BirthdayInteractor> birthdayInteractorProvider) {
    this.module = module;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
    this.birthdayInteractorProvider = birthdayInteractorProvider;
  }

  @Override
  public BirthdayFactory get() {
    // Arguments are evaluated left to right, so the preferences provider is asked before the
    // interactor provider. Nothing is cached between calls.
    return providerBirthdayFactory(module, preferencesDelegateProvider.get(), birthdayInteractorProvider.get());
  }

  public static BirthdayModule_ProviderBirthdayFactoryFactory create(BirthdayModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<BirthdayInteractor> birthdayInteractorProvider) {
    return new BirthdayModule_ProviderBirthdayFactoryFactory(module, preferencesDelegateProvider, birthdayInteractorProvider);
  }

  public static BirthdayFactory providerBirthdayFactory(BirthdayModule instance,
      PreferencesDelegateImpl preferencesDelegate, BirthdayInteractor birthdayInteractor) {
    // checkNotNullFromProvides throws NullPointerException if providerBirthdayFactory returns
    // null, so a null factory never reaches the view model provider.
    return Preconditions.checkNotNullFromProvides(instance.providerBirthdayFactory(preferencesDelegate, birthdayInteractor));
  }
}
