/*
 * View holder for one goods row: it finds the name and count_cost TextViews once at creation, and
 * bind writes the given name and amount strings into them as they are, with no formatting.
 */
package com.norbemex.supergood.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R

class GoodsItem {
    class GoodsItemHolder(view: View): RecyclerView.ViewHolder(view) {
        var itemName: TextView
        var itemCost: TextView

        init{
            itemName = view.findViewById(R.id.name)
            itemCost = view.findViewById(R.id.count_cost)
        }

        fun bind(name: String, amount: String){
            itemName.text = name
            itemCost.text = amount
        }

    }

}
