/*
 * Pairs a street-and-house string with a PointData and parcels them together, writing the string
 * first and then letting PointData write its own fields into the same parcel.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

data class AddressPoint (
        val streetHouse: String,
        val point: PointData
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.streetHouse)
        this.point.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<AddressPoint> {
        override fun createFromParcel(`in`: Parcel): AddressPoint {
            val streetHouse = `in`.readString()
            // PointData's fields sit inline after the string, so this works only if its CREATOR
            // reads exactly what its writeToParcel wrote.
            val point = PointData.CREATOR.createFromParcel(`in`)
            return AddressPoint(streetHouse, point)
        }

        override fun newArray(size: Int): Array<AddressPoint?> {
            return arrayOfNulls(size)
        }
    }
}
