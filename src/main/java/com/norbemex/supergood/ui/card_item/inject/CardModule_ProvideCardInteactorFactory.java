/*
 * Supplies a CardInteractor by passing a SuperGoodApi and a SuperGoodDao, fetched from providers,
 * to CardModule.provideCardInteactor. create() and the constructor take the same three arguments,
 * so either one builds an equivalent factory.
 */
package com.norbemex.supergood.ui.card_item.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.card_item.interactor.CardInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CardModule_ProvideCardInteactorFactory implements Factory<CardInteractor> {
  private final CardModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public CardModule_ProvideCardInteactorFactory(CardModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CardInteractor get() {
    // Every call fetches the API and the DAO again before building the interactor, so the result
    // is only as shared as those providers make it.
    return provideCardInteactor(module, apiProvider.get(), daoProvider.get());
  }

  public static CardModule_ProvideCardInteactorFactory create(CardModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new CardModule_ProvideCardInteactorFactory(module, apiProvider, daoProvider);
  }

  public static CardInteractor provideCardInteactor(CardModule instance, SuperGoodApi api,
      SuperGoodDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardInteactor(api, dao));
  }
}
