package com.norbemex.supergood.ui.model

import com.google.gson.annotations.SerializedName

/**
 * The delivery address of an order as getOrderInfo sends it in sales.address. Active orders take
 * the user's pin from it and ask getDeptInfo about its kitchen.
 */
data class AddressInfo(
    @SerializedName("lat") val latitude: Double,
    @SerializedName("long") val longitude: Double,
    val deptid: Int
)
