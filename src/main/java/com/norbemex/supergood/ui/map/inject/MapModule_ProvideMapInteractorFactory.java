/*
 * Supplies a MapInteractor, built by MapModule.provideMapInteractor from a SuperGoodApi and a
 * SuperGoodDao. Its result type is the second input of MapModule_ProvideMapFactoryFactory. On
 * every get call it fetches the API and then the DAO from their providers and calls the module
 * again.
 */
package com.norbemex.supergood.ui.map.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.map.interactor.MapInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapModule_ProvideMapInteractorFactory implements Factory<MapInteractor> {
  private final MapModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public MapModule_ProvideMapInteractorFactory(MapModule module, Provider<SuperGoodApi> apiProvider,
      Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public MapInteractor get() {
    return provideMapInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static MapModule_ProvideMapInteractorFactory create(MapModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new MapModule_ProvideMapInteractorFactory(module, apiProvider, daoProvider);
  }

  // Callers that already hold the api and dao can use this directly; a null result throws
  // NullPointerException instead of being returned.
  public static MapInteractor provideMapInteractor(MapModule instance, SuperGoodApi api,
      SuperGoodDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapInteractor(api, dao));
  }
}
