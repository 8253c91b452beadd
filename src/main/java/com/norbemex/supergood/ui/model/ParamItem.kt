/*
 * Holds a value and unit pair, both fixed at construction, and parcels itself as a single marker
 * int. A read-back item has the same field values as a newly constructed one.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

class ParamItem : Parcelable {
    val value: String = "0"
    val unit: String =  ""

    // Only a marker value is parceled; the fields are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParamItem> {
        override fun createFromParcel(parcel: Parcel): ParamItem {
            // The marker is discarded to keep the Parcel position in step with the writer.
            parcel.readInt()
            return ParamItem()
        }

        override fun newArray(size: Int): Array<ParamItem?> {
            return arrayOfNulls(size)
        }
    }
}
