/*
 * Drives a RecyclerView that mixes gift headers and gifts from a single list. getItemViewType
 * marks entries with a non-empty title as headers (0) and the rest as gifts (1).
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Only gift rows
 * get a click listener.
 */
package com.norbemex.supergood.ui.basket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.GiftData

class GiftsAdapter(private var listener: OnItemClickListener) :
    RecyclerView.Adapter<GiftItem.BaseGiftItemHolder>() {

    private var giftList: List<GiftData> = listOf()

    /**
     * Replaces the whole list and redraws every row; the list is stored as given, not copied.
     */
    fun setData(giftList: List<GiftData>) {
        this.giftList = giftList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): GiftItem.BaseGiftItemHolder {
        val holder: GiftItem.BaseGiftItemHolder
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.gift_header, parent, false)
            holder = GiftItem.GiftHeaderItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.gift_item, parent, false)
            holder = GiftItem.GiftItemHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: GiftItem.BaseGiftItemHolder,
        position: Int
    ) {
        if (holder is GiftItem.GiftHeaderItemHolder) {
            holder.bind(giftList[position].title)
        } else if (holder is GiftItem.GiftItemHolder) {
            holder.bind(giftList[position])
            // Header rows get no listener, and the position passed on counts header rows as well.
            holder.itemView.setOnClickListener { listener.onClickItem(position) }
        }
    }

    override fun getItemCount(): Int {
        return giftList.size
    }

    // Entries with a title are headers (0), the rest are gifts (1)
    override fun getItemViewType(position: Int): Int {
        var position = position
        // Only an exactly empty title makes a gift row; a title of spaces still counts as a
        // header.
        if (giftList[position].title == "") {
            position = 1
        } else position = 0
        return position
    }

    /**
     * The position indexes the full list, headers included, so the implementer must look it up in
     * that same list.
     */
    interface OnItemClickListener {
        fun onClickItem(position: Int)

    }
}
