/*
 * Supplies the menu list screen's dependency chain. An interactor is built from the API and the
 * DAO, a factory combines that interactor with preferences, and the view model is obtained through
 * that factory. Every binding carries MenuListScope, so one component instance hands out the same
 * interactor, factory and view model each time.
 */
package com.norbemex.supergood.ui.menu_list.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.menu_list.MenuListFragment
import com.norbemex.supergood.ui.menu_list.interactor.MenuListInteractor
import com.norbemex.supergood.ui.menu_list.viewmodel.MenuListFactory
import com.norbemex.supergood.ui.menu_list.viewmodel.MenuListViewModel
import com.norbemex.supergood.ui.menu_list.viewmodel.MenuListViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class MenuListModule {

    @Provides
    @MenuListScope
    fun provideMenuListInteractor(
        api: SuperGoodApi,
        dao: SuperGoodDao
    ) =
        MenuListInteractor(api, dao)

    @Provides
    @MenuListScope
    fun provideMenuListFactory(
        menuListInteractor: MenuListInteractor,
        preferencesDelegate: PreferencesDelegateImpl
    ) =
        MenuListFactory(preferencesDelegate, menuListInteractor)

    @Provides
    @MenuListScope
    fun provideMenuListViewModel(
        menuListFragment: MenuListFragment,
        menuListFactory: MenuListFactory
    ): MenuListViewModel {
        // ViewModelProvider, keyed on the fragment, returns the MenuListViewModelImpl already
        // stored for that fragment if there is one. Otherwise menuListFactory creates it. Callers
        // see it only through the MenuListViewModel interface.
        return ViewModelProvider(
            menuListFragment,
            menuListFactory
        ).get(MenuListViewModelImpl::class.java)
    }
}
