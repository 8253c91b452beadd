/*
 * Supplies a FirstViewModel by fetching a FirstFragment and a FirstFactory from their providers
 * and passing them to FirstModule.providerFirst. The fields are set once in the constructor and
 * never change. get does all the work and asks both providers on every call.
 */
package com.norbemex.supergood.ui.first.inject;

import com.norbemex.supergood.ui.first.FirstFragment;
import com.norbemex.supergood.ui.first.viewmodel.FirstFactory;
import com.norbemex.supergood.ui.first.viewmodel.FirstViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FirstModule_ProviderFirstFactory implements Factory<FirstViewModel> {
  private final FirstModule module;

  private final Provider<FirstFragment> firstFragmentProvider;

  private final Provider<FirstFactory> firstFactoryProvider;

  public FirstModule_ProviderFirstFactory(FirstModule module,
      Provider<FirstFragment> firstFragmentProvider, Provider<FirstFactory> firstFactoryProvider) {
    this.module = module;
    this.firstFragmentProvider = firstFragmentProvider;
    this.firstFactoryProvider = firstFactoryProvider;
  }

  @Override
  public FirstViewModel get() {
    // Because Java evaluates arguments left to right, the fragment is fetched before the factory;
    // an exception from either provider leaves get before the module is called.
    return providerFirst(module, firstFragmentProvider.get(), firstFactoryProvider.get());
  }

  public static FirstModule_ProviderFirstFactory create(FirstModule module,
      Provider<FirstFragment> firstFragmentProvider, Provider<FirstFactory> firstFactoryProvider) {
    return new FirstModule_ProviderFirstFactory(module, firstFragmentProvider, firstFactoryProvider);
  }

  // Static route for callers that already hold a fragment and factory; a null from the module
  // becomes a NullPointerException instead of reaching the fragment.
  public static FirstViewModel providerFirst(FirstModule instance, FirstFragment firstFragment,
      FirstFactory firstFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providerFirst(firstFragment, firstFactory));
  }
}
