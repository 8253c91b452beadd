package com.norbemex.supergood.ui.user_birthday.inject

import com.norbemex.supergood.ui.user_birthday.BirthdayFragment
import com.norbemex.supergood.ui.user_email.inject.UserEmailScope

import dagger.Subcomponent

@UserEmailScope
@Subcomponent(
    modules = [BirthdayModule::class]
)
/**
 * Subcomponent that injects BirthdayFragment using the BirthdayModule bindings.
 */
interface BirthdayComponent {
    fun inject(birthdayFragment: BirthdayFragment)
}
