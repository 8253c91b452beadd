/*
 * Hands back a BasketViewModelImpl built from the injected preferences delegate and basket
 * interactor, whatever ViewModel class is asked for. The unchecked cast means a request for any
 * other type fails where the result is used.
 */
package com.norbemex.supergood.ui.basket.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.basket.interactor.BasketInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class BasketFactory(
    private val preferencesDelegate: PreferencesDelegate,
    private val interactorBasket: BasketInteractor
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return BasketViewModelImpl(
            preferencesDelegate,
            interactorBasket
        ) as T
    }
}
