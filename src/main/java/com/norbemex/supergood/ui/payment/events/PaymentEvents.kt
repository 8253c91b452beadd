package com.norbemex.supergood.ui.payment.events

import com.norbemex.supergood.ui.model.CardData

/**
 * UpdateCard may carry no card; UpdateCardList pairs a list with a card id; ShowError carries why
 * loading the list or removing a card failed.
 */
sealed class PaymentEvents() {
    class UpdateCard(val card: CardData?, val count: Int) : PaymentEvents()
    class UpdateCardList(val cardsList: ArrayList<CardData>, val cardId: String) : PaymentEvents()
    class ShowError(val msg: String) : PaymentEvents()
}
