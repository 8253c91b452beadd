/*
 * Produces a UserMenuFactory through the module's provideUserMenuFactory method. The constructor
 * or create holds the module, a preferences-delegate provider and an interactor provider. On each
 * get both providers are asked once, and the results go with the module to the static
 * provideUserMenuFactory, which calls the module and turns a null result into an exception.
 * Callers that already have both dependencies can use the static method without an instance.
 */
package com.norbemex.supergood.ui.user_menu.inject;

import com.norbemex.supergood.ui.user_menu.iteractor.UserMenuInteractor;
import com.norbemex.supergood.ui.user_menu.viewmodel.UserMenuFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMenuModule_ProvideUserMenuFactoryFactory implements Factory<UserMenuFactory> {
  // The module that actually constructs the factory; the same instance is reused on every call.
  private final UserMenuModule module;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateImplProvider;

  private final Provider<UserMenuInteractor> interactorProvider;

  public UserMenuModule_ProvideUserMenuFactoryFactory(UserMenuModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateImplProvider,
      Provider<UserMenuInteractor> interactorProvider) {
    this.module = module;
    this.preferencesDelegateImplProvider = preferencesDelegateImplProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserMenuFactory get() {
    // The preferences provider is asked before the interactor provider because Java evaluates
    // arguments left to right.
    return provideUserMenuFactory(module, preferencesDelegateImplProvider.get(), interactorProvider.get());
  }

  public static UserMenuModule_ProvideUserMenuFactoryFactory create(UserMenuModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateImplProvider,
      Provider<UserMenuInteractor> interactorProvider) {
    return new UserMenuModule_ProvideUserMenuFactoryFactory(module, preferencesDelegateImplProvider, interactorProvider);
  }

  public static UserMenuFactory provideUserMenuFactory(UserMenuModule instance,
      PreferencesDelegateImpl preferencesDelegateImpl, UserMenuInteractor interactor) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // handing back null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMenuFactory(preferencesDelegateImpl, interactor));
  }
}
