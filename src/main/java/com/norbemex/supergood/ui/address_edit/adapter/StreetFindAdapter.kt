/*
 * Feeds AddressData street names into a popup list, reusing recycled row views, and turns a row
 * tap into the ListView's own item click, so a tap follows the same path as a normal list
 * selection.
 */
package com.norbemex.supergood.ui.address_edit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.AddressData

class StreetFindAdapter(
    context: Context?,
    resource: Int, objects: List<AddressData>?, private var listView: ListView?
) :
    ArrayAdapter<AddressData>(context!!, resource, objects!!) {

    var list: List<AddressData> = objects!!

    override fun getCount(): Int = list.size

    /**
     * Replaces only this adapter's list, which getCount and getView read; the superclass storage
     * passed at construction stays unchanged.
     */
    fun addAll(list: List<AddressData>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = list[position].street
        var view = convertView
        if (view == null) view =
            LayoutInflater.from(context).inflate(R.layout.list_popup_item, parent, false)
        val textView = view!!.findViewById(android.R.id.text1) as TextView
        textView.text = item

        if (listView != null) {
            view.setOnClickListener {
                // Forward the click to the list's item click listener, if one is set
                if (listView!!.onItemClickListener != null) {
                    listView!!.onItemClickListener!!.onItemClick(listView, it, position, getItemId(position))
                }
            }
        }
        return view
    }


}
