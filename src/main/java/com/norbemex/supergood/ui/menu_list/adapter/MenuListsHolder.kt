/*
 * Provides two row view holders for a menu list. One lays out a category's items in a two-column
 * grid; the other shows them as a horizontally paging list, kept in step with a tab indicator and
 * a strip of image thumbnails. Call bind before display. It builds new layout managers and
 * adapters each time, so a recycled holder is reset. In the horizontal holder, the selected index
 * comes from the paging list's first visible position or from a tapped thumbnail. Each change goes
 * to the tabs, marks the matching SliderInfo in imageList, and scrolls the thumbnail strip to an
 * offset computed from the measured view width.
 */
package com.norbemex.supergood.ui.menu_list.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.model.MenuCategoryData
import com.norbemex.supergood.ui.model.SliderInfo
import com.norbemex.supergood.utils.view.CustomRecyclerView
import com.norbemex.supergood.utils.view.CustomTabLayout

class MenuListsHolder {
    /**
     * Common parent type, so one adapter can hold and return either holder kind.
     */
    abstract class BaseMenuListsHolder(view: View) : RecyclerView.ViewHolder(view) {}

    class MenuVerticalHolder(view: View) : BaseMenuListsHolder(view) {
        private lateinit var menuListAdapter: MenuListAdapter
        val recycleView: RecyclerView = view.findViewById(R.id.recycle_vertical)
        private lateinit var linearLayoutManager: LinearLayoutManager
        val context: Context = view.context

        fun bind(
            category: MenuCategoryData,
            listener: MenuListAdapter.OnMenuListClickListener,
            uid: String
        ) {

            // Two spans per row; the lookup below decides whether an item fills one column or the
            // whole row.
            val manager = GridLayoutManager(context, 2)

            // The lookup reads menuListAdapter, which is only assigned further down. This works
            // because spans are queried during layout, after the adapter is set.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = menuListAdapter.getItemViewType(position)
                    // View type 0 takes both spans, so it gets a full-width row; any other type
                    // takes one column and pairs with its neighbour.
                    return if (type == 0) 2 else 1
                }
            }
            linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.findLastCompletelyVisibleItemPosition()

            recycleView.layoutManager = manager

            menuListAdapter = MenuListAdapter(listener)
            recycleView.adapter = menuListAdapter

