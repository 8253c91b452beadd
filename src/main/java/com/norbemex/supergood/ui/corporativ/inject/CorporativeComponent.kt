/*
 * Dagger subcomponent, scoped by CorporativeScope, that fills a CorporativeFragment's injected
 * members from CorporativeModule's bindings.
 */
package com.norbemex.supergood.ui.corporativ.inject

import com.norbemex.supergood.ui.corporativ.CorporativeFragment

import dagger.Subcomponent

@CorporativeScope
@Subcomponent(
    modules = [
        CorporativeModule::class
    ]
)
interface CorporativeComponent {
    fun inject(corporativeFragment: CorporativeFragment)
}
