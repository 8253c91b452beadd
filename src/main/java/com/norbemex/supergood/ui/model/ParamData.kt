/*
 * Groups seven ParamItem values, each built with ParamItem's defaults, and parcels itself as one
 * marker int. Unparceling therefore yields a fresh instance holding those defaults.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

class ParamData : Parcelable {
    val protein: ParamItem = ParamItem()
    val fat: ParamItem = ParamItem()
    val carbo: ParamItem = ParamItem()
    val kcal: ParamItem = ParamItem()
    val weightout: ParamItem = ParamItem()
    val amount: ParamItem = ParamItem()
    val add_time: ParamItem = ParamItem()

    // Only a marker value is parceled; the fields are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParamData> {
        override fun createFromParcel(parcel: Parcel): ParamData {
            // Reading the marker keeps callers such as MenuItemData.createFromParcel aligned for
            // the fields that follow.
            parcel.readInt()
            return ParamData()
        }

        override fun newArray(size: Int): Array<ParamData?> {
            return arrayOfNulls(size)
        }
    }
}
