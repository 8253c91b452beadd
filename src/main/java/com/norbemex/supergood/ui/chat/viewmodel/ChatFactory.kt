/*
 * Creates ChatViewModelImpl from the preferences and interactor it was given. It ignores
 * modelClass, so the unchecked cast holds only when the requested class is ChatViewModelImpl or a
 * supertype of it.
 */
package com.norbemex.supergood.ui.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.chat.interactor.ChatInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

class ChatFactory(
    private val preferencesDelegate: PreferencesDelegateImpl,
    private val chatInteractor: ChatInteractor
): ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChatViewModelImpl(preferencesDelegate, chatInteractor) as T
    }
}
