/*
 * Wraps one string as a Parcelable; the parcel holds just that string, written by writeToParcel
 * and read back by the Parcel constructor that CREATOR calls.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

data class AppVersionData(
    val value: String): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<AppVersionData> {
        override fun createFromParcel(parcel: Parcel): AppVersionData {
            return AppVersionData(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<AppVersionData?> {
            return arrayOfNulls(size)
        }
    }

}
