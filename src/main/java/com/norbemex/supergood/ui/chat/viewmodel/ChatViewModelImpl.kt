/*
 * Chat view model that, when the view is created, tells the screen whether to show the user menu.
 */
package com.norbemex.supergood.ui.chat.viewmodel

import androidx.lifecycle.ViewModel

import com.norbemex.supergood.ui.chat.interactor.ChatInteractor
import com.norbemex.supergood.ui.user_menu.events.UserMenuEvents
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

class ChatViewModelImpl(
    val preferencesDelegate: PreferencesDelegateImpl,
    private val interactorChat: ChatInteractor
) : ViewModel(),
    ChatViewModel {

    override val userMenuEvents: SingleLiveEvent<UserMenuEvents> = SingleLiveEvent()

    /**
     * A stored token other than the empty string posts ShowMenu and an empty token posts HideMenu,
     * so exactly one event fires per call.
     */
    override fun onViewCreatedCallback() {
        if (preferencesDelegate.token != "")
            userMenuEvents.postValue(UserMenuEvents.ShowMenu)
        else
            userMenuEvents.postValue(UserMenuEvents.HideMenu)
    }

}
