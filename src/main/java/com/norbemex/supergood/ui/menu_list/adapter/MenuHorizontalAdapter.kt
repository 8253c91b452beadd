/*
 * Adapts a flat list of menu items for a horizontal list and picks one of two layouts per item by
 * whether its parentid is 0. setData replaces both the items and a colour key that every bound
 * holder receives, then redraws all rows. Taps on a row and on its price view go to
 * MenuListAdapter's OnMenuListClickListener as item and add-item events carrying the item's
 * itemid.
 */
package com.norbemex.supergood.ui.menu_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norbemex.supergood.R
import com.norbemex.supergood.ui.menu_list.adapter.MenuViewPagerItem.MenuViewPagerHolder
import com.norbemex.supergood.ui.model.MenuItemData

class MenuHorizontalAdapter(var listener: MenuListAdapter.OnMenuListClickListener) :
    RecyclerView.Adapter<MenuViewPagerHolder>() {

    private var menuList = listOf<MenuItemData>()
    /**
     * This colour key is passed to every holder's bind and stays empty until setData is first
     * called.
     */
    private var color: String = ""

    fun setData(menuList: List<MenuItemData>, backgroundColorUid: String) {
        this.menuList = menuList
        this.color = backgroundColorUid
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // parentid 0 gives type 0 and any other value gives type 1; onCreateViewHolder reads this
        // back to choose between the two layouts.
        return if (menuList[position].parentid == 0) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewPagerHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_menu_list_horizontal,
                    parent,
                    false
                )
            MenuViewPagerHolder(view)
        } else
            MenuViewPagerHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_menu_list_horizontal2, parent, false)
            )
    }

    override fun onBindViewHolder(holder: MenuViewPagerHolder, position: Int) {
        holder.bind(menuList[position], color)
        holder.itemView.setOnClickListener {
            // The lambda captures the bind-time position but reads menuList when tapped, so it
            // indexes whichever list setData last stored.
            listener.onMenuListItemClicked(menuList[position].itemid)
        }
        holder.itemPrice.setOnClickListener {
            listener.onAddItemClicked(menuList[position].itemid)
        }
    }

    override fun getItemCount(): Int {
        return menuList.size
    }
}
