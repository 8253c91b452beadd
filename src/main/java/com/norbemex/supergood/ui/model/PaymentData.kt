package com.norbemex.supergood.ui.model

/**
 * A payment type the kitchen accepts: 1 cash, 11 card online, 16 card to the courier, 21 Google
 * Pay.
 */
data class PaymentData(
    val typeid: Int
)
