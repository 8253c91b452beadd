/*
 * Builds a FirstFactory from a FirstInteractor and a PreferencesDelegateImpl through
 * FirstModule.providerFirstFactory. By type, it links the other two factories in this package: it
 * takes the FirstInteractor that FirstModule_ProvideFirstInteractorFactory supplies, and it
 * returns the FirstFactory that FirstModule_ProviderFirstFactory takes, so together they run from
 * API and DAO to view model. Which providers are actually passed in is up to whoever calls create.
 */
package com.norbemex.supergood.ui.first.inject;

import com.norbemex.supergood.ui.first.interactor.FirstInteractor;
import com.norbemex.supergood.ui.first.viewmodel.FirstFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FirstModule_ProviderFirstFactoryFactory implements Factory<FirstFactory> {
  private final FirstModule module;

  private final Provider<FirstInteractor> firstInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public FirstModule_ProviderFirstFactoryFactory(FirstModule module,
      Provider<FirstInteractor> firstInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.firstInteractorProvider = firstInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  @Override
  public FirstFactory get() {
    // The interactor is fetched before the preferences delegate; a failure in either provider
    // propagates unchanged and the module is never reached.
    return providerFirstFactory(module, firstInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static FirstModule_ProviderFirstFactoryFactory create(FirstModule module,
      Provider<FirstInteractor> firstInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new FirstModule_ProviderFirstFactoryFactory(module, firstInteractorProvider, preferencesDelegateProvider);
  }

  // A null result from the module is rejected with a NullPointerException.
  public static FirstFactory providerFirstFactory(FirstModule instance,
      FirstInteractor firstInteractor, PreferencesDelegateImpl preferencesDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providerFirstFactory(firstInteractor, preferencesDelegate));
  }
}
