/*
 * Sealed events for adding goods: a menu update carrying menuList and fullMenuList, or a signal to
 * stop progress.
 */
package com.norbemex.supergood.ui.basket.events

import com.norbemex.supergood.ui.model.MenuItemData

sealed class AddGoodsEvents {
    class UpdateMenuList(val menuList: ArrayList<MenuItemData>,
                         val fullMenuList: ArrayList<MenuItemData>
    ): AddGoodsEvents()
    class StopProgress: AddGoodsEvents()
}
