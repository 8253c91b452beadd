/*
 * Contract the corporate fragment sees: it calls getSendEmailPost with form fields and observes
 * send outcomes and confirm-button state as read-only LiveData.
 */
package com.norbemex.supergood.ui.corporativ.viewmodel

import androidx.lifecycle.LiveData

import com.norbemex.supergood.ui.corporativ.events.SendEmailEvents

interface CorporativeViewModel {
    val emailEvent: LiveData<SendEmailEvents>
    fun getSendEmailPost(
        inn: String,
        name: String,
        organization: String,
        phone: String,
        email: String,
        address: String,
        comment: String,
        test_menu: Int)
    val isEnabledConfirmButton: LiveData<Boolean>
}
