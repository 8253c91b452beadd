/*
 * Feeds a RecyclerView of extra menu items. setData swaps in a new list and refreshes every row.
 * Each row is bound through AdditionalGoodsHolder with its image, name and price, and a tap on the
 * price sends that item's id to the listener.
 */
package com.norbemex.supergood.ui.basket.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.MenuItemData

class AdditionalGoodsAdapter(private var listener: OnAdditionalGoodsClickListener) : RecyclerView.Adapter<AdditionalGoodsItem.AdditionalGoodsHolder>() {
    private var additionalList: List<MenuItemData> = listOf()

    fun setData(additionalList: List<MenuItemData>) {
        this.additionalList = additionalList
        notifyItemRangeChanged(0, this.additionalList.size - 1)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdditionalGoodsItem.AdditionalGoodsHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_additional_list, parent, false)
        return AdditionalGoodsItem.AdditionalGoodsHolder(view)
    }

    override fun getItemCount(): Int {
        return additionalList.size
    }

    override fun onBindViewHolder(
        holder: AdditionalGoodsItem.AdditionalGoodsHolder,
        position: Int
    ) {
        holder.bind(
            additionalList[position].img,
            additionalList[position].name,
            additionalList[position].price
        )
        // The lambda reads additionalList when the tap happens, not when the row is bound, so it
        // uses whichever list setData last stored.
        holder.itemPrice.setOnClickListener {
            listener.onClickPrice(additionalList[position].itemid)
        }
    }

    /**
     * The host implements this to react to a price tap; it receives the menu item id, not the row
     * position.
     */
    interface OnAdditionalGoodsClickListener {
        fun onClickPrice(itemId: Int)
    }
}
