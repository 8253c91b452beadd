/*
 * Carries one order line (item, quantity, amount, images, params, promo, gift, tag, coupon and
 * visibility values) across Android Parcels. writeToParcel flattens the fields in a fixed order.
 * Before the nullable image list, ParamData and tag list it writes a 0/1 presence flag, and before
 * each list's elements it writes a count. The nested Creator reads the values back in exactly that
 * order to rebuild the object, so any field added or moved must change both sides together, or
 * every later read shifts.
 */
package com.norbemex.supergood.ui.model

import android.os.Parcel
import android.os.Parcelable

data class LineData(
    val id: Int = 0,
    val itemid: Int=0,
    val itemname: String="",
    val category_id: Int=0,
    val qty: Int=0,
    val lineamount: Int=0,
    var img: ArrayList<ImageData>? = null,
    var params: ParamData? = null,
    var promocode: String? = "",
    val isgift: Boolean = false,
    val dimrecid: Int = 0,
    val dimid: String? = null,
    val tags: ArrayList<TagData>? = null,
    var coupontype: Int = 1,
    var promodiscvalue: Int = 0,
    var visible: Int = 1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineData> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(itemid)
        out.writeString(itemname)
        out.writeInt(category_id)
        out.writeInt(qty)
        out.writeInt(lineamount)
        // A flag of 0 marks a null list; 1 is followed by the size and then each ImageData, so an
        // empty list (1, 0) stays distinct from null.
        if (img==null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(img!!.size)
            img!!.forEach { it.writeToParcel(out,flags) }
        }
        if (params==null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            params!!.writeToParcel(out,flags)
        }
        // promocode and dimid go through writeString, which accepts null, so both can round-trip
        // as null; the Creator reads itemname with !! instead.
        out.writeString(promocode)
        // The Boolean is stored as 1 or 0; the reader treats any nonzero value as true.
        out.writeInt(if (isgift) 1 else 0)
        out.writeInt(dimrecid)
        out.writeString(dimid)
        if (tags==null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(tags.size)
            tags.forEach { it.writeToParcel(out,flags) }
        }
        out.writeInt(coupontype)
        out.writeInt(promodiscvalue)
        out.writeInt(visible)
    }

    class Creator : Parcelable.Creator<LineData> {
        override fun createFromParcel(parcel: Parcel): LineData {
            val id=parcel.readInt()
            val itemid=parcel.readInt()
            val itemname=parcel.readString()!!
            val category_id=parcel.readInt()
            val qty=parcel.readInt()
            val lineamount=parcel.readInt()
            var img: ArrayList<ImageData>? = null
            // Mirrors the write side: a nonzero flag means a size and that many ImageData entries
            // follow.
            if (parcel.readInt()!=0) {
                img= ArrayList()
                val imgSize=parcel.readInt()
                for (i in 0 until imgSize)
                    img.add(ImageData.CREATOR.createFromParcel(parcel))
            }
            var params:ParamData? = null
            if (parcel.readInt()!=0)
                params= ParamData.CREATOR.createFromParcel(parcel)
            val promocode=parcel.readString()
            val isgift=parcel.readInt()!=0
            val dimrecid=parcel.readInt()
            val dimid=parcel.readString()
            var tags:ArrayList<TagData>? = null
            if (parcel.readInt()!=0) {
                tags= ArrayList()
                val tagSize=parcel.readInt()
                for (i in 0 until tagSize)
                    tags.add(TagData.CREATOR.createFromParcel(parcel))
            }
            val couponType=parcel.readInt()
            val promodiscvalue=parcel.readInt()
            val visible=parcel.readInt()

            // Arguments are positional, so swapping two Int values here would still compile but
            // would mix up fields.
            return LineData(
                id, itemid, itemname, category_id, qty, lineamount, img, params, promocode, isgift,
                dimrecid, dimid, tags, couponType, promodiscvalue, visible
            )
        }

        override fun newArray(size: Int): Array<LineData?> {
            return arrayOfNulls(size)
        }
    }
}
