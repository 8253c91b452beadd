/*
 * Produces a PromotionItemViewModel from a PromotionItemFragment and a PromotionItemFactory via
 * PromotionItemModule.providePromotionItemViewModel, reading both inputs from providers each time
 * get() runs. It closes the item chain of interactor, factory and view model, and its result type
 * is what PromotionItemFragment_MembersInjector stores in the fragment.
 */
package com.norbemex.supergood.ui.promotion.inject;

import com.norbemex.supergood.ui.promotion.PromotionItemFragment;
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionItemFactory;
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PromotionItemModule_ProvidePromotionItemViewModelFactory implements Factory<PromotionItemViewModel> {
  private final PromotionItemModule module;

  // Whatever fragment this provider returns is passed to the module unchecked.
  private final Provider<PromotionItemFragment> promotionItemFragmentProvider;

  private final Provider<PromotionItemFactory> promotionItemFactoryProvider;

  public PromotionItemModule_ProvidePromotionItemViewModelFactory(PromotionItemModule module,
      Provider<PromotionItemFragment> promotionItemFragmentProvider,
      Provider<PromotionItemFactory> promotionItemFactoryProvider) {
    this.module = module;
    this.promotionItemFragmentProvider = promotionItemFragmentProvider;
    this.promotionItemFactoryProvider = promotionItemFactoryProvider;
  }

  // The fragment is fetched before the factory, and neither is kept after the call.
  @Override
  public PromotionItemViewModel get() {
    return providePromotionItemViewModel(module, promotionItemFragmentProvider.get(), promotionItemFactoryProvider.get());
  }

  public static PromotionItemModule_ProvidePromotionItemViewModelFactory create(
      PromotionItemModule module, Provider<PromotionItemFragment> promotionItemFragmentProvider,
      Provider<PromotionItemFactory> promotionItemFactoryProvider) {
    return new PromotionItemModule_ProvidePromotionItemViewModelFactory(module, promotionItemFragmentProvider, promotionItemFactoryProvider);
  }

  // Static path that skips the providers but keeps the check, so a null from the module throws
  // NullPointerException.
  public static PromotionItemViewModel providePromotionItemViewModel(PromotionItemModule instance,
      PromotionItemFragment promotionItemFragment, PromotionItemFactory promotionItemFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionItemViewModel(promotionItemFragment, promotionItemFactory));
  }
}
