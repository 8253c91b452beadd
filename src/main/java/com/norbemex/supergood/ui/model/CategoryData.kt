package com.norbemex.supergood.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A menu category as the category pickers show it: a tap reports id, the row shows name. position
 * is the category's index in the menu list.
 */
@Parcelize
data class CategoryData(
    val id: Int,
    val name: String,
    val parentid: Int,
    val img: String,
    val description: String,
    val visible: Int,
    val position: Int
) : Parcelable
