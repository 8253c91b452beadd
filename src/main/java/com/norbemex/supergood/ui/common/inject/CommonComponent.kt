/*
 * Dagger subcomponent, scoped by CommonScope, that injects CommonFragment using the providers in
 * CommonModule.
 */
package com.norbemex.supergood.ui.common.inject

import com.norbemex.supergood.ui.common.CommonFragment

import dagger.Subcomponent

@Subcomponent(
    modules = [
        CommonModule::class
    ]
)
@CommonScope
interface CommonComponent {
    fun inject(commonFragment: CommonFragment)
}
