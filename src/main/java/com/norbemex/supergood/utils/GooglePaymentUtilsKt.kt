@file:JvmName("GooglePaymentUtilsKt")

package com.norbemex.supergood.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Formats an amount in cents as a decimal string with two fraction digits.
 */
fun Long.centsToString() = BigDecimal(this)
    .divide(GooglePaymentUtils.CENTS)
    .setScale(2, RoundingMode.HALF_EVEN).toString()
