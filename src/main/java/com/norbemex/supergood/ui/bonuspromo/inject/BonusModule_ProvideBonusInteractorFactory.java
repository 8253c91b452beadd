/*
 * Supplies a BonusInteractor to Dagger by fetching a SuperGoodApi and a SuperGoodDao from their
 * providers and passing them to BonusModule.provideBonusInteractor. The module instance is fixed
 * at construction, while the API and DAO are fetched again on each get().
 */
package com.norbemex.supergood.ui.bonuspromo.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.bonuspromo.interactor.BonusInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BonusModule_ProvideBonusInteractorFactory implements Factory<BonusInteractor> {
  private final BonusModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public BonusModule_ProvideBonusInteractorFactory(BonusModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public BonusInteractor get() {
    return provideBonusInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static BonusModule_ProvideBonusInteractorFactory create(BonusModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new BonusModule_ProvideBonusInteractorFactory(module, apiProvider, daoProvider);
  }

  public static BonusInteractor provideBonusInteractor(BonusModule instance, SuperGoodApi api,
      SuperGoodDao dao) {
    // A null result from the module method surfaces here as a NullPointerException rather than as
    // a null interactor handed to whoever requested it.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusInteractor(api, dao));
  }
}
