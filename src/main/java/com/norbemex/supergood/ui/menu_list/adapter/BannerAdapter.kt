/*
 * Feeds a RecyclerView with banners that seem to scroll without end. setData replaces the list and
 * redraws every row. getItemCount reports Int.MAX_VALUE for any non-empty list, and
 * onBindViewHolder maps each adapter position back into the list with modulo before binding a
 * BannerItem_2.
 */
package com.norbemex.supergood.ui.menu_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.BannerInfo

class BannerAdapter(val listener: OnBannerClickListener) :
    RecyclerView.Adapter<BannerItem.BannerItem_2>() {
    var bannerList = listOf<BannerInfo>()

    fun setData(list: List<BannerInfo>) {
        bannerList = list
        notifyDataSetChanged()
    }

    // clicking on banner item
    interface OnBannerClickListener {
        fun onBannerClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerItem.BannerItem_2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        return BannerItem.BannerItem_2(view)
    }

    // endless scrolling: positions wrap around the banner list
    override fun getItemCount(): Int {
        // Returning 0 for an empty list means onBindViewHolder is never called, so its modulo
        // never divides by zero; with 3 banners, position 7 binds banner 7 % 3 = 1.
        return if (bannerList.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: BannerItem.BannerItem_2, position: Int) {
        holder.bind(bannerList[position % bannerList.size])
        holder.image.setOnClickListener {
            // The listener gets the wrapped index into bannerList, not the raw adapter position.
            listener.onBannerClick(position % bannerList.size)
        }
    }
}
