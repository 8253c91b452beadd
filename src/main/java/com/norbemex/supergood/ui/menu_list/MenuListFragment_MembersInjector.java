/*
 * Sets MenuListFragment's menuListViewModel field: injectMembers fetches one MenuListViewModel
 * from the provider and writes it through the static injectMenuListViewModel, which callers can
 * also use with a view model they built themselves. The field is assigned directly from another
 * class, so it cannot be private, and it stays unset until injectMembers runs.
 */
package com.norbemex.supergood.ui.menu_list;

import com.norbemex.supergood.ui.menu_list.viewmodel.MenuListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuListFragment_MembersInjector implements MembersInjector<MenuListFragment> {
  private final Provider<MenuListViewModel> menuListViewModelProvider;

  public MenuListFragment_MembersInjector(Provider<MenuListViewModel> menuListViewModelProvider) {
    this.menuListViewModelProvider = menuListViewModelProvider;
  }

  public static MembersInjector<MenuListFragment> create(
      Provider<MenuListViewModel> menuListViewModelProvider) {
    return new MenuListFragment_MembersInjector(menuListViewModelProvider);
  }

  @Override
  public void injectMembers(MenuListFragment instance) {
    injectMenuListViewModel(instance, menuListViewModelProvider.get());
  }

  public static void injectMenuListViewModel(MenuListFragment instance,
      MenuListViewModel menuListViewModel) {
    instance.menuListViewModel = menuListViewModel;
  }
}
