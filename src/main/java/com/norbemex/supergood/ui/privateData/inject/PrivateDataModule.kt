/*
 * Builds the screen's object chain: the interactor from the API and DAO, the factory from
 * preferences and the interactor, and the view model through ViewModelProvider. Each provider is
 * scoped, so one component instance hands out one of each.
 */
package com.norbemex.supergood.ui.privateData.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.privateData.PrivateDataFragment
import com.norbemex.supergood.ui.privateData.interactor.PrivateDataInteractor
import com.norbemex.supergood.ui.privateData.viewmodel.PrivateDataFactory
import com.norbemex.supergood.ui.privateData.viewmodel.PrivateDataViewModel
import com.norbemex.supergood.ui.privateData.viewmodel.PrivateDataViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class PrivateDataModule {
    @PrivateDataScope
    @Provides
    fun providePrivateDataInteractor(
        api: SuperGoodApi,
        dao: SuperGoodDao
    ): PrivateDataInteractor = PrivateDataInteractor(api, dao)

    @PrivateDataScope
    @Provides
    fun providePrivateDataFactory(
        privateDataInteractor: PrivateDataInteractor,
        preferencesDelegate: PreferencesDelegateImpl
    ): PrivateDataFactory =
        PrivateDataFactory(preferencesDelegate, privateDataInteractor)

    /**
     * The fragment is the ViewModelStore owner, so an existing PrivateDataViewModelImpl in its
     * store is returned and the factory runs only when none exists yet.
     */
    @PrivateDataScope
    @Provides
    fun providePrivateDataViewModel(
        privateDataFragment: PrivateDataFragment,
        privateDataFactory: PrivateDataFactory
    ): PrivateDataViewModel =
        ViewModelProvider(privateDataFragment, privateDataFactory).get(
            PrivateDataViewModelImpl::class.java
        )
}
