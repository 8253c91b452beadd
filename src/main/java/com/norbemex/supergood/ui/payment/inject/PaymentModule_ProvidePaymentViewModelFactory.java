/*
 * Produces a PaymentViewModel from a PaymentMethodFragment and a PaymentFactory, both taken from
 * providers on each get() and passed to PaymentModule.providePaymentViewModel. It ends the payment
 * chain: its PaymentFactory input is the type built by PaymentModule_ProvidePaymentFactoryFactory.
 */
package com.norbemex.supergood.ui.payment.inject;

import com.norbemex.supergood.ui.payment.PaymentMethodFragment;
import com.norbemex.supergood.ui.payment.viewmodel.PaymentFactory;
import com.norbemex.supergood.ui.payment.viewmodel.PaymentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PaymentModule_ProvidePaymentViewModelFactory implements Factory<PaymentViewModel> {
  private final PaymentModule module;

  // Read on every get(); whatever fragment it returns is passed straight to the module with no
  // check.
  private final Provider<PaymentMethodFragment> paymentFragmentProvider;

  private final Provider<PaymentFactory> paymentFactoryProvider;

  public PaymentModule_ProvidePaymentViewModelFactory(PaymentModule module,
      Provider<PaymentMethodFragment> paymentFragmentProvider,
      Provider<PaymentFactory> paymentFactoryProvider) {
    this.module = module;
    this.paymentFragmentProvider = paymentFragmentProvider;
    this.paymentFactoryProvider = paymentFactoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    return providePaymentViewModel(module, paymentFragmentProvider.get(), paymentFactoryProvider.get());
  }

  public static PaymentModule_ProvidePaymentViewModelFactory create(PaymentModule module,
      Provider<PaymentMethodFragment> paymentFragmentProvider,
      Provider<PaymentFactory> paymentFactoryProvider) {
    return new PaymentModule_ProvidePaymentViewModelFactory(module, paymentFragmentProvider, paymentFactoryProvider);
  }

  public static PaymentViewModel providePaymentViewModel(PaymentModule instance,
      PaymentMethodFragment paymentFragment, PaymentFactory paymentFactory) {
    // Null from the module triggers NullPointerException, so a PaymentViewModel returned here is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentViewModel(paymentFragment, paymentFactory));
  }
}
