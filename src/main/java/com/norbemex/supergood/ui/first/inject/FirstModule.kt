/*
 * Wires the first screen. The API and DAO build an interactor, and that interactor with the
 * preferences delegate builds a factory. The fragment's ViewModelProvider uses the factory to get
 * the view model. Every binding is FirstScope.
 */
package com.norbemex.supergood.ui.first.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.first.FirstFragment
import com.norbemex.supergood.ui.first.interactor.FirstInteractor
import com.norbemex.supergood.ui.first.viewmodel.FirstFactory
import com.norbemex.supergood.ui.first.viewmodel.FirstViewModel
import com.norbemex.supergood.ui.first.viewmodel.FirstViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class FirstModule {
    @Provides
    @FirstScope
    fun provideFirstInteractor(api: SuperGoodApi,
                               dao: SuperGoodDao): FirstInteractor = FirstInteractor(api, dao)

    @Provides
    @FirstScope
    fun providerFirstFactory(firstInteractor: FirstInteractor,
                             preferencesDelegate: PreferencesDelegateImpl
    ): FirstFactory = FirstFactory(preferencesDelegate, firstInteractor)

    @Provides
    @FirstScope
    fun providerFirst(firstFragment: FirstFragment,
                      firstFactory: FirstFactory): FirstViewModel {
        // Reading the lazy value on return runs the lookup immediately; with the fragment as
        // owner, the same FirstViewModelImpl comes back while the fragment's store lives.
        val viewModel: FirstViewModel by lazy {
            ViewModelProvider(firstFragment, firstFactory)
                .get(FirstViewModelImpl::class.java)
        }
        return viewModel
    }
}
