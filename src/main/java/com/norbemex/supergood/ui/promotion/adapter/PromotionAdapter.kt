/*
 * Shows promotions in a RecyclerView, one inflated item_promotion_list row per PromotionData, with
 * image loading left to PromotionHolder.bind. Callers replace the whole list through setData,
 * which redraws every row, and a tap on a row passes that row's position to the listener.
 */
package com.norbemex.supergood.ui.promotion.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.PromotionData
import com.norbemex.supergood.ui.promotion.adapter.PromotionItem.PromotionHolder

import java.util.ArrayList

class PromotionAdapter(val listener: OnPromotionClickListener) :
    RecyclerView.Adapter<PromotionHolder>() {

    interface OnPromotionClickListener {
        fun onStockClick(position: Int)
    }

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    var list: List<PromotionData> = ArrayList()

    fun setData(list: List<PromotionData>) {
        this.list = list
        // Without this refresh the RecyclerView keeps its old rows; nothing is diffed, so every
        // visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.item_promotion_list, parent, false)

        return PromotionHolder(view)
    }

    override fun onBindViewHolder(
        holder: PromotionHolder,
        position: Int
    ) {
        holder.bind(list[position])

        // The position is captured at bind time and matches indices into list while the list
        // changes only through setData.
        holder.itemView.setOnClickListener { listener.onStockClick(position) }

    }

    override fun getItemCount(): Int = list.size
}
