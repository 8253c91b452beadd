/*
 * PreferencesHolder finds the title TextView and the checkbox once per inflated row, and bind sets
 * their text and checked state. The outer class only groups the holder, and binding never changes
 * any PreferencesData.
 */
package com.norbemex.supergood.ui.user_preferences.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R

class PreferencesItem {

    class PreferencesHolder(view: View) : RecyclerView.ViewHolder(view) {


        private val titleItem: TextView = view.findViewById(R.id.preference_title)
        private val isChecked: CheckBox = view.findViewById(R.id.preference_checkbox)

        fun bind(title: String, isSelected: Boolean){

            titleItem.text = title
            isChecked.isChecked = isSelected
        }

    }
}
