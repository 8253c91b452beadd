/*
 * Assigns a PromotionViewModel from a provider to the promotionViewModel field of a
 * PromotionFragment. injectMembers fetches one value per call and hands it to the static setter.
 */
package com.norbemex.supergood.ui.promotion;

import com.norbemex.supergood.ui.promotion.viewmodel.PromotionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionFragment_MembersInjector implements MembersInjector<PromotionFragment> {
  private final Provider<PromotionViewModel> promotionViewModelProvider;

  public PromotionFragment_MembersInjector(
      Provider<PromotionViewModel> promotionViewModelProvider) {
    this.promotionViewModelProvider = promotionViewModelProvider;
  }

  public static MembersInjector<PromotionFragment> create(
      Provider<PromotionViewModel> promotionViewModelProvider) {
    return new PromotionFragment_MembersInjector(promotionViewModelProvider);
  }

  @Override
  public void injectMembers(PromotionFragment instance) {
    injectPromotionViewModel(instance, promotionViewModelProvider.get());
  }

  /**
   * Direct field write without a null check, so the field must be visible to this package. Callers
   * can pass an existing view model here instead of using a provider.
   */
  public static void injectPromotionViewModel(PromotionFragment instance,
      PromotionViewModel promotionViewModel) {
    instance.promotionViewModel = promotionViewModel;
  }
}
