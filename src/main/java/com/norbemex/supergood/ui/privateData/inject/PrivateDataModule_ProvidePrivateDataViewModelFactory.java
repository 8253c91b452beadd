/*
 * Produces a PrivateDataViewModel from a PrivateDataFragment and a PrivateDataFactory via
 * PrivateDataModule.providePrivateDataViewModel, fetching both inputs from providers on every
 * get(). Its result type is what PrivateDataFragment_MembersInjector assigns to the fragment's
 * field.
 */
package com.norbemex.supergood.ui.privateData.inject;

import com.norbemex.supergood.ui.privateData.PrivateDataFragment;
import com.norbemex.supergood.ui.privateData.viewmodel.PrivateDataFactory;
import com.norbemex.supergood.ui.privateData.viewmodel.PrivateDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PrivateDataModule_ProvidePrivateDataViewModelFactory implements Factory<PrivateDataViewModel> {
  private final PrivateDataModule module;

  private final Provider<PrivateDataFragment> privateDataFragmentProvider;

  // Supplies the PrivateDataFactory type built by
  // PrivateDataModule_ProvidePrivateDataFactoryFactory and is read fresh each time get() runs.
  private final Provider<PrivateDataFactory> privateDataFactoryProvider;

  public PrivateDataModule_ProvidePrivateDataViewModelFactory(PrivateDataModule module,
      Provider<PrivateDataFragment> privateDataFragmentProvider,
      Provider<PrivateDataFactory> privateDataFactoryProvider) {
    this.module = module;
    this.privateDataFragmentProvider = privateDataFragmentProvider;
    this.privateDataFactoryProvider = privateDataFactoryProvider;
  }

  @Override
  public PrivateDataViewModel get() {
    return providePrivateDataViewModel(module, privateDataFragmentProvider.get(), privateDataFactoryProvider.get());
  }

  public static PrivateDataModule_ProvidePrivateDataViewModelFactory create(
      PrivateDataModule module, Provider<PrivateDataFragment> privateDataFragmentProvider,
      Provider<PrivateDataFactory> privateDataFactoryProvider) {
    return new PrivateDataModule_ProvidePrivateDataViewModelFactory(module, privateDataFragmentProvider, privateDataFactoryProvider);
  }

  // Static form for callers that already hold the fragment and factory. The result passes a null
  // check that throws NullPointerException if the module returns null.
  public static PrivateDataViewModel providePrivateDataViewModel(PrivateDataModule instance,
      PrivateDataFragment privateDataFragment, PrivateDataFactory privateDataFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivateDataViewModel(privateDataFragment, privateDataFactory));
  }
}
