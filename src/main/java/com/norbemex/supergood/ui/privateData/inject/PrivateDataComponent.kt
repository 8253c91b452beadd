/*
 * Dagger subcomponent that fills PrivateDataFragment's injected members from PrivateDataModule,
 * with bindings held per PrivateDataScope.
 */
package com.norbemex.supergood.ui.privateData.inject

import com.norbemex.supergood.ui.privateData.PrivateDataFragment

import dagger.Subcomponent

@PrivateDataScope
@Subcomponent(modules = [PrivateDataModule::class])
interface PrivateDataComponent {
    fun inject(privateDataFragment: PrivateDataFragment)
}
