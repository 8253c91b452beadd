/*
 * Produces a CardViewModel for Dagger from a CardFragment and a CardFactory, both drawn from
 * providers, through CardModule.provideCardViewModel. By type it closes the card chain:
 * provideCardFactory needs a CardInteractor, this method needs a CardFactory, and
 * CardFragment_MembersInjector consumes a CardViewModel provider.
 */
package com.norbemex.supergood.ui.card_item.inject;

import com.norbemex.supergood.ui.card_item.CardFragment;
import com.norbemex.supergood.ui.card_item.viewmodel.CardFactory;
import com.norbemex.supergood.ui.card_item.viewmodel.CardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CardModule_ProvideCardViewModelFactory implements Factory<CardViewModel> {
  private final CardModule module;

  private final Provider<CardFragment> cardFragmentProvider;

  private final Provider<CardFactory> cardFactoryProvider;

  public CardModule_ProvideCardViewModelFactory(CardModule module,
      Provider<CardFragment> cardFragmentProvider, Provider<CardFactory> cardFactoryProvider) {
    this.module = module;
    this.cardFragmentProvider = cardFragmentProvider;
    this.cardFactoryProvider = cardFactoryProvider;
  }

  @Override
  public CardViewModel get() {
    // The fragment provider is queried before the factory provider on each call, and this class
    // caches neither result.
    return provideCardViewModel(module, cardFragmentProvider.get(), cardFactoryProvider.get());
  }

  public static CardModule_ProvideCardViewModelFactory create(CardModule module,
      Provider<CardFragment> cardFragmentProvider, Provider<CardFactory> cardFactoryProvider) {
    return new CardModule_ProvideCardViewModelFactory(module, cardFragmentProvider, cardFactoryProvider);
  }

  public static CardViewModel provideCardViewModel(CardModule instance, CardFragment cardFragment,
      CardFactory cardFactory) {
    // Throws NullPointerException if the module returns null, so no null view model leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCardViewModel(cardFragment, cardFactory));
  }
}
