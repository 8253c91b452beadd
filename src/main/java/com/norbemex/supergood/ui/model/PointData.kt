package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A point on the map. AddressPoint writes it inline after its street line and reads it back with
 * PointData.CREATOR.
 */
data class PointData(
    val lat: Double,
    val longitude: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(lat)
        out.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<PointData> {
        override fun createFromParcel(`in`: Parcel): PointData {
            // Latitude first, as writeToParcel wrote it.
            val lat = `in`.readDouble()
            val longitude = `in`.readDouble()
            return PointData(lat, longitude)
        }

        override fun newArray(size: Int): Array<PointData?> {
            return arrayOfNulls(size)
        }
    }
}
