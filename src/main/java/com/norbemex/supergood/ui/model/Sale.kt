package com.norbemex.supergood.ui.model

/**
 * One order of the user's history, as getOrders sends it. status and paym_type arrive as strings
 * of digits; dates are "yyyy-MM-dd HH:mm:ss", deliverydate is null until the order is planned.
 * amount is replaced by the sum of the non-bonus payments. link is the receipt address.
 */
data class Sale(
    val salesid: String,
    val status: String,
    val paym_type: String,
    val shortid: String?,
    val salesdate: String,
    val deliverydate: String?,
    val addressid: Int,
    var amount: Int,
    val payment: Map<String, OrderPaymentData>?,
    val link: String?
)
