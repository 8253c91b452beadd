/*
 * Supplies the goods rows for one active order to a RecyclerView, reusing the GoodsItem holder and
 * layout from the orders screen. setData replaces the whole list and redraws it. Each row is built
 * from one LineData entry.
 */
package com.norbemex.supergood.ui.active_orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.LineData
import com.norbemex.supergood.ui.orders.adapter.GoodsItem

class ActivePositionsAdapter() : RecyclerView.Adapter<GoodsItem.GoodsItemHolder>() {

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var goodsList: List<LineData> = emptyList()

    fun setData(goodsList: List<LineData>) {
        this.goodsList = goodsList
        // The whole list is redrawn because no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsItem.GoodsItemHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_goods_list, parent,false)
        return GoodsItem.GoodsItemHolder(itemView)
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    override fun onBindViewHolder(holder: GoodsItem.GoodsItemHolder, position: Int) {
        // cost receives lineamount divided by qty (300 over 3 gives 100); isShowCount receives whether
        // lineamount is non-negative.
        holder.bind(
            name = goodsList[position].itemname,
            count = goodsList[position].qty,
            cost = (goodsList[position].lineamount / goodsList[position].qty), isShowCount = goodsList[position].lineamount >=0)
    }
}
