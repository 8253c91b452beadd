/*
 * Contract the fragment calls; every outcome comes back as an event on privateDataEvent rather
 * than as a return value.
 */
package com.norbemex.supergood.ui.privateData.viewmodel

import com.norbemex.supergood.ui.privateData.events.PrivateDataEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface PrivateDataViewModel {
    val privateDataEvent: SingleLiveEvent<PrivateDataEvents>
    fun onViewCreatedCallback()
    fun onPhoneClick()
    fun savePicture(photoPath: String?)
    fun saveSubscribe(isSubscribe: Boolean)
    fun onClearPreferences()
}
