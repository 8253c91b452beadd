/*
 * Holds an order's id, payment and line maps, address, amount, status and delivery fields, most of
 * them readable from outside but settable only inside the class. It implements Parcelable, but
 * only a single marker int crosses the Parcel. An instance read back therefore carries the
 * declared initial values, not the sender's.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

class OrderMainData() : Parcelable {

    var id: Int = 0
        private set
    var shortid: String? = null
        private set
    var payment: Map<String, OrderPaymentData>? = null
        private set
    var addressid: Int = 0
        private set
    var lines: Map<String, LineData>? = null
        private set
    var amount: Int = 0
        private set
    val salesid: String =  ""
    val deliverydate:String  = ""
    var status: Int = 0
        private set
    var calcdlvtime: String? = null
        private set
    val address: ArrayList<AddressInfo> = ArrayList<AddressInfo>()

    // Only a marker value is parceled; the fields are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderMainData> {
        override fun createFromParcel(parcel: Parcel): OrderMainData {
            // The marker is read and discarded so the Parcel position ends where writeToParcel
            // left it.
            parcel.readInt()
            return OrderMainData()
        }

        override fun newArray(size: Int): Array<OrderMainData?> {
            return arrayOfNulls(size)
        }
    }
}
