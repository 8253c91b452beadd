/*
 * Supplies ViewModelProvider with category view models built from a preferences delegate and a
 * CategoryInteractor. create ignores modelClass and always returns a new CategoryViewModelImpl
 * cast to T, matching CategoryModule's request.
 */
package com.norbemex.supergood.ui.category.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.category.interactor.CategoryInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class CategoryFactory(
    private val preferencesDelegate: PreferencesDelegate,
    private val interactorCategory: CategoryInteractor
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CategoryViewModelImpl(preferencesDelegate, interactorCategory) as T
    }
}
