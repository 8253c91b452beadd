/*
 * Carries a discount amount and an end-date string, with Gson mapping discAmount from the JSON key
 * "discamount", and parcels the int first, then the string.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BonusAmountInfo (
	@SerializedName("discamount")
	var discAmount: Int,
	var endData: String
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(this.discAmount)
		out.writeString(this.endData)
	}

	companion object CREATOR : Parcelable.Creator<BonusAmountInfo> {
		override fun createFromParcel(`in`: Parcel): BonusAmountInfo {
			val discamount = `in`.readInt()
			// A null string read from the parcel becomes an empty string, so endData stays
			// non-null.
			val endData = `in`.readString() ?: ""
			return BonusAmountInfo(discamount, endData)
		}

		override fun newArray(size: Int): Array<BonusAmountInfo?> {
			return arrayOfNulls(size)
		}
	}
}
