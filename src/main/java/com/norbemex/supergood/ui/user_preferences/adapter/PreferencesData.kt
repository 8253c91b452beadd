/*
 * Holds one preference entry: a fixed title and a mutable selection flag, made Parcelable so it
 * can be written into a Bundle. The parcel holds the title string, then the flag as int 1 or 0,
 * and the reading constructor reads them back in that order.
 */
package com.norbemex.supergood.ui.user_preferences.adapter

import android.os.Parcel
import android.os.Parcelable

data class PreferencesData(
    val title: String,
    var isSelected: Boolean,
) : Parcelable {
    /**
     * Throws NullPointerException if the parcel holds a null string where the title is expected.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreferencesData> {
        override fun createFromParcel(parcel: Parcel): PreferencesData {
            return PreferencesData(parcel)
        }

        override fun newArray(size: Int): Array<PreferencesData?> {
            return arrayOfNulls(size)
        }
    }
}
