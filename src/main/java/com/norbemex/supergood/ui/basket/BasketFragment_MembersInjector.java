/*
 * Fills the basket view model field of a BasketFragment: injectMembers takes one BasketViewModel
 * from the stored provider per call and routes it through the static injectBasketModel, which
 * assigns the field directly.
 */
package com.norbemex.supergood.ui.basket;

import com.norbemex.supergood.ui.basket.viewmodel.BasketViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<BasketViewModel> basketModelProvider;

  public BasketFragment_MembersInjector(Provider<BasketViewModel> basketModelProvider) {
    this.basketModelProvider = basketModelProvider;
  }

  public static MembersInjector<BasketFragment> create(
      Provider<BasketViewModel> basketModelProvider) {
    return new BasketFragment_MembersInjector(basketModelProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    injectBasketModel(instance, basketModelProvider.get());
  }

  /**
   * Plain assignment with no null check, so the field must be reachable from this package, and it
   * is overwritten on every call.
   */
  public static void injectBasketModel(BasketFragment instance, BasketViewModel basketModel) {
    instance.basketModel = basketModel;
  }
}
