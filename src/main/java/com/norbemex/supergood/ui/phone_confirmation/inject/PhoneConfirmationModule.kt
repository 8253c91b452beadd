/*
 * Supplies the phone confirmation screen's objects, each kept once per scope instance. The
 * interactor is built from the API and the DAO. The factory is built from the interactor and the
 * preferences. The view model is then obtained through that factory.
 */
package com.norbemex.supergood.ui.phone_confirmation.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.phone_confirmation.PhoneConfirmationFragment
import com.norbemex.supergood.ui.phone_confirmation.viewmodel.PhoneConfirmationFactory
import com.norbemex.supergood.ui.phone_confirmation.viewmodel.PhoneConfirmationViewModel
import com.norbemex.supergood.ui.phone_confirmation.viewmodel.PhoneConfirmationViewModelImpl
import com.norbemex.supergood.ui.registration.interactor.PhoneConfirmationInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class PhoneConfirmationModule {

    @PhoneConfirmationScope
    @Provides
    fun providePhoneConfirmationInteractor(api: SuperGoodApi, dao: SuperGoodDao): PhoneConfirmationInteractor = PhoneConfirmationInteractor(api, dao)

    /**
     * The concrete preferences implementation is requested here and passed on as the interface
     * type the factory accepts.
     */
    @PhoneConfirmationScope
    @Provides
    fun providePhoneConfirmationFactory(phoneConfirmationInteractor: PhoneConfirmationInteractor, preferencesDelegate: PreferencesDelegateImpl): PhoneConfirmationFactory = PhoneConfirmationFactory(preferencesDelegate, phoneConfirmationInteractor)

    /**
     * The provider is keyed to the fragment, so it returns the view model the fragment already
     * holds and calls the factory only when none exists yet; this needs the fragment to be
     * available in the graph.
     */
    @PhoneConfirmationScope
    @Provides
    fun providePhoneConfirmationViewModel(phoneConfirmationFragment: PhoneConfirmationFragment, phoneConfirmationFactory: PhoneConfirmationFactory): PhoneConfirmationViewModel = ViewModelProvider(phoneConfirmationFragment, phoneConfirmationFactory).get(PhoneConfirmationViewModelImpl::class.java)

}
