package com.norbemex.supergood.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row for table "courier": the last known courier position of an order, keyed by the
 * order's id.
 */
@Entity(tableName = "courier")
data class CourierSharedPreferences(
    @PrimaryKey
    val orderId: String,
    val lat: Double,
    val longitude: Double
)
