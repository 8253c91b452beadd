/*
 * Shows a screen with a toolbar and a list of checkable food preferences. onViewCreated wires the
 * toolbar's back arrow to leave the screen and attaches a PreferencesAdapter with this fragment as
 * its click listener. It then fills listPreferences and passes that list to the adapter. The list
 * is a field, so its entries and their flags last as long as this fragment instance. Each row tap
 * flips one entry's flag in place and hands the whole list back to the adapter, which redraws
 * every row.
 */
package com.norbemex.supergood.ui.user_preferences

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.user_preferences.adapter.PreferencesAdapter
import com.norbemex.supergood.ui.user_preferences.adapter.PreferencesData

class PreferencesFragment : Fragment(R.layout.fragment_preferences),
    PreferencesAdapter.PreferencesListener {

    private lateinit var linearLayoutManager: LinearLayoutManager
    var listPreferences = arrayListOf<PreferencesData>()
    lateinit var preferenceAdapter: PreferencesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolBar = requireView().findViewById<Toolbar>(R.id.preferences_toolbar)
        preferenceAdapter = PreferencesAdapter(this)
        toolBar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.preferences_title_text)
        toolBar.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
        toolBar.setNavigationOnClickListener {
            // Pops this screen off the navigation back stack, returning to the previous
            // destination.
            findNavController().popBackStack()
        }
        linearLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.preference_recycle_view).layoutManager =
            linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.preference_recycle_view).adapter =
            preferenceAdapter
        // Must run before the RecyclerView first lays out, because the adapter's list is lateinit
        // and getItemCount reads it.
        initAdapter()
    }

    private fun initAdapter(){
        // The fragment instance can outlive its view, so onViewCreated may run again; this guard
        // keeps the earlier selections instead of adding seven more entries.
        if (listPreferences.isEmpty()) {
            listPreferences.add(PreferencesData(title = "Вегетарианское меню", isSelected = false))
            listPreferences.add(PreferencesData(title = "Без лактозы", isSelected = false))
            listPreferences.add(PreferencesData(title = "Без морепродуктов", isSelected = false))
            listPreferences.add(PreferencesData(title = "Не острое", isSelected = false))
            listPreferences.add(PreferencesData(title = "Острое", isSelected = false))
            listPreferences.add(PreferencesData(title = "Аллергия", isSelected = false))
            listPreferences.add(PreferencesData(title = "Калории", isSelected = false))
        }
        // The adapter keeps a reference to this same list object, so later in-place toggles are
        // visible to it.
        preferenceAdapter.setData(listPreferences)
    }

    override fun onPreferencesItemClick(position: Int) {
        // For example, a tap on position 2 turns the third entry's isSelected from false to true,
        // and a second tap turns it back to false.
        listPreferences[position].isSelected = !listPreferences[position].isSelected
        preferenceAdapter.setData(listPreferences)
    }
}
