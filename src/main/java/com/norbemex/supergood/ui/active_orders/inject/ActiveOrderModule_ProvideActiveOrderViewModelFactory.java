/*
 * Supplies ActiveOrdersViewModel instances to Dagger through
 * ActiveOrderModule.provideActiveOrderViewModel. Each get() obtains an ActiveOrdersFragment and an
 * ActiveOrderFactory from their providers, and the static helper lets the module build the view
 * model from them, then checks it is not null. The result has the type that
 * ActiveOrdersFragment_MembersInjector writes into the fragment.
 */
package com.norbemex.supergood.ui.active_orders.inject;

import com.norbemex.supergood.ui.active_orders.ActiveOrdersFragment;
import com.norbemex.supergood.ui.active_orders.viewmodel.ActiveOrderFactory;
import com.norbemex.supergood.ui.active_orders.viewmodel.ActiveOrdersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveOrderModule_ProvideActiveOrderViewModelFactory implements Factory<ActiveOrdersViewModel> {
  private final ActiveOrderModule module;

  private final Provider<ActiveOrdersFragment> activeOrdersFragmentProvider;

  private final Provider<ActiveOrderFactory> activeOrderFactoryProvider;

  public ActiveOrderModule_ProvideActiveOrderViewModelFactory(ActiveOrderModule module,
      Provider<ActiveOrdersFragment> activeOrdersFragmentProvider,
      Provider<ActiveOrderFactory> activeOrderFactoryProvider) {
    this.module = module;
    this.activeOrdersFragmentProvider = activeOrdersFragmentProvider;
    this.activeOrderFactoryProvider = activeOrderFactoryProvider;
  }

  @Override
  public ActiveOrdersViewModel get() {
    // The fragment is requested before the factory, and both are resolved on every call, so each
    // request reaches the module and yields whatever it returns then.
    return provideActiveOrderViewModel(module, activeOrdersFragmentProvider.get(), activeOrderFactoryProvider.get());
  }

  public static ActiveOrderModule_ProvideActiveOrderViewModelFactory create(
      ActiveOrderModule module, Provider<ActiveOrdersFragment> activeOrdersFragmentProvider,
      Provider<ActiveOrderFactory> activeOrderFactoryProvider) {
    return new ActiveOrderModule_ProvideActiveOrderViewModelFactory(module, activeOrdersFragmentProvider, activeOrderFactoryProvider);
  }

  public static ActiveOrdersViewModel provideActiveOrderViewModel(ActiveOrderModule instance,
      ActiveOrdersFragment activeOrdersFragment, ActiveOrderFactory activeOrderFactory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than letting null reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveOrderViewModel(activeOrdersFragment, activeOrderFactory));
  }
}
