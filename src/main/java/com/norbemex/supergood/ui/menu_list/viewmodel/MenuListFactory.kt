/*
 * Builds the menu list view model by passing the preferences delegate and interactor it was given
 * to MenuListViewModelImpl.
 */
package com.norbemex.supergood.ui.menu_list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.menu_list.interactor.MenuListInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class MenuListFactory (
	private val preferencesDelegate: PreferencesDelegate,
	private val menuListInteractor: MenuListInteractor
	):
	ViewModelProvider.NewInstanceFactory() {

	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// modelClass is ignored, so every request returns a new MenuListViewModelImpl cast to T.
		return MenuListViewModelImpl(preferencesDelegate, menuListInteractor) as T
	}
}
