/*
 * Feeds a list of Order rows to a RecyclerView and forwards row and button taps to an
 * OnOrderClickListener by position. setData swaps the whole list and redraws it, while
 * updatePosition rebinds a single row. Rows with a zero sum get a separate layout, but OrderHolder
 * binds both layouts.
 */
package com.norbemex.supergood.ui.orders.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.ui.orders.adapter.OrderItem.OrderHolder

class OrdersAdapter(var listener: OnOrderClickListener) : RecyclerView.Adapter<OrderHolder>() {
    private var orderList = emptyList<Order>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(orderList: List<Order>) {
        this.orderList = orderList
        notifyDataSetChanged()
    }

    fun updatePosition(position: Int) {
        this.notifyItemChanged(position)
    }

    /**
     * Type 0 selects item_order_list_empty and any other sum gets type 1 with item_order_list.
     * OrderHolder looks up the same view ids in both layouts, so each layout must contain them.
     */
    override fun getItemViewType(position: Int): Int {
        if (orderList[position].orderSum == 0) {
            return 0
        }
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder {
        lateinit var holder: OrderHolder
        if (viewType == 0) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_order_list_empty, parent, false)
            holder = OrderHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_order_list, parent, false)
            holder = OrderHolder(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    /**
     * Listeners are set again on every bind, so each one captures the position this row was bound
     * at.
     */
    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        holder.bind(orderList[position])
        holder.itemView.setOnClickListener {
            listener.onOrderItemClick(position)
        }
        holder.buttonRepeat.setOnClickListener {
            listener.onRepeatOrder(position)
        }
        holder.buttonRepost.setOnClickListener {
            // Disabling first keeps the repeat and repost buttons off until the row is bound
            // again.
            holder.disableButton()
            listener.onRepostOrder(position)
        }
        holder.buttonCallCenter.setOnClickListener {
            listener.onCallSupportOrder()
        }
    }

    interface OnOrderClickListener {
        fun onOrderItemClick(position: Int)

        fun onRepeatOrder(position: Int)

        fun onRepostOrder(position: Int)

        fun onCallSupportOrder()
    }
}
