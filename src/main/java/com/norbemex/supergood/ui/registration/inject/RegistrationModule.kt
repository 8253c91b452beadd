/*
 * Builds the registration screen's objects, chaining API and DAO into an interactor, the
 * interactor into a factory, and the factory into a ViewModel.
 */
package com.norbemex.supergood.ui.registration.inject

import androidx.lifecycle.ViewModelProvider
import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.registration.RegistrationFragment
import com.norbemex.supergood.ui.registration.interactor.RegistrationInteractor
import com.norbemex.supergood.ui.registration.viewmodel.RegistrationFactory
import com.norbemex.supergood.ui.registration.viewmodel.RegistrationViewModel
import com.norbemex.supergood.ui.registration.viewmodel.RegistrationViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import dagger.Module
import dagger.Provides

@Module
class RegistrationModule {

    /**
     * Scoped, so every object within one RegistrationScope shares a single interactor.
     */
    @Provides
    @RegistrationScope
    fun provideRegistrationInteractor(
            api: SuperGoodApi,
            dao: SuperGoodDao
    ): RegistrationInteractor {
        return RegistrationInteractor(api, dao)
    }

    @Provides
    @RegistrationScope
    fun provideRegistrationFactory(
            registrationInteractor: RegistrationInteractor,
            preferencesDelegate: PreferencesDelegateImpl
    ): RegistrationFactory {
        // The preferences delegate comes first in the constructor, which is the reverse of this
        // method's parameter order.
        return RegistrationFactory(preferencesDelegate, registrationInteractor)
    }

    @Provides
    @RegistrationScope
    fun provideRegistrationViewModel(
            registrationFragment: RegistrationFragment,
            registrationFactory: RegistrationFactory
    ): RegistrationViewModel {
        // The fragment is the ViewModelStoreOwner, so the instance is kept in that fragment's
        // store and reused across configuration changes. This requires the fragment itself to be
        // in the graph.
        return ViewModelProvider(registrationFragment, registrationFactory).get(
                RegistrationViewModelImpl::class.java
        )
    }
}
