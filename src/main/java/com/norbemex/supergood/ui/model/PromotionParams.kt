package com.norbemex.supergood.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One named parameter of a promotion; "setprmocode" holds the promo code in value.
 */
@Parcelize
data class PromotionParams(
    val value: String?
) : Parcelable
