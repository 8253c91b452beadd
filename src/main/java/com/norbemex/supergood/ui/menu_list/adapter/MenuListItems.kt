/*
 * Binds menu entries into the rows of a menu RecyclerView through three view holders that share
 * one abstract base type. The header and plain item holders load the dish image with Glide and
 * render the HTML name. They show the price, strike through an old price when it is above zero,
 * and fill weight and extra delivery time from params. They then turn on tag badges from the tags
 * list after hiding them all. The header also shows the category title and loads a background
 * picture keyed by a uid, while the scroll holder builds a horizontal, page-snapping list of the
 * items sharing the bound item's parentid and keeps a tab indicator in step with the first visible
 * page through a scroll listener it replaces on every bind.
 */
package com.norbemex.supergood.ui.menu_list.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.utils.view.CustomTabLayout

/**
 * Has no members of its own besides the nested holder classes, so it serves only to group them
 * under one name.
 */
class MenuListItems {
    /**
     * Common supertype so an adapter can create and bind any of the three holders as one type; it
     * adds nothing to RecyclerView.ViewHolder.
     */
    abstract class BaseMenuListItemHolder(view: View) : RecyclerView.ViewHolder(view)


    class MenuListHeaderItem(view: View) : BaseMenuListItemHolder(view) {

        private val itemHeaderTitle: TextView = view.findViewById(R.id.header_title)
        val itemName: TextView = view.findViewById(R.id.title)
        val itemPrice: TextView = view.findViewById(R.id.price_cutlery)
        val itemPriceOld: TextView = view.findViewById(R.id.price_cutlery_old_header)
        val itemImage: ImageView = view.findViewById(R.id.picture)
        private val itemWeight: TextView = view.findViewById(R.id.weight)
        private val itemTime: TextView = view.findViewById(R.id.item_time)
        /**
         * The header uses its own badge views with the _h ids, separate from those that
         * MenuListItem looks up.
         */
        private val hotH: ImageView = view.findViewById(R.id.hot_h)
        private val coldH: ImageView = view.findViewById(R.id.cold_h)
        private val popularH: ImageView = view.findViewById(R.id.popular_h)
        private val veganH: ImageView = view.findViewById(R.id.vegan_h)
        private val newH: ImageView = view.findViewById(R.id.new_h)
        /**
         * Receives the uid-keyed picture as its background drawable, behind the dish image.
         */
        private val background: View = view.findViewById(R.id.image_background)


        /**
         * Each branch below sets the visibility of the old price, the time and every badge, so a
         * recycled header keeps none of them from the item it showed before.
         */
        fun bind(item: MenuItemData, uid: String) {

            itemHeaderTitle.text = item.catname

            // The empty plate shows until the image arrives; DiskCacheStrategy.ALL caches both the
            // source and the transformed image on disk, and fitCenter scales the picture to fit
            // inside the view.
            Glide.with(itemImage.context)
                .load(item.pathImage)
                .placeholder(R.drawable.empty_plate)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().skipMemoryCache(false).fitCenter())
                .into(itemImage)

