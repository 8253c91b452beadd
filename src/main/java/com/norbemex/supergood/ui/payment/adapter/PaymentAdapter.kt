/*
 * Holds its own copy of a card list and a remove-mode flag, binds each card through
 * PaymentItem.PaymentHolder, and sends taps to OnPaymentClickListener. setData replaces the whole
 * list and redraws every row, so each bind sees the current flag. Tapping a row or its checkbox
 * reports the position and whether it is the last row, and the remove button reports the card id.
 */
package com.norbemex.supergood.ui.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.CardData

class PaymentAdapter(val listener: OnPaymentClickListener): RecyclerView.Adapter<PaymentItem.PaymentHolder>() {
    private var cardsList = arrayListOf<CardData>()
    private var possibleRemove = false

    /**
     * The list is cleared and refilled rather than reassigned, so adding to or removing from the
     * caller's list later changes nothing here until setData is called again.
     */
    fun setData (list: List<CardData>, isRemoveable: Boolean) {
        possibleRemove = isRemoveable
        cardsList.clear()
        cardsList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentItem.PaymentHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_cards_list, parent, false)
        return PaymentItem.PaymentHolder(v)
    }

    override fun getItemCount(): Int {
        return cardsList.size
    }

    override fun onBindViewHolder(holder: PaymentItem.PaymentHolder, position: Int) {
        val item = cardsList[position]

        holder.bind(item, possibleRemove)

        holder.itemView.setOnClickListener {
            // position is fixed when the row is bound; with three cards, a tap on position 2 sends
            // (2, true) and a tap on position 0 sends (0, false).
            listener.onCardClick(position, position == cardsList.size-1)
        }

        holder.cardRemove.setOnClickListener {
            // The id is read from cardsList when tapped, at the position captured during bind.
            listener.onRemoveCard(cardsList[position].id)
        }

        holder.isCardSelectedItem.setOnClickListener {
            listener.onCardClick(position, position == cardsList.size-1)
        }
    }

    interface OnPaymentClickListener {
        fun onCardClick(position: Int, needNewOne: Boolean)
        fun onRemoveCard(cardId: String)
        fun onAddNewOne()
    }
}
