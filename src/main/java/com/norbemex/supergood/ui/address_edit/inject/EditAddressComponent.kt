/*
 * Dagger subcomponent that fills EditAddressFragment's injected fields from EditAddressModule,
 * within EditAddressScope.
 */
package com.norbemex.supergood.ui.address_edit.inject

import com.norbemex.supergood.ui.address_edit.EditAddressFragment
import dagger.Subcomponent

@EditAddressScope
@Subcomponent(modules = [EditAddressModule::class])
interface EditAddressComponent {

    fun inject(editAddressFragment: EditAddressFragment)
}
