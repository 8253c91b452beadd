/*
 * Declares what the card payment view model offers its screen: LiveData holders that tell whether
 * the entered card number and card date are valid, a SingleLiveEvent stream of CardEvents, and
 * actions for paying an Order, handling md and paRes values, checking status, cancelling, saving
 * the card and going to orders.
 */
package com.norbemex.supergood.ui.card_item.viewmodel

import androidx.lifecycle.LiveData
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.ui.card_item.events.CardEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface CardViewModel {

    val cardEvents: SingleLiveEvent<CardEvents>

    /**
     * The holder is never null, but its value may be, so observers must handle a null value.
     */
    fun isCorrectNumber(): LiveData<Boolean>

    fun isCorrectDate(): LiveData<Boolean>

    fun onGetAction()

    fun getStatus(orderSum: Int?, orderId: String?, endTimer: Boolean)

    fun onTdsPay(md: String?, paRes: String?)

    fun onPay(order: Order?, card: String, date: String, code: String)

    fun changeCardNumber(number: String)

    fun changeCardDate(date: String)

    fun onCheckSaveCard(checked: Boolean)

    fun onViewCreatedCallback(order: Order?, md: String?, paRes: String?)

    fun onCancelPayment()

    fun goToOrders()

    fun getRepost()
}
