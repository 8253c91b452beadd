/*
 * Binds a list of PreferencesData to rows inflated from item_preference_list, each shown through a
 * PreferencesHolder, and reports a row tap to the listener as that row's position. setData must be
 * called before the RecyclerView asks for getItemCount, since preferencesList is lateinit and
 * unset until then.
 */
package com.norbemex.supergood.ui.user_preferences.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R

class PreferencesAdapter(
    val listener: PreferencesListener
) : RecyclerView.Adapter<PreferencesItem.PreferencesHolder>() {

    lateinit var preferencesList: List<PreferencesData>

    fun setData(preferenceList: List<PreferencesData>) {
        this.preferencesList = preferenceList
        // Rebinds every row with no item animations, so each checkbox shows its current flag.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferencesItem.PreferencesHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_preference_list, parent, false)
        return PreferencesItem.PreferencesHolder(view)
    }

    override fun getItemCount(): Int = preferencesList.size

    override fun onBindViewHolder(holder: PreferencesItem.PreferencesHolder, position: Int) {
        holder.bind(preferencesList[position].title, preferencesList[position].isSelected)
        // The lambda captures the position at bind time. It stays correct because every data
        // change goes through notifyDataSetChanged, which rebinds all rows.
        holder.itemView.setOnClickListener {
            listener.onPreferencesItemClick(position)
        }
    }

    interface PreferencesListener {
        fun onPreferencesItemClick(position: Int)
    }
}
