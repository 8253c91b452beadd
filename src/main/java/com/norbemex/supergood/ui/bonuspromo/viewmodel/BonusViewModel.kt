/*
 * Contract the bonus screen uses: load bonuses on view creation, validate and submit a
 * certificate, observe events and button state.
 */
package com.norbemex.supergood.ui.bonuspromo.viewmodel

import androidx.lifecycle.LiveData

import com.norbemex.supergood.ui.bonuspromo.events.BonusEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface BonusViewModel{
    fun onCreateViewCallback()
    fun setCertificate(certificate: String)
    val bonusEvents: SingleLiveEvent<BonusEvents>
    val isEnabledConfirmButton: LiveData<Boolean>
    fun checkCertificate(toString: String)
}
