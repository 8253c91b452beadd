/*
 * Supplies ActiveOrderFactory instances to Dagger by delegating to
 * ActiveOrderModule.provideActiveOrderFactory. Each get() pulls an ActiveOrderInteractor and a
 * PreferencesDelegateImpl from their providers and passes them, with the stored module, to the
 * static provideActiveOrderFactory helper, which refuses a null result.
 */
package com.norbemex.supergood.ui.active_orders.inject;

import com.norbemex.supergood.ui.active_orders.interactor.ActiveOrderInteractor;
import com.norbemex.supergood.ui.active_orders.viewmodel.ActiveOrderFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveOrderModule_ProvideActiveOrderFactoryFactory implements Factory<ActiveOrderFactory> {
  /**
   * Module whose provideActiveOrderFactory method actually builds the factory; it is kept so every
   * get() can call it again.
   */
  private final ActiveOrderModule module;

  private final Provider<ActiveOrderInteractor> activeOrderInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public ActiveOrderModule_ProvideActiveOrderFactoryFactory(ActiveOrderModule module,
      Provider<ActiveOrderInteractor> activeOrderInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.activeOrderInteractorProvider = activeOrderInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  @Override
  public ActiveOrderFactory get() {
    // Both dependencies are resolved on every call, interactor first and preferences second, and
    // nothing is cached here.
    return provideActiveOrderFactory(module, activeOrderInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static ActiveOrderModule_ProvideActiveOrderFactoryFactory create(ActiveOrderModule module,
      Provider<ActiveOrderInteractor> activeOrderInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new ActiveOrderModule_ProvideActiveOrderFactoryFactory(module, activeOrderInteractorProvider, preferencesDelegateProvider);
  }

  public static ActiveOrderFactory provideActiveOrderFactory(ActiveOrderModule instance,
      ActiveOrderInteractor activeOrderInteractor, PreferencesDelegateImpl preferencesDelegate) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveOrderFactory(activeOrderInteractor, preferencesDelegate));
  }
}
