/*
 * Gives a ViewPager2 one CategoryFragment page for each entry of categoriesList. Every page gets
 * the same categoryPosition, list, catArray and fixed last argument; only the page index differs.
 */
package com.norbemex.supergood.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norbemex.supergood.ui.category.CategoryFragment
import com.norbemex.supergood.ui.model.MenuItemData

class CategoriesViewPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val category: Int,
        private val categoryPosition: Int,
        private val categoriesList: ArrayList<MenuItemData>,
        val catArray: ArrayList<Int>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {

        // The page count follows the list size, so an empty list shows no pages.
        return categoriesList.count()
    }

    override fun createFragment(position: Int): Fragment {
        return CategoryFragment.newInstance(position, categoryPosition, categoriesList, catArray, "")
    }
}
