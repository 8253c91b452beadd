/*
 * Runs the phone-number registration screen and hands its inputs to an injected
 * RegistrationViewModel. onAttach injects the ViewModel, onViewCreated wires the rules checkbox,
 * the masked phone field, the agreement link, the get-code button and the toolbar, and
 * onActivityCreated starts the observers. Every text change sends the field text and the checkbox
 * state to the ViewModel. The ViewModel replies through LiveData: one stream enables the get-code
 * button, and the other carries RegistrationEvents that lead to the phone confirmation screen. The
 * from argument is read from the fragment arguments and passed on to that screen.
 */
package com.norbemex.supergood.ui.registration

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.phone_confirmation.PhoneConfirmationFragment
import com.norbemex.supergood.ui.registration.events.RegistrationEvents
import com.norbemex.supergood.ui.registration.viewmodel.RegistrationViewModel
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RegistrationFragment : Fragment(R.layout.fragment_registration) {

    private var check: CheckBox? = null

    /**
     * Origin tag from the arguments; it decides whether the additional block shows and is
     * forwarded to phone confirmation.
     */
    var from: String = ""

    companion object {
        private const val TAG_FROM = "TAG_FROM"
        /**
         * Compared with from as a value, not used as a bundle key: the additional block shows only
         * when from is exactly "TAG_MENU".
         */
        private const val TAG_MENU = "TAG_MENU"

        @JvmStatic
        fun getBundle(from: String): Bundle = bundleOf(TAG_FROM to from)
    }

    @Inject
    lateinit var registrationModel: RegistrationViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so registrationModel is set before any lifecycle
        // callback can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // If TAG_FROM is absent, getString yields null and toString turns it into the text
            // "null", so additional stays hidden.
            from = it.getString(TAG_FROM).toString()
        }
        check = view.findViewById(R.id.rules_check)
        requireView().findViewById<ConstraintLayout>(R.id.additional).isVisible =
                from == TAG_MENU

        // The checkbox starts unchecked each time the view is created, and its state is sent to
        // the ViewModel only on click or on a phone edit.
        requireView().findViewById<CheckBox>(R.id.rules_check).isChecked = false
        requireView().findViewById<CheckBox>(R.id.rules_check).setOnClickListener {
            registrationModel.onCheckRules(
                    requireView().findViewById<CheckBox>(R.id.rules_check).isChecked
            )
        }
        requireView().findViewById<TextView>(R.id.rules_link).movementMethod =
                LinkMovementMethod.getInstance()

        val listStr = mutableListOf("+7 [000] [000]{-}[00]{-}[00]")
        val phoneValue = requireView().findViewById<EditText>(R.id.phone_value)
        // installOn attaches the mask listener to the field and returns it; the hint becomes that
        // listener's placeholder for the mask.
        phoneValue?.hint = MaskedTextChangedListener.installOn(
                phoneValue,
                "+7 [000] [000]{-}[00]{-}[00]",
                listStr,
                AffinityCalculationStrategy.PREFIX,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String,
                            formattedValue: String
                    ) {
                        // Sends the whole formatted field text rather than extractedValue,
                        // together with the current checkbox state, on every edit.
                        registrationModel.setPhoneNumber(
                                phoneValue.text.toString(),
                                requireView().findViewById<CheckBox>(R.id.rules_check).isChecked
                        )
                    }
                }
        ).placeholder()

        requireView().findViewById<TextView>(R.id.agreement_link_text_view)
            .text = HtmlCompat.fromHtml(
            getString(R.string.license_agreement_link),
            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
        )
        requireView().findViewById<TextView>(R.id.agreement_link_text_view).setOnClickListener {
            findNavController().navigate(R.id.agreementFragment)
        }

        requireView().findViewById<TextView>(R.id.get_code_button).setOnClickListener {
            registrationModel.getCodeButtonClicked()
        }
        requireView().findViewById<Toolbar>(R.id.registration_toolbar).apply {
            this.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.enter)
            this.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
            this.setNavigationOnClickListener {
                hideKeyBoard()
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Observers are registered here, after onViewCreated has run, so viewLifecycleOwner is
     * available and the observers stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // Both Success and Failure open phone confirmation. Success passes the phone carried by
        // the event, while Failure passes the raw text of the phone field. Error is ignored.
        registrationModel.registrationEvent.observe(viewLifecycleOwner) {
            when (it) {
                is RegistrationEvents.Success -> {
                    Log.d("RegistrationEvents", " Success  = $it")
                    PhoneConfirmationFragment.getBundle(it.phone, from).apply {
                        findNavController().navigate(
                                R.id.action_registrationFragment_to_phoneConfirmationFragment,
                                this
                        )
                    }
                }
                is RegistrationEvents.Failure -> {
                    Log.d("RegistrationEvents", " Failure  = $it")
                    PhoneConfirmationFragment.getBundle(
                            requireView().findViewById<EditText>(R.id.phone_value).text.toString(),
                            from
                    ).apply {
                        findNavController().navigate(
                                R.id.action_registrationFragment_to_phoneConfirmationFragment,
                                this
                        )
                    }
                }
                else -> {
                }
            }
        }
        // The ViewModel alone decides whether the get-code button can be pressed.
        registrationModel.isEnabledConfirmButton.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.get_code_button).isEnabled = it
        }
    }

    /**
     * Uses the fragment view's window token, so it must run while the view is still attached,
     * which is why it comes before popBackStack.
     */
    private fun hideKeyBoard() {
        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
