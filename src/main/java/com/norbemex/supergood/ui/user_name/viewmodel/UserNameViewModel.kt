/*
 * Contract the fragment relies on: start a load, request a save, and observe results as
 * PrivateDataEvents.
 */
package com.norbemex.supergood.ui.user_name.viewmodel

import com.norbemex.supergood.ui.privateData.events.PrivateDataEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface UserNameViewModel {
    val privateDataEvent : SingleLiveEvent<PrivateDataEvents>

    fun onViewCreatedCallback()

    fun onSaveName(name: String?)

}
