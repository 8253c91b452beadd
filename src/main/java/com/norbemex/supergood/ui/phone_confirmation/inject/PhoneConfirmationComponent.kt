/*
 * Dagger subcomponent that builds the phone confirmation graph from its module, under its own
 * scope, and injects the fragment.
 */
package com.norbemex.supergood.ui.phone_confirmation.inject

import com.norbemex.supergood.ui.phone_confirmation.PhoneConfirmationFragment

import dagger.Subcomponent

@PhoneConfirmationScope
@Subcomponent(modules = [PhoneConfirmationModule::class])
interface PhoneConfirmationComponent {

    fun inject(phoneConfirmationFragment: PhoneConfirmationFragment)

}
