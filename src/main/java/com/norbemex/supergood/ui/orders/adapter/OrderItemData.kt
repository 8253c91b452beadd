/*
 * Carries an order's status text, date and sum as a Parcelable, so it can be passed through
 * Parcel-based Android APIs.
 */
package com.norbemex.supergood.ui.orders.adapter

import android.os.Parcel
import android.os.Parcelable

data class OrderItemData(val status: String, val date: String, val orderSum: Long) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as status, date and then orderSum, and createFromParcel must read them
     * back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(date)
        parcel.writeLong(orderSum)
    }

    companion object CREATOR : Parcelable.Creator<OrderItemData> {
        override fun createFromParcel(parcel: Parcel): OrderItemData {
            return OrderItemData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<OrderItemData?> {
            return arrayOfNulls(size)
        }
    }
}
