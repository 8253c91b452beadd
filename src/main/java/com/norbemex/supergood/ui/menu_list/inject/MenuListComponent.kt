/*
 * Dagger subcomponent that fills MenuListFragment's injected fields from MenuListModule bindings,
 * sharing MenuListScope instances within one component.
 */
package com.norbemex.supergood.ui.menu_list.inject

import com.norbemex.supergood.ui.menu_list.MenuListFragment

import dagger.Subcomponent

@MenuListScope
@Subcomponent(
    modules = [
        MenuListModule::class
    ]
)
interface MenuListComponent {

    fun inject(menuListFragment: MenuListFragment)
}
