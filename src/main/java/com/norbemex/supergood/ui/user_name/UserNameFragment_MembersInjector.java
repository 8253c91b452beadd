/*
 * Puts a UserNameViewModel into a UserNameFragment's field. injectMembers asks the provider for a
 * value on each call and passes it to the static injectUserNameViewModel, which callers can also
 * use with a view model they already hold.
 */
package com.norbemex.supergood.ui.user_name;

import com.norbemex.supergood.ui.user_name.viewmodel.UserNameViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNameFragment_MembersInjector implements MembersInjector<UserNameFragment> {
  private final Provider<UserNameViewModel> userNameViewModelProvider;

  public UserNameFragment_MembersInjector(Provider<UserNameViewModel> userNameViewModelProvider) {
    this.userNameViewModelProvider = userNameViewModelProvider;
  }

  public static MembersInjector<UserNameFragment> create(
      Provider<UserNameViewModel> userNameViewModelProvider) {
    return new UserNameFragment_MembersInjector(userNameViewModelProvider);
  }

  @Override
  public void injectMembers(UserNameFragment instance) {
    injectUserNameViewModel(instance, userNameViewModelProvider.get());
  }

  public static void injectUserNameViewModel(UserNameFragment instance,
      UserNameViewModel userNameViewModel) {
    // This writes the field directly, so the field must stay visible to this package.
    instance.userNameViewModel = userNameViewModel;
  }
}
