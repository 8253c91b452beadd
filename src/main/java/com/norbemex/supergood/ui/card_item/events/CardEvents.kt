/*
 * A sealed hierarchy of events for the card payment screen. Each subclass stands for one outcome
 * or navigation step, and carries only the data that step needs, such as an error message, order
 * sum, order id, address or analytics order. Because the class is sealed, a `when` over it can
 * check that every case is handled.
 */
package com.norbemex.supergood.ui.card_item.events

import com.norbemex.supergood.room.Address
import com.yandex.metrica.ecommerce.ECommerceOrder

sealed class CardEvents {

    class FailedCard(val msg: String) : CardEvents()
    class FailedDate(val msg: String) : CardEvents()

    class InputCorrectData : CardEvents()
    class GoToDate : CardEvents()
    class GoToCvv : CardEvents()
    class OrderNotPaid(val cardHolderMessage: String?) : CardEvents()
    class OrderPaid(val orderSum: Int, val orderId: String, val shortId: String?) : CardEvents()
    class ServerError(val orderSum: Int, val orderId: String, val status: Int) : CardEvents()
    /**
     * Carries the inputs for a 3-D Secure step: an ACS URL that may be null, a transaction id and
     * a PaReq payload.
     */
    class Open3d(val acsUrl: String?, val transactionId: String, val paReq: String) : CardEvents()
    class ShowProgress(val orderSum: Int) : CardEvents()
    class UpdateOrderAmount(val amount: Int, val address: Address?) : CardEvents()
    class BackToOrder(val address: Address?) : CardEvents()
    class GoToOrders(val address: Address?) : CardEvents()
    class StatusError : CardEvents()
    class SentAppMetrica(val order: ECommerceOrder) : CardEvents()
}
