package com.norbemex.supergood.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in the card table that SuperGoodDao queries. isChecked is the only mutable field.
 */
@Entity(tableName = "card")
data class Card(
    @PrimaryKey
    val id: Int,
    val type: String,
    @ColumnInfo(name = "cardinfo")
    val info:String,
    @ColumnInfo(name = "dateInfo")
    val date: String,
    val publicId:String,
    val cryptoKey: String,
    var isChecked:Boolean
)
