/*
 * Dagger module that wires the addresses screen. It makes the interactor from the API and DAO, the
 * factory from preferences and the interactor, and the view model through that factory. Each is
 * cached once per AddressesScope component, and the graph must supply AddressesFragment.
 */
package com.norbemex.supergood.ui.addresses.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.addresses.AddressesFragment
import com.norbemex.supergood.ui.addresses.interactor.AddressesInteractor
import com.norbemex.supergood.ui.addresses.viewmodel.AddressesFactory
import com.norbemex.supergood.ui.addresses.viewmodel.AddressesViewModel
import com.norbemex.supergood.ui.addresses.viewmodel.AddressesViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class AddressesModule {
    @AddressesScope
    @Provides
    fun provideAddressesInteractor(api: SuperGoodApi, dao: SuperGoodDao) =
        AddressesInteractor(api, dao)

    @AddressesScope
    @Provides
    fun provideAddressesFactory(
        preferencesDelegate: PreferencesDelegateImpl,
        addressesInteractor: AddressesInteractor
    ): AddressesFactory =
        AddressesFactory(
            preferencesDelegate,
            addressesInteractor
        )

    /**
     * The provider takes the fragment as owner, so it returns the AddressesViewModelImpl already
     * in that fragment's ViewModelStore or creates one through the factory. The fragment must be
     * attached at injection time, because a detached fragment's ViewModelStore cannot be accessed.
     */
    @AddressesScope
    @Provides
    fun provideAddressesViewModel(
        addressesFragment: AddressesFragment,
        addressesFactory: AddressesFactory
    ): AddressesViewModel =
        ViewModelProvider(addressesFragment, addressesFactory)
            .get(AddressesViewModelImpl::class.java)
}
