/*
 * Carries a menu category (position, scroll type, id, its menu items and named category images)
 * through Android Parcels. writeToParcel writes the scalars first, then the item count and each
 * item, then the map size and its key/value pairs, and the Creator reads them in that same order.
 * The list and the map are non-null, so no presence flag is written for them.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

data class MenuCategoryData(
    val position: Int,
    val scrolltype: Int,
    val id: String, val menuItems: ArrayList<MenuItemData>,
    val catimg: Map<String, ImageData>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuCategoryData> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(position)
        out.writeInt(scrolltype)
        out.writeString(id)
        out.writeInt(menuItems.size)
        menuItems.forEach { it.writeToParcel(out,flags)}
        out.writeInt(catimg.size)
        // Each entry is a key string followed by its ImageData; two entries write 2, key1, image1,
        // key2, image2.
        catimg.forEach {
            out.writeString(it.key)
            it.value.writeToParcel(out,flags)
        }
    }

    class Creator : Parcelable.Creator<MenuCategoryData> {
        override fun createFromParcel(parcel: Parcel): MenuCategoryData {
            val position=parcel.readInt()
            val scrolltype=parcel.readInt()
            val id=parcel.readString()!!
            val menuItemsSize=parcel.readInt()
            val menuItems= ArrayList<MenuItemData>(menuItemsSize)
            for (i in 0 until menuItemsSize)
                menuItems.add(MenuItemData.CREATOR.createFromParcel(parcel))
            val catimgSize=parcel.readInt()
            // mutableMapOf gives a LinkedHashMap, so entries keep the order they were read in; a
            // repeated key would overwrite the earlier value.
            val catimg= mutableMapOf<String, ImageData>()
            for (i in 0 until catimgSize) {
                val key = parcel.readString()!!
                val value = ImageData.CREATOR.createFromParcel(parcel)
                catimg[key] = value
            }

            return MenuCategoryData(position, scrolltype, id, menuItems, catimg)
        }

        override fun newArray(size: Int): Array<MenuCategoryData?> {
            return arrayOfNulls(size)
        }
    }
}
