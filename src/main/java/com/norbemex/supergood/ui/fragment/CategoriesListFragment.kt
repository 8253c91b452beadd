/*
 * Shows a menu category's items in a swipeable ViewPager2. newInstance packs the category number,
 * start position, menu item list and category number list into the arguments Bundle. onViewCreated
 * unpacks them into fields, and onActivityCreated passes them, with the child fragment manager and
 * lifecycle, to CategoriesViewPagerAdapter. The fields are filled only in onViewCreated, which the
 * framework runs before onActivityCreated, so the adapter gets the unpacked values.
 */
package com.norbemex.supergood.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.adapter.CategoriesViewPagerAdapter
import com.norbemex.supergood.ui.model.MenuItemData

class CategoriesListFragment : Fragment(R.layout.fragment_categories_list) {

    private var category = 0
    private var categoryPosition = 0
    private lateinit var menuCategoryList: ArrayList<MenuItemData>
    private lateinit var catArray: ArrayList<Int>

    companion object {
        private const val TAG_CATEGORY = "TAG_CATEGORY"
        private const val TAG_CATEGORY_POSITION = "TAG_CATEGORY_POSITION"
        private const val TAG_MENU_LIST_DATA = "TAG_MENU_LIST_DATA"
        private const val TAG_CAT_ARRAY = "TAG_CAT_ARRAY"
        // Builds the arguments Bundle under the four TAG_ keys that onViewCreated reads back.
        // @JvmStatic lets Java code call it without the Companion qualifier.
        @JvmStatic
        fun getBundle(category: Int,
                      position: Int,
                      menuListData: ArrayList<MenuItemData>,
                      catArray: ArrayList<Int>
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt(TAG_CATEGORY, category)
            bundle.putInt(TAG_CATEGORY_POSITION, position)
            bundle.putParcelableArrayList(TAG_MENU_LIST_DATA, menuListData)
            bundle.putIntegerArrayList(TAG_CAT_ARRAY, catArray)
            return bundle
        }
        fun newInstance(category: Int,
                        position: Int,
                        menuListData: ArrayList<MenuItemData>,
                        catArray: ArrayList<Int>
        ): CategoriesListFragment {
            val bundle =
                getBundle(category, position, menuListData, catArray
                )
            val fragment = CategoriesListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the lateinit lists stay unset and onActivityCreated fails, so the
        // fragment must be created through newInstance or given a getBundle result. A Bundle that
        // lacks either list key throws here through the !! operator.
        arguments?.let {
            category = it.getInt(TAG_CATEGORY, 0)
            categoryPosition = it.getInt(TAG_CATEGORY_POSITION, 0)
            menuCategoryList = it.getParcelableArrayList(TAG_MENU_LIST_DATA)!!
            catArray = it.getIntegerArrayList(TAG_CAT_ARRAY)!!
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A new adapter is built from the unpacked fields on each call. category and
        // categoryPosition are passed on as given, with no range check here.
        val viewPagerAdapter = CategoriesViewPagerAdapter(
            childFragmentManager,
            lifecycle,
            category,
            categoryPosition,
            menuCategoryList,
            catArray)

        requireView().findViewById<ViewPager2>(R.id.categories_list_view_pager).adapter = viewPagerAdapter

        requireView().findViewById<ViewPager2>(R.id.categories_list_view_pager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
    }

}
