/*
 * Assigns the bonus pay view model field of a BonusPayFragment: injectMembers reads one
 * BonusPayViewModel from the stored provider per call and passes it to injectBonusPayModel, which
 * writes the field.
 */
package com.norbemex.supergood.ui.bonus_pay;

import com.norbemex.supergood.ui.bonus_pay.viewmodel.BonusPayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusPayFragment_MembersInjector implements MembersInjector<BonusPayFragment> {
  private final Provider<BonusPayViewModel> bonusPayModelProvider;

  public BonusPayFragment_MembersInjector(Provider<BonusPayViewModel> bonusPayModelProvider) {
    this.bonusPayModelProvider = bonusPayModelProvider;
  }

  public static MembersInjector<BonusPayFragment> create(
      Provider<BonusPayViewModel> bonusPayModelProvider) {
    return new BonusPayFragment_MembersInjector(bonusPayModelProvider);
  }

  @Override
  public void injectMembers(BonusPayFragment instance) {
    injectBonusPayModel(instance, bonusPayModelProvider.get());
  }

  /**
   * Static, so a caller that already holds a view model can set the field without a provider. The
   * value, null included, is stored without a check.
   */
  public static void injectBonusPayModel(BonusPayFragment instance,
      BonusPayViewModel bonusPayModel) {
    instance.bonusPayModel = bonusPayModel;
  }
}
