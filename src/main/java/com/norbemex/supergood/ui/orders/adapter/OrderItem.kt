/*
 * Binds one stored Order to an order row that order.showOrder makes either collapsed or expanded.
 * The expanded row shows the nested goods list, a bold date and sum, action buttons that depend on
 * the status and, for status 300, a tappable voucher link; the collapsed row hides all of these.
 * OrderHolder only shows, hides, enables and disables views. OrdersAdapter attaches listeners to
 * the public buttons and calls disableButton when a repost is tapped.
 */
package com.norbemex.supergood.ui.orders.adapter

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.tools.UIUtils

class OrderItem {
    class OrderHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var linearLayoutManager = LinearLayoutManager(view.context)
        private val itemStatus: TextView = view.findViewById(R.id.order_item_status)
        private val itemStatusTitleOpen: TextView = view.findViewById(R.id.order_item_title)
        private val itemDate: TextView = view.findViewById(R.id.order_item_date)
        private val itemSum: TextView = view.findViewById(R.id.order_item_sum)
        /**
         * These buttons are public so the adapter can attach click listeners to them.
         */
        val buttonRepeat: TextView = view.findViewById(R.id.btn_repeat)
        val buttonRepost: TextView = view.findViewById(R.id.btn_repost)
        val buttonCallCenter: TextView = view.findViewById(R.id.btn_call_support)
        private val cashVoucher: TextView = view.findViewById(R.id.cash_voucher)
        private val recyclerView: RecyclerView = view.findViewById(R.id.orders_recycler_view)
        /**
         * Each holder owns its own goods adapter and layout manager, so binding it to another
         * order just replaces the nested list's data.
         */
        private val addressAdapter: GoodsAdapter = GoodsAdapter()

        fun bind(order: Order) {
            // UIUtils.getStatus yields a string resource id from the status and shortid; that
            // string is formatted with shortid and then parsed as HTML.
            itemStatus.text = SpannableString(
                HtmlCompat.fromHtml(
                    itemStatus.context.getString(
                        UIUtils.getStatus(order.status, order.shortid),
                        order.shortid
                    ), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                )
            )
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = addressAdapter
            addressAdapter.setData(order.goodList!!)
            itemDate.text = order.date
            // A negative sum shows as 0, so -50 becomes "0 ₽".
            itemSum.text = "${if (order.orderSum > 0) order.orderSum else 0} ₽"

            // Both branches set every visibility and typeface because holders are recycled between
            // expanded and collapsed orders.
            if (order.showOrder) {
                itemDate.setTypeface(null, Typeface.BOLD)
                itemSum.setTypeface(null, Typeface.BOLD)
                showButtons(order.status)

                recyclerView.visibility = View.VISIBLE
                // The voucher is hidden first and shown again only for status 300 with a non-null
                // link.
                cashVoucher.visibility = View.GONE
                if (order.status == 300) {
                    order.link?.let {
                        cashVoucher.text = it
                        cashVoucher.visibility = View.VISIBLE
                        cashVoucher.setOnClickListener { onClickLink(order.link!!) }
                    }
                }
                Log.d("OrderItem", "order = id = ${order.id} list = ${recyclerView.visibility}")
                order.link
            } else {
                itemDate.setTypeface(null, Typeface.NORMAL)
                itemSum.setTypeface(null, Typeface.NORMAL)

                buttonRepeat.visibility = View.GONE
                buttonRepost.visibility = View.GONE
                buttonCallCenter.visibility = View.GONE
                cashVoucher.visibility = View.GONE

                recyclerView.visibility = View.GONE
                itemStatusTitleOpen.visibility = View.GONE
                itemStatus.visibility = View.VISIBLE
                Log.d(
                    "OrderItem",
                    "order id = ${order.id}  short = ${order.shortid} list = ${recyclerView.visibility}"
                )
            }
        }

        /**
         * Statuses 3 and 4 show the repost button, labelled repeat or repeat_try, plus the support
         * button and the open title. Any other status shows only the repeat button.
         */
        fun showButtons(status: Int) {
            if (status == 3 || status == 4) {
                buttonRepost.text = if (status == 3) {
                    buttonRepost.context.getString(R.string.repeat)
                } else {
                    buttonRepost.context.getString(R.string.repeat_try)
                }
                // Enabling the buttons here undoes disableButton once the row is bound again.
                buttonRepeat.isEnabled = true
                buttonRepost.isEnabled = true

                buttonRepeat.visibility = View.GONE
                buttonRepost.visibility = View.VISIBLE
                buttonCallCenter.visibility = View.VISIBLE
                itemStatusTitleOpen.visibility = View.VISIBLE
            } else {
                buttonRepeat.isEnabled = true
                buttonRepeat.visibility = View.VISIBLE
                buttonRepost.visibility = View.GONE
                buttonCallCenter.visibility = View.GONE
                itemStatusTitleOpen.visibility = View.GONE
            }
        }

        /**
         * This stays in effect until showButtons runs on a later bind of an expanded order.
         */
        fun disableButton() {
            buttonRepeat.isEnabled = false
            buttonRepost.isEnabled = false
        }

        /**
         * Opens the link with an ACTION_VIEW intent started from the voucher view's context.
         */
        fun onClickLink(link: String) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).also {
                cashVoucher.context.startActivity(it)
            }
        }
    }
}
