/*
 * Supplies a CategoryInteractor built from an API client and a DAO by
 * CategoryModule.provideCategoryInteractor. get() resolves the API provider, then the DAO
 * provider, and hands both to the static helper. A null from the module makes that helper throw.
 */
package com.norbemex.supergood.ui.category.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.category.interactor.CategoryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CategoryModule_ProvideCategoryInteractorFactory implements Factory<CategoryInteractor> {
  private final CategoryModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public CategoryModule_ProvideCategoryInteractorFactory(CategoryModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CategoryInteractor get() {
    // No instance is cached, so each call asks both providers again and runs the module method
    // again.
    return provideCategoryInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static CategoryModule_ProvideCategoryInteractorFactory create(CategoryModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new CategoryModule_ProvideCategoryInteractorFactory(module, apiProvider, daoProvider);
  }

  public static CategoryInteractor provideCategoryInteractor(CategoryModule instance,
      SuperGoodApi api, SuperGoodDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryInteractor(api, dao));
  }
}
