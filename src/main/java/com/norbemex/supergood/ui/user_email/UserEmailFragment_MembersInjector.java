/*
 * Sets the fragment's view-model field from a provider. The constructor or create stores the
 * provider, and each injectMembers call asks it for one view model and hands that to the static
 * setter, which writes the field directly.
 */
package com.norbemex.supergood.ui.user_email;

import com.norbemex.supergood.ui.user_email.viewmodel.UserEmailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserEmailFragment_MembersInjector implements MembersInjector<UserEmailFragment> {
  private final Provider<UserEmailViewModel> userEmailViewModelProvider;

  public UserEmailFragment_MembersInjector(
      Provider<UserEmailViewModel> userEmailViewModelProvider) {
    this.userEmailViewModelProvider = userEmailViewModelProvider;
  }

  public static MembersInjector<UserEmailFragment> create(
      Provider<UserEmailViewModel> userEmailViewModelProvider) {
    return new UserEmailFragment_MembersInjector(userEmailViewModelProvider);
  }

  @Override
  public void injectMembers(UserEmailFragment instance) {
    // get() runs on every injection, so injecting the same fragment twice replaces its view model
    // with whatever the provider returns on the second call.
    injectUserEmailViewModel(instance, userEmailViewModelProvider.get());
  }

  public static void injectUserEmailViewModel(UserEmailFragment instance,
      UserEmailViewModel userEmailViewModel) {
    // A direct field write compiles only while the field is visible from this package, so making
    // it private would break this line.
    instance.userEmailViewModel = userEmailViewModel;
  }
}
