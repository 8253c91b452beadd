/*
 * Developer screen with one checkbox that switches a debug preference. When checked it stores a
 * fixed non-empty value, and when unchecked an empty string. On open, the box is checked for any
 * non-empty stored value.
 */
package com.norbemex.supergood.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.norbemex.supergood.R
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

class DeveloperFragment : Fragment(R.layout.fragment_developer_method) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pref = PreferencesDelegateImpl(requireContext())
        requireView().findViewById<CheckBox>(R.id.debug_flag).isChecked = pref.debug != ""
        requireView().findViewById<CheckBox>(R.id.debug_flag).setOnClickListener {
            pref.debug = if (requireView().findViewById<CheckBox>(R.id.debug_flag).isChecked) "phpstorm" else ""
        }
    }
}
