/*
 * Produces a PromotionViewModel from a PromotionFragment and a PromotionFactory via
 * PromotionModule.providePromotionViewModel, fetching both from providers on every get(). Its
 * result type is what PromotionFragment_MembersInjector assigns to the fragment.
 */
package com.norbemex.supergood.ui.promotion.inject;

import com.norbemex.supergood.ui.promotion.PromotionFragment;
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionFactory;
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PromotionModule_ProvidePromotionViewModelFactory implements Factory<PromotionViewModel> {
  private final PromotionModule module;

  private final Provider<PromotionFragment> promotionFragmentProvider;

  // Supplies the PromotionFactory type built by PromotionModule_ProvidePromotionFactoryFactory and
  // is read fresh on each get().
  private final Provider<PromotionFactory> promotionFactoryProvider;

  public PromotionModule_ProvidePromotionViewModelFactory(PromotionModule module,
      Provider<PromotionFragment> promotionFragmentProvider,
      Provider<PromotionFactory> promotionFactoryProvider) {
    this.module = module;
    this.promotionFragmentProvider = promotionFragmentProvider;
    this.promotionFactoryProvider = promotionFactoryProvider;
  }

  // The fragment is fetched before the factory, and an exception from either provider stops the
  // call before the module runs.
  @Override
  public PromotionViewModel get() {
    return providePromotionViewModel(module, promotionFragmentProvider.get(), promotionFactoryProvider.get());
  }

  public static PromotionModule_ProvidePromotionViewModelFactory create(PromotionModule module,
      Provider<PromotionFragment> promotionFragmentProvider,
      Provider<PromotionFactory> promotionFactoryProvider) {
    return new PromotionModule_ProvidePromotionViewModelFactory(module, promotionFragmentProvider, promotionFactoryProvider);
  }

  // Static path for callers holding both values. The result still passes the null check, which
  // throws NullPointerException if the module returns null.
  public static PromotionViewModel providePromotionViewModel(PromotionModule instance,
      PromotionFragment promotionFragment, PromotionFactory promotionFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionViewModel(promotionFragment, promotionFactory));
  }
}
