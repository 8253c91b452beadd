package com.norbemex.supergood.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row for table "info_orders": the status of an order as last seen, keyed by the order's id.
 * shortid is the number shown to the user and is null until the server assigns one.
 */
@Entity(tableName = "info_orders")
data class InfoOrders(
    @PrimaryKey
    val id: String,
    val status: Int,
    val shortid: String?
)
