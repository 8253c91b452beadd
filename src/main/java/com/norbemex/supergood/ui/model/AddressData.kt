/*
 * Holds one address with its street parts, house details, coordinates, a polygon flag and a
 * department id, and passes it between Android components as a Parcelable. writeToParcel writes
 * all seventeen fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so both lists must change together. getFullStreet builds a
 * display string from the street parts and also stores it in streetHouse, so any parcel written
 * afterwards carries that string.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

data class AddressData(
        val houseid: String,
        val streetid: String,
        val street: String, // street name
        var name: String,
        val house: String,
        val build: String?, // building or block letter ** can be empty and be null
        val struct: String?, // structure letter or number ** can be empty and be null
        var streetHouse: String,
        val entrance : String?, // can be empty
        val floor: String,
        val flatOffice: String,
        val comment: String,
        val lat: Double,
        val long: Double,
        val socrname: String,
        val inpoly:Boolean,
        val deptId: Int): Parcelable {
    /**
     * Each read must line up, by position and type, with the matching write in writeToParcel;
     * inpoly comes back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt()) {
    }

    /**
     * Joins street and name with no separator, then adds socrname after a space and each non-empty
     * house, build and struct after a comma with its label; for street "", name "Lenina", socrname
     * "ul", house "5", build null and struct "" it returns "Lenina ul, д. 5".
     */
    fun getFullStreet(): String {
        Log.d("AddressData", "name = $name street = $street")
        var fullstreet = if(street != null) { "" + this.street } else {""}
        fullstreet = if(name != null) { fullstreet + this.name } else {fullstreet}
        fullstreet = if(socrname != null) { fullstreet + " " + socrname } else {fullstreet}
        fullstreet = if(house != null && house != "") { fullstreet + ", " + "д. " + this.house } else {fullstreet}
        fullstreet = if(build != null && build != "") { fullstreet + ", " + "корп. " + this.build } else { fullstreet }
        fullstreet = if(struct != null && struct != "") {fullstreet + ", " + "стр. "+struct } else {fullstreet}
        // Overwrites the mutable streetHouse, so calling this changes what later parcel writes and
        // equality checks see.
        streetHouse = fullstreet
        return fullstreet
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.houseid)
        out.writeString(this.streetid)
        out.writeString(this.street)
        out.writeString(this.name)
        out.writeString(this.house)
        out.writeString(this.build)
        out.writeString(this.struct)
        out.writeString(this.streetHouse)
        out.writeString(this.entrance)
        out.writeString(this.floor)
        out.writeString(this.flatOffice)
        out.writeString(this.comment)
        out.writeDouble(this.lat)
        out.writeDouble(this.long)
        out.writeString(this.socrname)
        // The Boolean travels as 1 or 0 because it is written as an int, and the Parcel
        // constructor turns it back.
        out.writeInt(if (this.inpoly==true) 1 else 0)
        out.writeInt(this.deptId)
    }

    /**
     * CREATOR is the name the Android framework looks up to rebuild parcelled instances; newArray
     * returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AddressData> {
        override fun createFromParcel(parcel: Parcel): AddressData {
            return AddressData(parcel)
        }
        override fun newArray(size: Int): Array<AddressData?> {
            return arrayOfNulls(size)
        }
    }

}
