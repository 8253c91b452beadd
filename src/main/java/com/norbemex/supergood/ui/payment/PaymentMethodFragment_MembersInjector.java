/*
 * Sets PaymentMethodFragment's paymentViewModel field: injectMembers takes one PaymentViewModel
 * from the provider and stores it through the static injectPaymentViewModel, which callers can
 * also use with a view model they already have. The field is written directly from this class, so
 * it must stay visible in the package, and it holds nothing injected until injectMembers runs.
 */
package com.norbemex.supergood.ui.payment;

import com.norbemex.supergood.ui.payment.viewmodel.PaymentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  private final Provider<PaymentViewModel> paymentViewModelProvider;

  public PaymentMethodFragment_MembersInjector(
      Provider<PaymentViewModel> paymentViewModelProvider) {
    this.paymentViewModelProvider = paymentViewModelProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<PaymentViewModel> paymentViewModelProvider) {
    return new PaymentMethodFragment_MembersInjector(paymentViewModelProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    injectPaymentViewModel(instance, paymentViewModelProvider.get());
  }

  public static void injectPaymentViewModel(PaymentMethodFragment instance,
      PaymentViewModel paymentViewModel) {
    instance.paymentViewModel = paymentViewModel;
  }
}
