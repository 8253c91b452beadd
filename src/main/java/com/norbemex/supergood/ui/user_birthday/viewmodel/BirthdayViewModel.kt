/*
 * Contract for the birthday screen: two event streams to observe, a call to load the stored
 * birthday, and calls for date input, validation and the picker.
 */
package com.norbemex.supergood.ui.user_birthday.viewmodel

import com.norbemex.supergood.ui.privateData.events.PrivateDataEvents
import com.norbemex.supergood.ui.user_birthday.events.BirthdayEvent
import com.norbemex.supergood.utils.SingleLiveEvent

interface BirthdayViewModel {
    val birthdayEvent: SingleLiveEvent<BirthdayEvent>
    val privateDataEvent: SingleLiveEvent<PrivateDataEvents>
    fun onViewCreatedCallback()
    fun onSaveBirthday(birthday: String)
    fun checkBirthday(birthday: String)
    fun showDatePicker()
}
