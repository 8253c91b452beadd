/*
 * Injects an ActiveOrdersViewModel into the activeOrderViewModel field of an ActiveOrdersFragment
 * for Dagger. Each injectMembers call asks the provider given at construction for one view model,
 * and the static helper writes it straight into the fragment, so that field must be reachable from
 * this package.
 */
package com.norbemex.supergood.ui.active_orders;

import com.norbemex.supergood.ui.active_orders.viewmodel.ActiveOrdersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveOrdersFragment_MembersInjector implements MembersInjector<ActiveOrdersFragment> {
  private final Provider<ActiveOrdersViewModel> activeOrderViewModelProvider;

  public ActiveOrdersFragment_MembersInjector(
      Provider<ActiveOrdersViewModel> activeOrderViewModelProvider) {
    this.activeOrderViewModelProvider = activeOrderViewModelProvider;
  }

  public static MembersInjector<ActiveOrdersFragment> create(
      Provider<ActiveOrdersViewModel> activeOrderViewModelProvider) {
    return new ActiveOrdersFragment_MembersInjector(activeOrderViewModelProvider);
  }

  @Override
  public void injectMembers(ActiveOrdersFragment instance) {
    // The provider is queried again on every injection, so whether fragments share one view model
    // depends only on the provider's scope.
    injectActiveOrderViewModel(instance, activeOrderViewModelProvider.get());
  }

  public static void injectActiveOrderViewModel(ActiveOrdersFragment instance,
      ActiveOrdersViewModel activeOrderViewModel) {
    instance.activeOrderViewModel = activeOrderViewModel;
  }
}
