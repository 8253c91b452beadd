/*
 * Assigns a PromotionItemViewModel from a provider to the promotionItemViewModel field of a
 * PromotionItemFragment, calling the provider once per injectMembers.
 */
package com.norbemex.supergood.ui.promotion;

import com.norbemex.supergood.ui.promotion.viewmodel.PromotionItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionItemFragment_MembersInjector implements MembersInjector<PromotionItemFragment> {
  private final Provider<PromotionItemViewModel> promotionItemViewModelProvider;

  public PromotionItemFragment_MembersInjector(
      Provider<PromotionItemViewModel> promotionItemViewModelProvider) {
    this.promotionItemViewModelProvider = promotionItemViewModelProvider;
  }

  public static MembersInjector<PromotionItemFragment> create(
      Provider<PromotionItemViewModel> promotionItemViewModelProvider) {
    return new PromotionItemFragment_MembersInjector(promotionItemViewModelProvider);
  }

  @Override
  public void injectMembers(PromotionItemFragment instance) {
    injectPromotionItemViewModel(instance, promotionItemViewModelProvider.get());
  }

  /**
   * The value is stored as given, null included, replacing anything set before. The static form
   * lets a caller inject a view model it already holds.
   */
  public static void injectPromotionItemViewModel(PromotionItemFragment instance,
      PromotionItemViewModel promotionItemViewModel) {
    instance.promotionItemViewModel = promotionItemViewModel;
  }
}
