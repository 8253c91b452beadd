/*
 * Yields a BasketViewModel by passing a BasketFragment and a BasketFactory to
 * BasketModule.provideBasketViewModel. The module and both providers are final and set once. Each
 * get() call resolves the fragment and then the factory, and the static helper checks the module's
 * return for null. get() and a direct static call both end at the same module method.
 */
package com.norbemex.supergood.ui.basket.inject;

import com.norbemex.supergood.ui.basket.BasketFragment;
import com.norbemex.supergood.ui.basket.viewmodel.BasketFactory;
import com.norbemex.supergood.ui.basket.viewmodel.BasketViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BasketModule_ProvideBasketViewModelFactory implements Factory<BasketViewModel> {
  private final BasketModule module;

  private final Provider<BasketFragment> basketFragmentProvider;

  private final Provider<BasketFactory> basketFactoryProvider;

  public BasketModule_ProvideBasketViewModelFactory(BasketModule module,
      Provider<BasketFragment> basketFragmentProvider,
      Provider<BasketFactory> basketFactoryProvider) {
    this.module = module;
    this.basketFragmentProvider = basketFragmentProvider;
    this.basketFactoryProvider = basketFactoryProvider;
  }

  @Override
  public BasketViewModel get() {
    return provideBasketViewModel(module, basketFragmentProvider.get(), basketFactoryProvider.get());
  }

  public static BasketModule_ProvideBasketViewModelFactory create(BasketModule module,
      Provider<BasketFragment> basketFragmentProvider,
      Provider<BasketFactory> basketFactoryProvider) {
    return new BasketModule_ProvideBasketViewModelFactory(module, basketFragmentProvider, basketFactoryProvider);
  }

  public static BasketViewModel provideBasketViewModel(BasketModule instance,
      BasketFragment basketFragment, BasketFactory basketFactory) {
    // Throws a NullPointerException if the module returns null; otherwise the module's value is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketViewModel(basketFragment, basketFactory));
  }
}
