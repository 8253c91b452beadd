/*
 * Builds a PrivateDataFactory by pulling a PrivateDataInteractor and a PreferencesDelegateImpl
 * from providers and passing them to PrivateDataModule.providePrivateDataFactory. Its interactor
 * input matches what PrivateDataModule_ProvidePrivateDataInteractorFactory supplies, and its
 * output is the input type of the view model factory in the same package.
 */
package com.norbemex.supergood.ui.privateData.inject;

import com.norbemex.supergood.ui.privateData.interactor.PrivateDataInteractor;
import com.norbemex.supergood.ui.privateData.viewmodel.PrivateDataFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PrivateDataModule_ProvidePrivateDataFactoryFactory implements Factory<PrivateDataFactory> {
  private final PrivateDataModule module;

  private final Provider<PrivateDataInteractor> privateDataInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public PrivateDataModule_ProvidePrivateDataFactoryFactory(PrivateDataModule module,
      Provider<PrivateDataInteractor> privateDataInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.privateDataInteractorProvider = privateDataInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  // The interactor is fetched before the preferences delegate. No value is cached, so each call
  // asks both providers and the module anew.
  @Override
  public PrivateDataFactory get() {
    return providePrivateDataFactory(module, privateDataInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static PrivateDataModule_ProvidePrivateDataFactoryFactory create(PrivateDataModule module,
      Provider<PrivateDataInteractor> privateDataInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new PrivateDataModule_ProvidePrivateDataFactoryFactory(module, privateDataInteractorProvider, preferencesDelegateProvider);
  }

  // Usable without providers by a caller holding both values. A null from the module raises
  // NullPointerException via checkNotNullFromProvides.
  public static PrivateDataFactory providePrivateDataFactory(PrivateDataModule instance,
      PrivateDataInteractor privateDataInteractor, PreferencesDelegateImpl preferencesDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivateDataFactory(privateDataInteractor, preferencesDelegate));
  }
}
