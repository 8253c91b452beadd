/*
 * Carries one payment's paymtype, amount and appruved values as three ints and parcels them in
 * declaration order.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

data class OrderPaymentData (
    val paymtype: Int,
    val amount: Int,
    val appruved: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymtype)
        parcel.writeInt(amount)
        parcel.writeInt(appruved)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPaymentData> {
        override fun createFromParcel(parcel: Parcel): OrderPaymentData {
            // Positional arguments map the three reads onto paymtype, amount and appruved in that
            // order, matching writeToParcel. Because all three are ints, swapping the order on
            // either side would swap values without any error.
            return OrderPaymentData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderPaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
