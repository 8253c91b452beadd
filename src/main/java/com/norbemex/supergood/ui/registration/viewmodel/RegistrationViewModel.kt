/*
 * Contract for the registration screen: the view observes events and the confirm button state, and
 * reports checkbox, phone input and code-request actions.
 */
package com.norbemex.supergood.ui.registration.viewmodel

import androidx.lifecycle.LiveData
import com.norbemex.supergood.ui.registration.events.RegistrationEvents

interface RegistrationViewModel {
    val registrationEvent: LiveData<RegistrationEvents>
    val isEnabledConfirmButton: LiveData<Boolean>
    fun onCheckRules(checked: Boolean)
    fun getCodeButtonClicked()
    fun setPhoneNumber(phoneValue: String, checked: Boolean)
}
