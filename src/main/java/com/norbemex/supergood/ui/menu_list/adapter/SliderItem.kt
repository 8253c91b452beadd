/*
 * Two view holders for the slider, one for plain entries and one for the selected entry. Both find
 * the picture view and load the given uid into it through Glide, with empty_plate shown until the
 * image arrives. Having separate holder types lets the adapter keep their different layouts apart.
 */
package com.norbemex.supergood.ui.menu_list.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norbemex.supergood.R

class SliderItem {
    /**
     * The common base type lets SliderAdapter return either holder from onCreateViewHolder.
     */
    abstract class BaseSliderItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class SliderItem_2(itemView: View) : BaseSliderItemHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.picture)
        /**
         * The uid is handed to Glide as the image source, and the picture is fitted inside the
         * view.
         */
        fun bind(uid: String) {
            Glide.with(image.context)
                .load(uid)
                .placeholder(R.drawable.empty_plate)
                .apply(RequestOptions().skipMemoryCache(false).fitCenter())
                .into(image)
        }
    }

    class SliderSelectedItem(itemView: View) : BaseSliderItemHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.picture)
        /**
         * This binds exactly as the plain holder does; only the layout inflated for it differs.
         */
        fun bind(uid: String) {
            Glide.with(image.context)
                .load(uid)
                .placeholder(R.drawable.empty_plate)
                .apply(RequestOptions().skipMemoryCache(false).fitCenter())
                .into(image)
        }

    }
}
