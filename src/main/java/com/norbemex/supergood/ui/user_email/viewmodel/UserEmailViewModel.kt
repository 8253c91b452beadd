/*
 * Contract for the email screen: submit an address with onSaveEmail and observe the outcomes as
 * one-shot EmailEvents.
 */
package com.norbemex.supergood.ui.user_email.viewmodel

import com.norbemex.supergood.ui.user_email.events.EmailEvent
import com.norbemex.supergood.utils.SingleLiveEvent

interface UserEmailViewModel {
    val emailEvent: SingleLiveEvent<EmailEvent>
    fun onSaveEmail(email: String)
}
