/*
 * Builds the BonusPayFactory that BonusPayModule.provideBasketFactory returns, feeding it a bonus
 * pay interactor and a preferences delegate. The constructor and create only keep references.
 * get() draws a value from each provider on every call, interactor first, and routes both through
 * the static provideBasketFactory. The result is not cached, and a null from the module makes that
 * helper throw a NullPointerException.
 */
package com.norbemex.supergood.ui.bonus_pay.inject;

import com.norbemex.supergood.ui.bonus_pay.interactor.BonusPayInteractor;
import com.norbemex.supergood.ui.bonus_pay.viewmodel.BonusPayFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BonusPayModule_ProvideBasketFactoryFactory implements Factory<BonusPayFactory> {
  private final BonusPayModule module;

  private final Provider<BonusPayInteractor> bonusPayInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public BonusPayModule_ProvideBasketFactoryFactory(BonusPayModule module,
      Provider<BonusPayInteractor> bonusPayInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.bonusPayInteractorProvider = bonusPayInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  @Override
  public BonusPayFactory get() {
    // The interactor goes before the preferences delegate to match the module method's parameters.
    // If either provider throws, the module method is not called.
    return provideBasketFactory(module, bonusPayInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static BonusPayModule_ProvideBasketFactoryFactory create(BonusPayModule module,
      Provider<BonusPayInteractor> bonusPayInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new BonusPayModule_ProvideBasketFactoryFactory(module, bonusPayInteractorProvider, preferencesDelegateProvider);
  }

  public static BonusPayFactory provideBasketFactory(BonusPayModule instance,
      BonusPayInteractor bonusPayInteractor, PreferencesDelegateImpl preferencesDelegate) {
    // Passes a non-null factory straight back; a null one becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketFactory(bonusPayInteractor, preferencesDelegate));
  }
}
