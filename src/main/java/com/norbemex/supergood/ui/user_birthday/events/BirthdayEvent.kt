/*
 * Events the birthday view model posts to the fragment, each subclass one UI reaction, some
 * carrying its data.
 */
package com.norbemex.supergood.ui.user_birthday.events

sealed class BirthdayEvent {
    class onShowDatePicker(val year: Int, val month: Int, val day: Int) : BirthdayEvent()
    class BirthdaySaved : BirthdayEvent()
    class BirthdayError(val msg: String?) : BirthdayEvent()
    class BirthdayButtonDisabled : BirthdayEvent()
    class CheckBirthday(val isCorrect: Boolean) : BirthdayEvent()
}
