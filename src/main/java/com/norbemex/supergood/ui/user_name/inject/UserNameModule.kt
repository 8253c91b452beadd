/*
 * Builds the user-name screen's object graph, and each binding is created at most once per
 * UserNameScope component. The interactor comes from the API and DAO, and the factory from
 * preferences and the interactor. The view model is fetched through ViewModelProvider, which needs
 * the UserNameFragment instance in the graph.
 */
package com.norbemex.supergood.ui.user_name.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.user_name.UserNameFragment
import com.norbemex.supergood.ui.user_name.interactor.UserNameInteractor
import com.norbemex.supergood.ui.user_name.viewmodel.UserNameFactory
import com.norbemex.supergood.ui.user_name.viewmodel.UserNameViewModel
import com.norbemex.supergood.ui.user_name.viewmodel.UserNameViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class UserNameModule {

    @UserNameScope
    @Provides
    fun provideUserNameInteractor(
        api: SuperGoodApi,
        dao: SuperGoodDao
    ): UserNameInteractor {
        return UserNameInteractor(api, dao)
    }


    /**
     * The PreferencesDelegateImpl received here is passed on to the view model, which types it as
     * PreferencesDelegate.
     */
    @UserNameScope
    @Provides
    fun provideUserNameFactory(
        preferencesDelegate: PreferencesDelegateImpl,
        userNameInteractor: UserNameInteractor
    ): UserNameFactory {
        return UserNameFactory(preferencesDelegate, userNameInteractor)
    }

    @UserNameScope
    @Provides
    fun UserNameViewModel(
        userNameFragment: UserNameFragment,
        userNameFactory: UserNameFactory
    ): UserNameViewModel {
        // ViewModelProvider keyed on the fragment returns the existing UserNameViewModelImpl from
        // that fragment's ViewModelStore when there is one and calls the factory only otherwise.
        return ViewModelProvider(userNameFragment, userNameFactory).get(UserNameViewModelImpl::class.java)
    }
}
