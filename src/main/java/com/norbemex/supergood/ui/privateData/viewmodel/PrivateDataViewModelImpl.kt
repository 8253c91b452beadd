/*
 * Loads and edits the user's private data for the screen. Values come from PreferencesDelegate and
 * the interactor, and every result or error goes out as a PrivateDataEvents value on one
 * SingleLiveEvent. Network requests are kept in compositeDisposable, which onCleared clears.
 */
package com.norbemex.supergood.ui.privateData.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.privateData.events.PrivateDataEvents
import com.norbemex.supergood.ui.privateData.interactor.PrivateDataInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException
import java.util.Calendar

class PrivateDataViewModelImpl(
    val preferencesDelegate: PreferencesDelegate,
    val interactorPrivateData: PrivateDataInteractor
) :
    ViewModel(), PrivateDataViewModel {

    /**
     * Holds the getUserPref and saveSubscribe subscriptions so onCleared can dispose them before
     * their callbacks post.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Tap count and the epoch-millisecond end of the tap window; lastTimestamp starts at 0, so a
     * first tap always falls outside it.
     */
    private var count = 0
    private var lastTimestamp = 0L

    private val getPrivateDataEvents: SingleLiveEvent<PrivateDataEvents> =
        SingleLiveEvent<PrivateDataEvents>()
    override val privateDataEvent: SingleLiveEvent<PrivateDataEvents>
        get() = getPrivateDataEvents

    override fun onViewCreatedCallback() {
        val phoneStr = preferencesDelegate.phone
        var phoneMask = "+7 999 999-99-99"
        Log.d("PrivateDataViewModel", "phone = $phoneStr length = ${phoneStr.length}")
        // Only an 11-digit string is formatted, e.g. 79991234567 becomes +7 999 123-45-67; other
        // lengths keep the default mask.
        if (phoneStr.length == 11) {
            val code1 = phoneStr.substring(0, 1)
            val code2 = phoneStr.substring(1, 4)
            val code3 = phoneStr.substring(4, 7)
            val code4 = phoneStr.substring(7, 9)
            val code5 = phoneStr.substring(9, 11)
            phoneMask = "+$code1 $code2 $code3-$code4-$code5"
        }
        val avatar = preferencesDelegate.avatar

        compositeDisposable.add(
            interactorPrivateData.getUserPref(
                preferencesDelegate.phoneId,
                preferencesDelegate.token,
                preferencesDelegate.hash,
                preferencesDelegate.version
            )
                .subscribe({
                    Log.d("PrivateData", "getUserPref it = $it")
                    // Reads the string as year-month-day and rebuilds it as day.month.year, e.g.
                    // 1990-05-17 gives 17.05.1990; null gives an empty string.
                    val birthday = if (it.birthday != null) "${it.birthday?.substring(
                        8,
                        10
                    )}.${it.birthday?.substring(5, 7)}.${it.birthday?.substring(0, 4)}" else ""

                    // Phone and avatar come from preferences, the rest from the response; a null
                    // name becomes empty and subscribe is true only for 1.
                    getPrivateDataEvents.postValue(
                        PrivateDataEvents.UpdateData(
                            phoneMask,
                            avatar,
                            it.name ?: "",
                            birthday,
                            it.birthdaybonus,
                            it.email,
                            subscribe = it.subscribe == 1
                        )
                    )
                }, { getPrivateDataEvents.postValue(PrivateDataEvents.ShowInfo(it.message ?: it.toString())) })
        )
    }

    // Counts rapid taps; after enough taps within the 2 s window the info text is shown.
    override fun onPhoneClick() {
        // Trace from a fresh instance: tap 1 raises count to 1, falls outside the window and
        // resets it to 0; each later tap within 2 s of the previous one adds 1, taps 12 to 16 post
        // 11 to 15, and tap 17 posts the info text.
        val date = Calendar.getInstance().time
        val ots = date.time
        count++

        if (lastTimestamp > ots && count > 15) {
            getPrivateDataEvents.postValue(
                PrivateDataEvents.ShowInfo(
                    UIUtils.getInfo()
                )
            )
        } else {
            if (lastTimestamp <= ots) {
                count = 0
            } else if (count > 10) getPrivateDataEvents.postValue(
                PrivateDataEvents.ShowInfo(
                    count.toString()
                )
            )
            // Skipped once count passes 15 inside the window, so the info text keeps showing only
            // until 2 s after the last tap that set the window.
            lastTimestamp = ots + 2000
        }
    }

    override fun savePicture(photoPath: String?) {
        Log.d("photo", "savePicture photoPath = $photoPath")
        try {
            // An IOException from saving is only printed and posts nothing; an empty path is still
            // saved but posts no UpdateAvatar.
            preferencesDelegate.saveAvatar(photoPath!!)
            val avatarEvent = PrivateDataEvents.UpdateAvatar(photoPath)
            if (photoPath != "") getPrivateDataEvents.postValue(avatarEvent)

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the choice as 1 or 0; on success the requested value, not the response, is posted back
     * as UpdateSubscribe, and a failure becomes a ShowInfo with the error message or its toString.
     */
    override fun saveSubscribe(isSubscribed: Boolean) {
        val isSubscribeInt = if (isSubscribed) 1 else 0
        compositeDisposable.add(
            interactorPrivateData.saveSubscribe(
                preferencesDelegate.phoneId,
                preferencesDelegate.token,
                preferencesDelegate.hash,
                isSubscribeInt
            )
                .subscribe({
                    Log.d("PrivateData", "saveSubscribe isSubscribe = $isSubscribed ok = $it ")
                    getPrivateDataEvents.postValue(PrivateDataEvents.UpdateSubscribe(isSubscribed))
                }, { getPrivateDataEvents.postValue(PrivateDataEvents.ShowInfo(it.message ?: it.toString())) })
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Preferences are cleared at once; the two Completables are not added to compositeDisposable,
     * so onCleared does not cancel them, and neither waits for the other.
     */
    override fun onClearPreferences() {
        preferencesDelegate.clearPreferences()
        interactorPrivateData.clearAddresses().subscribe()
        interactorPrivateData.clearOrders().subscribe()
    }

}
