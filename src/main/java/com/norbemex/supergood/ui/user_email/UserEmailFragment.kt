/*
 * Screen where the user edits an email address. The email arrives through fragment arguments and
 * prefills the field, and the save button sends the typed text to the injected view model. Events
 * coming back from the view model either show the inline error or open an info dialog. The dialog
 * calls back into onClickButton, which dismisses it and may pop the navigation back stack.
 */
package com.norbemex.supergood.ui.user_email

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.CustomTextWatcher
import com.norbemex.supergood.ui.fragment.InfoDialogFragment
import com.norbemex.supergood.ui.user_email.events.EmailEvent
import com.norbemex.supergood.ui.user_email.viewmodel.UserEmailViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Bundle key that getBundle writes and onViewCreated reads.
 */
private const val TAG_EMAIL = "TAG_EMAIL"

class UserEmailFragment : Fragment(R.layout.fragment_user_email), InfoDialogFragment.InfoDialogListener {

    @Inject
    lateinit var userEmailViewModel: UserEmailViewModel
    var email : String = ""
    /**
     * Holds the most recently shown dialog and stays uninitialized until showInfoDialog runs in
     * this instance, which onClickButton checks.
     */
    private lateinit var dialog : InfoDialogFragment

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so userEmailViewModel is already set when
        // onViewCreated and initObservers use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        @JvmStatic
        fun getBundle(email: String): Bundle {
            val bundle = Bundle()
            bundle.putString(TAG_EMAIL, email)
            return bundle
        }

        fun newInstance(email: String): UserEmailFragment {
            val fragment = UserEmailFragment()
            fragment.arguments = getBundle(email)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty string both when there are no arguments and when the key is
        // missing.
        email = arguments?.getString(TAG_EMAIL, "") ?: ""

        val toolbar = requireView().findViewById<Toolbar>(R.id.user_name_toolbar)
        val titleTv = toolbar.findViewById<TextView>(R.id.toolbar_title)
        titleTv.text = getString(R.string.user_email)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
        toolbar.setNavigationOnClickListener {
            // Hides the keyboard using this view's window token, then leaves the screen.
            hideKeyBoard()
            findNavController().popBackStack()
        }

        initObservers()

        val textWatcherList = arrayListOf<EditText>()
        textWatcherList.add(requireView().findViewById(R.id.user_email_edit_text))

        val watcher = CustomTextWatcher(
            textWatcherList,
            requireView().findViewById(R.id.btn_user_email)
        )
        requireView().findViewById<EditText>(R.id.user_email_edit_text).addTextChangedListener(watcher)
        requireView().findViewById<TextView>(R.id.btn_user_email).setOnClickListener {
            // Sends the field's text as read at click time, not the email argument.
            userEmailViewModel.onSaveEmail(requireView().findViewById<EditText>(R.id.user_email_edit_text).text.toString())
        }
        // The field is prefilled after the watcher is attached, so the watcher is also notified of
        // the initial text.
        requireView().findViewById<EditText>(R.id.user_email_edit_text).setText(email)
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // registers a fresh observer instead of stacking them.
        userEmailViewModel.emailEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EmailEvent.EmailSaved -> {
                    showInfoDialog(getString(R.string.need_approve_email), true)
                }
                is EmailEvent.EmailIncorrect -> {
                    requireView().findViewById<TextView>(R.id.email_error).visibility = View.VISIBLE
                }
                is EmailEvent.EmailError -> {
                    // A null message falls back to the generic incorrect-email text.
                    showInfoDialog(event.msg?: getString(R.string.email_is_not_correct), true)
                }
                else -> {}
            }
        }
    }

    private fun showInfoDialog(msg: String, cancelable: Boolean) {
        dialog = InfoDialogFragment.newInstance(msg, null, cancelable)
        // onClickButton searches for the dialog under this same tag.
        dialog.show(childFragmentManager, "userEmailFragment")
    }

    private fun hideKeyBoard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onClickButton(popBackStack: Boolean) {
        // When this instance never set the field, as after the fragment is recreated while the
        // dialog stays in childFragmentManager, the dialog is found by its tag instead.
        if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("userEmailFragment") as? InfoDialogFragment)?.dismiss()
        if (popBackStack) findNavController().popBackStack()
    }
}
