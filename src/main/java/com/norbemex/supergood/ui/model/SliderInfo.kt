package com.norbemex.supergood.ui.model

/**
 * A thumbnail of the horizontal menu strip. selected is written by the holder; the adapter reads
 * isSelected to pick the highlighted layout.
 */
data class SliderInfo(
    val uid: String,
    var selected: Boolean
) {
    val isSelected: Boolean
        get() = selected
}
