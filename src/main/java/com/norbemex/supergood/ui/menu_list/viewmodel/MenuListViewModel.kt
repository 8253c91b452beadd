/*
 * The menu list screen and its view model talk through this contract. The view model reports
 * banner, category, basket and cook-time events as one-shot SingleLiveEvent streams, and timer
 * state and the current category as LiveData. The screen calls its methods for clicks, list
 * refreshes and saved positions.
 */
package com.norbemex.supergood.ui.menu_list.viewmodel

import androidx.lifecycle.LiveData

import com.norbemex.supergood.ui.basket.events.BasketEvents
import com.norbemex.supergood.ui.menu_list.events.BannerEvents
import com.norbemex.supergood.ui.menu_list.events.CategoryEvents
import com.norbemex.supergood.ui.menu_list.events.CookTimeEvent
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.utils.SingleLiveEvent

interface MenuListViewModel {

	val bannerEvent: SingleLiveEvent<BannerEvents>
	val categoryEvent: SingleLiveEvent<CategoryEvents>
	val basketEvents: SingleLiveEvent<BasketEvents>
	val cookTimeEvent:SingleLiveEvent<CookTimeEvent>
	/**
	 * The Boolean is nullable, so observers can receive null as well as true or false.
	 */
	val onTimerRunOut: LiveData<Boolean?>
	val onUpdateTimer:LiveData<String>
	val currentCategory:LiveData<Int?>
	fun onBannerClicked(position:Int)
	fun onAddToOrder(menuItemData: MenuItemData)
	fun setLastPosition(position: Int)
	fun refreshList()
	fun refreshBanner()
	fun getStatusForTime()
	fun saveCategory(currentCategory:Int)
	fun onViewCreatedCallback(categoryId: Int, itemId: Int)
}
