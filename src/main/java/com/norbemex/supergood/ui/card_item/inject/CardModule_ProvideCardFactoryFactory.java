/*
 * Builds a CardFactory for Dagger by taking a CardInteractor and a PreferencesDelegateImpl from
 * providers and passing them to CardModule.provideCardFactory. Unlike the bonus factory, the
 * interactor comes first in every signature here. The argument order in get() has to follow the
 * module method's parameter order.
 */
package com.norbemex.supergood.ui.card_item.inject;

import com.norbemex.supergood.ui.card_item.interactor.CardInteractor;
import com.norbemex.supergood.ui.card_item.viewmodel.CardFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CardModule_ProvideCardFactoryFactory implements Factory<CardFactory> {
  private final CardModule module;

  private final Provider<CardInteractor> cardInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public CardModule_ProvideCardFactoryFactory(CardModule module,
      Provider<CardInteractor> cardInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.cardInteractorProvider = cardInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  @Override
  public CardFactory get() {
    // Both providers are queried again on each call, interactor first, because Java evaluates
    // arguments left to right.
    return provideCardFactory(module, cardInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static CardModule_ProvideCardFactoryFactory create(CardModule module,
      Provider<CardInteractor> cardInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new CardModule_ProvideCardFactoryFactory(module, cardInteractorProvider, preferencesDelegateProvider);
  }

  public static CardFactory provideCardFactory(CardModule instance, CardInteractor cardInteractor,
      PreferencesDelegateImpl preferencesDelegate) {
    // If the module returns a null CardFactory, checkNotNullFromProvides throws
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCardFactory(cardInteractor, preferencesDelegate));
  }
}
