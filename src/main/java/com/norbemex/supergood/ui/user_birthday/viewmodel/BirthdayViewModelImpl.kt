/*
 * Backs the birthday screen. It loads the stored birthday, validates typed dates, saves them, and
 * gives the picker today's date. Results reach the fragment only as values posted on the two event
 * fields. The screen uses dd.MM.yyyy while the server uses year-first strings, so the load and
 * save paths convert by fixed character positions.
 */
package com.norbemex.supergood.ui.user_birthday.viewmodel

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.ViewModel

import com.norbemex.supergood.ui.privateData.events.PrivateDataEvents
import com.norbemex.supergood.ui.user_birthday.events.BirthdayEvent
import com.norbemex.supergood.ui.user_birthday.interactor.BirthdayInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

import io.reactivex.disposables.CompositeDisposable

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("CheckResult")
class BirthdayViewModelImpl(
    val preferencesDelegate: PreferencesDelegate,
    val interactor: BirthdayInteractor,
) : ViewModel(), BirthdayViewModel {

    /**
     * Holds both request subscriptions, so onCleared can dispose any that are still running before
     * they post.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }


    /**
     * [Single] логики [BirthdayFragment]
     */

    private val getPrivateDataEvents = SingleLiveEvent<PrivateDataEvents>()

    /**
     * [Single] логики [BirthdayFragment]
     */
    private val getBirthdayEvents = SingleLiveEvent<BirthdayEvent>()

    override val privateDataEvent: SingleLiveEvent<PrivateDataEvents>
        get() = getPrivateDataEvents
    override val birthdayEvent: SingleLiveEvent<BirthdayEvent>
        get() = getBirthdayEvents

    override fun onViewCreatedCallback() {
        compositeDisposable.add(
            interactor.getUserPref(
                preferencesDelegate.phoneId,
                preferencesDelegate.token,
                preferencesDelegate.hash,
                preferencesDelegate.version
            )
                .subscribe(
                    {
                        // A missing or empty birthday posts nothing, and a failed request posts
                        // nothing either because the error callback is empty.
                        if (it.birthday != null && it.birthday.isNotEmpty()) {
                            val calendar = Calendar.getInstance()
                            var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                            val date = sdf.parse(it.birthday)
                            calendar.time = date!!
                            // Slices by position, so "1990-06-15 00:00:00" is posted as
                            // "15.06.1990". The parse above throws if the string doesn't match the
                            // pattern.
                            val day = it.birthday.substring(8, 10)
                            val month = it.birthday.substring(5, 7)
                            val year = it.birthday.substring(0, 4)
                            var data = "${day}.${month}.${year}"
                            getPrivateDataEvents.postValue(PrivateDataEvents.UpdateBirthday(data))

                        }
                    }, {
                    }
                )
        )
    }

    override fun onSaveBirthday(birthday: String) {
        Log.d("BirthdayViewModelImpl", "birthday = " + birthday)
        // Expects the dd.MM.yyyy form that checkBirthday accepts, so "15.06.1990" is sent as
        // "1990-06-15".
        var year = birthday.substring(6, 10)
        var month = birthday.substring(3, 5)
        var day = birthday.substring(0, 2)
        var data = "${year}-${month}-${day}"
        compositeDisposable.add(
            interactor.saveBirthday(
                preferencesDelegate.phoneId,
                preferencesDelegate.token,
                preferencesDelegate.hash,
                data
            )
                .subscribe(
                    {
                        Log.d("BirthdayViewModelImpl", "it = " + it)
                        // Status "ok" posts BirthdaySaved, and any other status posts
                        // BirthdayError with the server's msg.
                        getBirthdayEvents.postValue(
                            if (it.status == "ok") BirthdayEvent.BirthdaySaved()
                            else BirthdayEvent.BirthdayError(it.msg)
                        )
                    }, {
                        Log.d("BirthdayViewModelImpl", "throwable = " + it)

                        // Transport failures also end as BirthdayError, carrying the throwable's
                        // message, which may be null.
                        getBirthdayEvents.postValue(BirthdayEvent.BirthdayError(it.message))
                    }
                )
        )
    }

    /**
     * Each field is read only once the string is long enough to contain it, and missing fields
     * stay 0, so they fail the range test below.
     */
    override fun checkBirthday(birthday: String) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val year2: Int = if (birthday.length > 9) birthday.substring(6, 10).toInt() else 0
        val month2: Int = if (birthday.length > 4) birthday.substring(3, 5).toInt() else 0
        val day2: Int = if (birthday.length > 1) birthday.substring(0, 2).toInt() else 0
        // Requires month 1–12, day 1–31 and a positive year at least ten years back. If the
        // current year is Y, then Y−9 is rejected. Day 31 in a 30-day month passes here and is
        // caught by checkDayOfMonth.
        if (month2 in 1..12 && year2 <= year - 10 && year2 > 0 && day2 in 1..31) {
            if (birthday.length > 9) {
                getBirthdayEvents.postValue(
                    if (checkDayOfMonth(birthday)) BirthdayEvent.CheckBirthday(true) else BirthdayEvent.BirthdayError("Недопустимое значение")
                )
            }
        } else {
            // A full ten-character string posts the error. Partial input such as "15.0" (day 15,
            // month and year 0) only disables the button.
            getBirthdayEvents.postValue(
                if (birthday.length > 9) BirthdayEvent.BirthdayError("Недопустимое значение") else BirthdayEvent.BirthdayButtonDisabled()
            )
        }
        Log.d("checkBirthday", "day = $day2 month = $month2 year = $year2")
    }

    override fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH - значение месяца в Calendar начиается с нуля
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        getBirthdayEvents.postValue(BirthdayEvent.onShowDatePicker(year, month, day))
    }

    /**
     * Relies on lenient SimpleDateFormat parsing, which rolls an out-of-range day into the next
     * month. "31.04.1990" becomes 1 May, day 1 differs from 31, and the result is false.
     */
    fun checkDayOfMonth(dateStr: String): Boolean {
        val df: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val date = df.parse(dateStr)
        val mydate = Calendar.getInstance()
        mydate.time = date
        val day = mydate[Calendar.DAY_OF_MONTH]
        var day2 = dateStr.substring(0, 2).toInt()
        Log.d("birthday havefun", "day = $day day2 = $day2")
        return day == dateStr.substring(0, 2).toInt()
    }
}
