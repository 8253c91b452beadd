/*
 * Returns a BonusPayViewModel made by BonusPayModule.provideBasketViewModel from a
 * BonusPayFragment and a BonusPayFactory. get() asks the fragment provider first, then the factory
 * provider, and hands both to the static helper, which enforces a non-null result. No value is
 * held between calls, so each get() invokes the module once more.
 */
package com.norbemex.supergood.ui.bonus_pay.inject;

import com.norbemex.supergood.ui.bonus_pay.BonusPayFragment;
import com.norbemex.supergood.ui.bonus_pay.viewmodel.BonusPayFactory;
import com.norbemex.supergood.ui.bonus_pay.viewmodel.BonusPayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BonusPayModule_ProvideBasketViewModelFactory implements Factory<BonusPayViewModel> {
  private final BonusPayModule module;

  private final Provider<BonusPayFragment> bonusPayFragmentProvider;

  private final Provider<BonusPayFactory> bonusPayFactoryProvider;

  public BonusPayModule_ProvideBasketViewModelFactory(BonusPayModule module,
      Provider<BonusPayFragment> bonusPayFragmentProvider,
      Provider<BonusPayFactory> bonusPayFactoryProvider) {
    this.module = module;
    this.bonusPayFragmentProvider = bonusPayFragmentProvider;
    this.bonusPayFactoryProvider = bonusPayFactoryProvider;
  }

  @Override
  public BonusPayViewModel get() {
    return provideBasketViewModel(module, bonusPayFragmentProvider.get(), bonusPayFactoryProvider.get());
  }

  public static BonusPayModule_ProvideBasketViewModelFactory create(BonusPayModule module,
      Provider<BonusPayFragment> bonusPayFragmentProvider,
      Provider<BonusPayFactory> bonusPayFactoryProvider) {
    return new BonusPayModule_ProvideBasketViewModelFactory(module, bonusPayFragmentProvider, bonusPayFactoryProvider);
  }

  public static BonusPayViewModel provideBasketViewModel(BonusPayModule instance,
      BonusPayFragment bonusPayFragment, BonusPayFactory bonusPayFactory) {
    // Throws a NullPointerException if the module yields null, so a caller never receives a null
    // view model from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketViewModel(bonusPayFragment, bonusPayFactory));
  }
}
