/*
 * View holder for the horizontal category strip: it looks up the TextView with id category once
 * and replaces its text on each bind, so both strip layouts must contain that id.
 */
package com.norbemex.supergood.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R

class CategoryHorizontalItem {
    class CategoryItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        var categoryItem: TextView

        init {
            categoryItem = view.findViewById(R.id.category)
        }

        fun bind(category: String) {
            categoryItem.text = category
        }

    }
}
