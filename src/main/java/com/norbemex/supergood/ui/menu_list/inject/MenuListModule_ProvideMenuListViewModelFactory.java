/*
 * Supplies a MenuListViewModel by fetching the MenuListFragment and a MenuListFactory from their
 * providers and passing them to MenuListModule.provideMenuListViewModel. The fragment comes first
 * here, as in the First and OrderList view-model factories but not the Map one. The module and
 * providers are stored once and never change.
 */
package com.norbemex.supergood.ui.menu_list.inject;

import com.norbemex.supergood.ui.menu_list.MenuListFragment;
import com.norbemex.supergood.ui.menu_list.viewmodel.MenuListFactory;
import com.norbemex.supergood.ui.menu_list.viewmodel.MenuListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MenuListModule_ProvideMenuListViewModelFactory implements Factory<MenuListViewModel> {
  private final MenuListModule module;

  private final Provider<MenuListFragment> menuListFragmentProvider;

  private final Provider<MenuListFactory> menuListFactoryProvider;

  public MenuListModule_ProvideMenuListViewModelFactory(MenuListModule module,
      Provider<MenuListFragment> menuListFragmentProvider,
      Provider<MenuListFactory> menuListFactoryProvider) {
    this.module = module;
    this.menuListFragmentProvider = menuListFragmentProvider;
    this.menuListFactoryProvider = menuListFactoryProvider;
  }

  @Override
  public MenuListViewModel get() {
    // The fragment is fetched before the factory; both lookups and the module call happen again on
    // every get.
    return provideMenuListViewModel(module, menuListFragmentProvider.get(), menuListFactoryProvider.get());
  }

  public static MenuListModule_ProvideMenuListViewModelFactory create(MenuListModule module,
      Provider<MenuListFragment> menuListFragmentProvider,
      Provider<MenuListFactory> menuListFactoryProvider) {
    return new MenuListModule_ProvideMenuListViewModelFactory(module, menuListFragmentProvider, menuListFactoryProvider);
  }

  // Static route for prebuilt arguments; a null view model from the module becomes a
  // NullPointerException, so get never returns null.
  public static MenuListViewModel provideMenuListViewModel(MenuListModule instance,
      MenuListFragment menuListFragment, MenuListFactory menuListFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuListViewModel(menuListFragment, menuListFactory));
  }
}
