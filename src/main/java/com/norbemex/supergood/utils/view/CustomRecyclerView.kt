/*
 * A RecyclerView whose height is locked to the tallest attached child it has measured. onMeasure
 * measures each child with unbounded height and keeps a running maximum in biggestHeight. It then
 * passes that maximum to RecyclerView as an EXACTLY height spec. The field is never reset, so the
 * height grows across measure passes but never shrinks.
 */
package com.norbemex.supergood.utils.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView(ctx : Context,attrs: AttributeSet) : RecyclerView(ctx, attrs) {
    /**
     * Running maximum of child heights in pixels; 0 means no child has been measured yet.
     */
    private var biggestHeight = 0

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        for (x in 0 until this.childCount) {
            val child: View = this.getChildAt(x)
            val lp = child.layoutParams
            // A child with a positive pixel width is measured at exactly that width; match_parent,
            // wrap_content or missing params reuse the parent's width spec.
            val childWidthSpec = if (lp != null && lp.width > 0)
                MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            else widthSpec
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h: Int = child.measuredHeight
            // Example: children measuring 120, 180 and 150 leave 180. The first child always sets
            // the value, even if that child measures 0.
            if (h > biggestHeight || biggestHeight == 0) {
                biggestHeight = h
                Log.d("CustomRecyclerView", "changed")
            }
            Log.d(
                "CustomRecyclerView",
                "heightSpec = ${
                    MeasureSpec.makeMeasureSpec(
                        biggestHeight,
                        MeasureSpec.EXACTLY
                    )
                } " +
                        "biggestHeight = $biggestHeight " +
                        "h = $h"
            )
        }

        // With no children measured yet (0), the height falls back to UNSPECIFIED.
        super.onMeasure(
            widthSpec,
            if (biggestHeight > 0) MeasureSpec.makeMeasureSpec(biggestHeight, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
    }
}
