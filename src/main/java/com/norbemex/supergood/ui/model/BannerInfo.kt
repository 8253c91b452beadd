package com.norbemex.supergood.ui.model

/**
 * A menu banner made from a promotion: its picture uid, its short description and the promotion id.
 */
data class BannerInfo(
    val image: String,
    val text: String,
    val id: Int
)
