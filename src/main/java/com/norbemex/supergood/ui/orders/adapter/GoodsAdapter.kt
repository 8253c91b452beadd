/*
 * Shows the goods of one order as a list: setData replaces the whole list and redraws every row.
 * Each bind turns a MenuItemData into a name, a count and a per-unit price for GoodsItemHolder.
 */
package com.norbemex.supergood.ui.orders.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.ui.orders.adapter.GoodsItem.GoodsItemHolder

class GoodsAdapter() : RecyclerView.Adapter<GoodsItemHolder>() {
    private var goodsList = emptyList<MenuItemData>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(goodsList: List<MenuItemData>) {
        this.goodsList = goodsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsItemHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_goods_list, parent, false)
        return GoodsItemHolder(view)
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    /**
     * The unit price is price divided by count in integer math, so price 250 and count 3 give 83.
     * A negative price hides the count.
     */
    override fun onBindViewHolder(holder: GoodsItemHolder, position: Int) {
        holder.bind(
            goodsList[position].name, goodsList[position].count,
            goodsList[position].price / goodsList[position].count,
            goodsList[position].price >= 0
        )
    }
}
