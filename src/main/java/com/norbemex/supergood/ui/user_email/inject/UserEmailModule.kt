/*
 * Supplies the email screen's dependency chain. The API and DAO feed an interactor, and the
 * interactor and preferences delegate feed a factory. The factory then creates the view model
 * through a ViewModelProvider bound to the fragment. Every binding is in UserEmailScope, so one
 * component instance reuses a single object of each.
 */
package com.norbemex.supergood.ui.user_email.inject

import androidx.lifecycle.ViewModelProvider
import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.user_email.UserEmailFragment
import com.norbemex.supergood.ui.user_email.interactor.UserEmailInteractor
import com.norbemex.supergood.ui.user_email.viewmodel.UserEmailFactory
import com.norbemex.supergood.ui.user_email.viewmodel.UserEmailViewModel
import com.norbemex.supergood.ui.user_email.viewmodel.UserEmailViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import dagger.Module
import dagger.Provides

@Module
class UserEmailModule {

    @UserEmailScope
    @Provides
    fun provideUserEmailInteractor(
        api: SuperGoodApi,
        dao : SuperGoodDao
    ): UserEmailInteractor {
        return UserEmailInteractor(api, dao)
    }

    @UserEmailScope
    @Provides
    fun provideUserEmailFactory(
        preferencesDelegate: PreferencesDelegateImpl,
        userEmailInteractor: UserEmailInteractor
    ): UserEmailFactory {
        return UserEmailFactory(preferencesDelegate, userEmailInteractor)
    }

    @UserEmailScope
    @Provides
    fun provideUserEmailViewModel(
        userEmailFragment: UserEmailFragment,
        userEmailFactory: UserEmailFactory
    ): UserEmailViewModel {
        // The view model is kept in the fragment's ViewModelStore. The provider returns an
        // existing UserEmailViewModelImpl stored there, otherwise the factory creates one, and it
        // is exposed as UserEmailViewModel.
        return ViewModelProvider(userEmailFragment, userEmailFactory)[UserEmailViewModelImpl::class.java]
    }
}
