/*
 * Dagger subcomponent under BirthdayScope that hands BirthdayModule's bindings to a
 * BirthdayFragment through inject.
 */
package com.norbemex.supergood.ui.user_birthday.inject

import com.norbemex.supergood.ui.user_birthday.BirthdayFragment

import dagger.Subcomponent

@BirthdayScope
@Subcomponent(
    modules = [BirthdayModule::class]
)
interface BirthdayComponent {
    fun inject(birthdayFragment: BirthdayFragment)
}
