/*
 * Supplies the three fixed pages of the main ViewPager2: index 0 is the user menu, 1 is the menu
 * list opened with categoryId and itemId, and any other index is the promotions page. The same
 * listener goes to both the user menu and the promotion fragments.
 */
package com.norbemex.supergood.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norbemex.supergood.ui.menu_list.MenuListFragment
import com.norbemex.supergood.ui.promotion.PromotionFragment
import com.norbemex.supergood.ui.user_menu.UserMenuFragment

class MainViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val categoryId: Int,
    val itemId: Int,
    val listener: PromotionFragment.CommonViewPager
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        // This count must match the when below, where every index from 2 up falls to the promotion
        // branch.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> UserMenuFragment.newInstance(listener)
            1 -> MenuListFragment.newInstance(-1, categoryId, itemId)
            else -> PromotionFragment.newInstance(null, "TAG_PROMOTION", listener)
        }
    }
}
