/*
 * Fills the fragment's userMenuViewModel field. The stored provider is asked for one view model
 * per injectMembers call, and the static injectUserMenuViewModel writes it into the fragment.
 */
package com.norbemex.supergood.ui.user_menu;

import com.norbemex.supergood.ui.user_menu.viewmodel.UserMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMenuFragment_MembersInjector implements MembersInjector<UserMenuFragment> {
  private final Provider<UserMenuViewModel> userMenuViewModelProvider;

  public UserMenuFragment_MembersInjector(
      Provider<UserMenuViewModel> userMenuViewModelProvider) {
    this.userMenuViewModelProvider = userMenuViewModelProvider;
  }

  public static MembersInjector<UserMenuFragment> create(
      Provider<UserMenuViewModel> userMenuViewModelProvider) {
    return new UserMenuFragment_MembersInjector(userMenuViewModelProvider);
  }

  @Override
  public void injectMembers(UserMenuFragment instance) {
    // Each injection asks the provider anew, so repeated injection of one fragment overwrites the
    // field with the latest value.
    injectUserMenuViewModel(instance, userMenuViewModelProvider.get());
  }

  public static void injectUserMenuViewModel(UserMenuFragment instance,
      UserMenuViewModel userMenuViewModel) {
    // This assignment needs the field to stay at least package-visible, because the injector lives
    // in the fragment's package.
    instance.userMenuViewModel = userMenuViewModel;
  }
}
