/*
 * A horizontal strip of ImageView tab indicators, sized from the screen width. At construction,
 * settingLayoutParameter computes a width of the screen minus 20dp on each side and a height of
 * 3dp, and sets bottom-gravity FrameLayout params. appendComponents then builds count ImageViews
 * that use the tab_selector drawable and marks the one at index current as selected.
 * setDataAdapter replaces count and current and rebuilds the strip. onMeasure always reports the
 * computed size.
 */
package com.norbemex.supergood.utils.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources

import com.norbemex.supergood.R
import com.norbemex.supergood.tools.UIUtils

/**
 * This class set different count of tab and set current
 * It has settingLayoutParameter() - to get device parameter (for Linear layout)
 *                                 - uses WindowManager metrics for API < 30
 * appendComponents() - add view as tabs and sets current or default (first position)
 * setDataAdapter(count, current) - user interface
 */
class CustomTabLayout : LinearLayout {
    /**
     * Defaults used during construction: five tabs with the first one selected.
     */
    private var count : Int = 5
    private var current : Int = 0

    /**
     * Stays null if settingLayoutParameter caught NoSuchMethodError; appendComponents then adds no
     * tabs.
     */
    private var  mImageViewLayoutParams : LayoutParams? = null

    var widthLayout : Int = 0
    /**
     * Starting value, replaced by 3dp in pixels once settingLayoutParameter succeeds.
     */
    var heightLayout : Int = 6

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr){
        init()
    }
    private fun init(){
        settingLayoutParameter()
        appendComponents()
        Log.d("CustomTabLayout", "init mImageViewLayoutParams = ${mImageViewLayoutParams?.width} width = $width")
    }


     private fun appendComponents() {

         Log.d("CustomTabLayout", "appendComponents mImageViewLayoutParams = ${mImageViewLayoutParams?.width} width = $width height = $height count = $count current = $current")
         if (mImageViewLayoutParams != null) {

             val context = context
             // Clearing first makes repeated calls replace the tabs instead of adding more.
             removeAllViews()
             for (i in 0 until this.count) {
                 ImageView(context).also { imageView ->
                     // Mark the current tab as selected.
                     imageView.isSelected = i == current
                     imageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.tab_selector))
                     // Add the tab to the layout.
                     mImageViewLayoutParams!!.width = widthLayout/count
                     addView(imageView, mImageViewLayoutParams)
                 }
             }
             measure(widthLayout, heightLayout)
         }
     }

    fun setDataAdapter(count : Int, current : Int){
        this.count = count
        // A negative current becomes 1, the second tab. A value of count or more matches no index,
        // so no tab is selected.
        this.current =  if (current < 0) 1 else current
        appendComponents()
    }
    private fun settingLayoutParameter(){
        val metrics = DisplayMetrics()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30 and later read the real metrics of the context's display; older versions
                // read the default display's metrics through WindowManager.
                context?.display?.getRealMetrics(metrics)

            } else {
                (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                    metrics
                )
            }
            // Example: 1080 px wide at density 2.75 gives 20dp = 55 px, so the strip is 1080 − 110
            // = 970 px wide and 3dp = 8.25 px becomes 8.
            val width = metrics.widthPixels - 2 * UIUtils.convertDpToPixel(context, 20f)

            heightLayout = UIUtils.convertDpToPixel(context, 3f).toInt()
            widthLayout =  width.toInt()
            layoutParams = FrameLayout.LayoutParams(widthLayout, heightLayout).apply {
                this.gravity = Gravity.BOTTOM
            }

            // Per-tab width in these params is an equal share of the strip minus 2dp.
            mImageViewLayoutParams = LayoutParams (
                (widthLayout / count) - UIUtils.convertDpToPixel(context, 2f).toInt(), heightLayout)
        } catch (e: NoSuchMethodError) { //used default view
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        Log.d("CustomTabLayout", "onMeasure widthLayout = $widthLayout heightLayout = $heightLayout w = ${mImageViewLayoutParams!!.width} h = ${mImageViewLayoutParams!!.height}")
        // Ignores the parent's measure specs and always reports widthLayout × heightLayout.
        setMeasuredDimension(widthLayout, heightLayout)
    }


}
