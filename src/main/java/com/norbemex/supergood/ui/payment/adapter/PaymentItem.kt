/*
 * The holder looks up its five views once when it is built, and bind fills them from a CardData.
 * The icon comes from UIUtils.getCardPicture through Glide with a placeholder, the label joins the
 * type and the number's last four characters, the date is hidden, and the checkbox follows
 * isChecked. The possibleRemove flag shows either the checkbox or the remove button, never both.
 * PaymentAdapter reads cardRemove and isCardSelectedItem to attach its click handlers.
 */
package com.norbemex.supergood.ui.payment.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.model.CardData

class PaymentItem {
    class PaymentHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cardIconItem : ImageView = view.findViewById(R.id.card_icon)
        var cardInfoItem : TextView = view.findViewById(R.id.card_info)
        var cardDateItem : TextView = view.findViewById(R.id.card_date)
        var cardRemove : ImageView = view.findViewById(R.id.btn_remove_card)
        var isCardSelectedItem : CheckBox = view.findViewById(R.id.card_selected)

        /**
         * Every visibility and check state is set on each call, because a recycled holder still
         * shows whatever the previous card left behind.
         */
        fun bind (cardData: CardData, possibleRemove: Boolean){
            Glide.with(cardIconItem.context)
                .load(UIUtils.getCardPicture(cardData.cardtype))
                .placeholder(R.drawable.ic_card_undefined)
                .apply(RequestOptions().skipMemoryCache(false).fitCenter())
                .into(cardIconItem)

            // Shows the type plus the last four characters, e.g. type "T" with "1234567812345678"
            // gives "T...5678". A null or empty number gives the type alone.
            val cleanedNumber : CharSequence = if (cardData.cardnumber!= null && cardData.cardnumber.length > 0) {
                cardData.cardtype + "..." + cardData.cardnumber.takeLast(4)
            } else {
                cardData.cardtype.toString()
            }

            cardInfoItem.text = cleanedNumber

            // The date view is hidden for every card, whatever the data holds.
            cardDateItem.visibility = View.GONE

            // This is set on each bind so that a reused row does not keep the previous card's
            // checkmark.
            isCardSelectedItem.isChecked = cardData.isChecked

            // For example, true hides the checkbox and shows the remove button, and false does the
            // reverse.
            if (possibleRemove){
                isCardSelectedItem.visibility = View.GONE
                cardRemove.visibility = View.VISIBLE
            } else {
                isCardSelectedItem.visibility = View.VISIBLE
                cardRemove.visibility = View.GONE
            }
        }
    }
}
