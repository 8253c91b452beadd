/*
 * Builds RecyclerView view holders for address rows and fills each row from an Address.
 * BaseAddressListHolder exposes the row's widgets so the adapter can attach its own click
 * handlers. AddressListHolder finds those widgets in the inflated item layout, and bind copies the
 * default flag, street and detail text into them. The companion create inflates item_address_list
 * for view type 0 or 1 and throws for any other type.
 */
package com.norbemex.supergood.ui.addresses.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.norbemex.supergood.R
import com.norbemex.supergood.room.Address

class AddressListFactory {
    /**
     * The abstract holder lets the adapter reach the checkboxes, text views and delete icon
     * without depending on a concrete layout class.
     */
    abstract class BaseAddressListHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract val checkBox: CheckBox
        abstract val addressInfo: TextView
        abstract val firstLineAddress: TextView
        abstract val editCheckBox: CheckBox
        abstract val itemDelete: ImageView

        abstract fun bind(address: Address)
    }

    class AddressListHolder(view: View) : BaseAddressListHolder(view) {
        /**
         * Each id must exist in the inflated layout, because a missing view yields null for a
         * non-null property and construction of the holder fails.
         */
        override val firstLineAddress: TextView = view.findViewById(R.id.first_line_address)
        override val addressInfo: TextView = view.findViewById(R.id.address_item_info)

        override val checkBox: CheckBox = view.findViewById(R.id.address_checkbox)
        override val editCheckBox: CheckBox = view.findViewById(R.id.edit_address_checkbox)
        override val itemDelete: ImageView = view.findViewById(R.id.btn_delete)

        /**
         * The edit checkbox shows only on the default address. INVISIBLE keeps its space in the
         * row, so the layout does not shift between default and other rows.
         */
        override fun bind(address: Address) {
            checkBox.isChecked = address.defaultAddress
            editCheckBox.visibility =
                if (checkBox.isChecked) View.VISIBLE else View.INVISIBLE

            firstLineAddress.text = address.fullStreet
            addressInfo.text =
                "Подъезд ${address.entrance}, Этаж ${address.floor}, Кв./Офис ${address.flatOffice}"

            // The shown details come from the address_info string resource, formatted with
            // entrance, floor, flat/office and description, then parsed as HTML with paragraph
            // breaks rendered as single line breaks.
            addressInfo.text = HtmlCompat.fromHtml(
                addressInfo.context.getString(
                    R.string.address_info,
                    address.entrance,
                    address.floor,
                    address.flatOffice,
                    address.description
                ),
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
        }
    }

    companion object {

        /**
         * attachToRoot is false because RecyclerView attaches the row itself, while parent still
         * supplies layout params. Any view type other than 0 or 1 throws IllegalArgumentException.
         */
        fun create(parent: ViewGroup, viewType: Int) = when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_address_list,
                        parent,
                        false
                    )
                AddressListHolder(view)
            }
            1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_address_list,
                        parent,
                        false
                    )
                AddressListHolder(view)
            }
            else -> throw IllegalArgumentException("Undefined type")
        }
    }
}
