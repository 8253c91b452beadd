/*
 * Shows a list of Address rows and turns taps on them into position-based callbacks on
 * OnAddressClickListener. setData replaces the whole list and redraws every row. Every row reports
 * view type 0, so the factory inflates the same layout for each. A tap on the street line chooses
 * the address, or opens it for change if it is already the default.
 */
package com.norbemex.supergood.ui.addresses.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norbemex.supergood.room.Address

class AddressesAdapter(
    private var listener: OnAddressClickListener
) :
    RecyclerView.Adapter<AddressListFactory.BaseAddressListHolder>() {

    private var addressesList = listOf<Address>()

    private var positionToChange = -1

    /**
     * The given list is stored as is, and notifyDataSetChanged rebinds all rows, so no per-item
     * change animations run.
     */
    fun setData(addressesList: List<Address>) {
        this.addressesList = addressesList

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return addressesList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddressListFactory.AddressListHolder =
        AddressListFactory.create(parent, viewType)

    /**
     * Listeners are set again on every bind, replacing those left from the holder's previous row.
     * Each callback gets the position passed to this bind.
     */
    override fun onBindViewHolder(holder: AddressListFactory.BaseAddressListHolder, position: Int) {
        holder.bind(addressesList[position])

        holder.firstLineAddress.setOnClickListener {
            // Example: a tap on the default address's street calls onChangeAddress(position), and
            // on any other row it calls onChooseAddress(position).
            if (addressesList[position].defaultAddress) listener.onChangeAddress(position) else listener.onChooseAddress(
                position
            )
        }

        holder.editCheckBox.setOnClickListener {
            listener.onChangeAddress(position)
        }

        holder.addressInfo.setOnClickListener {
            listener.onChangeAddress(position)
        }

        holder.itemDelete.setOnClickListener {
            listener.onDeleteAddress(position)
        }

        holder.checkBox.setOnClickListener {
            listener.onChooseAddress(position)
        }
    }

    override fun getItemViewType(position: Int) : Int {
        return 0
    }

    /**
     * Callbacks carry adapter positions, so the implementer must index into the same list last
     * passed to setData.
     */
    interface OnAddressClickListener {
        fun onChooseAddress(position: Int)
        fun onChangeAddress(position: Int)
        fun onDeleteAddress(position: Int)
    }
}
