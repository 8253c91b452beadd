/*
 * Sets the phoneConfirmationModel field of a PhoneConfirmationFragment from a provider, so the
 * fragment receives its view model without building it. injectMembers fetches one value per call
 * and delegates to the static setter.
 */
package com.norbemex.supergood.ui.phone_confirmation;

import com.norbemex.supergood.ui.phone_confirmation.viewmodel.PhoneConfirmationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneConfirmationFragment_MembersInjector implements MembersInjector<PhoneConfirmationFragment> {
  private final Provider<PhoneConfirmationViewModel> phoneConfirmationModelProvider;

  public PhoneConfirmationFragment_MembersInjector(
      Provider<PhoneConfirmationViewModel> phoneConfirmationModelProvider) {
    this.phoneConfirmationModelProvider = phoneConfirmationModelProvider;
  }

  public static MembersInjector<PhoneConfirmationFragment> create(
      Provider<PhoneConfirmationViewModel> phoneConfirmationModelProvider) {
    return new PhoneConfirmationFragment_MembersInjector(phoneConfirmationModelProvider);
  }

  @Override
  public void injectMembers(PhoneConfirmationFragment instance) {
    injectPhoneConfirmationModel(instance, phoneConfirmationModelProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must stay reachable from this
   * package. The static form lets a caller inject an instance it already has.
   */
  public static void injectPhoneConfirmationModel(PhoneConfirmationFragment instance,
      PhoneConfirmationViewModel phoneConfirmationModel) {
    instance.phoneConfirmationModel = phoneConfirmationModel;
  }
}
