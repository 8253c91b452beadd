/*
 * Supplies a UserMenuViewModel built by the module from the fragment and a UserMenuFactory. get
 * asks the fragment provider first, then the factory provider, and hands both with the module to
 * the static provideUserMenuViewModel, which calls the module method and fails on null. With the
 * other menu classes this forms a chain: the interactor feeds the factory, the factory and
 * fragment feed the view model, and the members injector writes that view model into the fragment.
 */
package com.norbemex.supergood.ui.user_menu.inject;

import com.norbemex.supergood.ui.user_menu.UserMenuFragment;
import com.norbemex.supergood.ui.user_menu.viewmodel.UserMenuFactory;
import com.norbemex.supergood.ui.user_menu.viewmodel.UserMenuViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMenuModule_ProvideUserMenuViewModelFactory implements Factory<UserMenuViewModel> {
  private final UserMenuModule module;

  // The fragment is a dependency, so this provider must yield a fragment instance before get can
  // succeed.
  private final Provider<UserMenuFragment> userMenuFragmentProvider;

  private final Provider<UserMenuFactory> userMenuFactoryProvider;

  public UserMenuModule_ProvideUserMenuViewModelFactory(UserMenuModule module,
      Provider<UserMenuFragment> userMenuFragmentProvider,
      Provider<UserMenuFactory> userMenuFactoryProvider) {
    this.module = module;
    this.userMenuFragmentProvider = userMenuFragmentProvider;
    this.userMenuFactoryProvider = userMenuFactoryProvider;
  }

  @Override
  public UserMenuViewModel get() {
    // A new call into the module happens on every get, and no result is stored in this class.
    return provideUserMenuViewModel(module, userMenuFragmentProvider.get(), userMenuFactoryProvider.get());
  }

  public static UserMenuModule_ProvideUserMenuViewModelFactory create(UserMenuModule module,
      Provider<UserMenuFragment> userMenuFragmentProvider,
      Provider<UserMenuFactory> userMenuFactoryProvider) {
    return new UserMenuModule_ProvideUserMenuViewModelFactory(module, userMenuFragmentProvider, userMenuFactoryProvider);
  }

  public static UserMenuViewModel provideUserMenuViewModel(UserMenuModule instance,
      UserMenuFragment userMenuFragment, UserMenuFactory userMenuFactory) {
    // A null from the module throws NullPointerException here, so the fragment's field never
    // receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMenuViewModel(userMenuFragment, userMenuFactory));
  }
}
