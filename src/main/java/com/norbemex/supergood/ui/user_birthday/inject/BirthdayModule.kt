/*
 * Builds the birthday screen's dependency chain. The API and DAO feed a BirthdayInteractor, the
 * preferences and the interactor feed a BirthdayFactory, and the factory builds the
 * BirthdayViewModel. Every binding is scoped, so one component instance reuses a single object of
 * each.
 */
package com.norbemex.supergood.ui.user_birthday.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.user_birthday.BirthdayFragment
import com.norbemex.supergood.ui.user_birthday.interactor.BirthdayInteractor
import com.norbemex.supergood.ui.user_birthday.viewmodel.BirthdayFactory
import com.norbemex.supergood.ui.user_birthday.viewmodel.BirthdayViewModel
import com.norbemex.supergood.ui.user_birthday.viewmodel.BirthdayViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class BirthdayModule {

    @BirthdayScope
    @Provides
    fun providerBirthdayInteractor(api: SuperGoodApi, dao: SuperGoodDao): BirthdayInteractor =
        BirthdayInteractor(api, dao)


    @BirthdayScope
    @Provides
    fun providerBirthdayFactory(
        preferencesDelegate: PreferencesDelegateImpl,
        birthdayInteractor: BirthdayInteractor
    ): BirthdayFactory = BirthdayFactory(preferencesDelegate, birthdayInteractor)

    /**
     * Getting the ViewModel through a ViewModelProvider keyed to the fragment keeps it in the
     * fragment's store. The factory then runs only when no BirthdayViewModelImpl is stored yet,
     * and the fragment must itself be bound in this graph.
     */
    @BirthdayScope
    @Provides
    fun providerBirthdayViewModel(
        birthdayFragment: BirthdayFragment,
        birthdayFactory: BirthdayFactory
    ): BirthdayViewModel = ViewModelProvider(
        birthdayFragment,
        birthdayFactory
    ).get(BirthdayViewModelImpl::class.java)

}
