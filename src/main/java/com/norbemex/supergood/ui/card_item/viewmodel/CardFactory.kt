/*
 * Builds the card payment view model for ViewModelProvider, passing it the interactor and
 * preferences delegate this factory was created with.
 */
package com.norbemex.supergood.ui.card_item.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norbemex.supergood.ui.card_item.interactor.CardInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

@Suppress("UNCHECKED_CAST")
class CardFactory(val cardInteractor: CardInteractor, val preferencesDelegate: PreferencesDelegateImpl) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so every request gets a CardViewModelImpl; the unchecked
        // cast just returns it as whatever T the caller asked for.
        return CardViewModelImpl(cardInteractor, preferencesDelegate) as T
    }
}
