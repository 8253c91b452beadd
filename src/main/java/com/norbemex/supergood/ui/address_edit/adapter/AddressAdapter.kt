/*
 * Shows a list of Address rows in a RecyclerView, inflating address_item rows whose holders come
 * from AddressItem, and reports row taps to the supplied OnAddressClickListener with the row index
 * and its Address. Callers replace the contents through setData.
 */
package com.norbemex.supergood.ui.address_edit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.room.Address

class AddressAdapter(
    val listener: OnAddressClickListener
) : RecyclerView.Adapter<AddressItem.AddressItemHolder>() {

    var list = listOf<Address>()

    /**
     * Swaps in the whole list and redraws every row, so no per-item change animations run.
     */
    fun setData(list: List<Address>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressItem.AddressItemHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.address_item, parent, false)
        return AddressItem.AddressItemHolder(view)
    }

    override fun onBindViewHolder(holder: AddressItem.AddressItemHolder, position: Int) {
        holder.bind(list[position])
        holder.itemView.setOnClickListener {
            listener.onClickAddress(
                position,
                list[position]
            )
        }
    }

    override fun getItemCount(): Int = list.size

    interface OnAddressClickListener {
        fun onClickAddress(position: Int, address: Address)
    }
}
