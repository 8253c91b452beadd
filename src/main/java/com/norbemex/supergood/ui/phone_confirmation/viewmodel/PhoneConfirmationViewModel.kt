/*
 * Contract between the phone confirmation screen and its view model: observable streams for
 * events, timer text and timer states, plus calls for entering the number and code, controlling
 * the timer, and confirming or cancelling.
 */
package com.norbemex.supergood.ui.phone_confirmation.viewmodel

import androidx.lifecycle.LiveData

import com.norbemex.supergood.ui.phone_confirmation.events.PhoneConfirmationEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface PhoneConfirmationViewModel {

    fun getRegistrationEvent(): SingleLiveEvent<PhoneConfirmationEvents>
    fun getOnUpdateTimer(): LiveData<String>
    fun getOnTimerRunOut(): LiveData<Boolean>
    fun getOnRestartTimer(): LiveData<Boolean>

    fun onViewCreatedCallback(phoneNumber: String)
    fun setSmsCode(code: String)
    fun resetTimer()
    fun pauseTimer()
    fun stopTimer()
    fun onConfirmSmsCode()
    fun onCancelRegistration()
    fun isEnabledConfirmButton(): LiveData<Boolean>
    fun setPhoneNumber(phoneValue: String)
}
