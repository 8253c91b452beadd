package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A badge of a dish: "hot", "cold", "popular", "new", "veget", or "combo", which keeps the dish
 * out of the bonus base.
 */
data class TagData(
    val tag: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
    }

    companion object CREATOR : Parcelable.Creator<TagData> {
        override fun createFromParcel(parcel: Parcel): TagData {
            return TagData(parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<TagData?> {
            return arrayOfNulls(size)
        }
    }
}
