package com.norbemex.supergood.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrolling view (a horizontal RecyclerView of banners or dishes) that sits inside a
 * ViewPager2 scrolling the same way. While the wrapped view can still scroll in the direction of
 * the gesture, the pager is kept from taking the touch; at the wrapped view's edge, or for a
 * gesture across the pager's direction, the pager gets it back. The wrapped view must be the only
 * child.
 */
class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * The nearest ViewPager2 above this view, or null outside a pager.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var p = parent
            while (p != null) {
                if (p is ViewPager2) return p
                p = p.parent
            }
            return null
        }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Whether the child can move along orientation for a finger moved by delta (a finger moving
     * left, delta < 0, scrolls the content to the right).
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            else -> child?.canScrollVertically(direction) ?: false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return
        // A child that cannot scroll along the pager at all leaves the gesture to the pager.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Movement along the pager counts half, so a slanted gesture goes to the cross
            // direction.
            val scaledDx = dx.absoluteValue * if (isHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isHorizontal) 1f else .5f
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isHorizontal == (scaledDy > scaledDx)) {
                    // Across the pager: every parent may take the gesture.
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Along the pager: the child keeps it as long as it can still scroll that way.
                    parent.requestDisallowInterceptTouchEvent(
                        canChildScroll(orientation, if (isHorizontal) dx else dy)
                    )
                }
            }
        }
    }
}
