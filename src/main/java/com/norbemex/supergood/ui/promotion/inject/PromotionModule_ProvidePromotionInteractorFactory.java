/*
 * Supplies a PromotionInteractor through PromotionModule.providePromotionInteractor, fed by a
 * SuperGoodApi and a SuperGoodDao taken from providers.
 */
package com.norbemex.supergood.ui.promotion.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.promotion.interactor.PromotionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PromotionModule_ProvidePromotionInteractorFactory implements Factory<PromotionInteractor> {
  // Held as given with no null check, so a null module fails only when get() runs.
  private final PromotionModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public PromotionModule_ProvidePromotionInteractorFactory(PromotionModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  // Each call fetches the API, then the DAO, then runs the module, so this class does not arrange
  // for one interactor to be shared across callers.
  @Override
  public PromotionInteractor get() {
    return providePromotionInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static PromotionModule_ProvidePromotionInteractorFactory create(PromotionModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new PromotionModule_ProvidePromotionInteractorFactory(module, apiProvider, daoProvider);
  }

  public static PromotionInteractor providePromotionInteractor(PromotionModule instance,
      SuperGoodApi api, SuperGoodDao dao) {
    // NullPointerException replaces a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionInteractor(api, dao));
  }
}
