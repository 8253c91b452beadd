package com.norbemex.supergood.ui.model

/**
 * The reply to adding a position to an order: id is the order line the item now sits on.
 */
data class PositionParam(
    val id: Int
)
