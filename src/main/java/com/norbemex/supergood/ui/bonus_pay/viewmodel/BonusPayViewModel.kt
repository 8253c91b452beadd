/*
 * Contract the screen uses: start the bonus load with the order amount, then validate typed
 * amounts through the posted events.
 */
package com.norbemex.supergood.ui.bonus_pay.viewmodel

import com.norbemex.supergood.ui.bonus_pay.events.BonusPayEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface BonusPayViewModel {
    val bonusPayEvents: SingleLiveEvent<BonusPayEvents>

    fun onViewCreatedCallback(orderAmount: Int)

    fun checkBonus(text: String)
}
