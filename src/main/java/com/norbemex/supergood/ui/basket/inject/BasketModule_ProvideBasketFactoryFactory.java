/*
 * Creates a BasketFactory from a basket interactor and a preferences delegate via
 * BasketModule.provideBasketFactory. create and the constructor only store the module and
 * providers. The work happens in get(), which resolves both providers on each call and passes the
 * values to the static provideBasketFactory. That helper can also be called directly with ready
 * values, and on both paths a null from the module ends in a NullPointerException.
 */
package com.norbemex.supergood.ui.basket.inject;

import com.norbemex.supergood.ui.basket.interactor.BasketInteractor;
import com.norbemex.supergood.ui.basket.viewmodel.BasketFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BasketModule_ProvideBasketFactoryFactory implements Factory<BasketFactory> {
  private final BasketModule module;

  private final Provider<BasketInteractor> basketInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public BasketModule_ProvideBasketFactoryFactory(BasketModule module,
      Provider<BasketInteractor> basketInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.basketInteractorProvider = basketInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  @Override
  public BasketFactory get() {
    // Interactor first, preferences second. This follows the module method's parameter order,
    // which is the reverse of the addresses factory above.
    return provideBasketFactory(module, basketInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static BasketModule_ProvideBasketFactoryFactory create(BasketModule module,
      Provider<BasketInteractor> basketInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new BasketModule_ProvideBasketFactoryFactory(module, basketInteractorProvider, preferencesDelegateProvider);
  }

  public static BasketFactory provideBasketFactory(BasketModule instance,
      BasketInteractor basketInteractor, PreferencesDelegateImpl preferencesDelegate) {
    // Returns the module's factory unchanged when it is not null.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketFactory(basketInteractor, preferencesDelegate));
  }
}
