/*
 * Shows a horizontal strip of category names in which one index, selected, is drawn with a
 * separate highlighted layout. getItemViewType gives 1 for the selected position and 0 for the
 * rest, and onCreateViewHolder chooses the layout from that type; both layouts use the same holder
 * class. setData sets the list and the selection together, and a tap reports the category ID
 * through onItemHorizontalClick.
 */
package com.norbemex.supergood.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.CategoryData

class CategoryHorizontalAdapter(val listener: OnCategoryItemClickListener): RecyclerView.Adapter<CategoryHorizontalItem.CategoryItemHolder>() {

    private var categoryList = ArrayList<CategoryData>()
    /**
     * Starts at 0, so until setData is called the first row counts as selected.
     */
    private var selected: Int = 0

    interface OnCategoryItemClickListener{
        fun onItemHorizontalClick(catId: Int)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryHorizontalItem.CategoryItemHolder {
        val holder: CategoryHorizontalItem.CategoryItemHolder

        // Example: with selected = 2, positions 0, 1 and 3 get type 0 and the plain layout, and
        // position 2 gets type 1 and the selected layout.
        if(viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_horizontal_list, parent, false)
            holder = CategoryHorizontalItem.CategoryItemHolder(view)
        } else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_horizontal_list_selected, parent, false)
            holder = CategoryHorizontalItem.CategoryItemHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: CategoryHorizontalItem.CategoryItemHolder, position: Int) {
        holder.bind(categoryList!![position].name)

        holder.categoryItem.setOnClickListener {
            listener.onItemHorizontalClick(categoryList!![position].id)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position != selected) 0 else 1
    }

    override fun getItemCount(): Int {
        return categoryList!!.size
    }

    fun setData(list: ArrayList<CategoryData>, pos: Int){
        categoryList = list
        // The selection changes only here: a tap only calls the listener, so the highlight moves
        // only when setData is called again with the new position.
        selected = pos
        notifyDataSetChanged()
    }
}
