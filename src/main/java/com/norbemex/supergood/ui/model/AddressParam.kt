/*
 * A Parcelable whose deptid stays 0 and whose addressid is fixed at its default, so every instance
 * carries the same values.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

class AddressParam : Parcelable {
	var deptid: Int = 0
		private set
	val addressid: String = ""

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes only the int 1 and no field; createFromParcel reads that int back and returns a fresh
	 * default instance.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(1)
	}

	companion object CREATOR : Parcelable.Creator<AddressParam> {
		override fun createFromParcel(`in`: Parcel): AddressParam {
			`in`.readInt()
			return AddressParam()
		}

		override fun newArray(size: Int): Array<AddressParam?> {
			return arrayOfNulls(size)
		}
	}
}
