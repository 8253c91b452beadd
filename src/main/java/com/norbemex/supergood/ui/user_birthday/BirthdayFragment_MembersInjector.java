/*
 * Sets the birthdayViewModel field of a BirthdayFragment to a view model taken from a provider.
 * injectMembers gets one BirthdayViewModel per call and passes it to the static
 * injectBirthdayViewModel, which assigns the field directly. Any earlier value is overwritten.
 */
package com.norbemex.supergood.ui.user_birthday;

import com.norbemex.supergood.ui.user_birthday.viewmodel.BirthdayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BirthdayFragment_MembersInjector implements MembersInjector<BirthdayFragment> {
  private final Provider<BirthdayViewModel> birthdayViewModelProvider;

  public BirthdayFragment_MembersInjector(
      Provider<BirthdayViewModel> birthdayViewModelProvider) {
    this.birthdayViewModelProvider = birthdayViewModelProvider;
  }

  public static MembersInjector<BirthdayFragment> create(
      Provider<BirthdayViewModel> birthdayViewModelProvider) {
    return new BirthdayFragment_MembersInjector(birthdayViewModelProvider);
  }

  @Override
  public void injectMembers(BirthdayFragment instance) {
    // The provider is asked on every injection, so repeated calls may store different view model
    // instances.
    injectBirthdayViewModel(instance, birthdayViewModelProvider.get());
  }

  public static void injectBirthdayViewModel(BirthdayFragment instance,
      BirthdayViewModel birthdayViewModel) {
    // Direct field access requires birthdayViewModel to be visible in this package; it cannot be
    // private.
    instance.birthdayViewModel = birthdayViewModel;
  }
}
