/*
 * Supplies a FirstInteractor by fetching a SuperGoodApi and a SuperGoodDao from their providers
 * and handing both to FirstModule.provideFirstInteractor. The constructor and create only store
 * the module and the two providers. Nothing is built until get runs, and every get call repeats
 * both lookups and the module call.
 */
package com.norbemex.supergood.ui.first.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.first.interactor.FirstInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FirstModule_ProvideFirstInteractorFactory implements Factory<FirstInteractor> {
  private final FirstModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public FirstModule_ProvideFirstInteractorFactory(FirstModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public FirstInteractor get() {
    return provideFirstInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static FirstModule_ProvideFirstInteractorFactory create(FirstModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new FirstModule_ProvideFirstInteractorFactory(module, apiProvider, daoProvider);
  }

  // Takes arguments that are already built, so callers can skip the providers; a null result from
  // the module is turned into a NullPointerException rather than returned.
  public static FirstInteractor provideFirstInteractor(FirstModule instance, SuperGoodApi api,
      SuperGoodDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirstInteractor(api, dao));
  }
}
