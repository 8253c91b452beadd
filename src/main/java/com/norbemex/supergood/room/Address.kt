/*
 * Room entity for the addresses table, keyed by addressid, which defaults to "new";
 * @SerializedName maps the Gson keys flat, long, selected and dept_id onto flatOffice, longitude,
 * defaultAddress and deptId. fullStreet composes a one-line display address from the street parts.
 * The object also crosses a Parcel: writeToParcel and CREATOR handle the same 18 values in
 * constructor order, so adding or moving a field means changing both in step.
 */
package com.norbemex.supergood.room

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "addresses")
class Address (
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "addressid")
    var addressid: String = "new",
    @ColumnInfo(name = "streetHouse")
    var streetHouse: String,
    @ColumnInfo(name = "street")
    var street: String,
    @ColumnInfo(name = "house")
    var house: String,
    @ColumnInfo(name = "houseid")
    var houseid: String,
    @ColumnInfo(name = "streetid")
    var streetid: String,
    @ColumnInfo(name = "build")
    var build: String?,
    @ColumnInfo(name = "struct")
    var struct: String?,
    @ColumnInfo(name = "entrance")
    var entrance: String,
    @ColumnInfo(name = "floor")
    var floor: String,
    @ColumnInfo(name = "flatOffice")
    @SerializedName("flat")
    var flatOffice: String?,
    @ColumnInfo(name = "description")
    var description: String,
    @ColumnInfo(name = "lat")
    var lat: Double,
    @ColumnInfo(name = "longitude")
    @SerializedName("long")
    var longitude: Double,
    @ColumnInfo(name = "socrname")
    var socrname: String,
    @ColumnInfo(name = "inpoly")
    val inpoly: Boolean,
    @ColumnInfo(name = "defaultAddress")
    @SerializedName("selected")
    var defaultAddress: Boolean,
    @ColumnInfo(name = "deptId")
    @SerializedName("dept_id")
    var deptId: Int):Parcelable {
        // Builds the display line and also stores it in streetHouse
        val fullStreet: String get() {
            // Example: street "Mira", socrname "pr", house "12", build "2" and an empty struct
            // give "Mira pr, д. 12, корп. 2"; an empty or null part adds nothing, separator
            // included.
            var result = ""
            if(street!=null){
                result += street
            }
            if(socrname!=null && socrname!=""){
                result += " "+socrname
            }
            if(house!=null && house!=""){
                result += ", д. ${house}"
            }
            if(build!=null && build!=""){
                result += ", корп. ${build}"
            }
            if(struct!=null && struct!=""){
                result += ", стр. ${struct}"
            }
            // Because the getter writes, any read of fullStreet replaces a streetHouse value
            // loaded from the database or a parcel.
            this.streetHouse = result
            return result
        }

        /**
         * Writes every constructor value, with streetHouse as it stands at the time of the call.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(addressid)
            parcel.writeString(streetHouse)
            parcel.writeString(street)
            parcel.writeString(house)
            parcel.writeString(houseid)
            parcel.writeString(streetid)
            parcel.writeString(build)
            parcel.writeString(struct)
            parcel.writeString(entrance)
            parcel.writeString(floor)
            parcel.writeString(flatOffice)
            parcel.writeString(description)
            parcel.writeDouble(lat)
            parcel.writeDouble(longitude)
            parcel.writeString(socrname)
            // Booleans go in as 1 or 0 ints and come back as != 0.
            parcel.writeInt(if (inpoly) 1 else 0)
            parcel.writeInt(if (defaultAddress) 1 else 0)
            parcel.writeInt(deptId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Address> {
            /**
             * Arguments are read in the exact write order; non-nullable strings use !!, so a null
             * in one of those slots throws, while build, struct and flatOffice may come back null.
             */
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }

    }
