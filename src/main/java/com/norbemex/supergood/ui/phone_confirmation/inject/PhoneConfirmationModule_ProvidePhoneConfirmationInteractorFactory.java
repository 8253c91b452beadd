/*
 * Supplies a PhoneConfirmationInteractor by taking a SuperGoodApi and a SuperGoodDao from
 * providers and calling PhoneConfirmationModule.providePhoneConfirmationInteractor with them.
 */
package com.norbemex.supergood.ui.phone_confirmation.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.registration.interactor.PhoneConfirmationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PhoneConfirmationModule_ProvidePhoneConfirmationInteractorFactory implements Factory<PhoneConfirmationInteractor> {
  // The module instance is kept as passed in, without a null check, so a null module fails only
  // when get() runs.
  private final PhoneConfirmationModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public PhoneConfirmationModule_ProvidePhoneConfirmationInteractorFactory(
      PhoneConfirmationModule module, Provider<SuperGoodApi> apiProvider,
      Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  // Every call fetches both dependencies again and invokes the module again, so this class does
  // not arrange for one interactor to be shared across callers.
  @Override
  public PhoneConfirmationInteractor get() {
    return providePhoneConfirmationInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static PhoneConfirmationModule_ProvidePhoneConfirmationInteractorFactory create(
      PhoneConfirmationModule module, Provider<SuperGoodApi> apiProvider,
      Provider<SuperGoodDao> daoProvider) {
    return new PhoneConfirmationModule_ProvidePhoneConfirmationInteractorFactory(module, apiProvider, daoProvider);
  }

  public static PhoneConfirmationInteractor providePhoneConfirmationInteractor(
      PhoneConfirmationModule instance, SuperGoodApi api, SuperGoodDao dao) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneConfirmationInteractor(api, dao));
  }
}
