/*
 * A RecyclerView adapter that shows menu categories, each as a vertical or a horizontal row chosen
 * by the category's scrolltype. setData replaces the list, getItemViewType turns scrolltype into
 * view type 0 or 1, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder hands the category and the shared click listener to that holder.
 */
package com.norbemex.supergood.ui.menu_list.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.MenuCategoryData

class MenuOrientationAdapter(private var listener: MenuListAdapter.OnMenuListClickListener) : RecyclerView.Adapter<MenuListsHolder.BaseMenuListsHolder>() {

    private var menuList = emptyList<MenuCategoryData>()

    /**
     * Keeps the passed list itself rather than a copy, then redraws every row.
     */
    fun setData(menuList: ArrayList<MenuCategoryData>){
        this.menuList = menuList
        notifyDataSetChanged()
    }

    /**
     * Redraws all rows without replacing the list, for when the contents of the held list have
     * changed.
     */
    fun update(){
        notifyDataSetChanged()
    }

    /**
     * Every element of menuList is typed MenuCategoryData, so the first branch is taken and any
     * valid position gives 2.
     */
    fun spanForPosition(position : Int): Int {
        return when (menuList[position]){
            is MenuCategoryData -> {
                2
            }
            else -> {
                1
            }
        }
    }

    // scrolltype == 0 vertical
    override fun getItemViewType(position: Int): Int {
        // Only scrolltype 0 gives a vertical row; any other value, for example 1 or 2, gives 1.
        return if (menuList[position].scrolltype == 0) 0 else 1
    }

    // viewType : 0 - vertical, 1 - horizontal
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuListsHolder.BaseMenuListsHolder {
        val layout = if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vertical, parent, false)
            MenuListsHolder.MenuVerticalHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_horizontal, parent, false)
            MenuListsHolder.MenuHorizontalHolder(view)
        }
        return layout
    }

    override fun onBindViewHolder(holder: MenuListsHolder.BaseMenuListsHolder, position: Int) {
        if (holder is MenuListsHolder.MenuVerticalHolder)
            // Vertical rows also receive the uid of the catimg entry keyed "categ_background_1" as
            // a third argument.
            holder.bind(menuList[position], listener, menuList[position].catimg.getValue("categ_background_1").uid)
        else if (holder is MenuListsHolder.MenuHorizontalHolder){
            Log.d("MenuOrientation", "HORIZONTAL position = $position")
            holder.bind(menuList[position], listener)
        }
    }

    override fun getItemCount(): Int { return menuList.size }

}
