/*
 * Dagger subcomponent, limited to UserMenuScope, that injects UserMenuFragment using the bindings
 * from UserMenuModule.
 */
package com.norbemex.supergood.ui.user_menu.inject

import com.norbemex.supergood.ui.user_menu.UserMenuFragment

import dagger.Subcomponent

@UserMenuScope
@Subcomponent(
    modules = [
        UserMenuModule::class
    ]
)
interface UserMenuComponent {
    fun inject(userMenuFragment: UserMenuFragment)
}
