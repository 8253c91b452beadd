package com.norbemex.supergood.utils.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView drawn with the icon font bundled in assets (fontawesome-webfont.ttf), like the
 * screens set by hand on their icon texts, so that icon characters in its text show as icons.
 * Letters the font lacks fall back to the system font. If the font cannot be read, the view keeps
 * its default typeface.
 */
class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        iconFont(context)?.let { typeface = it }
    }

    companion object {
        private const val ICON_FONT = "fontawesome-webfont.ttf"

        // Read once and shared by every instance.
        private var font: Typeface? = null

        private fun iconFont(context: Context): Typeface? {
            if (font == null) {
                font = try {
                    Typeface.createFromAsset(context.assets, ICON_FONT)
                } catch (e: RuntimeException) {
                    null
                }
            }
            return font
        }
    }
}
