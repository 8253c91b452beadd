package com.norbemex.supergood.ui.model

/**
 * A gift offered for the order's sum, or a header row of the gift list. A non-empty title marks a
 * header ("от суммы заказа 1000 ₽"); gifts have title "". salesamount is the order sum from which
 * the gift is offered; dimid and dimrecid go with the gift to giftPost.
 */
data class GiftData(
    var title: String,
    val itemname: String,
    var isChosen: Boolean,
    val itemid: Int,
    val salesamount: Int,
    val img: ArrayList<ImageData>?,
    val dimrecid: Int,
    val dimid: String?
)
