/*
 * Holds one address row view and, on bind, writes the Address's fullStreet into the TextView with
 * id street, looked up once per holder.
 */
package com.norbemex.supergood.ui.address_edit.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.room.Address

class AddressItem {
    class AddressItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val textView: TextView = view.findViewById(R.id.street)

        fun bind(address: Address) {
            textView.text = address.fullStreet
        }
    }
}
