/*
 * A Parcelable active order with its line items, sum, delivery date and kitchen, courier and
 * delivery coordinates. Gson reads the JSON key "long" into longitude.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveOrder(
    var id:String,
    var status:Int,
    var shortid:String?,
    var goodList:ArrayList<LineData>,
    var kitchenLat:Double,
    var kitchenLong:Double,
    var courierLat:Double,
    var courierLong:Double,
    val addressid:Int,
    var orderSum:Int,
    var deliveryDate:String,
    var lat:Double,
    @SerializedName("long")var longitude:Double):Parcelable
