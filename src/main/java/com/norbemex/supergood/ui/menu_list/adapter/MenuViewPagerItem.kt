/*
 * A reusable row holder that shows one menu item in a horizontal card. bind loads the item's
 * picture through Glide, lays out the name as HTML built by UIUtils.getString, prints the price in
 * roubles, and fills the weight, the additional delivery time and up to six tag icons from the
 * item's params. Because holders are recycled, each bind sets or resets every one of these views,
 * so a row never keeps values from an earlier item.
 */
package com.norbemex.supergood.ui.menu_list.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.model.MenuItemData

class MenuViewPagerItem {
    class MenuViewPagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout = itemView.findViewById<ConstraintLayout>(R.id.item_menu_horizontal)
        val itemPrice = itemView.findViewById<TextView>(R.id.price_cutlery)
        val itemImage = itemView.findViewById<ImageView>(R.id.picture)
        val itemName = itemView.findViewById<TextView>(R.id.title)
        val itemWeight = itemView.findViewById<TextView>(R.id.weight)
        val itemTime = itemView.findViewById<TextView>(R.id.item_time)
        val itemLayout = itemView.findViewById<ConstraintLayout>(R.id.item_info_item)
        private val hot: ImageView = itemView.findViewById(R.id.hot)
        private val cold: ImageView = itemView.findViewById(R.id.cold)
        private val popular: ImageView = itemView.findViewById(R.id.popular)
        private val vegan: ImageView = itemView.findViewById(R.id.vegan)
        private val newI: ImageView = itemView.findViewById(R.id.new_i)
        private val combo: ImageView = itemView.findViewById(R.id.combo)



        /**
         * Hides all six tag icons so that bind can then show only the current item's tags.
         */
        private fun hideTags() {
            hot.visibility = View.GONE
            vegan.visibility = View.GONE
            popular.visibility = View.GONE
            cold.visibility = View.GONE
            newI.visibility = View.GONE
            combo.visibility = View.GONE
        }

        /**
         * Only whether color is empty matters: a non-empty value gives the yellow panel
         * background, and an empty one leaves the background as it is.
         */
        fun bind(item: MenuItemData, color : String) {
            if (color.isNotEmpty())
                layout.setBackgroundResource(R.drawable.yellow_panel)
            Log.d("MenuViewPagerItem", "height = ${layout.layoutParams.height}")
            // Shows empty_plate until pathImage has loaded, caches both the source and the result
            // on disk, keeps the memory cache on, and fits the picture inside the view.
            Glide.with(itemImage.context)
                .load(item.pathImage)
                .placeholder(R.drawable.empty_plate)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().skipMemoryCache(false).fitCenter())
                .into(itemImage)
            // UIUtils.getString receives the text size and the width of itemLayout, and its result
            // is parsed as HTML; a view's width is 0 until it has been laid out.
            itemName.text = SpannableString(
                HtmlCompat.fromHtml(
                    UIUtils.getString(
                        itemName.context,
                        item.name,
                        itemName.textSize,
                        itemLayout.width
                    ), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                )
            )
            // Appends the rouble sign after a space, so a price of 250 reads "250 ₽".
            itemPrice.text = "${item.price} ₽"
            // Weight, add_time and tag views are filled from params; with no params they are
            // cleared and hidden.
            item.params?.let { params ->
                itemWeight.text = "${params.weightout.value}${params.weightout.unit ?: ""}"
                // отображение add_time
                if (params.add_time.value != null) {
                    // The row shows only a positive time: a value of 15 makes it visible with the
                    // formatted string, while 0 or a negative value hides it. INVISIBLE keeps its
                    // space in the layout.
                    if (params.add_time.value!!.toInt() > 0) {
                        itemTime.visibility = View.VISIBLE
                        // The additional_deliver_time string resource must contain a format
                        // placeholder for the add_time value.
                        itemTime.text = String.format(
                            itemTime.context.getString(R.string.additional_deliver_time),
                            params.add_time.value
                        )
                        //set font awesome typeface
                        val typeface = Typeface.createFromAsset(
                            itemTime.context.assets,
                            "fontawesome-webfont.ttf"
                        )
                        // The font is loaded from assets again on every bind that shows a time.
                        itemTime.typeface = typeface
                    } else {
                        itemTime.visibility = View.INVISIBLE
                    }
                } else
                    itemTime.visibility = View.INVISIBLE

                // список тэгов
                if (item.tags != null) {
                    // Hiding first means each tag from the list switches its icon on; tags not
                    // matched below are ignored, and a repeated tag changes nothing.
                    hideTags()
                    for (i in item.tags!!.indices)
                        // The tag "veget" switches on the vegan icon and "new" switches on newI.
                        when (item.tags!![i].tag) {
                            "popular" -> popular.visibility = View.VISIBLE
                            "hot" -> hot.visibility = View.VISIBLE
                            "new" -> newI.visibility = View.VISIBLE
                            "cold" -> cold.visibility = View.VISIBLE
                            "combo" -> combo.visibility = View.VISIBLE
                            "veget" -> vegan.visibility = View.VISIBLE
                        }
                } else{
                    hideTags()
                }
            } ?: run {
                // With no params, the weight is cleared and the time row and all tag icons are
                // hidden.
                itemWeight.text = ""
                itemTime.visibility = View.INVISIBLE
                hideTags()
            }
        }
    }
}
