/*
 * Holds one menu entry (header flag, category, item ids, prices, images, params, tags and display
 * flags) and moves it between Android components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel are a matched pair: every constructor property is written and read back
 * in one fixed order. The img, params and tags values are each preceded by an int presence flag.
 * Nested ImageData, ParamData and TagData values are delegated to their own writeToParcel and
 * createFromParcel, so their formats must stay in step with this one.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

data class MenuItemData(
    var header: Boolean = false,
    val catname: String,
    var category_id: Int,
    var position: Int,
    val itemid: Int,
    var lineId: Int,
    var pathImage: String,
    val name: String,
    val description: String,
    var price: Int,
    var oldprice: Int,
    var time: Int,
    var count: Int = 1,
    var img: ArrayList<ImageData>?,
    var background: String,
    var params: ParamData?,
    val tags: ArrayList<TagData>?,
    val promocode: String?,
    val type: Int,
    var visible: Int,
    var parentid: Int
) :
    Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This sequence is the wire format. Adding, removing or reordering a write without the same
     * change in createFromParcel shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // header is stored as 1 for true and 0 for false, and the reader treats any nonzero int as
        // true.
        parcel.writeInt(if (header) 1 else 0)
        parcel.writeString(catname)
        parcel.writeInt(category_id)
        parcel.writeInt(position)
        parcel.writeInt(itemid)
        parcel.writeInt(lineId)
        parcel.writeString(pathImage)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(price)
        parcel.writeInt(oldprice)
        parcel.writeInt(time)
        parcel.writeInt(count)

        // img is laid out as flag, then size, then each image. A null list gives [0], and a
        // two-item list gives [1, 2, image, image]. An empty list gives [1, 0] and reads back as
        // an empty list rather than null.
        if (img == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(img!!.size)
            img!!.forEach {
                it.writeToParcel(parcel,p1)
            }
        }

        parcel.writeString(background)
        // params has a flag but no size. A present ParamData appends its own marker, so it takes
        // two ints, [1, 1].
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params!!.writeToParcel(parcel,p1)
        }

        // tags is a val, so the null check smart-casts it and no !! is needed, unlike the var
        // properties img and params. Its layout matches img.
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            tags.forEach {
                it.writeToParcel(parcel,p1)
            }
        }

        // promocode is nullable but has no flag, because writeString records null itself and
        // readString returns it.
        parcel.writeString(promocode)
        parcel.writeInt(type)
        parcel.writeInt(visible)
        parcel.writeInt(parentid)
    }
    /**
     * The companion is named CREATOR so Android can locate the Parcelable creator, and it reads
     * fields in exactly the order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<MenuItemData> {
        override fun createFromParcel(parcel: Parcel): MenuItemData {
            // The !! on catname, pathImage, name, description and background rely on the writer
            // having stored non-null strings, which holds because those properties are non-null.
            return MenuItemData(
                header = parcel.readInt() != 0,
                catname = parcel.readString()!!,
                category_id = parcel.readInt(),
                position = parcel.readInt(),
                itemid = parcel.readInt(),
                lineId = parcel.readInt(),
                pathImage = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                price = parcel.readInt(),
                oldprice = parcel.readInt(),
                time = parcel.readInt(),
                count = parcel.readInt(),
                img =  if(parcel.readInt() == 0) null else {
                        // This branch is reached only when the flag was nonzero. size sets the
                        // list capacity and decides how many ImageData records are consumed.
                        val size = parcel.readInt()
                        val items = ArrayList<ImageData>(size)
                    repeat(size) {
                        items.add(ImageData.createFromParcel(parcel))
                    }
                    items
                },
                background = parcel.readString()!!,
                params = if(parcel.readInt() == 0) null else {
                    // This call consumes the marker written by ParamData.writeToParcel.
                    ParamData.createFromParcel(parcel)
                },
                tags =
                if (parcel.readInt() == 0) null else
                {
                    // This branch mirrors the img branch, but for TagData.
                    val size = parcel.readInt()
                    val items = ArrayList<TagData>(size)
                    repeat(size) {
                        items.add(TagData.createFromParcel(parcel))
                    }

                    items},
                promocode = parcel.readString(),
                type =  parcel.readInt(),
                visible =  parcel.readInt(),
                parentid =  parcel.readInt(),

            )
        }

        /**
         * The returned array holds only nulls, with size taken as given.
         */
        override fun newArray(size: Int): Array<MenuItemData?> {
            return arrayOfNulls(size)
        }
    }
}
