/*
 * Builds a BonusFactory for Dagger by taking a PreferencesDelegateImpl and a BonusInteractor from
 * their providers and passing both to BonusModule.provideBonusFactory. get() resolves these
 * dependencies when a factory is requested. The static provideBonusFactory lets a caller pass
 * objects it already holds and skip the providers.
 */
package com.norbemex.supergood.ui.bonuspromo.inject;

import com.norbemex.supergood.ui.bonuspromo.interactor.BonusInteractor;
import com.norbemex.supergood.ui.bonuspromo.viewmodel.BonusFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BonusModule_ProvideBonusFactoryFactory implements Factory<BonusFactory> {
  private final BonusModule module;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  private final Provider<BonusInteractor> bonusInteractorProvider;

  public BonusModule_ProvideBonusFactoryFactory(BonusModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<BonusInteractor> bonusInteractorProvider) {
    this.module = module;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
    this.bonusInteractorProvider = bonusInteractorProvider;
  }

  @Override
  public BonusFactory get() {
    // Java evaluates arguments left to right, so the preferences provider is queried before the
    // interactor provider, and every call to get() queries both again.
    return provideBonusFactory(module, preferencesDelegateProvider.get(), bonusInteractorProvider.get());
  }

  public static BonusModule_ProvideBonusFactoryFactory create(BonusModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<BonusInteractor> bonusInteractorProvider) {
    return new BonusModule_ProvideBonusFactoryFactory(module, preferencesDelegateProvider, bonusInteractorProvider);
  }

  public static BonusFactory provideBonusFactory(BonusModule instance,
      PreferencesDelegateImpl preferencesDelegate, BonusInteractor bonusInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null BonusFactory never leaves this class.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusFactory(preferencesDelegate, bonusInteractor));
  }
}
