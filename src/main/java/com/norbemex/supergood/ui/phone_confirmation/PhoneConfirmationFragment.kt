/*
 * Screen where the user enters the SMS code sent to their phone. The phone number and an origin
 * tag arrive in arguments built by getBundle; the view model is injected in onAttach and given the
 * number in onViewCreated. A four-digit input mask passes the field's text to the view model on
 * every change, and the continue button opens a non-cancelable dialog whose yes button confirms
 * the code. LiveData observers drive the resend-timer label and route a successful login to the
 * menu, map or addresses screen. Both back paths cancel the registration before popping the back
 * stack.
 */
package com.norbemex.supergood.ui.phone_confirmation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.norbemex.supergood.R
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.fragment.InfoDialogBonusFragment
import com.norbemex.supergood.ui.phone_confirmation.events.PhoneConfirmationEvents
import com.norbemex.supergood.ui.phone_confirmation.viewmodel.PhoneConfirmationViewModel
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.yandex.metrica.YandexMetrica

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class PhoneConfirmationFragment : Fragment(R.layout.fragment_phone_confirmation),
    InfoDialogBonusFragment.InfoDialogListener{
    @Inject
    lateinit var phoneConfirmationModel: PhoneConfirmationViewModel
    private var phoneNumber = ""

    private lateinit var dialog: InfoDialogBonusFragment
    /**
     * createNotificationChannel and clearNotification share this id, so both act on the same
     * channel.
     */
    private val CHANNEL_ID = "111"

    companion object {
        private const val TAG_PHONE_NUMBER = "TAG_PHONE_NUMBER"
        private const val TAG_FROM = "TAG_FROM"
        /**
         * The success handler compares from with this value; a match sends the user to the menu
         * with the returned address.
         */
        private const val TAG_MENU = "TAG_MENU"
        private const val TAG_CAT= "TAG_CAT"
        private const val TAG_USER_MENU= "TAG_USER_MENU"


        @JvmStatic
        fun getBundle(phoneNumber: String, from:String): Bundle {
            return Bundle().apply {
                putString(TAG_PHONE_NUMBER, phoneNumber)
                putString(TAG_FROM, from)
            }
        }
    }

   /**
    * Origin tag read from the arguments; the success handler uses it to choose the next screen.
    */
   var from = ""

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so phoneConfirmationModel is set before onCreate
        // and onViewCreated use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // toString on a missing key gives the text "null", not an empty string.
            phoneNumber = it.getString(TAG_PHONE_NUMBER).toString()
            from = it.getString(TAG_FROM).toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneConfirmationModel.onViewCreatedCallback(phoneNumber)
        view.findViewById<TextView>(R.id.phone_info_title).text =
            getString(R.string.phone_info, phoneNumber)

        // The primary format and the only affine format are the same four-digit mask, so the field
        // accepts at most four digits.
        val affineFormats = mutableListOf<String>()
        affineFormats += "[0000]"
        val smsValue: EditText? = view.findViewById(R.id.sms_value)
        smsValue?.apply {
            // installOn returns the listener, and its placeholder becomes the hint, so the empty
            // field shows the mask's shape.
            hint = MaskedTextChangedListener.installOn(
                editText = this,
                primaryFormat = "[0000]",
                affineFormats = affineFormats,
                affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
                valueListener = object : MaskedTextChangedListener.ValueListener{
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String
                    ) {
                        // Sends the field's full text, not extractedValue, on every change,
                        // whether or not the mask is filled. The confirm button's enabled state
                        // comes back through isEnabledConfirmButton.
                        phoneConfirmationModel.setSmsCode(this@apply.text.toString())
                    }
                }
            ).placeholder()
        }

        view.findViewById<TextView>(R.id.btn_sms_continue).setOnClickListener {
            // Pressing continue does not confirm anything by itself; the code is confirmed in
            // onClickButtonYes, after the user accepts the dialog.
            showInfoDialog(msg = getString(R.string.nachislenie_ballov))
        }

        val toolbar = view.findViewById<Toolbar>(R.id.confirm_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.confirm_phone)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
        // The system back path in onBackPressed does the same cancel and pop, but it does not hide
        // the keyboard itself; onStop hides it.
        toolbar.setNavigationOnClickListener {
            hideKeyBoard()
            phoneConfirmationModel.onCancelRegistration()
            findNavController().popBackStack()
        }
        initObservers()
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // Binding to viewLifecycleOwner removes the callback along with the view, so a recreated
        // view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    fun onBackPressed() {
        phoneConfirmationModel.onCancelRegistration()
        findNavController().popBackStack()
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26 (O); on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "R.string.channel_name"
            val descriptionText = "R.string.channel_description"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun clearNotification() {
        val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The manager is fetched on every API level, but the channel is deleted only from O
        // upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(CHANNEL_ID)
        }
    }

    private fun initObservers() {
        phoneConfirmationModel.getRegistrationEvent().observe(viewLifecycleOwner, Observer {
            when (it) {
                is PhoneConfirmationEvents.Success -> {
                    YandexMetrica.reportEvent("Login")
                    // Routing: with an address and a from value equal to TAG_MENU, go to the menu;
                    // with an address and any other from value, go to the map; with no address, go
                    // to the addresses screen.
                    if (it.address != null)  {
                        if(from == TAG_MENU){
                            val bundle = CommonFragment.getBundle(it.address!!,1, 0,0)
                            findNavController().navigate(
                                R.id.action_phoneConfirmationFragment_to_menuFragment,
                                bundle
                            )
                        }else {
                            findNavController().navigate(
                                R.id.action_phoneConfirmationFragment_to_mapFragment
                            )
                        }

                    } else {
                        findNavController().navigate(
                            R.id.action_phoneConfirmationFragment_to_addressesFragment
                        )
                    }
                }
                is PhoneConfirmationEvents.Failure -> {
                    // Failure and Error show different labels; both are hidden again whenever the
                    // confirm button becomes disabled.
                    requireView().findViewById<TextView>(R.id.incorrect_sms_code).visibility =
                        View.VISIBLE
                }
                is PhoneConfirmationEvents.Error -> {
                    requireView().findViewById<TextView>(R.id.request_error_sms_code).visibility =
                        View.VISIBLE
                }
            }
        })
        // Clearing the code field also fires the mask listener, so the view model receives an
        // empty code.
        phoneConfirmationModel.getOnRestartTimer().observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.next_sms).setOnClickListener(null)
            requireView().findViewById<EditText>(R.id.sms_value).setText("")
        }
        // On every tick the label shows the remaining value in the default typeface and is not
        // clickable, which undoes the bold text and click listener that run-out sets.
        phoneConfirmationModel.getOnUpdateTimer().observe(viewLifecycleOwner) { timerValue ->
            requireView().findViewById<TextView>(R.id.next_sms).text =
                getString(R.string.get_code_again, timerValue)
            requireView().findViewById<TextView>(R.id.next_sms).typeface = Typeface.DEFAULT
            requireView().findViewById<TextView>(R.id.next_sms).setOnClickListener(null)
        }
        phoneConfirmationModel.getOnTimerRunOut().observe(viewLifecycleOwner) {
            // Passing the current typeface keeps its family and makes only the style bold.
            requireView().findViewById<TextView>(R.id.next_sms).setTypeface(
                requireView().findViewById<TextView>(R.id.next_sms).typeface,
                Typeface.BOLD
            )
            requireView().findViewById<TextView>(R.id.next_sms).text = getString(R.string.get_new_code)

            // The label becomes clickable only after the timer runs out; a click starts the timer
            // again.
            requireView().findViewById<TextView>(R.id.next_sms).setOnClickListener {
                phoneConfirmationModel.resetTimer()
            }
        }
        phoneConfirmationModel.isEnabledConfirmButton().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<TextView>(R.id.btn_sms_continue).isEnabled = isEnabled
            // Hiding both error labels when the button is disabled clears an old error once the
            // code is edited.
            if (!isEnabled) {
                requireView().findViewById<TextView>(R.id.incorrect_sms_code).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.request_error_sms_code).visibility =
                    View.GONE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // onStop runs before onDestroyView, so requireView still finds the view here.
        hideKeyBoard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer when the fragment's view goes away.
        phoneConfirmationModel.stopTimer()
    }

    private fun hideKeyBoard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    private fun showInfoDialog(msg: String) {
        dialog = InfoDialogBonusFragment.newInstance(
            msg = msg,
            buttonText = getString(R.string.nachislenie_ballov1),
            cancelable = false
        )
        dialog.isCancelable = false
        // The tag lets onClickButtonYes find this dialog when the dialog field is not set.
        dialog.show(childFragmentManager, "registrationFragment")
    }

    override fun onClickButtonYes() {
        phoneConfirmationModel.onConfirmSmsCode()
        // If dialog was never assigned in this fragment instance, for example when
        // childFragmentManager restored the dialog, the dialog is found by the tag used in
        // showInfoDialog.
        if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("registrationFragment") as? InfoDialogBonusFragment)?.dismiss()
    }
}
