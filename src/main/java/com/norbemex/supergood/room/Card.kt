package com.norbemex.supergood.room

/**
 * This is not a Room entity. isChecked is the only mutable field.
 */
data class Card(
    val id: Int,
    val type: String,
    val info:String,
    val date: String,
    val publicId:String,
    val cryptoKey: String,
    var isChecked:Boolean
)
