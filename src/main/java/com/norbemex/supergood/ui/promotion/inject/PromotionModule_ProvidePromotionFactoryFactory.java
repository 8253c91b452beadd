/*
 * Builds a PromotionFactory from a PromotionInteractor and a PreferencesDelegateImpl through
 * PromotionModule.providePromotionFactory. It is the PromotionModule counterpart of the item
 * factory factory: same inputs, but a different module and a PromotionFactory result.
 */
package com.norbemex.supergood.ui.promotion.inject;

import com.norbemex.supergood.ui.promotion.interactor.PromotionInteractor;
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PromotionModule_ProvidePromotionFactoryFactory implements Factory<PromotionFactory> {
  private final PromotionModule module;

  // Its type matches what PromotionModule_ProvidePromotionInteractorFactory supplies.
  private final Provider<PromotionInteractor> promotionInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public PromotionModule_ProvidePromotionFactoryFactory(PromotionModule module,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.promotionInteractorProvider = promotionInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  // Both providers are queried on every call, interactor first, and no instance is held between
  // calls.
  @Override
  public PromotionFactory get() {
    return providePromotionFactory(module, promotionInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static PromotionModule_ProvidePromotionFactoryFactory create(PromotionModule module,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new PromotionModule_ProvidePromotionFactoryFactory(module, promotionInteractorProvider, preferencesDelegateProvider);
  }

  // A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
  public static PromotionFactory providePromotionFactory(PromotionModule instance,
      PromotionInteractor promotionInteractor, PreferencesDelegateImpl preferencesDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionFactory(promotionInteractor, preferencesDelegate));
  }
}
