/*
 * Builds a PaymentFactory on demand by pulling a PaymentInteractor and a PreferencesDelegateImpl
 * from their providers and handing both to PaymentModule.providePaymentFactory. Nothing is cached,
 * so each get() runs the module method again.
 */
package com.norbemex.supergood.ui.payment.inject;

import com.norbemex.supergood.ui.payment.iteractor.PaymentInteractor;
import com.norbemex.supergood.ui.payment.viewmodel.PaymentFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PaymentModule_ProvidePaymentFactoryFactory implements Factory<PaymentFactory> {
  private final PaymentModule module;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public PaymentModule_ProvidePaymentFactoryFactory(PaymentModule module,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  // Java evaluates arguments left to right, so the interactor provider is asked before the
  // preferences provider. If either provider throws, the module method never runs.
  @Override
  public PaymentFactory get() {
    return providePaymentFactory(module, paymentInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static PaymentModule_ProvidePaymentFactoryFactory create(PaymentModule module,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new PaymentModule_ProvidePaymentFactoryFactory(module, paymentInteractorProvider, preferencesDelegateProvider);
  }

  // Static so that a caller already holding both dependencies can skip the providers and still get
  // the null check.
  public static PaymentFactory providePaymentFactory(PaymentModule instance,
      PaymentInteractor paymentInteractor, PreferencesDelegateImpl preferencesDelegate) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentFactory(paymentInteractor, preferencesDelegate));
  }
}
