/*
 * Contract exposed to UserMenuFragment: a view-creation callback, a logout callback, an analytics
 * hook, and two event streams it observes for menu and sales updates.
 */
package com.norbemex.supergood.ui.user_menu.viewmodel

import com.norbemex.supergood.ui.common.events.SalesInfoEvents
import com.norbemex.supergood.ui.user_menu.events.UserMenuEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface UserMenuViewModel {
    fun onCreateViewCallback()
    fun onClearPreferences()
    fun sendYandexMetrica(event: String)
    val userMenuEvents: SingleLiveEvent<UserMenuEvents>
    val salesInfoEvents: SingleLiveEvent<SalesInfoEvents>
}
