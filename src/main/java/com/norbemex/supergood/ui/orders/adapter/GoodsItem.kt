/*
 * Holds the two text views of one goods row and fills them.
 */
package com.norbemex.supergood.ui.orders.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R

class GoodsItem {
    class GoodsItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val namePosition: TextView = view.findViewById(R.id.name)
        val countCost: TextView = view.findViewById(R.id.count_cost)

        fun bind(name: String, count: Int, cost: Int, isShowCount: Boolean) {
            namePosition.text = name
            // With the count shown, count 3 and cost 100 give "3 x 100  ₽"; otherwise the row
            // shows only "100  ₽".
            countCost.text = if (isShowCount) "$count x $cost  ₽" else "$cost  ₽"
        }
    }
}
