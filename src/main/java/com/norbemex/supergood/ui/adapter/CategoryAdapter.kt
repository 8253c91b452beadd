/*
 * Shows a vertical list of category names and reports a tap as that category's ID through
 * OnCategoryItemClickListener. setData replaces the whole backing list and redraws every row, and
 * rows are built with CategoryItem.CategoryItemHolder.
 */
package com.norbemex.supergood.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.CategoryData

class CategoryAdapter(val listener: OnCategoryItemClickListener): RecyclerView.Adapter<CategoryItem.CategoryItemHolder>() {

    private var categoryList = ArrayList<CategoryData>()
    var lastPosition = 0

    interface OnCategoryItemClickListener{
        fun onItemClick(catId: Int)
    }


    fun setData(list: ArrayList<CategoryData>){
        // The caller's list object itself is stored, so changes the caller makes to it later
        // appear only after another notify call.
        categoryList = list
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItem.CategoryItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_list, parent, false)
        return CategoryItem.CategoryItemHolder(view)
    }

    override fun getItemCount(): Int {
        return categoryList!!.size
    }

    override fun onBindViewHolder(holder: CategoryItem.CategoryItemHolder, position: Int) {
        holder.bind(categoryList!![position].name)

        holder.categoryItem.setOnClickListener {
            // The ID is read from the list at tap time, using the position captured when the row
            // was bound.
            listener.onItemClick(categoryList!![position].id)
        }
    }
}
