/*
 * Builds a PromotionItemFactory from a PromotionInteractor and a PreferencesDelegateImpl through
 * PromotionItemModule.providePromotionItemFactory. Its interactor input is the type
 * PromotionItemModule_ProvidePromotionInteractorFactory returns, and its output is the factory
 * type the promotion item view model factory requires.
 */
package com.norbemex.supergood.ui.promotion.inject;

import com.norbemex.supergood.ui.promotion.interactor.PromotionInteractor;
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionItemFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PromotionItemModule_ProvidePromotionItemFactoryFactory implements Factory<PromotionItemFactory> {
  private final PromotionItemModule module;

  private final Provider<PromotionInteractor> promotionInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public PromotionItemModule_ProvidePromotionItemFactoryFactory(PromotionItemModule module,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.promotionInteractorProvider = promotionInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  // The interactor provider runs before the preferences provider, following Java's left-to-right
  // argument order. Each call repeats both fetches and the module call.
  @Override
  public PromotionItemFactory get() {
    return providePromotionItemFactory(module, promotionInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static PromotionItemModule_ProvidePromotionItemFactoryFactory create(
      PromotionItemModule module, Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new PromotionItemModule_ProvidePromotionItemFactoryFactory(module, promotionInteractorProvider, preferencesDelegateProvider);
  }

  // Lets a caller with both dependencies in hand get the same null-checked result without
  // providers. A null from the module raises NullPointerException.
  public static PromotionItemFactory providePromotionItemFactory(PromotionItemModule instance,
      PromotionInteractor promotionInteractor, PreferencesDelegateImpl preferencesDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionItemFactory(promotionInteractor, preferencesDelegate));
  }
}
