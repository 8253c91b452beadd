/*
 * Supplies a UserEmailViewModel that the module builds from the fragment and a UserEmailFactory.
 * get asks the fragment provider and then the factory provider, and passes both with the module to
 * the static provideUserEmailViewModel, which calls the module method and throws on a null result.
 * Together with the other email classes this forms a chain: the factory needs an interactor, and
 * the view model needs the factory and the fragment. The members injector then stores the view
 * model in the fragment.
 */
package com.norbemex.supergood.ui.user_email.inject;

import com.norbemex.supergood.ui.user_email.UserEmailFragment;
import com.norbemex.supergood.ui.user_email.viewmodel.UserEmailFactory;
import com.norbemex.supergood.ui.user_email.viewmodel.UserEmailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserEmailModule_ProvideUserEmailViewModelFactory implements Factory<UserEmailViewModel> {
  private final UserEmailModule module;

  // The fragment is itself a dependency, so this provider must be able to return a fragment
  // instance before get runs.
  private final Provider<UserEmailFragment> userEmailFragmentProvider;

  private final Provider<UserEmailFactory> userEmailFactoryProvider;

  public UserEmailModule_ProvideUserEmailViewModelFactory(UserEmailModule module,
      Provider<UserEmailFragment> userEmailFragmentProvider,
      Provider<UserEmailFactory> userEmailFactoryProvider) {
    this.module = module;
    this.userEmailFragmentProvider = userEmailFragmentProvider;
    this.userEmailFactoryProvider = userEmailFactoryProvider;
  }

  @Override
  public UserEmailViewModel get() {
    // Each call builds the view model through the module again, and this class keeps no instance.
    return provideUserEmailViewModel(module, userEmailFragmentProvider.get(), userEmailFactoryProvider.get());
  }

  public static UserEmailModule_ProvideUserEmailViewModelFactory create(UserEmailModule module,
      Provider<UserEmailFragment> userEmailFragmentProvider,
      Provider<UserEmailFactory> userEmailFactoryProvider) {
    return new UserEmailModule_ProvideUserEmailViewModelFactory(module, userEmailFragmentProvider, userEmailFactoryProvider);
  }

  public static UserEmailViewModel provideUserEmailViewModel(UserEmailModule instance,
      UserEmailFragment userEmailFragment, UserEmailFactory userEmailFactory) {
    // A null from the module throws NullPointerException here, so no null view model reaches the
    // fragment's field.
    return Preconditions.checkNotNullFromProvides(instance.provideUserEmailViewModel(userEmailFragment, userEmailFactory));
  }
}
