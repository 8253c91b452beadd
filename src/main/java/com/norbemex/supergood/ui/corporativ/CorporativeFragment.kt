/*
 * Shows a corporate-order form, checks its fields each time the application button is tapped, and
 * sends the values to the view model once every check passes. onViewCreated builds the view model
 * through CorporativeFactory, sets up the toolbar and menu navigation, and installs a phone mask.
 * It then calls onClickButton to attach the submit listener. The mask callback keeps the phone
 * field up to date, and the submit path reads it. A valid submission opens an info dialog, which
 * reports back through InfoDialogListener so the fragment can pop itself off the back stack.
 */
package com.norbemex.supergood.ui.corporativ

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norbemex.supergood.R
import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.databinding.FragmentCorporativeBinding
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.corporativ.interactor.CorporativeInteractor
import com.norbemex.supergood.ui.corporativ.viewmodel.CorporativeFactory
import com.norbemex.supergood.ui.corporativ.viewmodel.CorporativeVieModelImpl
import com.norbemex.supergood.ui.corporativ.viewmodel.CorporativeViewModel
import com.norbemex.supergood.ui.fragment.InfoDialogFragment
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import javax.inject.Inject

/**
 * Implements InfoDialogListener so the dialog shown after a valid submission can call back into
 * this fragment.
 */
