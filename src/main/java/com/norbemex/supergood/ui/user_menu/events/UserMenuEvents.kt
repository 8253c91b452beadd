package com.norbemex.supergood.ui.user_menu.events

/**
 *  @param ShowMenu - show menu
 *  @param SetOrders - set orders item in menu, without count
 *  @param HideMenu - hide menu
 **/
sealed class UserMenuEvents {
    /**
     * Sent only when at least one active order exists; with zero, SetOrders is sent instead.
     */
    class SetOrdersCount(val count: Int) : UserMenuEvents()
    class UpdateMenu(val bonus: Int, val userName: String) : UserMenuEvents()
    object SetOrders : UserMenuEvents()
    object ShowMenu : UserMenuEvents()
    object HideMenu : UserMenuEvents()
}
