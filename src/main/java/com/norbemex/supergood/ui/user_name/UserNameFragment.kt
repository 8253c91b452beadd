/*
 * Drives the screen for editing the user's name. Dagger injects the view model in onAttach, and
 * onViewCreated then sets up the toolbar, the text watcher and the save button before starting the
 * load. The save button passes the current text to userNameViewModel. Every result comes back only
 * as a PrivateDataEvents value observed in initObservers: a loaded name fills the field, a saved
 * name pops the back stack and an error shows a toast.
 */
package com.norbemex.supergood.ui.user_name

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.norbemex.supergood.R
import com.norbemex.supergood.tools.CustomTextWatcher
import com.norbemex.supergood.ui.privateData.events.PrivateDataEvents
import com.norbemex.supergood.ui.user_name.viewmodel.UserNameViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class UserNameFragment : Fragment(R.layout.fragment_user_name) {

    @Inject
    lateinit var userNameViewModel: UserNameViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit userNameViewModel is assigned
        // before onViewCreated reads it; reading it unassigned would throw
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.user_name_toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = getString(R.string.name)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)

        // The keyboard is hidden before popping because hideKeyBoard needs
        // requireView().windowToken while this view still exists.
        toolbar.setNavigationOnClickListener {
            hideKeyBoard()
            findNavController().popBackStack()
        }


        // CustomTextWatcher gets the list of fields together with the save button, and the watcher
        // is attached to user_name_edit_text, the only field in that list.
        val list = arrayListOf<EditText>()
        list.add(requireView().findViewById(R.id.user_name_edit_text))

        val btnUserName = requireView().findViewById<TextView>(R.id.btn_user_name)
        val watcher = CustomTextWatcher(list, btnUserName)
        requireView().findViewById<EditText>(R.id.user_name_edit_text)
            .addTextChangedListener(watcher)

        // The text is read when the button is clicked, and the save runs asynchronously; success
        // or failure arrives later through privateDataEvent, not as a return value.
        requireView().findViewById<TextView>(R.id.btn_user_name).setOnClickListener {
            hideKeyBoard()
            userNameViewModel.onSaveName(
                requireView().findViewById<EditText>(R.id.user_name_edit_text).text.toString()
            )


        }

        // The load runs on every onViewCreated, including when the view is recreated from the back
        // stack; its result is delivered on the main thread through observeOn, so it is handled by
        // the observer registered just after.
        userNameViewModel.onViewCreatedCallback()
        initObservers()

    }

    private fun hideKeyBoard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    private fun initObservers() {

        val privateDataEvent = userNameViewModel.privateDataEvent

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second observer.
        privateDataEvent.observe(viewLifecycleOwner, Observer {

            // UpdateData writes the phone into user_phone, and UpdateName replaces the field text,
            // which also fires the attached text watcher. UserNameSaved leaves the screen and
            // UserNameError shows a long toast; any other event type is ignored.
            if (it is PrivateDataEvents.UpdateData) {
                requireView().findViewById<TextView>(R.id.user_phone).text = it.phone
            } else if (it is PrivateDataEvents.UpdateName) {
                requireView().findViewById<EditText>(R.id.user_name_edit_text)
                    .setText(it.name)
            } else if (it is PrivateDataEvents.UserNameSaved) {
                findNavController().popBackStack()
            } else if (it is PrivateDataEvents.UserNameError) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.user_name_save_error),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        })

    }

}
