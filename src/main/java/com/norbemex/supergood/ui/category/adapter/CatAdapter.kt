/*
 * Shows a list of MenuItemData in a RecyclerView, one CatItemHolder per row, and passes minus,
 * plus and add-to-order taps back to the listener it was given. The adapter never changes the
 * items itself; after each tap it rebinds that row so the row shows whatever the listener left in
 * the list.
 */
package com.norbemex.supergood.ui.category.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.MenuItemData

class CatAdapter(var listener: OnCatItemClickListener) : RecyclerView.Adapter<CatItem.CatItemHolder>() {

    private var catItemList = emptyList<MenuItemData>()

    /**
     * Keeps the given list by reference and redraws every row; an empty list is accepted and shows
     * nothing, and only a non-empty one logs the first item's count.
     */
    fun setData(catItemList: List<MenuItemData>) {
        this.catItemList = catItemList
        if (this.catItemList.isNotEmpty()) {
            Log.d("CatAdapter", "itemCout = " + this.catItemList[0].count)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatItem.CatItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_category_item, parent, false)
        return CatItem.CatItemHolder(view)
    }

    override fun onBindViewHolder(holder: CatItem.CatItemHolder, position: Int) {
        holder.bind(catItemList[position])

        // Listeners are set again on every bind, so a recycled holder acts on the position it was
        // last bound to, and notifyItemChanged rebinds that row from the list's current data.
        holder.itemMinus.setOnClickListener {
            listener.onClickMinus(catItemList[position])
            notifyItemChanged(position)
        }
        holder.itemPlus.setOnClickListener {
            listener.onClickPlus(catItemList[position])
            notifyItemChanged(position)
        }
        holder.itemOrder.setOnClickListener {
            // The item's count at the moment of the tap is passed along with the item.
            listener.onAddToOrder(
                catItemList[position],
                catItemList[position].count
            )
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return catItemList.size
    }

    interface OnCatItemClickListener {
        fun onClickMinus(menuItemData: MenuItemData)
        fun onClickPlus(menuItemData: MenuItemData)
        fun onAddToOrder(menuItemData: MenuItemData, count: Int)
    }
}
