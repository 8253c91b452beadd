/*
 * Events for the menu list screen. They cover category and menu data loads, address changes, a
 * load error message, and moves to a category or an item. Because the class is sealed, a `when`
 * over CategoryEvents can cover every case without an else branch.
 */
package com.norbemex.supergood.ui.menu_list.events

import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.model.CategoryData
import com.norbemex.supergood.ui.model.MenuCategoryData

sealed class CategoryEvents {
    class UpdateCategoryList(val categoryList: ArrayList<CategoryData>) : CategoryEvents()
    /**
     * Sends the menu list and the category list together in one event, along with an item id and a
     * category id.
     */
    class UpdateMenuList(
        val menuList: ArrayList<MenuCategoryData>,
        val catList: ArrayList<CategoryData>,
        val itemId: Int,
        val categoryId: Int
    ) : CategoryEvents()

    class UpdateAddress(val address: Address) : CategoryEvents()
    class ErrorMenuList(val msg: String) : CategoryEvents()
    class UpdateCategoryArray(val array: ArrayList<Int>) : CategoryEvents()
    class ReturnToMenu(val address: Address) : CategoryEvents()
    class GoToCategory(val categotyId: Int) : CategoryEvents()
    class GoToItem(val itemId: Int) : CategoryEvents()
}
