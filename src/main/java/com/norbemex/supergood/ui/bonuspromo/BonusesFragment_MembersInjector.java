/*
 * Sets the bonusViewModel field of an already constructed BonusesFragment from a Provider, so
 * Dagger can fill the fragment after other code creates it.
 */
package com.norbemex.supergood.ui.bonuspromo;

import com.norbemex.supergood.ui.bonuspromo.viewmodel.BonusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusesFragment_MembersInjector implements
        MembersInjector<BonusesFragment> {
  private final Provider<BonusViewModel> bonusViewModelProvider;

  public BonusesFragment_MembersInjector(Provider<BonusViewModel> bonusViewModelProvider) {
    this.bonusViewModelProvider = bonusViewModelProvider;
  }

  public static MembersInjector<BonusesFragment> create(
      Provider<BonusViewModel> bonusViewModelProvider) {
    return new BonusesFragment_MembersInjector(bonusViewModelProvider);
  }

  @Override
  public void injectMembers(BonusesFragment instance) {
    // The provider is asked for a view model on every call, so injecting the same fragment twice
    // overwrites the field with whatever the provider returns the second time.
    injectBonusViewModel(instance, bonusViewModelProvider.get());
  }

  public static void injectBonusViewModel(BonusesFragment instance,
      BonusViewModel bonusViewModel) {
    instance.bonusViewModel = bonusViewModel;
  }
}
