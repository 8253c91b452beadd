package com.norbemex.supergood.ui.category.viewmodel

import com.norbemex.supergood.ui.basket.events.BasketEvents
import com.norbemex.supergood.ui.menu_list.events.CategoryEvents
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.utils.SingleLiveEvent

/**
 * Results reach the fragment through basketEvents and categoryEvent rather than through return
 * values. The methods below return nothing, so the fragment must observe both events to see any
 * outcome.
 */
interface CategoryViewModel {

    /**
     * Observe this for basket events
     */
    val basketEvents: SingleLiveEvent<BasketEvents>

    /**
     * Observe this for category events
     */
    val categoryEvent: SingleLiveEvent<CategoryEvents>

    /**
     * Save last selected category
     */
    fun saveLastCategory(category: Int)

    /**
     * Get status for which time
     */
    fun getStatusForTime()

    /**
     * if "+" was pressed on Item
     */
    fun onClickPlus(menuItemData: MenuItemData)

    /**
     * If item was added to order
     */
    fun onAddToOrder(menuItemData: MenuItemData, value: Int)

    /**
     * If "-" was pressed on Item
     */
    fun onClickMinus(menuItemData: MenuItemData)

    /**
     * If basket button was clicked
     */
    fun onBasket()

    /**
     * Called once the view has been created
     */
    fun onViewCreatedCallback()

    /**
     * Update basket button
     */
    fun onUpdateBasket(isAnimate: Boolean)
}
