/*
 * Chat view model contract: an event stream for the user menu, and a view-created hook.
 */
package com.norbemex.supergood.ui.chat.viewmodel

import com.norbemex.supergood.ui.user_menu.events.UserMenuEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface ChatViewModel {
    val userMenuEvents: SingleLiveEvent<UserMenuEvents>

    fun onViewCreatedCallback()
}