class CorporativeFragment : Fragment(R.layout.fragment_corporative),
    InfoDialogFragment.InfoDialogListener {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the destroyed
     * view hierarchy. View lookups below go through requireView() instead.
     */
    private var binding: FragmentCorporativeBinding? = null
    private var dialog: InfoDialogFragment? = null
    /**
     * Formatted text of the number field as the mask produces it, e.g. "+7 000 000-00-00". It is
     * updated on each mask change, sent as the phone argument and appended to the dialog text.
     */
    var phone: String = ""
    /**
     * Marked for injection, but onViewCreated assigns it from ViewModelProvider, so it must not be
     * read before onViewCreated runs.
     */
    @Inject
    lateinit var corporativeModel: CorporativeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentCorporativeBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory gets a preferences delegate on the host activity and an interactor over a
        // new API client. ViewModelProvider calls it only when this fragment has no
        // CorporativeVieModelImpl yet; otherwise the stored instance is returned.
        val viewModelFactory = CorporativeFactory(
            PreferencesDelegateImpl(requireActivity()),
            CorporativeInteractor(SuperGoodApi.Factory.create())
        )

        corporativeModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(CorporativeVieModelImpl::class.java)

        val toolbar = requireView().findViewById<Toolbar>(R.id.corporative_toolbar)
        val titleToolbar = toolbar.findViewById<TextView>(R.id.toolbar_title)
        titleToolbar.text = getString(R.string.corporative_title_text)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
        // Hides the keyboard first, then navigates to the common screen with tab 0 and no address,
        // category or item.
        toolbar.setNavigationOnClickListener {
            hideKeyBoard()
            findNavController().navigate(
                R.id.action_corporativeFragment_to_commonFragment,
                CommonFragment.getBundle(
                    address = null,
                    tabItem = 0,
                    categoryId = 0,
                    itemId = 0
                )
            )
        }
        requireView().findViewById<TextView>(R.id.look_menu).setOnClickListener {
            findNavController().navigate(R.id.action_corporativeFragment_to_webViewFragment)
        }
        // A fixed "+7 " prefix followed by ten digits grouped 3, 3, 2, 2. When fully filled the
        // text is 16 characters (3 + 3 + 1 + 3 + 1 + 2 + 1 + 2), which is the length the submit
        // check requires.
        val phoneMask = "+7 [000] [000]{-}[00]{-}[00]"
        val phoneMaskList = ArrayList<String>()
        val editText = requireView().findViewById<EditText>(R.id.corporat_number)
        phoneMaskList.add(phoneMask)

        if (editText != null) {
            // The mask list holds only this one format, so PREFIX affinity always selects it. The
            // listener reformats the input as it is typed.
            val listener = MaskedTextChangedListener.installOn(
                editText,
                phoneMask,
                phoneMaskList,
                AffinityCalculationStrategy.PREFIX,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String,
                    ) {
                        // Takes the field's full formatted text rather than extractedValue, so
                        // phone includes the prefix, spaces and dashes.
                        phone = editText.text.toString()
                    }
                }
            )
            // Shows the mask's placeholder as the hint while the field is empty.
            editText.hint = listener.placeholder()
        }
        // Attaches the submit listener after the mask is installed. phone stays empty until the
        // user types.
        onClickButton()
    }

    /**
     * Hides the soft keyboard for this fragment's window so it does not stay open after leaving
     * the form.
     */
    private fun hideKeyBoard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Sets the click listener on the application button. Every tap re-reads all fields, updates
     * each error label and some backgrounds, and submits only if every check passes. The address
     * and comment fields are never checked.
     */
    private fun onClickButton() {
        // Runs once, when the listener is set, not on each tap.
        Log.d("corporativeFragment", "onClickButton: ${phone}")
        requireView().findViewById<TextView>(R.id.application_button).setOnClickListener {

            // A non-empty number shows incorrect_phone1 and hides incorrect_phone; an empty one
            // does the reverse. The length check further down hides incorrect_phone1 again once
            // the number is complete.
            if (!requireView().findViewById<EditText>(R.id.corporat_number).text.toString()
                    .equals("")
            ) {
                requireView().findViewById<TextView>(R.id.incorrect_phone1).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.incorrect_phone).visibility = View.GONE

            } else {
                requireView().findViewById<TextView>(R.id.incorrect_phone).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.incorrect_phone1).visibility = View.GONE
            }

            if (!requireView().findViewById<EditText>(R.id.corporat_inn).text.toString()
                    .equals("")
            ) {
                requireView().findViewById<TextView>(R.id.incorrect_inn).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.incorrect_inn).visibility = View.VISIBLE
            }

            if (!requireView().findViewById<EditText>(R.id.corporat_org).text.toString()
                    .equals(""))
            {
                requireView().findViewById<TextView>(R.id.incorrect_org).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.incorrect_org).visibility = View.VISIBLE
            }

            if (requireView().findViewById<EditText>(R.id.corporat_email).text.toString()
                    .equals("") || !Patterns.EMAIL_ADDRESS.matcher(
                    requireView().findViewById<EditText>(R.id.corporat_email).text
                ).matches()
            ) {
                requireView().findViewById<TextView>(R.id.incorrect_email).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.incorrect_email).visibility = View.GONE
            }
            // Length 16 means the mask is fully filled. A shorter number gets the corporative1
            // background, and a length above 16 matches neither branch and leaves the background
            // unchanged.
            if (requireView().findViewById<EditText>(R.id.corporat_number).length() == 16) {
                requireView().findViewById<TextView>(R.id.incorrect_phone1).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.corporat_number)
                    .setBackground(resources.getDrawable(R.drawable.corporative))
            }
            if (requireView().findViewById<EditText>(R.id.corporat_number).length() < 16) {
                requireView().findViewById<EditText>(R.id.corporat_number)
                    .setBackground(resources.getDrawable(R.drawable.corporative1))
            }

            // Name is the only text field whose background also switches between corporative and
            // corporative1.
            if (!requireView().findViewById<EditText>(R.id.corporat_name).text.toString()
                    .equals("")
            ) {
                requireView().findViewById<TextView>(R.id.incorrect_name).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.corporat_name)
                    .setBackground(resources.getDrawable(R.drawable.corporative))
            } else {
                requireView().findViewById<TextView>(R.id.incorrect_name).visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.corporat_name)
                    .setBackground(resources.getDrawable(R.drawable.corporative1))
            }


            // Repeats the checks above as one condition: INN, organization and name are non-empty,
            // the email is valid and the number is exactly 16 characters.
            if (!requireView().findViewById<EditText>(R.id.corporat_inn).text.toString()
                    .equals("")
                && !requireView().findViewById<EditText>(R.id.corporat_email).text.toString()
                    .equals("")
                && Patterns.EMAIL_ADDRESS.matcher(
                    requireView().findViewById<EditText>(R.id.corporat_email).text
                ).matches()
                && !requireView().findViewById<EditText>(R.id.corporat_org).text.toString()
                    .equals("")
                && !requireView().findViewById<EditText>(R.id.corporat_name).text.toString()
                    .equals("")
                && requireView().findViewById<EditText>(R.id.corporat_number).length() == 16)
            {
                // The dialog text is the dialog string, a line break and the formatted phone. The
                // dialog is shown before the request is sent.
                dialog = InfoDialogFragment.newInstance(
                    getString(R.string.dialog) + "\n" + phone,
                    getString(R.string.dialog6),
                    false
                )
                dialog?.show(childFragmentManager, "corporativeFragment")

                val isChecked = requireView().findViewById<CheckBox>(R.id.corporat_check).isChecked
                // The checkbox state is sent as an integer: 1 when ticked, 0 otherwise.
                val check = when (isChecked) {
                    true -> 1
                    else -> 0
                }

                // Arguments in order: INN, name, organization, phone, email, address, comment,
                // checkbox flag. Phone comes from the mask callback; the rest are read straight
                // from the fields.
                corporativeModel.getSendEmailPost(
                    requireView().findViewById<EditText>(R.id.corporat_inn).text.toString(),
                    requireView().findViewById<EditText>(R.id.corporat_name).text.toString(),
                    requireView().findViewById<EditText>(R.id.corporat_org).text.toString(),
                    phone,
                    requireView().findViewById<EditText>(R.id.corporat_email).text.toString(),
                    requireView().findViewById<EditText>(R.id.corporat_adres).text.toString(),
                    requireView().findViewById<EditText>(R.id.corporat_koment).text.toString(),
                    check
                )
                Log.d("check_box", "Boolean: $check")
            }
        }
    }

    /**
     * Called through InfoDialogListener. It ignores popBackStack and always pops this fragment off
     * the navigation back stack.
     */
    override fun onClickButton(popBackStack: Boolean) {
        findNavController().popBackStack()
    }
}
