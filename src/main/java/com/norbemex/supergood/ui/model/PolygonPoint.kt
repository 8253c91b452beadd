package com.norbemex.supergood.ui.model

/**
 * A vertex of a delivery zone. Consecutive points with the same dept_area_id make one zone.
 */
data class PolygonPoint(
    val dept_area_id: Int,
    val latitude: Double,
    val longitude: Double
)
