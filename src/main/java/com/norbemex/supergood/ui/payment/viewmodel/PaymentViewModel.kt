/*
 * Contract for the payment screen's view model: load the cards once the view exists, remove a card
 * or pick the default card, and expose one-shot events.
 */
package com.norbemex.supergood.ui.payment.viewmodel

import com.norbemex.supergood.ui.model.CardData
import com.norbemex.supergood.ui.payment.events.PaymentEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface PaymentViewModel {
    fun onViewCreatedCallback()
    fun getPaymentEvents(): SingleLiveEvent<PaymentEvents>
    fun onRemoveCard(cardId: String)
    fun onChangeDefaultCard(cardData: CardData)
}
