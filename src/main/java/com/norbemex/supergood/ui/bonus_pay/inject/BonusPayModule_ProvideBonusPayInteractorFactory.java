/*
 * Creates a BonusPayInteractor by passing an API client and a DAO to
 * BonusPayModule.provideBonusPayInteractor. get() pulls one value from each provider per call, the
 * API first, and goes through the static helper. That helper throws a NullPointerException if the
 * module returns null.
 */
package com.norbemex.supergood.ui.bonus_pay.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.bonus_pay.interactor.BonusPayInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BonusPayModule_ProvideBonusPayInteractorFactory implements Factory<BonusPayInteractor> {
  private final BonusPayModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> superGoodDaoProvider;

  public BonusPayModule_ProvideBonusPayInteractorFactory(BonusPayModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> superGoodDaoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.superGoodDaoProvider = superGoodDaoProvider;
  }

  @Override
  public BonusPayInteractor get() {
    // Nothing is stored here, so two get() calls make two calls to the module method.
    return provideBonusPayInteractor(module, apiProvider.get(), superGoodDaoProvider.get());
  }

  public static BonusPayModule_ProvideBonusPayInteractorFactory create(BonusPayModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> superGoodDaoProvider) {
    return new BonusPayModule_ProvideBonusPayInteractorFactory(module, apiProvider, superGoodDaoProvider);
  }

  public static BonusPayInteractor provideBonusPayInteractor(BonusPayModule instance,
      SuperGoodApi api, SuperGoodDao superGoodDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideBonusPayInteractor(api, superGoodDao));
  }
}
