/*
 * Runs a card-payment screen: it collects a masked card number, expiry date and CVV, hands them to
 * the injected CardViewModel, and draws whatever the view model posts through cardEvents. After a
 * payment attempt or a retry button, onShowProgressBar starts a CountDownTimer that asks the view
 * model for the order status every 3 seconds and once more when it finishes. The OrderPaid or
 * ServerError events that come back switch the loading overlay to a success or an error layout.
 * The fields status, amount, address and from are shared by the observers, the button handlers and
 * the back handling. A status of 3 or 4 recorded by onShowError makes back go to orders, and one
 * of the events must set address before goToOrders will navigate.
 */
package com.norbemex.supergood.ui.card_item

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.norbemex.supergood.R
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.tools.CustomTextWatcher
import com.norbemex.supergood.ui.basket.BasketFragment
import com.norbemex.supergood.ui.card_item.events.CardEvents
import com.norbemex.supergood.ui.card_item.viewmodel.CardViewModel
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.fragment.CardDialogFragment
import com.norbemex.supergood.ui.orders.OrdersFragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.ecommerce.ECommerceEvent

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_card.view.*

import ru.cloudpayments.sdk.three_ds.ThreeDsDialogFragment

/**
 * Implements CardDialogFragment.OnGoBack, so the dialog opened by showBasketDialog can call cancel
 * or goBack on this fragment.
 */
class CardFragment : Fragment(R.layout.fragment_card), CardDialogFragment.OnGoBack {


    /**
     * Filled by AndroidSupportInjection in onAttach; every listener and observer below depends on
     * it being injected first.
     */
    @Inject
    lateinit var cardViewModel: CardViewModel
    /**
     * Assigned by onShowPaid and onShowNotPaid; stopPaidTimer cancels it and requires that one of
     * those two has run.
     */
    private lateinit var paidTimer: CountDownTimer
    /**
     * Assigned only by onShowProgress; stopTimer requires that it has run.
     */
    private lateinit var processingTimer: CountDownTimer
    /**
     * Set by showBasketDialog. If the fragment is recreated while the dialog is open, this stays
     * uninitialized, so cancel and goBack fall back to looking the dialog up by its "cardFragment"
     * tag.
     */
    private lateinit var dialog: CardDialogFragment
    /**
     * Set true whenever any of the three timers starts and false by each stop method; the
     * OrderPaid observer checks it before cancelling the polling timer.
     */
    private var isRunning = false
    /**
     * The status-polling timer. It is replaced on every onShowProgressBar call and cancelled on
     * ServerError, OrderPaid and onDestroyView.
     */
    private lateinit var progressBarTimer: CountDownTimer

    var order: Order? = null
    /**
     * Read from arguments; a non-null value shows the loading overlay immediately in onViewCreated
     * and is passed to the view model along with paRes.
     */
    var md: String? = null
    var paRes: String? = null
    var address: Address? = null
    /**
     * Holds the value stored under the TAG_BASKET key. onBackPressed compares it with the literal
     * "TAG_BASKET", so cancel-payment behaviour applies only when a caller passed exactly that
     * string.
     */
    var from = ""

    /**
     * Order sum taken from the last ServerError; btn_wait and btn_repeat reuse it to restart
     * polling. It stays 0 until such an event arrives.
     */
    var amount = 0

    /**
     * Total polling duration in ms. With the 3000 ms interval in onShowProgressBar, this gives a
     * few onTick status requests followed by the final onFinish request.
     */
    val animationTime: Long = 9000
    /**
     * Stays -1 until onShowError stores 3 or 4; onBackPressed branches on it.
     */
    var status = -1

