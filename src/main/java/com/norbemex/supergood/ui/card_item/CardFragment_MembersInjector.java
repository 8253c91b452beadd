/*
 * Assigns a CardViewModel taken from a Provider to the cardViewModel field of an existing
 * CardFragment.
 */
package com.norbemex.supergood.ui.card_item;

import com.norbemex.supergood.ui.card_item.viewmodel.CardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  private final Provider<CardViewModel> cardViewModelProvider;

  public CardFragment_MembersInjector(Provider<CardViewModel> cardViewModelProvider) {
    this.cardViewModelProvider = cardViewModelProvider;
  }

  public static MembersInjector<CardFragment> create(
      Provider<CardViewModel> cardViewModelProvider) {
    return new CardFragment_MembersInjector(cardViewModelProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    injectCardViewModel(instance, cardViewModelProvider.get());
  }

  public static void injectCardViewModel(CardFragment instance, CardViewModel cardViewModel) {
    // Because the field is written directly, cardViewModel cannot be private in CardFragment. The
    // static form lets a caller inject a view model it already has without going through a
    // provider.
    instance.cardViewModel = cardViewModel;
  }
}
