/*
 * Provides the user menu's chain of dependencies: an interactor built from the API and the DAO, a
 * factory that combines it with preferences, and a view model obtained through that factory. Every
 * binding is UserMenuScope-scoped, so one component instance reuses a single object of each.
 */
package com.norbemex.supergood.ui.user_menu.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.user_menu.UserMenuFragment
import com.norbemex.supergood.ui.user_menu.iteractor.UserMenuInteractor
import com.norbemex.supergood.ui.user_menu.viewmodel.UserMenuFactory
import com.norbemex.supergood.ui.user_menu.viewmodel.UserMenuViewModel
import com.norbemex.supergood.ui.user_menu.viewmodel.UserMenuViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class UserMenuModule {
    @UserMenuScope
    @Provides
    fun provideUserMenuInteractor(
        api: SuperGoodApi, dao: SuperGoodDao
    ): UserMenuInteractor {
        return UserMenuInteractor(api, dao)
    }

    @UserMenuScope
    @Provides
    fun provideUserMenuFactory(
        preferencesDelegateImpl: PreferencesDelegateImpl,
        interactor: UserMenuInteractor
    ): UserMenuFactory {
        return UserMenuFactory(preferencesDelegateImpl, interactor)
    }

    @UserMenuScope
    @Provides
    fun provideUserMenuViewModel(
        userMenuFragment: UserMenuFragment,
        userMenuFactory: UserMenuFactory
    ): UserMenuViewModel {
        // The fragment is the ViewModelStore owner, so an existing UserMenuViewModelImpl in its
        // store is returned, and the factory runs only when none is stored yet.
        return ViewModelProvider(userMenuFragment, userMenuFactory).get(UserMenuViewModelImpl::class.java)
    }
}
