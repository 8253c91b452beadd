/*
 * Dagger subcomponent held in AddressesScope that builds AddressesModule objects and injects them
 * into AddressesFragment.
 */
package com.norbemex.supergood.ui.addresses.inject

import com.norbemex.supergood.ui.addresses.AddressesFragment

import dagger.Subcomponent

@AddressesScope
@Subcomponent(modules = [AddressesModule::class])
interface AddressesComponent {
    fun inject(addressesFragment: AddressesFragment)
}
