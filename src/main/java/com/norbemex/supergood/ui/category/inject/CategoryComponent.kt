/*
 * Dagger subcomponent that fills a CategoryFragment's injected members from CategoryModule's
 * scoped bindings.
 */
package com.norbemex.supergood.ui.category.inject

import com.norbemex.supergood.ui.category.CategoryFragment

import dagger.Subcomponent

@CategoryScope
@Subcomponent(modules = [CategoryModule::class])
interface CategoryComponent {

    fun inject(categoryFragment: CategoryFragment)

}
