/*
 * Supplies a PaymentInteractor by fetching a SuperGoodApi and a SuperGoodDao from their providers
 * and passing them to PaymentModule.providePaymentInteractor. Its result is the type that
 * PaymentModule_ProvidePaymentFactoryFactory takes as input.
 */
package com.norbemex.supergood.ui.payment.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.payment.iteractor.PaymentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PaymentModule_ProvidePaymentInteractorFactory implements Factory<PaymentInteractor> {
  private final PaymentModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public PaymentModule_ProvidePaymentInteractorFactory(PaymentModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  // Each call fetches fresh values from both providers and calls the module again. Any reuse of
  // instances depends on the providers given to the constructor.
  @Override
  public PaymentInteractor get() {
    return providePaymentInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static PaymentModule_ProvidePaymentInteractorFactory create(PaymentModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new PaymentModule_ProvidePaymentInteractorFactory(module, apiProvider, daoProvider);
  }

  public static PaymentInteractor providePaymentInteractor(PaymentModule instance, SuperGoodApi api,
      SuperGoodDao dao) {
    // A null result from the module raises NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentInteractor(api, dao));
  }
}
