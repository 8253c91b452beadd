/*
 * Sets the registrationModel field of a RegistrationFragment to a view model taken from a
 * provider. injectMembers asks the provider for one RegistrationViewModel and passes it to the
 * static injectRegistrationModel, which writes the field directly. Any value already in the field
 * is replaced.
 */
package com.norbemex.supergood.ui.registration;

import com.norbemex.supergood.ui.registration.viewmodel.RegistrationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<RegistrationViewModel> registrationModelProvider;

  public RegistrationFragment_MembersInjector(
      Provider<RegistrationViewModel> registrationModelProvider) {
    this.registrationModelProvider = registrationModelProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<RegistrationViewModel> registrationModelProvider) {
    return new RegistrationFragment_MembersInjector(registrationModelProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // Each call asks the provider again, so injecting twice can give the fragment a different view
    // model, depending on what the provider returns.
    injectRegistrationModel(instance, registrationModelProvider.get());
  }

  public static void injectRegistrationModel(RegistrationFragment instance,
      RegistrationViewModel registrationModel) {
    // The assignment works only because registrationModel is reachable from this package; making
    // that field private would stop this line from compiling.
    instance.registrationModel = registrationModel;
  }
}
