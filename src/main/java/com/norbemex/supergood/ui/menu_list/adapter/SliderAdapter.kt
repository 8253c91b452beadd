/*
 * A RecyclerView adapter for a row of slider pictures where one entry can be marked selected.
 * getItemViewType reads each entry's isSelected flag, and onCreateViewHolder picks the plain or
 * the selected layout from it. Every row reports taps to the SliderListener with its position. To
 * move the selection, the caller changes the flags and calls updateItem for each row whose flag
 * changed.
 */
package com.norbemex.supergood.ui.menu_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.SliderInfo

class SliderAdapter(var sliderListener: SliderListener) :
    RecyclerView.Adapter<SliderItem.BaseSliderItemHolder>() {

    var sliderList: List<SliderInfo> = emptyList()

    /**
     * Replaces the whole list and redraws all rows.
     */
    fun setData(sliderItemList: List<SliderInfo>) {
        sliderList = sliderItemList
        notifyDataSetChanged()
    }

    /**
     * Rebinding the row also asks getItemViewType again, so a row whose isSelected flag flipped is
     * rebuilt with the other layout.
     */
    fun updateItem(position: Int) {
        notifyItemChanged(position)
    }

    // viewType : 0 - slider item, 1 - selected slider item
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SliderItem.BaseSliderItemHolder {

        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_slider, parent, false)
            SliderItem.SliderItem_2(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_slider_selected, parent, false)
            SliderItem.SliderSelectedItem(view)
        }

    }

    override fun onBindViewHolder(holder: SliderItem.BaseSliderItemHolder, position: Int) {
        if (holder is SliderItem.SliderSelectedItem) {
            holder.bind(sliderList[position].uid)
            holder.itemView.setOnClickListener {
                // The position is captured when the row is bound, so the listener receives the
                // index the row had at that time.
                sliderListener.onSliderClick(position)
            }
        } else if (holder is SliderItem.SliderItem_2) {
            holder.bind(sliderList[position].uid)
            holder.itemView.setOnClickListener {
                sliderListener.onSliderClick(position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A selected entry gives view type 1 and the item_slider_selected layout; any other entry
        // gives 0.
        return if (sliderList[position].isSelected) 1
        else 0
    }

    override fun getItemCount() = sliderList.size

    interface SliderListener {
        fun onSliderClick(position: Int)
    }
}
