/*
 * Produces a BonusViewModel for Dagger from a BonusesFragment and a BonusFactory, both taken from
 * providers and passed to BonusModule.provideBonusViewModel. The shown classes link by type:
 * provideBonusFactory needs a BonusInteractor, this method needs a BonusFactory, and
 * BonusesFragment_MembersInjector consumes a BonusViewModel provider.
 */
package com.norbemex.supergood.ui.bonuspromo.inject;

import com.norbemex.supergood.ui.bonuspromo.BonusesFragment;
import com.norbemex.supergood.ui.bonuspromo.viewmodel.BonusFactory;
import com.norbemex.supergood.ui.bonuspromo.viewmodel.BonusViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BonusModule_ProvideBonusViewModelFactory implements Factory<BonusViewModel> {
  private final BonusModule module;

  private final Provider<BonusesFragment> bonusFragmentProvider;

  private final Provider<BonusFactory> bonusFactoryProvider;

  public BonusModule_ProvideBonusViewModelFactory(BonusModule module,
      Provider<BonusesFragment> bonusFragmentProvider,
      Provider<BonusFactory> bonusFactoryProvider) {
    this.module = module;
    this.bonusFragmentProvider = bonusFragmentProvider;
    this.bonusFactoryProvider = bonusFactoryProvider;
  }

  @Override
  public BonusViewModel get() {
    // The fragment is requested from its provider on every get(), so each view model is built for
    // whatever fragment that provider returns at that moment.
    return provideBonusViewModel(module, bonusFragmentProvider.get(), bonusFactoryProvider.get());
  }

  public static BonusModule_ProvideBonusViewModelFactory create(BonusModule module,
      Provider<BonusesFragment> bonusFragmentProvider,
      Provider<BonusFactory> bonusFactoryProvider) {
    return new BonusModule_ProvideBonusViewModelFactory(module, bonusFragmentProvider, bonusFactoryProvider);
  }

  public static BonusViewModel provideBonusViewModel(BonusModule instance,
      BonusesFragment bonusFragment, BonusFactory bonusFactory) {
    // Throws NullPointerException if the module returns null, so no null view model leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusViewModel(bonusFragment, bonusFactory));
  }
}
