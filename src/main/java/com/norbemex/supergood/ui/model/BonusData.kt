/*
 * Holds a discount amount and an end date as strings plus an int brand, written to the parcel in
 * the order discamount, edate, brand and read back in that same order.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

data class BonusData(
     val discamount: String,
     val edate: String,
     val brand: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.discamount)
        out.writeString(this.edate)
        out.writeInt(this.brand)
    }

    companion object CREATOR : Parcelable.Creator<BonusData> {
        override fun createFromParcel(`in`: Parcel): BonusData {
            // Both string reads use !!, so a null string in the parcel throws a
            // NullPointerException instead of building the object.
            val discamount = `in`.readString()!!
            val edate = `in`.readString()!!
            val brand = `in`.readInt()
            return BonusData(discamount, edate, brand)
        }

        override fun newArray(size: Int): Array<BonusData?> {
            return arrayOfNulls(size)
        }
    }

}
