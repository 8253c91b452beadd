/*
 * Dagger subcomponent, scoped by FirstScope, that injects a FirstFragment using FirstModule's
 * bindings.
 */
package com.norbemex.supergood.ui.first.inject

import com.norbemex.supergood.ui.first.FirstFragment

import dagger.Subcomponent

@FirstScope
@Subcomponent(
    modules = [
        FirstModule::class
    ])
interface FirstComponent {
    fun inject(firstFragment: FirstFragment)
}
