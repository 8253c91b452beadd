/*
 * Stores an order as a Room row and passes it between Android components as a Parcelable.
 * writeToParcel flattens the fields into the Parcel in declaration order, and Creator reads them
 * back in exactly that order, so the two lists must change together. The menu items go through
 * MenuItemData's own parcel code.
 */
package com.norbemex.supergood.room

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.norbemex.supergood.ui.model.MenuItemData

/**
 * Rows are keyed by id, in the orders table that the migrations alter.
 */
@Entity(tableName = "orders")
data class Order(
    @PrimaryKey
    var id: String,
    var status: Int,

    var shortid: String?,
    var timestamp: Long,
    var goodList: ArrayList<MenuItemData>,
    var date: String,

    var address: String,
    var paymentMethod: String,
    var paymentType: Int,
    var orderSum: Int,
    var bonusSum: Int,
    var changeSum: Int,
    var orderDeliveryTime: Int,
    var contactless: Boolean,
    var checkedBonus: Boolean = false,
    var showOrder: Boolean = false,
    var description: String,
    var deliveryDate: Long,
    var promocode: String,
    var lat: Double,
    @SerializedName("long")
    var longitude: Double,
    var link: String?
) : Parcelable {

    /**
     * Writes in the same order as the constructor parameters that createFromParcel fills; adding
     * or moving a write without the matching read shifts every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(status)
        parcel.writeString(shortid)


        parcel.writeLong(timestamp)
        // The count comes first so the reader knows how many MenuItemData records follow; an empty
        // list writes only 0.
        parcel.writeInt(goodList.size)
        for(i in goodList){
            i.writeToParcel(parcel,flags)
        }
        parcel.writeString(date)
        parcel.writeString(address)
        parcel.writeString(paymentMethod)
        parcel.writeInt(paymentType)
        parcel.writeInt(orderSum)
        parcel.writeInt(bonusSum)
        parcel.writeInt(changeSum)
        parcel.writeInt(orderDeliveryTime)
        // Booleans are stored as the ints 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if(contactless)1 else 0)
        parcel.writeInt(if(checkedBonus)1 else 0)
        parcel.writeInt(if(showOrder)1 else 0)
        parcel.writeString(description)
        parcel.writeLong(deliveryDate)
        parcel.writeString(promocode)
        parcel.writeDouble(lat)
        parcel.writeDouble(longitude)
        parcel.writeString(link)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            // Only shortid and link are read as nullable; every other string is asserted non-null
            // with !!, so a null string in those positions throws here.
            return Order(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                // item count followed by the items themselves
                parcel.readInt().let { size -> ArrayList<MenuItemData>(size).apply { repeat(size) { add(MenuItemData.CREATOR.createFromParcel(parcel)) } } },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
