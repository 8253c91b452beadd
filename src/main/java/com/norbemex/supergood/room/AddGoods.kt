/*
 * Room entity for the numbers table that keys a list of MenuItemData by a string id, with the list
 * column stored as a JSON array through GoodListConverter. The same object can also travel through
 * a Parcel, where writeToParcel and CREATOR must agree on the order: id, then item count, then
 * each item.
 */
package com.norbemex.supergood.room

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.norbemex.supergood.ui.model.MenuItemData

@Entity(tableName = "numbers")
data class AddGoods(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    var id:String,
    @TypeConverters(GoodListConverter::class)
    @ColumnInfo(name = "goods")
    var addGoods: ArrayList<MenuItemData>
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The count is written first so createFromParcel knows how many items to read back; an
        // empty list writes 0 and reads back empty.
        parcel.writeInt(addGoods.size)
        for (item in addGoods) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddGoods> {
        override fun createFromParcel(parcel: Parcel): AddGoods {
            // A null id in the parcel makes the !! throw NullPointerException.
            return AddGoods(
                parcel.readString()!!,
                arrayListOf<MenuItemData>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(MenuItemData.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AddGoods?> {
            return arrayOfNulls(size)
        }
    }

}
