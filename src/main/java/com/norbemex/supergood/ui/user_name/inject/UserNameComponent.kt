/*
 * Dagger subcomponent that applies UserNameModule under UserNameScope and injects
 * UserNameFragment's fields.
 */
package com.norbemex.supergood.ui.user_name.inject

import com.norbemex.supergood.ui.user_name.UserNameFragment

import dagger.Subcomponent

@UserNameScope
@Subcomponent(modules = [UserNameModule::class])
interface UserNameComponent {
    fun inject(userNameFragment: UserNameFragment)
}
