/*
 * Builds a UserEmailFactory by delegating to the module's provideUserEmailFactory method. The
 * constructor or create captures the module and two providers. get pulls one preferences delegate
 * and one interactor, then passes them with the module to the static provideUserEmailFactory,
 * which calls the module and rejects a null result. The static method can also be called directly
 * by code that already holds both dependencies.
 */
package com.norbemex.supergood.ui.user_email.inject;

import com.norbemex.supergood.ui.user_email.interactor.UserEmailInteractor;
import com.norbemex.supergood.ui.user_email.viewmodel.UserEmailFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserEmailModule_ProvideUserEmailFactoryFactory implements Factory<UserEmailFactory> {
  // The module instance whose method builds the factory; the same instance is used on every get
  // call.
  private final UserEmailModule module;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  private final Provider<UserEmailInteractor> userEmailInteractorProvider;

  public UserEmailModule_ProvideUserEmailFactoryFactory(UserEmailModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<UserEmailInteractor> userEmailInteractorProvider) {
    this.module = module;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
    this.userEmailInteractorProvider = userEmailInteractorProvider;
  }

  @Override
  public UserEmailFactory get() {
    // Java evaluates arguments left to right, so on each call the preferences provider is asked
    // before the interactor provider.
    return provideUserEmailFactory(module, preferencesDelegateProvider.get(), userEmailInteractorProvider.get());
  }

  public static UserEmailModule_ProvideUserEmailFactoryFactory create(UserEmailModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<UserEmailInteractor> userEmailInteractorProvider) {
    return new UserEmailModule_ProvideUserEmailFactoryFactory(module, preferencesDelegateProvider, userEmailInteractorProvider);
  }

  public static UserEmailFactory provideUserEmailFactory(UserEmailModule instance,
      PreferencesDelegateImpl preferencesDelegate, UserEmailInteractor userEmailInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null factory from here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserEmailFactory(preferencesDelegate, userEmailInteractor));
  }
}
