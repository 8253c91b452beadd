/*
 * Dagger subcomponent, bound to RegistrationScope, that fills the fragment's injected fields from
 * RegistrationModule.
 */
package com.norbemex.supergood.ui.registration.inject

import com.norbemex.supergood.ui.registration.RegistrationFragment
import dagger.Subcomponent

@RegistrationScope
@Subcomponent(modules = [RegistrationModule::class])
interface RegistrationComponent {
    fun inject(registrationFragment: RegistrationFragment)
}
