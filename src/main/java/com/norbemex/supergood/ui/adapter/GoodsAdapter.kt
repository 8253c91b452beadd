/*
 * Adapter for goods rows built from item_goods_list through GoodsItem.GoodsItemHolder. setData
 * replaces the whole MenuItemData list and redraws, and the row count follows the size of that
 * list.
 */
package com.norbemex.supergood.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.MenuItemData

class GoodsAdapter(): RecyclerView.Adapter<GoodsItem.GoodsItemHolder>() {

    private var goodsList = ArrayList<MenuItemData>()


    fun setData(list: ArrayList<MenuItemData>){
        goodsList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsItem.GoodsItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_goods_list, parent, false)
        return GoodsItem.GoodsItemHolder(view)
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }


    override fun onBindViewHolder(holder: GoodsItem.GoodsItemHolder, position: Int) {

    }
}
