/*
 * Sealed hierarchy with one event delivering a menu list together with the full menu list.
 */
package com.norbemex.supergood.ui.basket.events

import com.norbemex.supergood.ui.model.MenuItemData

sealed class GoodsEvents {
    class UpdateMenuList(val menuList: ArrayList<MenuItemData>,
                         val fullMenuList: ArrayList<MenuItemData>
    ): GoodsEvents()
}
