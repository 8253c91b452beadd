package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One picture as the server names it. Only the uid travels; UIUtils.getPicture turns it into the
 * address the picture is loaded from.
 */
data class ImageData(
    val uid: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
    }

    /**
     * Named CREATOR so it serves as the static CREATOR field, and so that both
     * ImageData.CREATOR.createFromParcel and ImageData.createFromParcel read one picture inline.
     */
    companion object CREATOR : Parcelable.Creator<ImageData> {
        override fun createFromParcel(parcel: Parcel): ImageData {
            // Gson leaves uid null when the key is missing; such a picture comes back with "".
            return ImageData(parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<ImageData?> {
            return arrayOfNulls(size)
        }
    }
}
