/*
 * Supplies a MenuListFactory by passing a MenuListInteractor and a PreferencesDelegateImpl to
 * MenuListModule.provideMenuListFactory. By type, it sits between
 * MenuListModule_ProvideMenuListInteractorFactory, whose result matches its first input, and
 * MenuListModule_ProvideMenuListViewModelFactory, which takes the MenuListFactory it returns. The
 * constructor and create only keep the module and providers; the work happens in get.
 */
package com.norbemex.supergood.ui.menu_list.inject;

import com.norbemex.supergood.ui.menu_list.interactor.MenuListInteractor;
import com.norbemex.supergood.ui.menu_list.viewmodel.MenuListFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MenuListModule_ProvideMenuListFactoryFactory implements Factory<MenuListFactory> {
  private final MenuListModule module;

  private final Provider<MenuListInteractor> menuListInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public MenuListModule_ProvideMenuListFactoryFactory(MenuListModule module,
      Provider<MenuListInteractor> menuListInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.menuListInteractorProvider = menuListInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  @Override
  public MenuListFactory get() {
    // The interactor is fetched before the preferences delegate, and both are fetched again on
    // every call; whether the same instances come back depends on the providers passed in.
    return provideMenuListFactory(module, menuListInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static MenuListModule_ProvideMenuListFactoryFactory create(MenuListModule module,
      Provider<MenuListInteractor> menuListInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new MenuListModule_ProvideMenuListFactoryFactory(module, menuListInteractorProvider, preferencesDelegateProvider);
  }

  // Static route for prebuilt arguments; a null from the module throws NullPointerException rather
  // than reaching the view-model factory.
  public static MenuListFactory provideMenuListFactory(MenuListModule instance,
      MenuListInteractor menuListInteractor, PreferencesDelegateImpl preferencesDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuListFactory(menuListInteractor, preferencesDelegate));
  }
}
