/*
 * Shows the basket in a RecyclerView. setData strips cutlery entries from the incoming list, keeps
 * that list as the adapter's data and redraws all rows. Each row shows the item's image, name,
 * total price and count. Minus and plus taps pass the row position to the listener, and that
 * position indexes the filtered list.
 */
package com.norbemex.supergood.ui.basket.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.MenuItemData

class BasketAdapter(private var listener: OnBasketItemClickListener) :
    RecyclerView.Adapter<BasketItem.BaseBasketItemHolder>() {

    private var basketList: List<MenuItemData> = emptyList()

    /**
     * Rows whose item id equals this value are removed in setData.
     */
    private val cutleryId = 50831

    /**
     * The list passed in is changed in place, so the caller's list loses its cutlery entries too.
     */
    fun setData(basketList: MutableList<MenuItemData>) {
        Log.d("BasketAdapter", "setData list = ${basketList.size}")
        // Cutlery entries are not shown as basket rows
        val idx = arrayListOf<Int>()
        for (i in 0 until basketList.size) {
            if (basketList[i].itemid == cutleryId) {
                idx.add(i)
            }
        }
        // Removing from the highest index down keeps the earlier indices valid, e.g. with matches
        // at 1 and 3, index 3 is removed first and index 1 still points to the same entry.
        for (i in idx.asReversed()) {
            basketList.removeAt(i)
        }
        this.basketList = basketList
        Log.d("BasketAdapter", "basket =  ${this.basketList.size} list = ${basketList.size}")

        notifyItemRangeChanged(0, basketList.size - 1)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BasketItem.BaseBasketItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_basket_list, parent, false)
        return BasketItem.BasketItemHolder(view)
    }

    override fun onBindViewHolder(
        holder: BasketItem.BaseBasketItemHolder,
        position: Int
    ) {
        if (holder is BasketItem.BasketItemHolder) {
            // Each row is bound from scratch, and its view holder is not recycled for other rows.
            holder.setIsRecyclable(false)
            holder.bind(
                basketList[position].pathImage,
                basketList[position].name,
                basketList[position].price,
                basketList[position].count
            )
            // The position is captured when the row is bound, and the listener receives it as an
            // index into the filtered list.
            holder.btnMinus.setOnClickListener {
                listener.onClickMinus(position)
            }
            holder.btnPlus.setOnClickListener {
                listener.onClickPlus(position)
            }
        }
    }


    override fun getItemCount(): Int {
        return basketList.size
    }

    interface OnBasketItemClickListener {
        fun onClickMinus(position: Int)

        fun onClickPlus(position: Int)
    }
}
