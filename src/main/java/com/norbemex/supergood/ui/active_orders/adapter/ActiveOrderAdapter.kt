/*
 * Binds each active order to one page of the pager and turns taps on a page into listener calls.
 * Next-order taps move to the following page, and the call button asks the listener to start a
 * call. The list is replaced whole by setData or changed one slot at a time by updatePosition,
 * each followed by the matching change notification.
 */
package com.norbemex.supergood.ui.active_orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.active_orders.adapter.ActiveOrderItem.OrderHolder
import com.norbemex.supergood.ui.model.ActiveOrder

class ActiveOrderAdapter(val listener: ActiveOrderListener) :
    RecyclerView.Adapter<OrderHolder>() {

    /**
     * Holds the list reference passed to setData, not a copy, so updatePosition writes into the
     * caller's list.
     */
    var activeOrders = ArrayList<ActiveOrder>()

    fun setData(list: ArrayList<ActiveOrder>) {
        this.activeOrders = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.active_odrers_item, parent, false)
        return OrderHolder(view)
    }

    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        val order = activeOrders[position]
        holder.bind(order, activeOrders.size)

        // The click lambdas capture the bound position; notifyDataSetChanged in setData rebinds
        // every page, so the captured positions match the new list.
        holder.nextOrder.setOnClickListener { clickNextOrder(position) }
        holder.nextOrderImage.setOnClickListener { clickNextOrder(position) }
        holder.callButton.setOnClickListener {
            listener.onCallCenterClick(position)
        }
    }

    // After the last order, wraps around to the first one
    private fun clickNextOrder(position: Int) {
        // With 3 orders, position 2 goes to 0 and position 0 goes to 1; a single order leads back
        // to 0.
        if (activeOrders.size - 1 == position) {
            listener.onItemClick(0)
        } else {
            listener.onItemClick(
                position + 1
            )
        }
    }

    override fun getItemCount(): Int = activeOrders.size

    fun updatePosition(order: ActiveOrder, position: Int) {
        // Only an empty list is skipped; any other position must already lie within the list.
        if (activeOrders.isNotEmpty()) {
            activeOrders[position] = order
            notifyItemChanged(position)
        }
    }

    interface ActiveOrderListener {
        fun onItemClick(position: Int)
        fun onCallCenterClick(position: Int)
    }

}