    companion object {
        private const val TAG_ORDER = "TAG_ORDER"
        private const val TAG_MD = "TAG_MD"
        private const val TAG_PARES = "TAG_PARES"
        /**
         * Not written by getBundle; goToOrders passes it as the second argument to
         * OrdersFragment.getBundle.
         */
        private const val TAG_CARDS = "TAG_CARDS"
        private const val TAG_BASKET = "TAG_BASKET"


        /**
         * Builds the arguments read in onViewCreated. Each null parameter is left out of the
         * bundle, so the reader gets null for order, md and paRes and "" for from, which is the
         * default given to getString.
         */
        @JvmStatic
        fun getBundle(
            order: Order?,
            md: String?,
            paRes: String?,
            from: String?
        ): Bundle {
            return Bundle().apply {
                order?.let { putParcelable(TAG_ORDER, it) }
                md?.let { putString(TAG_MD, it) }
                paRes?.let { putString(TAG_PARES, it) }
                from?.let { putString(TAG_BASKET, it) }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so cardViewModel is set before any later lifecycle
        // callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, every field keeps its declared default: null values, and "" for from.
        arguments?.let {
            order = it.getParcelable(TAG_ORDER)
            md = it.getString(TAG_MD)
            paRes = it.getString(TAG_PARES)
            from = it.getString(TAG_BASKET, "")
        }
        if (md != null) {
            requireView().loading_layout.visibility = View.VISIBLE
            requireView().progress_bar.visibility = View.VISIBLE
        }
        // Runs before initObservers, so the cardEvents observers are not yet attached when this
        // call starts.
        cardViewModel.onViewCreatedCallback(order, md, paRes)
        val toolbar = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.card_toolbar)
        toolbar.toolbar_title.text = getString(R.string.new_card)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)

        // Routes through the activity's back dispatch, which reaches the callback registered below
        // and from there this fragment's onBackPressed.
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Only one format is given per field, so the PREFIX strategy never has to choose between
        // competing masks.
        val affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.PREFIX

        val cardNumberFormat = listOf("[0000] [0000] [0000] [0000]")
        requireView().card_number?.let {

            // installOn returns the mask listener; its placeholder() string becomes the hint, so
            // the empty field shows the mask's layout.
            it.hint = MaskedTextChangedListener.installOn(
                editText = it,
                primaryFormat = "[0000] [0000] [0000] [0000]",
                affineFormats = cardNumberFormat,
                affinityCalculationStrategy = affinityCalculationStrategy,
                valueListener = object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String
                    ) {
                        Log.d(
                            "onTextChanged",
                            "maskFilled = $maskFilled"
                        )
                        // Sends the field's formatted text, grouped with spaces as the mask
                        // produces it, rather than extractedValue, so the view model receives the
                        // spaced form.
                        cardViewModel.changeCardNumber(it.text.toString())
                    }
                }
            ).placeholder()

        }
        // One CustomTextWatcher instance is shared by all three fields and is also given
        // confirm_card.
        val editTextList = ArrayList<EditText>()
        editTextList.add(requireView().card_number)
        editTextList.add(requireView().card_date)
        editTextList.add(requireView().card_cvv_cvc)
        val customTextWatcher = CustomTextWatcher(editTextList, requireView().confirm_card)

        // Added alongside the mask listeners, so every edit to any of the three fields reaches
        // this shared watcher.
        editTextList.forEach {
            it.addTextChangedListener(customTextWatcher)
        }

        val cc = listOf("[00]/[00]")
        requireView().card_date?.let {

            it.hint = MaskedTextChangedListener.installOn(
                editText = it,
                primaryFormat = "[00]/[00]",
                affineFormats = cc,
                affinityCalculationStrategy = affinityCalculationStrategy,
                valueListener = object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String
                    ) {
                        // Like the card number, this passes the masked text with its slash, for
                        // example "11/22", not the extracted digits.
                        cardViewModel.changeCardDate(it.text.toString())
                    }
                }
            ).placeholder()

        }

        requireView().push.setOnClickListener {
            cardViewModel.onGetAction()
        }
        // Hides the keyboard, shows the overlay and hides the pay button before calling onPay. The
        // InputCorrectData event and onShowNotPaid are what bring the button back.
        requireView().confirm_card.setOnClickListener {
            hideKeyBoard()
            requireView().loading_layout.visibility = View.VISIBLE
            requireView().confirm_card.visibility = View.GONE
            requireView().processing_message.text = "Проверка \n  карты"
            // Raw field text is sent as typed, including the mask's spaces and slash; checking it
            // is left to the view model.
            cardViewModel.onPay(
                order,
                requireView().card_number.text.toString(),
                requireView().card_date.text.toString(),
                requireView().card_cvv_cvc.text.toString()
            )
        }
        requireView().checkbox_save_card.setOnClickListener {
            cardViewModel.onCheckSaveCard(requireView().checkbox_save_card.isChecked)
        }
        // Tapping the label flips the checkbox first and then reports the new state, so the view
        // model sees the same value a direct tap on the checkbox would send.
        requireView().text_save_card.setOnClickListener {
            requireView().checkbox_save_card.isChecked =
                !requireView().checkbox_save_card.isChecked
            cardViewModel.onCheckSaveCard(requireView().checkbox_save_card.isChecked)
        }

        initObservers()
        // Disabling the callback before calling onBackPressed means that, if the fragment falls
        // through to requireActivity().onBackPressed(), the dispatcher skips this callback and
        // uses the next handler instead of calling back in here. It is re-enabled right
        // afterwards.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressed()
                isEnabled = true
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not stacked again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        initButtons()

        // Fills the form with fixed values; hideProgressButtons hides this button once polling
        // starts.
        requireView().test_btn.setOnClickListener {
            runTest()
        }
    }


    fun initButtons() {
        requireView().btn_wait.setOnClickListener {
            Log.d("CardFragment", "btn_repeat Clicked")

            // Restarts polling using the amount kept from the last ServerError, with no request
            // for a new payment.
            onShowProgressBar(animationTime, amount)
        }



        requireView().btn_call.setOnClickListener {
            // With CALL_PHONE granted, this starts the call directly; otherwise it only asks for
            // the permission, and the user has to tap again after granting it.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val intent = Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:+70000000000")
                )
                startActivity(intent)
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.CALL_PHONE),
                    3
                )
            }
            Toast.makeText(requireContext(), "Here should be call", Toast.LENGTH_LONG)
                .show()
        }


        requireView().btn_repeat.setOnClickListener {
            Log.d("CardFragment", "btn_repeat Clicked")
            onShowProgressBar(animationTime, amount)
            // Unlike btn_wait, this also asks the view model to resend through getRepost as well
            // as restarting polling.
            cardViewModel.getRepost()
        }

        requireView().btn_continue.setOnClickListener {
            // Disabled at once so repeated taps cannot start more than one navigation; the
            // OrderPaid observer enables it again.
            requireView().btn_continue.isEnabled = false
            cardViewModel.goToOrders()
        }

    }


    /**
     * Chooses among three exits. When status is 3 or 4 (an error layout is on screen), it moves to
     * orders through the view model. When from equals "TAG_BASKET", it cancels the payment. In
     * every other case it falls back to the activity's default back handling.
     */
    fun onBackPressed() {
        Log.d("CardFragment", "status = $status from = $from")
        if (status == 3 || status == 4)
            cardViewModel.goToOrders()
        else if (from == TAG_BASKET) {
            cardViewModel.onCancelPayment()
        } else
            requireActivity().onBackPressed()
    }

    /**
     * Called for StatusError. The instance is kept in dialog so that cancel and goBack can dismiss
     * it.
     */
    private fun showBasketDialog() {
        dialog = CardDialogFragment.newInstance()
        dialog.show(childFragmentManager, "cardFragment")
    }

    private fun hideKeyBoard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Must run after the view exists because it observes with viewLifecycleOwner; onViewCreated
     * calls it once.
     */
    fun initObservers() {


        cardViewModel.cardEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is CardEvents.FailedDate -> {
                    // Marks the date field red with the message; the isCorrectDate observer below
                    // undoes this.
                    requireView().date_message.text = event.msg
                    requireView().date_message.visibility = View.VISIBLE
                    requireView().card_date.background =
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.red_selector_stroke
                        )
                }
                is CardEvents.FailedCard -> {
                    requireView().number_message.text = event.msg
                    requireView().number_message.visibility = View.VISIBLE
                    requireView().card_number.background =
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.red_selector_stroke
                        )
                }
                is CardEvents.GoToDate -> requireView().card_date.requestFocus()

                is CardEvents.GoToCvv -> requireView().card_cvv_cvc.requestFocus()

                is CardEvents.UpdateOrderAmount -> {
                    // Formats event.amount into the pay button label and keeps the event's address
                    // for later navigation.
                    requireView().confirm_card.text =
                        resources.getString(R.string.btn_pay_amount, event.amount)
                    address = event.address
                }

                is CardEvents.OrderNotPaid -> {
                    requireView().loading_layout.visibility = View.VISIBLE
                    // Starts polling with 0 as the amount, not the stored amount field.
                    onShowProgressBar(animationTime, 0)
                }

                is CardEvents.ShowProgress ->
                    onShowProgressBar(animationTime, event.orderSum)


                is CardEvents.OrderPaid -> {
                    Log.d("CardFragment", "OrderPaid ")
                    // Builds the JSON by hand; for example, an orderSum of 1500 gives
                    // {"amount":1500.0}.
                    val params = "{\"amount\":${event.orderSum.toDouble()}}"
                    YandexMetrica.reportEvent("OrderPaid", params)
                    requireView().processing_image.setImageDrawable(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.ic_successful
                        )
                    )
                    // Shows the short order id when the event carries one, and otherwise the
                    // generic success text.
                    requireView().processing_message.text =
                        if (event.shortId != null)
                            getString(R.string.order_number_accepted, event.shortId)
                        else
                            getString(R.string.order_ok)
                    requireView().loading_layout.visibility = View.VISIBLE
                    requireView().processing_image.visibility = View.VISIBLE
                    requireView().failed_image.visibility = View.GONE

                    requireView().progress_bar.visibility = View.GONE
                    requireView().btn_continue.visibility = View.VISIBLE
                    requireView().btn_continue.isEnabled = true
                    // Polling stops only if a timer is marked running; the success layout stays up
                    // until btn_continue is tapped.
                    if (isRunning)
                        stopProgressTimer()
                }

                is CardEvents.ServerError -> {
                    // Keeps the sum for the retry buttons, stops polling and restores the title
                    // and text before onShowError picks the layout for event.status.
                    amount = event.orderSum
                    if (::progressBarTimer.isInitialized) progressBarTimer.cancel()
                    stopProgressBar()
                    onShowError(event.status)
                }

                is CardEvents.Open3d -> {
                    // The 3-D Secure dialog opens only when acsUrl is present; it is shown on the
                    // activity's fragment manager, not on childFragmentManager.
                    if (event.acsUrl != null)
                        ThreeDsDialogFragment.newInstance(
                            event.acsUrl,
                            event.transactionId,
                            event.paReq
                        ).show(requireActivity().supportFragmentManager, "3DS")
                }
                is CardEvents.InputCorrectData -> {
                    // Reverses the confirm_card click: the overlay is hidden and the pay button
                    // comes back so the user can edit and retry.
                    Toast.makeText(requireContext(), getString(R.string.input_correct_data), Toast.LENGTH_SHORT).show()
                    requireView().loading_layout.visibility = View.GONE
                    requireView().confirm_card.visibility = View.VISIBLE
                }
                is CardEvents.BackToOrder -> {
                    address = event.address
                    // Returns to the basket with the arguments 0 and "new" and the order's
                    // bonusSum, or 0 when there is no order.
                    val bundle = BasketFragment.getBundle(0, "new", order?.bonusSum ?: 0)
                    findNavController().navigate(
                        R.id.action_cardFragment_to_basketFragment,
                        bundle
                    )
                }
                is CardEvents.StatusError ->
                    showBasketDialog()

                is CardEvents.GoToOrders -> {
                    // address is stored first because goToOrders navigates only when address is
                    // non-null.
                    address = event.address
                    goToOrders()
                }

                is CardEvents.SentAppMetrica -> {
                    // Reports the begin-checkout event before the purchase event, both built from
                    // the same event.order.
                    val purchaseEvent = ECommerceEvent.purchaseEvent(event.order)
                    val beginCheckoutEvent = ECommerceEvent.beginCheckoutEvent(event.order)
                    YandexMetrica.reportECommerce(beginCheckoutEvent)
                    YandexMetrica.reportECommerce(purchaseEvent)
                }
            }
        }

        // Any emission resets the date field's styling, whatever the value emitted.
        cardViewModel.isCorrectDate().observe(viewLifecycleOwner) {
            requireView().card_date.background =
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.white_selector_stroke
                )
            requireView().date_message.visibility = View.GONE
        }

        cardViewModel.isCorrectNumber().observe(viewLifecycleOwner) {
            requireView().card_number.background =
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.white_selector_stroke
                )
            // Uses INVISIBLE, while the date message uses GONE, so the number message keeps its
            // space in the layout when hidden.
            requireView().number_message.visibility = View.INVISIBLE
        }

    }


    // Polls the order status on every tick and once more when the timer finishes
    private fun onShowProgressBar(timeInMillis: Long, amount: Int) {
        // Polls with the amount parameter, not the amount field. For example, OrderNotPaid passes
        // 0, and every getStatus call in that run then sends 0.
        Log.d("CardFragment", "onShowProgressBar")
        // Hides the retry and call buttons and shows the spinner for the whole polling run.
        hideProgressButtons(true)
        // Each call cancels the previous progressBarTimer before replacing it.
        if (::progressBarTimer.isInitialized) progressBarTimer.cancel()
        // Every 3000 ms tick asks for the status with false; only the final onFinish request
        // passes true.
        progressBarTimer = object : CountDownTimer(timeInMillis, 3000) {

            override fun onFinish() {
                // The timer is cancelled and marked stopped before the last status request goes
                // out.
                stopProgressTimer()
                cardViewModel.getStatus(amount, order?.id, true)

            }

            override fun onTick(millisUntilFinished: Long) {
                cardViewModel.getStatus(amount, order?.id, false)
            }

        }.start()
        isRunning = true
    }

    fun stopProgressBar() {
        // Brings back the title and text that hideProgressButtons made invisible, and hides the
        // spinner and its message ahead of onShowError.
        requireView().title.visibility = View.VISIBLE
        requireView().text.visibility = View.VISIBLE
        Log.d("CardFragment", "stopProgressBar ")
        requireView().progress_bar.visibility = View.GONE
        requireView().processing_message.visibility = View.GONE
    }

    /**
     * Only true does anything; a false argument leaves every view unchanged.
     */
    private fun hideProgressButtons(needHide: Boolean) {
        if (needHide) {
            requireView().btn_call.visibility = View.GONE
            requireView().btn_repeat.visibility = View.GONE
            requireView().btn_wait.visibility = View.GONE
            Log.d("CardFragment", "hideProgressButtons ")
            requireView().progress_bar.visibility = View.VISIBLE
            requireView().processing_message.visibility = View.VISIBLE
            requireView().title.visibility = View.INVISIBLE
            requireView().text.visibility = View.INVISIBLE
            requireView().processing_image.visibility = View.INVISIBLE
            requireView().test_btn.visibility = View.GONE
        }

    }

    /**
     * After timeInMillis, shows either the success message or the failure message. The failure
     * message falls back to card_pay_fault when cardHolderMessage is null. The method then chains
     * into onShowPaid or onShowNotPaid for a second delay.
     */
    private fun onShowProgress(timeInMillis: Long, isOk: Boolean, cardHolderMessage: String?) {
        processingTimer = object : CountDownTimer(
            timeInMillis
            , 500
        ) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Requires processingTimer to be initialized, which is already the case here
                // because this timer is the one assigned above.
                stopTimer()
                if (isOk) {
                    requireView().processing_message.text = getString(R.string.order_ok)
                    requireView().processing_image.visibility = View.VISIBLE
                    requireView().failed_image.visibility = View.GONE
                    onShowPaid(animationTime)
                } else {
                    requireView().processing_image.visibility = View.GONE
                    if (cardHolderMessage != null)
                        requireView().processing_message.text = cardHolderMessage
                    else
                        requireView().processing_message.text = getString(R.string.card_pay_fault)
                    requireView().failed_image.visibility = View.VISIBLE
                    onShowNotPaid(animationTime)
                }
                Log.d("CardFragment", "onShowProgress onFinish")
                requireView().progress_bar.visibility = View.GONE
            }
        }.start()
        isRunning = true
    }

    // 3: waiting for the payment response, 4: connection lost
    private fun onShowError(status: Int) {
        // Stored first so onBackPressed sees the error state even if no branch below matches.
        this.status = status
        when (status) {
            // Waiting for a payment response: the wait and call buttons are offered, and repeat is
            // hidden and disabled.
            3 -> {
                requireView().processing_image.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_error
                    )
                )
                requireView().processing_image.visibility = View.VISIBLE
                requireView().text.text = SpannableString(
                    HtmlCompat.fromHtml(
                        getString(R.string.order_status_wait_payment_response),
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                    )
                )
                requireView().title.text = getString(R.string.in_process)
                requireView().title.visibility = View.VISIBLE
                requireView().text.visibility = View.VISIBLE
                requireView().btn_wait.visibility = View.VISIBLE
                requireView().btn_call.visibility = View.VISIBLE
                requireView().btn_repeat.visibility = View.GONE
                requireView().btn_wait.isEnabled = true
                requireView().btn_call.isEnabled = true
                requireView().btn_repeat.isEnabled = false
            }
            // Connection lost: the repeat and call buttons are offered, and wait is hidden and
            // disabled.
            4 -> {
                requireView().processing_image.visibility = View.INVISIBLE

                requireView().text.text = SpannableString(
                    HtmlCompat.fromHtml(
                        getString(R.string.order_status_connection_lost),
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                    )
                )
                requireView().title.text = getString(R.string.in_process)
                requireView().processing_message.visibility = View.GONE
                // Sets the text while the view is hidden, so the next hideProgressButtons call
                // shows it as the processing message.
                requireView().processing_message.text = getString(R.string.order_processing)
                requireView().title.visibility = View.VISIBLE
                requireView().text.visibility = View.VISIBLE
                requireView().btn_wait.visibility = View.GONE
                requireView().btn_call.visibility = View.VISIBLE
                requireView().btn_repeat.visibility = View.VISIBLE
                requireView().btn_repeat.isEnabled = true
                requireView().btn_call.isEnabled = true
                requireView().btn_wait.isEnabled = false
            }
        }
        // The overlay is shown for every status, including values other than 3 and 4, which change
        // nothing else.
        requireView().loading_layout.visibility = View.VISIBLE
    }

    /**
     * After the delay, this restores the pay button and hides the overlay so the form can be
     * resubmitted.
     */
    internal fun onShowNotPaid(timeInMillis: Long) {
        paidTimer = object : CountDownTimer(
            timeInMillis
            , 500
        ) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                stopPaidTimer()
                requireView().confirm_card.visibility = View.VISIBLE
                requireView().loading_layout.visibility = View.GONE
            }
        }.start()
        isRunning = true
    }


    /**
     * Only counts down and resets isRunning; no view changes here.
     */
    internal fun onShowPaid(timeInMillis: Long) {
        paidTimer = object : CountDownTimer(
            timeInMillis
            , 500
        ) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                stopPaidTimer()
            }
        }.start()
        isRunning = true
    }

    /**
     * Calls cancel on a lateinit timer, so it requires onShowProgress to have run first; otherwise
     * it throws UninitializedPropertyAccessException.
     */
    fun stopTimer() {
        processingTimer.cancel()
        isRunning = false
    }

    /**
     * Requires progressBarTimer to be initialized; onShowProgressBar is what assigns it.
     */
    fun stopProgressTimer() {
        progressBarTimer.cancel()
        isRunning = false
    }

    fun stopPaidTimer() {
        paidTimer.cancel()
        isRunning = false
    }

    override fun onDestroyView() {
        // Cancelling here stops further getStatus requests from a timer that would outlive the
        // view.
        if (::progressBarTimer.isInitialized) progressBarTimer.cancel()
        super.onDestroyView()
    }

    override fun cancel() {
        // Dismisses the stored dialog, or the one found by tag when this fragment instance never
        // set it.
        if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("cardFragment") as? CardDialogFragment)?.dismiss()
    }

    override fun goBack() {
        Log.d("CardFragment", "goBack address = $address ")
        // Navigates to CommonFragment with the last known address, which may be null, and the
        // arguments 1, 0, 0, then closes the dialog.
        findNavController().navigate(
            R.id.action_cardFragment_to_commonFragment,
            CommonFragment.getBundle(address, 1, 0, 0)
        )
        if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("cardFragment") as? CardDialogFragment)?.dismiss()
    }

    fun goToOrders() {
        // With no address set by an earlier event, this only logs and stays on this screen.
        if (address != null)
            findNavController().navigate(
                R.id.action_cardFragment_to_ordersFragment,
                OrdersFragment.getBundle(null, TAG_CARDS)
            )
        else Log.d("CardFragment", "address = null")
    }

    fun runTest() {
        // setText goes through the mask listeners and the shared watcher just as typed input does,
        // so the view model receives these values.
        requireView().card_number.setText("4242424242424242")
        requireView().card_date.setText("11/22")
        requireView().card_cvv_cvc.setText("111")
    }
}