            // A CustomTarget is used because the loaded drawable goes to a plain View's
            // background, not into an ImageView.
            Glide.with(itemImage.context)
                .load(UIUtils.getPicture(uid))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // The background is assigned only on this SDK level or newer; on older
                        // levels the view keeps whatever background it had.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                            background.background = resource
                        }
                    }

                    // Left empty, so when Glide clears the request the background already set
                    // stays in place.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                })

            // Markup in the name is turned into styled spans, with list items separated by a
            // single line break.
            itemName.text = SpannableString(HtmlCompat.fromHtml(item.name,HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM))
            // The price is printed as stored, followed by the rouble sign, e.g. 350 gives "350 ₽".
            itemPrice.text = "${item.price} ₽"

            // Only a strictly positive old price is shown; zero or less hides the view with GONE,
            // so it takes no space.
            if(item.oldprice > 0){
                itemPriceOld.visibility = View.VISIBLE
                itemPriceOld.text = "${item.oldprice} ₽"
                // The strike-through is added to the existing paint flags.
                itemPriceOld.paintFlags = itemPriceOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else itemPriceOld.visibility = View.GONE

            //показываем доп инфу

            if (item.params != null){
                // Value and unit are joined with no space, so 250 and "g" give "250g", and a null
                // unit gives just "250".
                itemWeight.text = "${item.params!!.weightout.value}${item.params!!.weightout.unit ?: ""}"
                if(item.params!!.add_time.value != null){
                    // The minutes text is parsed as an integer: "15" shows the time row, "0" hides
                    // it, and a non-numeric value makes parseInt throw NumberFormatException out
                    // of bind.
                    if(Integer.parseInt(item.params!!.add_time.value!!) > 0){
                        itemTime.visibility = View.VISIBLE
                        // The string resource is used as a format pattern, and the minutes text is
                        // passed as its argument.
                        itemTime.text = String.format(itemTime.context.getString(R.string.additional_deliver_time), "${item.params!!.add_time.value!!}")

                        // Loads the typeface from the app assets each time this branch runs and
                        // applies it to the time text.
                        val typeface = Typeface.createFromAsset(itemTime.context.assets, "fontawesome-webfont.ttf")
                        itemTime.typeface = typeface
                    } else itemTime.visibility = View.INVISIBLE
                } else itemTime.visibility = View.INVISIBLE
            } else {
                itemWeight.text = ""
                // INVISIBLE keeps the time view's space in the layout, unlike the GONE used for
                // the badges.
                itemTime.visibility = View.INVISIBLE
            }

            //показываем значки
            if (item.tags != null){

                // All badges are hidden first, so only tags of the current item end up visible; a
                // repeated tag just sets VISIBLE again.
                hotH.visibility = View.GONE
                veganH.visibility = View.GONE
                popularH.visibility = View.GONE
                coldH.visibility = View.GONE
                newH.visibility = View.GONE

                for (i in 0 until item.tags.size){
                    // Tags other than these five are ignored; the header has no combo badge, so
                    // "combo" shows nothing here.
                    when (item.tags[i].tag) {
                        "popular" -> popularH.visibility = View.VISIBLE
                        "hot" -> hotH.visibility = View.VISIBLE
                        "new" -> newH.visibility = View.VISIBLE
                        "veget" -> veganH.visibility = View.VISIBLE
                        "cold" -> coldH.visibility = View.VISIBLE
                    }
                }
            } else {
                // A null tags list leaves every badge hidden.
                hotH.visibility = View.GONE
                veganH.visibility = View.GONE
                popularH.visibility = View.GONE
                coldH.visibility = View.GONE
                newH.visibility = View.GONE
            }


        }
    }


    /**
     * Holder for a regular menu row; unlike the header it has no category title or background
     * picture, fits the name through UIUtils.getString, and has a combo badge.
     */
    class MenuListItem(view: View) : BaseMenuListItemHolder(view) {

        val itemName: TextView = view.findViewById(R.id.title)
        val itemPrice: TextView = view.findViewById(R.id.price_cutlery)
        val itemPriceOld: TextView = view.findViewById(R.id.price_cutlery_old)
        val itemImage: ImageView = view.findViewById(R.id.picture)
        val itemWeight: TextView = view.findViewById(R.id.weight)
        val itemTime: TextView = view.findViewById(R.id.item_time)
        private val hot: ImageView = view.findViewById(R.id.hot)
        private val cold: ImageView = view.findViewById(R.id.cold)
        private val popular: ImageView = view.findViewById(R.id.popular)
        private val vegan: ImageView = view.findViewById(R.id.vegan)
        private val newI: ImageView = view.findViewById(R.id.new_i)
        private val combo: ImageView = view.findViewById(R.id.combo)
        /**
         * Its width is passed to UIUtils.getString when the name is rendered.
         */
        val itemLayout: ConstraintLayout = view.findViewById(R.id.item_info_item)


        /**
         * Same rules as the header's bind for image, prices, weight, time and badges, and likewise
         * resets every one of them on each call.
         */
        fun bind(item: MenuItemData) {
            Glide.with(itemImage.context)
                .load(item.pathImage)
                .placeholder(R.drawable.empty_plate)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().skipMemoryCache(false).fitCenter())
                .into(itemImage)

            // The name goes through UIUtils.getString with the current text size and the layout's
            // width before HTML parsing; View.getWidth is 0 until the layout has been measured.
            itemName.text = SpannableString(
                HtmlCompat.fromHtml(
                    UIUtils.getString(
                        itemName.context, item.name, itemName.textSize,
                        itemLayout.width),
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                )
            )

            itemPrice.text = "${item.price} ₽"

            if(item.oldprice > 0){
                itemPriceOld.visibility = View.VISIBLE
                itemPriceOld.text = "${item.oldprice} ₽"
                // The strike flag is ORed in, so other paint flags stay; the else branch does not
                // clear it, only hides the view.
                itemPriceOld.paintFlags = itemPriceOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else itemPriceOld.visibility = View.GONE


            if (item.params != null){
                itemWeight.text = "${item.params!!.weightout.value}${item.params!!.weightout.unit ?: ""}"
                if(item.params!!.add_time.value != null){
                    // As in the header, "0" or a negative value hides the time, and non-numeric
                    // text makes parseInt throw.
                    if(Integer.parseInt(item.params!!.add_time.value!!) > 0){
                        itemTime.visibility = View.VISIBLE

                        itemTime.text = String.format(
                            itemTime.context.getString(R.string.additional_deliver_time),
                            "${item.params!!.add_time.value!!}"
                        )

                        val typeface = Typeface.createFromAsset(
                            itemTime.context.assets,
                            "fontawesome-webfont.ttf"
                        )
                        itemTime.typeface = typeface

                    } else itemTime.visibility = View.INVISIBLE
                } else itemTime.visibility = View.INVISIBLE
            } else {
                itemWeight.text = ""
                itemTime.visibility = View.INVISIBLE
            }

                // Tag badges are applied whether or not params are present.
                if (item.tags != null) {

                    // Six badges are reset here, including combo, before the tags are applied.
                    hot.visibility = View.GONE
                    vegan.visibility = View.GONE
                    popular.visibility = View.GONE
                    cold.visibility = View.GONE
                    newI.visibility = View.GONE
                    combo.visibility = View.GONE

                    for (i in 0 until item.tags.size){
                        // Six tag strings are recognised; any other value leaves the badges as
                        // they are.
                        when (item.tags[i].tag) {
                            "popular" -> {

                                popular.visibility = View.VISIBLE

                            }
                            "hot" -> {

                                hot.visibility = View.VISIBLE

                            }
                            "new" -> {

                                newI.visibility = View.VISIBLE

                            }
                            "cold" -> {

                                cold.visibility = View.VISIBLE

                            }
                            "combo" -> {

                                combo.visibility = View.VISIBLE

                            }
                            "veget" -> {

                                vegan.visibility = View.VISIBLE

                            }
                        }
                    }
                } else {

                    // A null tags list leaves all six badges hidden.
                    hot.visibility = View.GONE
                    vegan.visibility = View.GONE
                    popular.visibility = View.GONE
                    cold.visibility = View.GONE
                    newI.visibility = View.GONE
                    combo.visibility = View.GONE

                }


        }


    }


    /**
     * Holder for a row that pages horizontally through the items of one parent group and shows a
     * tab indicator for them.
     */
    class MenuScrollItem(view: View) : BaseMenuListItemHolder(view) {
        val recyclerView: RecyclerView = view.findViewById(R.id.recycle_horizontal_scroll)
        val tabs: CustomTabLayout = view.findViewById(R.id.custom_tab_layout)
        val imageTabs: RecyclerView = view.findViewById(R.id.custom_image_tab_layout)
        val context: Context = view.context
        /**
         * Recreated on each bind and assigned to the RecyclerView, replacing the previous manager.
         */
        private lateinit var linearLayoutManager: LinearLayoutManager
        private lateinit var menuListAdapter: MenuHorizontalAdapter
        /**
         * Kept so the next bind can remove it; without that, each rebind of a recycled holder
         * would add another listener to the same RecyclerView.
         */
        private var scrollListener: RecyclerView.OnScrollListener? = null

        /**
         * position must be a valid index into menuList, because its parentid selects the group; an
         * index out of range throws.
         */
        fun bind(menuList: List<MenuItemData>, position: Int, backgroundColorUid: String, listener: MenuListAdapter.OnMenuListClickListener) {


            val newList: MutableList<MenuItemData> = mutableListOf()
            var size = 0


            // The old listener is detached before any new one is added, so at most one listener
            // from this holder is on the RecyclerView at a time.
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            scrollListener = null

            linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            linearLayoutManager.findLastCompletelyVisibleItemPosition()

            recyclerView.layoutManager = linearLayoutManager

            var count = 0
            // attachToRecyclerView throws IllegalStateException when the RecyclerView already has
            // an OnFlingListener, as after an earlier bind attached a snap helper; the catch keeps
            // that earlier helper in use.
            try {
                val snapHelper: SnapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(recyclerView)
                Log.d("ListHolder", " try")
            } catch (ignored: IllegalStateException) {
            }

            // items of the same parent, starting from the bound position
            menuList.forEachIndexed{i, item ->
                if(item.parentid == menuList[position].parentid){
                    // count counts every item with the same parentid in the whole list, while
                    // newList keeps only those at or after position; e.g. group members at indices
                    // 2, 3 and 5 with position 3 give count 3 and newList size 2.
                    count += 1
                    if(i >= position){
                        newList.add(item)
                    }
                }

            }

            // size is the number of pages the horizontal list will show.
            newList.also { size = it.size }

            Log.d("MenuScrollItem", "size = $size count = $count")


            // Both tab views are hidden by default and shown below only when there is more than
            // one page.
            tabs.visibility = View.GONE
            imageTabs.visibility = View.GONE

            // The list is filled only when no group member comes before position, as with position
            // 2 in the example; otherwise the adapter is removed and the row shows no items.
            if(count == size){
                menuListAdapter = MenuHorizontalAdapter(listener)
                recyclerView.adapter = menuListAdapter
                menuListAdapter.setData(newList, backgroundColorUid)

                // Before layout the manager reports NO_POSITION, which is -1, so the index is
                // clamped to 0.
                val firstIndex =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val firstVisibleItemPosition = if (firstIndex > 0) firstIndex else 0

                // Called with the page count and the index of the first visible page.
                tabs.setDataAdapter(size, firstVisibleItemPosition)

                // A single page shows no tab views.
                if(size > 1){
                    tabs.visibility = View.VISIBLE
                    imageTabs.visibility = View.VISIBLE
                }

                // The listener keeps using the size and tabs of this bind until a later bind
                // removes it.
                scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // Index of the first visible page, which can be -1 when nothing is laid
                        // out.
                        val test =  (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                        if (dx > 0) {
                            val ll = recyclerView.layoutManager as LinearLayoutManager
                            if (ll.initialPrefetchItemCount < test) {
                                tabs.setDataAdapter(size, test)
                            }
                        } else if (dx == 0) {
                            // RecyclerView calls onScrolled with dx and dy of 0 after a layout
                            // change with no scroll, and this resyncs the selected tab to the first
                            // visible page.
                            tabs.setDataAdapter(size, if (test > 0) test else 0)
                        } else {
                            val ll = recyclerView.layoutManager as LinearLayoutManager
                            if (ll.initialPrefetchItemCount < test) {
                                tabs.setDataAdapter(size, test)
                            }
                        }

                    }

                    // Any state other than dragging, that is settling or idle, updates the tabs to
                    // the first visible page; dragging updates nothing here.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        when (newState){
                            RecyclerView.SCROLL_STATE_DRAGGING -> {}
                            RecyclerView.SCROLL_STATE_SETTLING -> tabs.setDataAdapter(size, (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                            else -> tabs.setDataAdapter(size, (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                        }

                    }

                }
                // Attached only when the list was filled; the else path leaves no listener on the
                // RecyclerView.
                recyclerView.addOnScrollListener(scrollListener!!)
            } else recyclerView.adapter = null


        }


    }


}