            menuListAdapter.setData(category.menuItems, uid)
        }

    }

    class MenuHorizontalHolder(view: View) : BaseMenuListsHolder(view), SliderAdapter.SliderListener {
        /**
         * Found as a CustomRecyclerView but kept only through the plain RecyclerView type.
         */
        val recycleView: RecyclerView = view.findViewById<CustomRecyclerView>(R.id.recycle_horizontal)
        private lateinit var menuListAdapter: MenuHorizontalAdapter
        private lateinit var sliderAdapter: SliderAdapter
        /**
         * Shared by the slider adapter and updateSliderPosition, which flips its selected flags in
         * place; it is cleared on every bind.
         */
        var imageList: ArrayList<SliderInfo> = ArrayList()
        val tabs: CustomTabLayout = view.findViewById(R.id.custom_tab_layout)
        val imageTabs: RecyclerView = view.findViewById(R.id.custom_image_tab_layout)
        val categoryName: TextView = view.findViewById(R.id.category_name)
        private lateinit var linearLayoutManager: LinearLayoutManager
        private lateinit var linearLayoutManager2: LinearLayoutManager
        val context: Context = view.context
        /**
         * Measured view width in pixels, written by the layout listener below; it stays 0 until
         * the first layout pass.
         */
        var width = 0
        /**
         * Item count of the bound category, handed to the tab layout with each position update.
         */
        var size: Int = 0
        private var scrollListener: RecyclerView.OnScrollListener? = null
        /**
         * After each global layout, posts a task to imageTabs that records the view's width for
         * the strip offset.
         */
        var getWidth=view.viewTreeObserver.addOnGlobalLayoutListener {
            imageTabs.post {
                width = view.width
            }
        }

        fun bind(
            category: MenuCategoryData,
            listener: MenuListAdapter.OnMenuListClickListener,
        ) {
            linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            linearLayoutManager2 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            linearLayoutManager.findLastCompletelyVisibleItemPosition()

            recycleView.layoutManager = linearLayoutManager

            recycleView.setHasFixedSize(true)

            imageTabs.layoutManager = linearLayoutManager2
            try {
                val snapHelperStart: SnapHelper = PagerSnapHelper()
                // PagerSnapHelper makes the list settle on one item per fling. Attaching a second
                // time to the same RecyclerView throws IllegalStateException, because a fling
                // listener is already set; the catch lets a rebound holder carry on.
                snapHelperStart.attachToRecyclerView(recycleView)

                Log.d("ListHolder"," try")

            }catch (e:java.lang.IllegalStateException){}

            // Requires at least one menu item; an empty list throws here.
            categoryName.text = category.menuItems[0].catname

            menuListAdapter = MenuHorizontalAdapter(listener)
            recycleView.adapter = menuListAdapter

            menuListAdapter.setData(category.menuItems,"")

            sliderAdapter = SliderAdapter(this)
            imageTabs.adapter = sliderAdapter
            imageList.clear()
            // Queried before the new adapter has been laid out, so this can be
            // RecyclerView.NO_POSITION (-1).
            val position = (recycleView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            category.menuItems.forEachIndexed { index, menuItemData ->
                Log.d("ListHolder","slider position = "+ position)
                 // Marks only the item whose index equals position; with -1, no thumbnail starts
                 // selected.
                 imageList.add(SliderInfo(menuItemData.pathImage, position == index))
            }

            sliderAdapter.setData(imageList)


            size = category.menuItems.size

            Log.d("ListHolder", " size = " +
                    "${category.menuItems.size}" + " position = " + "${linearLayoutManager.initialPrefetchItemCount}")

            // Clamps the -1 case to 0, so the tabs start on the first item.
            tabs.setDataAdapter(size, if (position > 0) position else 0)

            // Holders are recycled, so the listener from the previous bind is removed first;
            // otherwise listeners would pile up and each scroll would run several times.
            scrollListener?.let { recycleView.removeOnScrollListener(it) }
            recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()


                    // Dragging only logs. Settling and every other state, including idle, push the
                    // first visible position to the tabs, the slider and the thumbnail strip.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            Log.d(
                                "onScrollStateChanged", "SCROLL_STATE_TOUCH_SCROLL = ${
                                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                                }"
                            )


                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            Log.d(
                                "onScrollStateChanged", "SCROLL_STATE_FLING = ${
                                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                                }"
                            )
                            tabs.setDataAdapter(
                                size,
                                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            )
                            sliderAdapter.setData(updateSliderPosition(position, imageList))
                            scrollToPosition(recycleView.context, position)


                        }
                        else -> {
                            Log.d(
                                "onScrollStateChanged", "newState = $newState position = " +
                                        "${
                                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                                        }"
                            )
                            tabs.setDataAdapter(
                                size,
                                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            )
                            sliderAdapter.setData(updateSliderPosition(position, imageList))
                            scrollToPosition(recycleView.context, position)


                        }
                    }

                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    super.onScrolled(recyclerView, dx, dy)


                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Scroll events keep the tabs and thumbnails in step while the list moves.
                if (dx > 0) {

                    // A forward scroll only syncs once the first visible position is above the
                    // manager's initialPrefetchItemCount. For example, with a count of 2,
                    // positions 0 to 2 are skipped here and are synced by the state callback
                    // instead.
                    if ((recyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount < position) {
                        tabs.setDataAdapter(size, position)
                        sliderAdapter.setData(updateSliderPosition(position, imageList))
                        scrollToPosition(recycleView.context, position)

                        Log.d(
                            "ListHolder dx > 0", "width = ${
                                tabs.width} ${
                            tabs.widthLayout} ${tabs.heightLayout} position = ${position}"
                        )
                    }



                } else if (dx == 0) {

                    Log.d(
                        "ListHolder dx == 0", "width = ${tabs.width} ${tabs.widthLayout} ${tabs.heightLayout} position = ${position}")
                    tabs.setDataAdapter(size, position)
                    sliderAdapter.setData(updateSliderPosition(position, imageList))
                    scrollToPosition(recycleView.context, position)

                } else {
                        Log.d(
                            "ListHolder",
                            " else dx  = " + dx +
                                    " position = " + "${(recyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount}" +
                                    " position = ${position}"
                        )

                    // Backward scrolls use the same prefetch-count threshold as forward ones.
                    if ((recyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount < position) {

                        tabs.setDataAdapter(size, position)
                        sliderAdapter.setData(updateSliderPosition(position, imageList))
                        scrollToPosition(recycleView.context, position)
                    }

                }
                }
            }.also { scrollListener = it })
        }

        /**
         * Mutates the given list rather than copying it. It clears every flag and then sets only
         * the entry at position. A position outside the list, such as -1, leaves nothing selected.
         * The same list instance is returned to the caller.
         */
        fun updateSliderPosition(position: Int, imageList: List<SliderInfo>): List<SliderInfo> {
            imageList.forEachIndexed { index, sliderInfo ->
                sliderInfo.selected = false
                when (index) {
                    position -> {
                        sliderInfo.selected = true
                    }
                }
            }

            return imageList
        }

        fun refocus() {
            tabs.requestFocus()
        }

        fun scrollToPosition(context: Context, position: Int) {

            // scrollToPositionWithOffset places the item that many pixels from the strip's start
            // edge. Before the width is known, the offset is negative.
            linearLayoutManager2.scrollToPositionWithOffset(position, getWidth(context))

        }

        // Offset used when scrolling the slider strip to the selected item
        fun getWidth(context: Context): Int {

            // Converted value subtracted from the width together with 40 dp before halving.
            val dividiereInDp = UIUtils.convertDpToPixel(context, 64F)

            Log.d("MenuList","width = " + this.width + " delta = " + (this.width - dividiereInDp)/2)

            // For example, with width 1080, and if the conversions give 192 and 120, the offset is
            // (1080 − 192 − 120) / 2 = 384. With width 0, it is (0 − 312) / 2 = −156.
            val count =
                ((this.width - dividiereInDp - UIUtils.convertDpToPixel(context, 40F)) / 2).toInt()

            return count

        }

        override fun onSliderClick(position: Int) {
           // Jumps without animation. The resulting layout can also fire the dx == 0 branch, which
           // repeats the same sync.
           recycleView.scrollToPosition(position)
            sliderAdapter.setData(updateSliderPosition(position, imageList))
            Log.d("MenuListHolder","size = " + size + " position = " + position)
            tabs.setDataAdapter(size,position)
            scrollToPosition(recycleView.context, position)
        }


    }


}
