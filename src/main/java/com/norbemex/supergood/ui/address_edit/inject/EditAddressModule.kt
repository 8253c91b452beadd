/*
 * Wires the edit-address screen's dependencies: the api and dao build the interactor, which
 * together with the preferences delegate builds the factory, which ViewModelProvider uses to
 * create the view model. Each binding is scoped, so one component instance hands out a single copy
 * of each.
 */
package com.norbemex.supergood.ui.address_edit.inject

import androidx.lifecycle.ViewModelProvider
import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.address_edit.EditAddressFragment
import com.norbemex.supergood.ui.address_edit.interactor.EditAddressInteactor
import com.norbemex.supergood.ui.address_edit.viewmodel.EditAddressFactory
import com.norbemex.supergood.ui.address_edit.viewmodel.EditAddressViewModel
import com.norbemex.supergood.ui.address_edit.viewmodel.EditAddressViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import dagger.Module
import dagger.Provides

@Module
class EditAddressModule {

    @EditAddressScope
    @Provides
    fun provideEditAddressInteractor(
        api: SuperGoodApi,
        dao: SuperGoodDao
    ): EditAddressInteactor {
        return EditAddressInteactor(api, dao)
    }

    @EditAddressScope
    @Provides
    fun provideEdiAddressFactory(
        preferencesDelegate: PreferencesDelegateImpl,
        editAddressInteactor: EditAddressInteactor
    ) = EditAddressFactory(preferencesDelegate, editAddressInteactor)


    /**
     * With the fragment as owner, the same EditAddressViewModelImpl is kept across configuration
     * changes; it is returned as the EditAddressViewModel interface.
     */
    @EditAddressScope
    @Provides
    fun provideEditAddressViewModel(
        editAddressFragment: EditAddressFragment,
        editAddressFactory: EditAddressFactory
    ): EditAddressViewModel = ViewModelProvider(
        editAddressFragment,
        editAddressFactory
    )[EditAddressViewModelImpl::class.java]
}
