/*
 * Builds a UserNameFactory by calling UserNameModule.provideUserNameFactory with a
 * PreferencesDelegateImpl and a UserNameInteractor. get() takes both values from their providers
 * on every call and passes them, with the stored module, to the static provideUserNameFactory.
 * This class caches nothing between calls. create() only wraps the constructor, and the static
 * method can be called directly with values the caller already has.
 */
package com.norbemex.supergood.ui.user_name.inject;

import com.norbemex.supergood.ui.user_name.interactor.UserNameInteractor;
import com.norbemex.supergood.ui.user_name.viewmodel.UserNameFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserNameModule_ProvideUserNameFactoryFactory implements Factory<UserNameFactory> {
  private final UserNameModule module;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  private final Provider<UserNameInteractor> userNameInteractorProvider;

  public UserNameModule_ProvideUserNameFactoryFactory(UserNameModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<UserNameInteractor> userNameInteractorProvider) {
    this.module = module;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
    this.userNameInteractorProvider = userNameInteractorProvider;
  }

  @Override
  public UserNameFactory get() {
    // The preferences provider is read before the interactor provider. Whether repeated calls
    // share objects depends on those providers, not on this class.
    return provideUserNameFactory(module, preferencesDelegateProvider.get(), userNameInteractorProvider.get());
  }

  public static UserNameModule_ProvideUserNameFactoryFactory create(UserNameModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<UserNameInteractor> userNameInteractorProvider) {
    return new UserNameModule_ProvideUserNameFactoryFactory(module, preferencesDelegateProvider, userNameInteractorProvider);
  }

  public static UserNameFactory provideUserNameFactory(UserNameModule instance,
      PreferencesDelegateImpl preferencesDelegate, UserNameInteractor userNameInteractor) {
    // If the module method returns null, this throws instead of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserNameFactory(preferencesDelegate, userNameInteractor));
  }
}
