/*
 * Drives the menu list, which mixes three row kinds in one flat MenuItemData list: headers,
 * ordinary items, and rows with a nonzero parentid shown as a horizontal scroll. getItemViewType
 * classifies each row, onCreateViewHolder inflates the matching BaseMenuListItemHolder subtype,
 * and onBindViewHolder dispatches on the holder's concrete class. Header and item rows get click
 * handlers here. The scroll row instead receives the whole list, its position, the uid and the
 * listener. The list starts empty, so nothing appears until setData is called.
 */
package com.norbemex.supergood.ui.menu_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norbemex.supergood.R
import com.norbemex.supergood.ui.menu_list.adapter.MenuListItems.BaseMenuListItemHolder
import com.norbemex.supergood.ui.menu_list.adapter.MenuListItems.MenuListHeaderItem
import com.norbemex.supergood.ui.menu_list.adapter.MenuListItems.MenuListItem
import com.norbemex.supergood.ui.menu_list.adapter.MenuListItems.MenuScrollItem
import com.norbemex.supergood.ui.model.MenuItemData

/**
 * Menu recycler view adapter for each item in menu page.
 */
class MenuListAdapter(private var listener: OnMenuListClickListener) :
    RecyclerView.Adapter<BaseMenuListItemHolder>() {

    private var menuList = listOf<MenuItemData>()
    /**
     * Passed to header and scroll rows when they are bound; it stays empty until setData runs.
     */
    private var uid: String = ""

    fun setData(menuList: List<MenuItemData>, uid: String) {
        this.menuList = menuList
        this.uid = uid
        notifyDataSetChanged()
    }

    // 0 = header, 1 = menu item, 2 = horizontal scroll
    override fun getItemViewType(position: Int): Int {
        return when {
            // header is tested first, so a header whose parentid is nonzero is still type 0 and
            // never becomes a scroll row.
            menuList[position].header -> {
                0
            }
            menuList[position].parentid != 0 -> {
                2
            }
            else -> {
                1
            }
        }
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    /**
     * MenuHorizontalAdapter takes this same interface and forwards its taps through the same two
     * callbacks.
     */
    interface OnMenuListClickListener {
        fun onMenuListItemClicked(itemId: Int)
        fun onAddItemClicked(itemId: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMenuListItemHolder {
        // Every branch of the when below assigns it, so it is always initialized before the
        // return.
        lateinit var baseHolder: BaseMenuListItemHolder

        when (viewType) {
            0 -> {
                baseHolder = MenuListHeaderItem(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_header_menu_list, parent, false)
                )
            }
            1 -> {
                baseHolder = MenuListItem(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_menu_list, parent, false)
                )
            }
            else -> {
                // Any type other than 0 or 1 lands here; getItemViewType produces only 2 besides
                // those.
                baseHolder = MenuScrollItem(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_horizontal_scroll, parent, false)
                )
            }
        }
        return baseHolder
    }

    override fun onBindViewHolder(holder: BaseMenuListItemHolder, position: Int) {
        // The holder's class was fixed by the view type in onCreateViewHolder, so the branch taken
        // matches what getItemViewType chose for this position.
        when (holder) {
            is MenuListHeaderItem -> {
                holder.bind(menuList[position], uid)
                holder.itemView.setOnClickListener {
                    listener.onMenuListItemClicked(menuList[position].itemid)
                }
            }
            is MenuListItem -> {
                holder.bind(menuList[position])
                holder.itemView.setOnClickListener {
                    listener.onMenuListItemClicked(menuList[position].itemid)
                }

                holder.itemPrice.setOnClickListener {
                    listener.onAddItemClicked(menuList[position].itemid)
                }
            }
            is MenuScrollItem -> {
                // No click handler is set on this row here; the listener goes into its bind
                // together with the full list and this row's position.
                holder.bind(menuList, position, uid, listener)
            }
        }
    }
}
