/*
 * A CardView that animates its own height by changing layoutParams.height on every animation
 * frame. expand() measures the content at the parent's width with unbounded height and grows
 * toward that height. collapse() shrinks from the last measured height down to a given height. In
 * both, the duration in milliseconds equals the distance in pixels.
 */
package com.norbemex.supergood.utils.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.cardview.widget.CardView

class CustomCardView(context: Context, attrs:AttributeSet?, defStyleAttr : Int) : CardView(context, attrs, defStyleAttr) {
    /**
     * Constructor used for inflation from XML; it applies the library's default cardViewStyle.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, androidx.cardview.R.attr.cardViewStyle)

    fun expand(){
        val initialHeight = height
        // After this call measuredHeight is the target height for the expansion at the parent's
        // width.
        measure(MeasureSpec.makeMeasureSpec((parent as View).width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // Example: height 100 and content height 400 give distance 300, a 300 ms animation, and a
        // height of 250 at interpolatedTime 0.5.
        val distanceToExpand = measuredHeight - initialHeight

        val animation = object:Animation(){
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {// Function from extended class
                layoutParams.height = (initialHeight + distanceToExpand*interpolatedTime).toInt()// interpolatedTime: time passed
                // requestLayout is needed for the parent to lay the card out again at the new
                // height on each frame.
                requestLayout()

            }
            // Returning true tells the framework that this animation changes the view's bounds.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = distanceToExpand.toLong()
        startAnimation(animation)
    }

    fun collapse(collapsedHeight : Int){
        // Starts from the result of the last measure pass, without measuring again.
        val initialHeight = measuredHeight
        val distanceToCollapse = initialHeight - collapsedHeight


        val animation = object:Animation(){
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {// Function from extended class
                Log.i("CustomCardView", "Collapse | InterpolatedTime = $interpolatedTime")
                layoutParams.height = (initialHeight - distanceToCollapse*interpolatedTime).toInt()// interpolatedTime: time passed
                requestLayout()

            }
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // One millisecond per pixel; for example, collapsing from 400 to 100 takes 300 ms.
        animation.duration = (distanceToCollapse).toLong()
        startAnimation(animation)
    }

}
