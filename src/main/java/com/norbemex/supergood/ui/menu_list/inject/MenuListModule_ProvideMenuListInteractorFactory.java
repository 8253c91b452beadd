/*
 * Supplies a MenuListInteractor, built by MenuListModule.provideMenuListInteractor from a
 * SuperGoodApi and a SuperGoodDao. It keeps the module and two providers in final fields set only
 * by the constructor. Every get call fetches the API first, then the DAO, and calls the module
 * again.
 */
package com.norbemex.supergood.ui.menu_list.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.menu_list.interactor.MenuListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MenuListModule_ProvideMenuListInteractorFactory implements Factory<MenuListInteractor> {
  private final MenuListModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public MenuListModule_ProvideMenuListInteractorFactory(MenuListModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public MenuListInteractor get() {
    // An exception from either provider leaves get before the module is called.
    return provideMenuListInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static MenuListModule_ProvideMenuListInteractorFactory create(MenuListModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new MenuListModule_ProvideMenuListInteractorFactory(module, apiProvider, daoProvider);
  }

  // Static route for callers that already hold the api and dao; a null result throws
  // NullPointerException instead of being returned.
  public static MenuListInteractor provideMenuListInteractor(MenuListModule instance,
      SuperGoodApi api, SuperGoodDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuListInteractor(api, dao));
  }
}
