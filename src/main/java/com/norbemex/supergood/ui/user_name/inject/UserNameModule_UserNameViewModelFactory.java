/*
 * Supplies a UserNameViewModel by calling the module method of the same name with a
 * UserNameFragment and a UserNameFactory, each taken from its own provider. get() reads both
 * providers on every call and passes their results, with the stored module, to the static helper.
 * The helper keeps the module method's capitalised name. Building this factory needs a provider
 * for the fragment itself, so the fragment must be bound wherever this factory is used.
 */
package com.norbemex.supergood.ui.user_name.inject;

import com.norbemex.supergood.ui.user_name.UserNameFragment;
import com.norbemex.supergood.ui.user_name.viewmodel.UserNameFactory;
import com.norbemex.supergood.ui.user_name.viewmodel.UserNameViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserNameModule_UserNameViewModelFactory implements Factory<UserNameViewModel> {
  private final UserNameModule module;

  private final Provider<UserNameFragment> userNameFragmentProvider;

  private final Provider<UserNameFactory> userNameFactoryProvider;

  public UserNameModule_UserNameViewModelFactory(UserNameModule module,
      Provider<UserNameFragment> userNameFragmentProvider,
      Provider<UserNameFactory> userNameFactoryProvider) {
    this.module = module;
    this.userNameFragmentProvider = userNameFragmentProvider;
    this.userNameFactoryProvider = userNameFactoryProvider;
  }

  @Override
  public UserNameViewModel get() {
    // The fragment provider is read first, then the factory provider. The result is whatever the
    // module method builds from them.
    return UserNameViewModel(module, userNameFragmentProvider.get(), userNameFactoryProvider.get());
  }

  public static UserNameModule_UserNameViewModelFactory create(UserNameModule module,
      Provider<UserNameFragment> userNameFragmentProvider,
      Provider<UserNameFactory> userNameFactoryProvider) {
    return new UserNameModule_UserNameViewModelFactory(module, userNameFragmentProvider, userNameFactoryProvider);
  }

  public static UserNameViewModel UserNameViewModel(UserNameModule instance,
      UserNameFragment userNameFragment, UserNameFactory userNameFactory) {
    // A null from the module method throws here.
    return Preconditions.checkNotNullFromProvides(instance.UserNameViewModel(userNameFragment, userNameFactory));
  }
}
