/*
 * Supplies PromotionViewModelImpl to the ViewModelProvider, handing it the interactor and
 * preferences delegate this factory was built with.
 */
package com.norbemex.supergood.ui.promotion.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norbemex.supergood.ui.promotion.interactor.PromotionInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

class PromotionFactory(
    private val promotionInteractor: PromotionInteractor,
    private val preferencesDelegate: PreferencesDelegateImpl
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so every request gets a PromotionViewModelImpl; the unchecked cast
     * fails only where a caller uses the result as another type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PromotionViewModelImpl(
            preferencesDelegate,
            promotionInteractor
        ) as T
}
