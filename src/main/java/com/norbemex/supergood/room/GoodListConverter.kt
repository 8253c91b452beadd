/*
 * Room type converters that store a MenuItemData list as a Gson JSON array string and turn that
 * string back into an ArrayList.
 */
package com.norbemex.supergood.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.norbemex.supergood.ui.model.MenuItemData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GoodListConverter {

    @TypeConverter
    fun fromGoodList(goodList: List<MenuItemData>): String {
        val gson = Gson()
        return gson.toJson(goodList)
    }

    @TypeConverter
    fun toGoodList(data: String): ArrayList<MenuItemData> {
        val goodList = ArrayList<MenuItemData>()
        val gson = Gson()
        // Parsing goes through org.json first, so text that is not a JSON array, or an element
        // that is not an object, throws JSONException.
        val mList: JSONArray =JSONArray(data)
        val count = mList.length()

        for (i in 0 until count) {
            val obj: JSONObject = mList.getJSONObject(i)
            // Each object is reparsed from its text into a JsonElement before Gson maps it to
            // MenuItemData.
            val element = gson.fromJson(obj.toString(), JsonElement::class.java)
            val mItem: MenuItemData = gson.fromJson(element, MenuItemData::class.java)
            goodList.add(mItem)
        }
        return goodList

    }
}
