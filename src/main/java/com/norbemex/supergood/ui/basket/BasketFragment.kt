/*
 * Shows the basket screen: each user action goes to the injected BasketViewModel, and the screen
 * is redrawn from the events that model publishes. onViewCreated reads the arguments bundle, sets
 * up adapters and listeners, and only then calls initObservers, so every adapter and listener
 * exists before any event is drawn. The fragment answers CheckOrderAmount and OrderPost by calling
 * back into the model, and draws the loading overlay for ShowProgress, OrderPaid and StatusError.
 * Google Pay leaves through AutoResolveHelper with request code 991 and returns through
 * onActivityResult, handlePaymentSuccess and basketModel.onPay. Listeners, observers and
 * navigation bundles share the fields card, bonus, addressId and amount.
 */
package com.norbemex.supergood.ui.basket

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.norbemex.supergood.R
import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.address_edit.EditAddressFragment
import com.norbemex.supergood.ui.basket.adapter.AdditionalGoodsAdapter
import com.norbemex.supergood.ui.basket.adapter.BasketAdapter
import com.norbemex.supergood.ui.basket.adapter.GiftsAdapter
import com.norbemex.supergood.ui.basket.events.AddGoodsEvents
import com.norbemex.supergood.ui.basket.events.BasketEvents
import com.norbemex.supergood.ui.basket.events.CutleryEvents
import com.norbemex.supergood.ui.basket.viewmodel.BasketViewModel
import com.norbemex.supergood.ui.bonus_pay.BonusPayFragment
import com.norbemex.supergood.ui.card_item.CardFragment
import com.norbemex.supergood.ui.fragment.BasketDialogFragment
import com.norbemex.supergood.ui.fragment.BasketErrorFragment
import com.norbemex.supergood.ui.fragment.InfoDialogTwoButtonsFragment
import com.norbemex.supergood.ui.fragment.PromoDialogFragment
import com.norbemex.supergood.ui.main.events.SetGooglePayAction
import com.norbemex.supergood.ui.main.interactor.MainInteractor
import com.norbemex.supergood.ui.main.viewmodel.MainFactory
import com.norbemex.supergood.ui.main.viewmodel.MainViewModel
import com.norbemex.supergood.ui.main.viewmodel.MainViewModelImpl
import com.norbemex.supergood.ui.menu_list.MenuListFragment
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.ui.orders.OrdersFragment
import com.norbemex.supergood.ui.payment.PaymentMethodFragment
import com.norbemex.supergood.ui.payment.events.PaymentEvents
import com.norbemex.supergood.utils.GooglePaymentUtils
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.ecommerce.ECommerceEvent

import dagger.android.support.AndroidSupportInjection

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_basket.view.*

import org.json.JSONException
import org.json.JSONObject

import ru.cloudpayments.sdk.three_ds.ThreeDsDialogFragment

/**
 * Implements the callback interfaces of its adapters and dialogs, so each of them reports taps
 * straight back to this fragment. Most of those callbacks first pass the comment text to
 * saveComment and then call the matching BasketViewModel method. The fragment is also the
 * View.OnTouchListener that drags the layout in onTouch once the first touch has been seen.
 */
class BasketFragment : Fragment(R.layout.fragment_basket), BasketAdapter.OnBasketItemClickListener, AdditionalGoodsAdapter.OnAdditionalGoodsClickListener,
    BasketDialogFragment.OnClickConfirm, PromoDialogFragment.OnClickPromo, BasketErrorFragment.OnErrorClick, InfoDialogTwoButtonsFragment.InfoDialogListener, View.OnTouchListener, GiftsAdapter.OnItemClickListener {
    private val calcTime: Long = 2000

    /**
     * menuList is what the additional-goods strip was last given, and fullMenuList is the complete
     * list that onClickPrice searches by item id. Both are replaced together from
     * AddGoodsEvents.UpdateMenuList, and the position that onClickPrice hands to the adapter comes
     * from fullMenuList.
     */
    private var menuList = arrayListOf<MenuItemData>()
    private var fullMenuList = arrayListOf<MenuItemData>()

    /**
     * Set in onViewCreated to an object that forwards needShow to setGooglePayVisible. Because the
     * field is lateinit, reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleListener: googlePay

    /**
     * Filled by AndroidSupportInjection.inject in onAttach, so it is ready before onViewCreated
     * and every listener use it.
     */
    @Inject
    lateinit var basketModel: BasketViewModel

    private lateinit var sharedPref: SharedPreferences

    private lateinit var basketAdapter: BasketAdapter

    private lateinit var giftsAdapter: GiftsAdapter

    private lateinit var additionalGoodsAdapter: AdditionalGoodsAdapter

    /**
     * Created in onViewCreated before the basket_fragment_layout touch listener is set. That
     * listener dereferences it with !!, so the order of those two steps matters.
     */
    private var lSwipeDetector: GestureDetectorCompat? = null

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var linearLayoutManager2: LinearLayoutManager

    /**
     * Only stopTimeTimer touches it, through a safe call, so cancelling while it is null does
     * nothing.
     */
    private var recalcTimeTimer: CountDownTimer? = null

    /**
     * Set true whenever onShowProgressBar, onShowPaid or onShowNotPaid starts a timer, and set
     * false by the three stop methods. OrderPaid checks it before it calls stopProgressTimer.
     */
    private var isRunning: Boolean = false
    /**
     * Id of the chosen payment card, or "new" when none is chosen. It starts from the TAG_CARD
     * argument, is overwritten by PaymentEvents.UpdateCard, and is passed to onConfirmOrder and to
     * the address and bonus screens.
     */
    var card = "new"
    /**
     * Set from BasketEvents.GetAddress and handed to EditAddressFragment when the user goes to
     * edit the address.
     */
    var addressId = ""
    var description = ""
    var isChangeString = 0
    /**
     * Read from TAG_ORDER as a Parcelable. getBundle never writes that key, so this stays null
     * unless the caller's bundle carries it.
     */
    var orderForRepeat: Order? = null
    /**
     * Bonus value from TAG_BONUS, 0 when absent. It goes to onViewCreatedCallback and into the
     * bonus, payment and address bundles.
     */
    var bonus = 0
    /**
     * Order sum kept from the last StatusError, so btn_wait and btn_repeat can restart the
     * progress timer with it. It is 0 until a StatusError arrives.
     */
    var amount = 0

    /**
     * Each dialog is kept so it can be dismissed later. When a field was never set, the matching
     * close callback instead looks up a dialog of that type under the shared tag "basketFragment".
     */
    private lateinit var promoDialog: PromoDialogFragment
    private lateinit var errorDialog: BasketErrorFragment
    private lateinit var dialog: BasketDialogFragment
    private lateinit var infoDialog: InfoDialogTwoButtonsFragment
    /**
     * Built through ViewModelProvider with a MainFactory and scoped to this fragment. Only its
     * googlePayAction is observed here, and setGPayCancel is called when the Google Pay result is
     * cancelled.
     */
    private lateinit var mainViewModel: MainViewModel

    /**
     * Scroll position from the arguments, -1 when absent, and forwarded to the bonus screen.
     * onStop saves the live scrollY through basketModel.setLastPosition instead of writing this
     * field.
     */
    var lastElement = -1

    // timer
    val animationTime: Long = 9000L
    /**
     * progressBarTimer is assigned only in onShowProgressBar, and paidTimer only in onShowPaid and
     * onShowNotPaid. Each stop method calls cancel on its lateinit field directly, so the matching
     * start method must have run before that stop method is called.
     */
    private lateinit var processingTimer: CountDownTimer
    private lateinit var progressBarTimer: CountDownTimer
    private lateinit var paidTimer: CountDownTimer

    /**
     * Injection runs before super.onAttach, so basketModel already exists in every later lifecycle
     * callback.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("BasketFragment", "onCreate")
    }

    /**
     * Builds the screen in a fixed order: read the arguments, create the MainViewModel and the
     * payments client, set up the three lists and the click listeners, register the observers,
     * then set up the overlay buttons. The observers come after the adapters because UpdateBasket,
     * UpdateMenuList and UpdateGiftList write straight into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing keys keep the defaults: lastElement -1, card "new", bonus 0 and no repeat order.
        // Without any arguments at all, the field initialisers stay, and they hold the same
        // values.
        arguments?.let {
            lastElement = it.getInt(TAG_LAST_ELEMENT_IN_SCROLL, -1)
            card = it.getString(TAG_CARD, "new")
            bonus = it.getInt(TAG_BONUS, 0)
            orderForRepeat = it.getParcelable(TAG_ORDER)
        }
        // Only the "promo_code" key is read from these preferences; UpdateBasket uses it to refill
        // the promo field.
        sharedPref = this.requireContext().getSharedPreferences(
            "com.norbemex.supergood", Context.MODE_PRIVATE)

        val preferencesDelegate = PreferencesDelegateImpl(this.requireActivity())
        val api = SuperGoodApi.Factory.create()
        val interactor = MainInteractor(api = api)
        val mainFactory = MainFactory(preferencesDelegate, interactor)
        mainViewModel = ViewModelProvider(this, mainFactory).get(MainViewModelImpl::class.java)

        Log.d("BasketFragment", "onViewCreated lastElement = "+lastElement)

        lSwipeDetector = GestureDetectorCompat(requireContext(), CustomGestureListener())
        // requestPayment uses this client. The field is lateinit, so a Google Pay event can only
        // be handled after this line has run.
        googlePaymentsClient = GooglePaymentUtils.createPaymentsClient(requireActivity())
        // Passes the argument values to the model before any observer is attached.
        basketModel.onViewCreatedCallback(card, bonus)

        googleListener = object : googlePay {
            override fun needShow(res: Boolean) {
                setGooglePayVisible(res)
            }
        }

        linearLayoutManager = LinearLayoutManager(requireContext())
        basketAdapter = BasketAdapter(this)
        requireView().recycler_view_basket.layoutManager = linearLayoutManager
        requireView().recycler_view_basket.adapter = basketAdapter
        // The basket list starts empty; UpdateBasket later fills it through initAdapter.
        basketAdapter.setData(ArrayList())

        giftsAdapter = GiftsAdapter(this)
        linearLayoutManager2 = LinearLayoutManager(requireContext())
        requireView().gift_list.layoutManager = linearLayoutManager2
        requireView().gift_list.adapter = giftsAdapter

        additionalGoodsAdapter = AdditionalGoodsAdapter(this)
        // The additional goods scroll sideways; the basket and gift lists scroll vertically.
        requireView().additional_good.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        requireView().additional_good.adapter = additionalGoodsAdapter

        // The listener only logs the scroll direction and the two ends. The bottom test compares
        // scrollY with the child's height minus the viewport height, so 1500 px of content in an
        // 800 px view reaches the bottom at scrollY 700.
        requireView().basket_scroll_view.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > oldScrollY) {
                Log.d("BasketFragment", "Scroll DOWN scrollY = $scrollY oldScrollY = $oldScrollY")
            }
            if (scrollY < oldScrollY) {
                Log.d("BasketFragment", "Scroll UP scrollY = $scrollY oldScrollY = $oldScrollY")
            }
            if (scrollY == 0) {
                Log.d("BasketFragment", "TOP SCROLL")
            }
            // on scroll change we are checking when users scroll as bottom.
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                Log.d("BasketFragment", "BOTTOM SCROLL")
            }
        }

        // The comment is saved first so the model has the latest text when it builds the order.
        // The card id and the raw change-amount text go with the request, and the overlay text is
        // hidden.
        requireView().btn_confirm_order.setOnClickListener {
            basketModel.saveComment(requireView().comment.text.toString())
            basketModel.onConfirmOrder(card, requireView().change_amount.text.toString())
            requireView().text.visibility = View.GONE
        }

        // Cancelling the order is left wholly to the model; the fragment changes no view here.
        requireView().btn_garbage.setOnClickListener {
            basketModel.onCancelOrder()
        }

        // Both gift buttons make the same call. The visible gift state is redrawn only by
        // showGifts, from the ShowGifts, UpdateGiftList and UpdateBasket events.
        requireView().btn_choose_gift.setOnClickListener {
            basketModel.onShowGifts()
        }

        requireView().btn_close_gifts.setOnClickListener {
            basketModel.onShowGifts()
        }

        // Tapping the row flips the checkbox by hand and then reports the new state. A tap on the
        // row and a tap on the checkbox therefore end in the same model call with the same value.
        requireView().basket_bonus.setOnClickListener {
            requireView().checkbox_bonus_pay.isChecked = !requireView().checkbox_bonus_pay.isChecked
            basketModel.saveComment(requireView().comment.text.toString())
            basketModel.onCheckBonusPay(requireView().checkbox_bonus_pay.isChecked)
        }

        requireView().basket_promo_arrow.setOnClickListener {
            basketModel.saveComment(requireView().comment.text.toString())
            basketModel.getBonus()
        }

        requireView().basket_payment_method_arrow.setOnClickListener {
            basketModel.saveComment(requireView().comment.text.toString())
            basketModel.goToPayment()
        }

        // By the time a click listener runs, the checkbox has already flipped isChecked, so the
        // new value is sent as it is.
        requireView().checkbox_bonus_pay.setOnClickListener {
            basketModel.saveComment(requireView().comment.text.toString())
            basketModel.onCheckBonusPay(requireView().checkbox_bonus_pay.isChecked)
        }

        // The row does not toggle the checkbox, so it sends the current, unchanged state. The
        // checkbox listener below sends the state after its own toggle.
        requireView().basket_contactless_delivery.setOnClickListener {
            basketModel.onCheckContactLess( requireView().checkbox_contectless_delivery.isChecked)
        }

        requireView().checkbox_contectless_delivery.setOnClickListener {
            basketModel.onCheckContactLess( requireView().checkbox_contectless_delivery.isChecked)
        }

        // Saves the comment before changing the cutlery count, because the model answers with
        // events that can redraw the comment field.
        requireView().btn_plus_cutlery.setOnClickListener {
            basketModel.saveComment(requireView().comment.text.toString())
            basketModel.onClickCutleryPlus()
        }

        requireView().btn_minus_cutlery.setOnClickListener {
            basketModel.saveComment(requireView().comment.text.toString())
            basketModel.onClickCutleryMinus()
        }

        // Tapping a label or image next to a radio button checks that button, which then runs the
        // pay_radio_group listener further down.
        requireView().courier_cash.setOnClickListener {
            requireView().rb_cash.isChecked = true
        }

        requireView().google_pay.setOnClickListener {
            requireView().rb_google_pay.isChecked = true
        }

        requireView().google_image.setOnClickListener {
            requireView().rb_google_pay.isChecked = true
        }

        requireView().courier_card.setOnClickListener {
            requireView().rb_courier_card.isChecked = true
        }

        requireView().basket_payment_method.setOnClickListener {
            requireView().rb_card.isChecked = true
        }
        requireView().payment_image.setOnClickListener {
            requireView().rb_card.isChecked = true
        }

        initObservers()
        // Raises the fragment's root view on the Z axis so it is drawn above sibling views while
        // it is being dragged.
        ViewCompat.setTranslationZ(view, 1000f)
        // The first touches go to the gesture detector. Its onDown calls onStartTouch, which
        // replaces this lambda with the fragment's own onTouch, so dragging is handled by onTouch
        // from then on.
        requireView().basket_fragment_layout.setOnTouchListener { _, event ->  lSwipeDetector!!.onTouchEvent(event)}

        // Every edit of the change amount goes to the model as raw text; the fragment does no
        // parsing. Setting this text from UpdateBasket also fires the watcher.
        requireView().change_amount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                basketModel.onChangeAmount(requireView().change_amount.text.toString())
                Log.d("BasketFragment", "focus comment = ${requireView().comment.isFocused} change_amount =${requireView().change_amount.isFocused} list = ${requireView().recycler_view_basket.isFocused}" )

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Every edit, including setText calls made by this fragment, is reported through
        // onPromoChanged.
        requireView().promo_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                basketModel.onPromoChanged(requireView().promo_code.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Losing focus hides the soft keyboard. The promo and comment fields register the same
        // listener.
        requireView().change_amount.setOnFocusChangeListener(object: View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) hideKeyBoard()
            }
        })

        // The Done action checks the promo code and consumes the event. Other actions return false
        // so the default handling still runs.
        requireView().promo_code.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onChechPromocode()
                    hideKeyBoard()
                    return true
                }
                return false
            }

        })


        requireView().promo_code.setOnFocusChangeListener(object: View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) hideKeyBoard()
            }

        })

        requireView().check_promo.setOnClickListener {
           onChechPromocode()
        }

        // Maps each radio button to the payment type code sent to setPayment: Google Pay 21, card
        // 11, courier card 16 and cash 1. Only cash shows the change-amount field. Courier card
        // and cash hide the contactless option, and Google Pay also relabels the confirm button.
        // UpdateBasket maps the codes back to buttons, so the two mappings must stay in step.
        requireView().pay_radio_group.setOnCheckedChangeListener { group, checkedId ->
            // checkedId is the RadioButton selected
            if (checkedId == requireView().rb_google_pay.id) {
                requireView().change_amount.visibility = View.GONE
                basketModel.setPayment(21)
                requireView().btn_confirm_order.text = resources.getString(R.string.pay_by_google)
                requireView().basket_contactless_delivery.visibility = View.VISIBLE
                requireView().checkbox_contectless_delivery.visibility = View.VISIBLE
            } else if (checkedId == requireView().rb_card.id) {
                requireView().btn_confirm_order.text = resources.getString(R.string.btn_order)
                requireView().change_amount.visibility = View.GONE
                basketModel.setPayment(11)
                requireView().basket_contactless_delivery.visibility = View.VISIBLE
                requireView().checkbox_contectless_delivery.visibility = View.VISIBLE
            } else if (checkedId == requireView().rb_courier_card.id) {
                requireView().btn_confirm_order.text = resources.getString(R.string.btn_order)
                requireView().change_amount.visibility = View.GONE
                basketModel.setPayment(16)
                requireView().checkbox_contectless_delivery.visibility = View.GONE
                requireView().basket_contactless_delivery.visibility = View.GONE
            } else if (checkedId == requireView().rb_cash.id) {
                requireView().btn_confirm_order.text = resources.getString(R.string.btn_order)
                requireView().change_amount.visibility = View.VISIBLE
                basketModel.setPayment(1)
                requireView().checkbox_contectless_delivery.visibility = View.GONE
                requireView().basket_contactless_delivery.visibility = View.GONE
            }
        }

        // Together these two calls make the soft keyboard show a Done key for the comment field.
        requireView().comment.setImeOptions(EditorInfo.IME_ACTION_DONE)
        requireView().comment.setRawInputType(InputType.TYPE_CLASS_TEXT)

        requireView().comment.setOnClickListener {
            Log.d("BasketFragment", "focus comment = ${requireView().comment.isFocused} change_amount =${requireView().change_amount.isFocused} list = ${requireView().recycler_view_basket.isFocused}" )
        }

        requireView().comment.setOnFocusChangeListener(object: View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) hideKeyBoard()
            }

        })

        initButtons()
    }

    /**
     * Uppercases the field in place, then sends the code uppercased with Locale.ROOT, so typing
     * "sale10" shows and sends "SALE10". setText fires the promo TextWatcher, so onPromoChanged
     * runs before setPromoCode.
     */
    private fun onChechPromocode() {
        basketModel.saveComment(requireView().comment.text.toString())
        requireView().promo_code.setText(requireView().promo_code.text.toString().uppercase())
        System.out.println("PROMO ISS ${requireView().promo_code.text}")
        basketModel.setPromoCode(requireView().promo_code.text.toString().uppercase(Locale.ROOT))
    }

    private fun onTouchBasket(view: View) {
        hideKeyBoard()
        requireView().basket_fragment_layout.clearChildFocus(requireView().comment)
        requireView().basket_fragment_layout.clearChildFocus(requireView().change_amount)
        requireView().comment.isSelected = false
        requireView().change_amount.isSelected = false
        view.requestFocus()
        Log.d("BasketFragment", "focus comment = ${requireView().comment.isFocused} change_amount =${requireView().change_amount.isFocused} list = ${requireView().recycler_view_basket.isFocused}" )
    }

    /**
     * Makes the fragment itself the touch listener of the layout, replacing the gesture-detector
     * lambda set in onViewCreated.
     */
    fun onStartTouch() {
        requireView().basket_fragment_layout.setOnTouchListener(this)
    }

    private fun initAdapter(basketList: ArrayList<MenuItemData>) {
        basketAdapter.setData(basketList)
        basketAdapter.notifyItemRangeChanged(0, basketList.size-1)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so the events stop when the view is destroyed.
     * Each branch reaches views through requireView, which needs the view to exist.
     */
    private fun initObservers() {
        basketModel.addGoodsEvents.observe(viewLifecycleOwner, { events ->
            Log.d("BasketFragment", "initObservers it = $events")
            when (events) {
                is AddGoodsEvents.UpdateMenuList -> {
                    initAddGoods(events.menuList)
                    menuList = events.menuList
                    fullMenuList = events.fullMenuList
                }
                is AddGoodsEvents.StopProgress -> {
                    requireView().loading_layout.visibility = View.GONE
                    requireView().progress_bar.visibility = View.GONE
                }
                else -> {}
            }
        })

        basketModel.basketEvents.observe(viewLifecycleOwner, { events ->
            Log.d("BasketFragment", "initObservers it = $events")
            when (events) {
                is BasketEvents.UpdateBasket -> {
                    // A gift counts as chosen only when the list holds exactly one gift; with two
                    // or more offered, none is chosen. A chosen gift hides the bonus line and,
                    // when no promo is applied, the promo field.
                    val giftChosen = events.giftList.size == 1
                    requireView().basket_delivery_time.text = HtmlCompat.fromHtml(getString(R.string.deliver_time, events.order.orderDeliveryTime), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)

                    initAdapter(events.order.goodList)
                    requireView().count_cutlery.text = events.cutleryCount.toString()
                    requireView().order_sum_to_pay.text = getString(R.string.order_sum, events.sum)

                    // An empty basket closes the screen by popping the back stack. The views below
                    // are still updated for this event.
                    if (events.order.goodList.size == 0) findNavController().popBackStack()

                    if (events.giftList.isNotEmpty()) {
                        requireView().gifts_layout.visibility = View.VISIBLE
                        // gifts_info is rewritten only while an amount is still needed for a gift;
                        // otherwise it keeps its earlier text.
                        if (events.amountForGift > 0)
                            requireView().gifts_info.text = getString(R.string.gifts_info, events.amountForGift)
                        if (giftChosen) {
                            if(events.order.promocode.length > 0) {
                                requireView().choose_gift_title.text = getString(R.string.gift_promo_chosen_info)
                            }
                            else {
                                requireView().choose_gift_title.text = getString(R.string.gift_chosen_info)
                            }
                        }
                        giftsAdapter.setData(events.giftList)
                        showGifts(events.openGiftList, giftChosen)
                    } else {
                        requireView().gifts_layout.visibility = View.GONE
                        requireView().choose_gift_title.text = getString(R.string.choose_gift)
                    }

                    // A non-empty promo code on the order is treated as applied. The field is
                    // locked, promo_ok is shown, and both promo buttons switch to calling
                    // clearPromoCode(true). The field text is then replaced by the stored
                    // "promo_code" preference.
                    if (events.order.promocode.length > 0) {
                        requireView().promo_code.setText(events.order.promocode)
                        requireView().promo_code.setTextIsSelectable(false)
                        requireView().promo_ok.visibility = View.VISIBLE

                        if (events.promoAmount > 0) {
                            requireView().discount_text.visibility = View.VISIBLE
                            requireView().discount_text.text = getString(R.string.discount_message_rub, events.promoAmount)
                        } else {
                            requireView().discount_text.visibility = View.GONE
                        }

                        requireView().btn_use_promo.visibility = View.VISIBLE
                        requireView().btn_use_promo.text = getString(R.string.not_use_promo)
                        requireView().check_promo.text = getString(R.string.not_use_promo_text)
                        requireView().btn_use_promo.setOnClickListener {
                            System.out.println("START CLEARING")
                            basketModel.clearPromoCode(true)
                            basketModel.saveComment(requireView().comment.text.toString())
                        }
                        requireView().check_promo.setOnClickListener {
                            basketModel.saveComment(requireView().comment.text.toString())
                            basketModel.clearPromoCode(true)
                        }
                        Log.d("promo_code", "promoCode: ${sharedPref.getString("promo_code", "")}")
                        requireView().promo_code.setText(sharedPref.getString("promo_code", ""))

                        // This event is reported on every UpdateBasket that carries a promo code,
                        // not only the first time the code appears.
                        YandexMetrica.reportEvent("addpromocode_event")
                    } else {
                        // With no promo applied, an empty field is refilled from the "promo_code"
                        // preference, and a field that has text keeps it. In both cases the two
                        // promo buttons go back to checking the code.
                        if(requireView().promo_code.text.toString() == "") {
                            Log.d("promo_code", "promoCode: ${sharedPref.getString("promo_code", "")}")
                            requireView().promo_code.setText(sharedPref.getString("promo_code", ""))
                            requireView().btn_use_promo.visibility = View.VISIBLE
                            System.out.println("-------------- SET PROMO WHERE EMPTY ------------------")
                        }
                        else if (requireView().promo_code.length() > 0) {
                            requireView().btn_use_promo.visibility = View.VISIBLE
                            System.out.println("-------------- SET PROMO ------------------")
                        }
                        requireView().promo_code.setTextIsSelectable(true)
                        requireView().promo_code.visibility = if(giftChosen) View.GONE else View.VISIBLE
                        requireView().promo_ok.visibility = View.GONE
                        requireView().discount_text.visibility = View.GONE
                        requireView().check_promo.text = getString(R.string.check_promo_text)
                        requireView().check_promo.setOnClickListener {
                            System.out.println("WHAT DA F")
                            onChechPromocode()
                        }

                        requireView().btn_use_promo.text = getString(R.string.use_promo)
                        requireView().btn_use_promo.setOnClickListener {
                            System.out.println("why are you gay?")
                            onChechPromocode() }
                    }

                    requireView().checkbox_bonus_pay.isChecked = events.order.checkedBonus
                    // Three cases decide the bonus line. If no bonus is spent and the sum is
                    // unchanged, bonusMax is shown and the struck-through sum is hidden. If the
                    // bonus is unchecked and the sum is unchanged, the same happens. Otherwise the
                    // original orderSum is shown struck through above the payable sum. For
                    // example, orderSum 1000, sum 800 and bonusSum 200 take the last case.
                    if (events.order.bonusSum <= 0 && events.order.orderSum == events.sum) {
                        requireView().basket_bonus.text = getString(R.string.bonus_pay_title_amount, events.bonusMax)
                        requireView().sum_without_bonus.visibility = View.GONE
                        Log.d("SUMMA", "3)sum_without_bonus.visibility = View.GONE ")
                        requireView().order_sum_to_pay.text = getString(R.string.order_sum, events.sum)
                    } else {
                        Log.d("BasketFragmentBonus", "it.bonus = ${events.order.bonusSum}")
                        requireView().basket_bonus.text = getString(R.string.bonus_pay_title_amount, events.order.bonusSum)

                        if (!events.order.checkedBonus && events.order.orderSum == events.sum) {
                            requireView().basket_bonus.text = getString(R.string.bonus_pay_title_amount, events.bonusMax)
                            requireView().sum_without_bonus.visibility = View.GONE
                            requireView().order_sum_to_pay.text = getString(R.string.order_sum, events.sum)
                            Log.d("SUMMA", "2)sum_without_bonus.visibility = View.GONE ")
                        } else {
                            // The strike-through flag is combined with or, so the other paint
                            // flags already set are kept.
                            requireView().sum_without_bonus.paintFlags = requireView().sum_without_bonus.paintFlags or STRIKE_THRU_TEXT_FLAG
                            requireView().sum_without_bonus.text = getString(R.string.order_sum, events.order.orderSum)
                            requireView().sum_without_bonus.visibility = View.VISIBLE
                            Log.d("SUMMA", "1)sum_without_bonus.visibility = View.VISIBLE ")
                        }
                    }
                    // The bonus line is hidden whenever a gift is chosen, even when bonusShow is
                    // true.
                    onShowBonusLine(events.bonusShow && !giftChosen)
                    Log.d("BasketFragment", "comment = ${events.order.description}")
                    // Overwrites the field with the model's copy, so text typed but not yet passed
                    // to saveComment is replaced here. The handlers above call saveComment before
                    // each model call.
                    requireView().comment.setText(events.order.description)

                    // Checks the radio button for the stored type. That fires the pay_radio_group
                    // listener, which calls setPayment again with the same code. Cash also refills
                    // the change amount, which fires its TextWatcher.
                    when (events.order.paymentType) {
                        1 -> {
                            requireView().rb_cash.isChecked  = true
                            requireView().change_amount.setText(events.order.changeSum.toString())
                        }
                        11 -> {
                            requireView().rb_card.isChecked = true
                        }
                        16 -> {
                            requireView().rb_courier_card.isChecked = true

                            requireView().google_pay.setOnClickListener {
                                requireView().rb_google_pay.isChecked = true
                            }

                        }
                        21 -> {
                            requireView().rb_google_pay.isChecked = true

                            requireView().basket_payment_method.setOnClickListener {
                                requireView().rb_card.isChecked = true
                            }
                        }

                    }
                    // Runs after the radio button is set, so its visibility choice for contactless
                    // delivery is applied after the one made by the radio listener.
                    setContactlessDelivery(events.order.contactless,events.order.paymentType)
                }
                is BasketEvents.UpdatePayments -> {
                    // The cash and Google Pay rows are hidden first and shown again only for types
                    // in the list. The card and courier-card rows are never hidden here, only made
                    // visible, so an empty list leaves no cash or Google Pay option.
                    requireView().rb_cash.visibility = View.GONE
                    requireView().courier_cash.visibility = View.GONE

                    requireView().rb_google_pay.visibility = View.GONE
                    requireView().google_pay.visibility = View.GONE
                    requireView().google_image.visibility = View.GONE

                    if (events.payments.size > 0) {
                        events.payments.forEach {
                            when (it.typeid) {
                                1 -> {
                                    requireView().rb_cash.visibility = View.VISIBLE
                                    requireView().courier_cash.visibility = View.VISIBLE
                                }

                                11 -> {
                                    requireView().rb_card.visibility = View.VISIBLE
                                    requireView().basket_payment_method.visibility = View.VISIBLE
                                }
                                16 -> {
                                    requireView().rb_courier_card.visibility = View.VISIBLE
                                    requireView().courier_card.visibility = View.VISIBLE
                                }
                                21 -> {
                                    setGooglePayVisible(true)
                                    Log.d("BasketFragment", "isReadyToPayRequest ${GooglePaymentUtils.isReadyToPayRequest()}")
                                }
                            }
                        }
                    }
                }
                is BasketEvents.GetAddress -> {
                    // addressId is kept for the edit-address screen; only the street and house
                    // text is shown.
                    addressId = events.address.addressid
                    requireView().basket_address.text = events.address.streetHouse
                }
                is BasketEvents.CheckOrderAmount -> {
                    // The fragment hands the order and address straight back to the model; no view
                    // changes here.
                    basketModel.checkOrderAmount(events.order, events.address)
                }
                is BasketEvents.OrderPost -> {
                    // Disables confirm so the order cannot be sent twice. ShowError, NeedUpdate, a
                    // Google Pay cancel or goBack enable it again. For payment type 21 the loading
                    // overlay is not shown here.
                    requireView().btn_confirm_order.isEnabled = false
                    basketModel.onOrderPost(events.address,
                        events.order, requireView().checkbox_bonus_pay.isChecked
                    )
                    if(events.order.paymentType != 21) {
                        requireView().loading_layout.visibility = View.VISIBLE
                        requireView().progress_bar.visibility = View.VISIBLE
                        requireView().processing_message.text = getString(R.string.order_processing)
                    }
                }
                is BasketEvents.AddPayCard -> {
                    // The order goes to the card screen together with TAG_BASKET as the caller
                    // tag.
                    findNavController().navigate(
                        R.id.action_basketFragment_to_CardFragment, CardFragment.getBundle(events.order, null, null, TAG_BASKET))
                }
                is BasketEvents.GooglePay -> {
                    // Starts the Google Pay request for the amount and public id carried by the
                    // event.
                    requestPayment(events.amount, events.publicId)
                }
                is BasketEvents.Open3d -> {
                    // Nothing is shown when acsUrl is null. The 3-D Secure dialog is placed on the
                    // activity's fragment manager, not on childFragmentManager.
                    events.acsUrl?.let {
                        val fragment3d = ThreeDsDialogFragment.newInstance(
                            it, events.transactionId, events.paReq)
                        fragment3d.show(requireActivity().supportFragmentManager, "3DS")
                    }
                }
                is BasketEvents.ShowBonusPay -> {
                    if (events.bonusAvailable) {
                        requireView().basket_promo_arrow.visibility = View.VISIBLE
                        requireView().basket_bonus.visibility = View.VISIBLE
                        requireView().checkbox_bonus_pay.visibility = View.VISIBLE
                    } else {
                        requireView().basket_promo_arrow.visibility = View.GONE
                        requireView().basket_bonus.visibility = View.GONE
                        requireView().checkbox_bonus_pay.visibility = View.GONE
                    }
                }
                is BasketEvents.CheckBonusPay -> {
                    // Uses the checkbox's current state rather than a value in the event. When
                    // checked, orderSum 1000 and bonusSum 150 show 1000 struck through and 850 to
                    // pay; when unchecked, 1000 is shown to pay.
                    if (requireView().checkbox_bonus_pay.isChecked) {
                        requireView().sum_without_bonus.paintFlags = requireView().sum_without_bonus.paintFlags or STRIKE_THRU_TEXT_FLAG
                        requireView().sum_without_bonus.text = getString(R.string.order_sum, events.orderSum)
                        requireView().sum_without_bonus.visibility = View.VISIBLE
                        Log.d("SUMMA", "4)sum_without_bonus.visibility = View.VISIBLE ")
                        requireView().basket_bonus.text = getString(R.string.bonus_pay_title_amount, events.bonusSum)
                        requireView().order_sum_to_pay.text = getString(R.string.order_sum, events.orderSum - events.bonusSum)
                    }
                    else {
                        requireView().basket_bonus.text = getString(R.string.bonus_pay_title_amount, events.bonusSum)
                        requireView().sum_without_bonus.visibility = View.GONE
                        Log.d("SUMMA", "5)sum_without_bonus.visibility = View.GONE ")
                        requireView().order_sum_to_pay.text = getString(R.string.order_sum, events.orderSum)
                    }
                }
                is BasketEvents.ShowContactLess -> {
                    // Only the checked state changes; visibility is left to setContactlessDelivery
                    // and the radio listener.
                    requireView().checkbox_contectless_delivery.isChecked = events.isContact
                }
                is BasketEvents.UpdateCard -> {
                }
                is BasketEvents.GoToBonus -> {
                    // Marks bonus pay as on before leaving for the bonus screen, which receives
                    // lastElement, the address, card and the amount.
                    basketModel.onChangeBonusPay(true)
                    val bundle = BonusPayFragment.getBundle(lastElement, events.address, card, events.amount)
                    findNavController()
                        .navigate(R.id.action_basketFragment_to_promoFragment, bundle)
                }
                is BasketEvents.AddFlat -> {
                    // Opens the basket dialog with an empty item list and available set to false.
                    showBasketDialog(arrayListOf(), false)
                }
                is BasketEvents.ShowError -> {
                    // Resets the overlay message and re-enables confirm before the error dialog
                    // opens. closeErrorDialog later hides the overlay and can delete a position by
                    // id.
                    requireView().text.visibility = View.GONE
                    requireView().processing_message.text = "Обработка \n заказа"
                    requireView().processing_message.visibility = View.VISIBLE
                    requireView().btn_confirm_order.isEnabled = true
                    onShowErrorDialog(events.message, events.id)
                }
                is BasketEvents.NeedUpdate -> {
                    // Resets the overlay the same way as ShowError, then opens a dialog that
                    // cannot be cancelled and offers to open the app store.
                    requireView().text.visibility = View.GONE
                    requireView().processing_message.text = "Обработка \n заказа"
                    requireView().processing_message.visibility = View.VISIBLE
                    requireView().btn_confirm_order.isEnabled = true
                    showInfoDialog(events.msg)
                }
                is BasketEvents.KitchenNotWork -> {
                    Toast.makeText(requireContext(), getString(R.string.kitchen_not_work), Toast.LENGTH_LONG).show()

                }
                is BasketEvents.DeleteItems -> {
                    // The dialog gets the items from the event and whether the basket is still
                    // non-empty.
                    showBasketDialog(events.items, events.notEmpty)
                }
                is BasketEvents.GoToPayment -> {
                    // Values are read from the arguments, not from the fields. Without arguments
                    // lastElement is 0 here, while the default in onViewCreated is -1.
                    val lastElement = arguments?.getInt(TAG_LAST_ELEMENT_IN_SCROLL, -1) ?: 0
                    val card = arguments?.getString(TAG_CARD) ?: "new"
                    val bonus = arguments?.getInt(TAG_BONUS, 0) ?: 0

                    val bundle = PaymentMethodFragment.getBundle(lastElement, "BASKET_FRAGMENT",card = card, bonus = bonus)
                    findNavController()
                        .navigate(R.id.action_basketFragment_to_paymentMethodFragment, bundle)
                }
                is BasketEvents.ShowProgress -> {
                    // Starts the progress overlay with the fixed animationTime and the order sum
                    // from the event.
                    onShowProgressBar(animationTime, events.orderSum)
                }

                is BasketEvents.StatusError -> {
                    // The sum is stored for the retry buttons before the spinner stops and the
                    // error content is drawn for the status.
                    amount = events.orderSum
                    stopProgressBar()
                    onShowError(events.status)
                }
                is BasketEvents.UpdateTime -> {
                    requireView().basket_delivery_time.text = HtmlCompat.fromHtml(getString(R.string.deliver_time, events.time), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                }

                is BasketEvents.OrderPaid -> {
                    YandexMetrica.reportEvent("OrderPaid", "{\"amount\":"+events.orderSum.toDouble()+"}")
                    requireView().loading_layout.visibility = View.VISIBLE
                    requireView().processing_message.text =
                        if (events.shortId != null) getString(R.string.order_number_accepted, events.shortId)
                        else getString(R.string.order_ok)
                    requireView().processing_image.visibility = View.VISIBLE
                    requireView().failed_image.visibility = View.GONE
                    requireView().progress_bar.visibility = View.GONE
                    requireView().btn_continue.visibility = View.VISIBLE
                    requireView().btn_continue.isEnabled = true

                    // The progress timer is cancelled only when a timer start has set isRunning.
                    if (isRunning) {
                        stopProgressTimer()
                    }
                }
                is BasketEvents.PossibleCheckPromo -> {
                    // A true value only shows btn_use_promo; check_promo is not made visible again
                    // here.
                    if (events.isPossible) {
                        requireView().btn_use_promo.visibility = View.VISIBLE
                    } else {
                        requireView().check_promo.visibility = View.GONE
                        requireView().btn_use_promo.visibility = View.GONE
                    }
                }
                is BasketEvents.OnShowPromoDialog -> {
                    // A failed check shows the bonus line again and hides promo_ok. A success
                    // hides the bonus line, shows the discount and switches both buttons to
                    // clearing the code. Type 1 hides the discount text, type 2 shows promoValue
                    // as an amount, and type 3 shows it as a percent.
                    onShowPromoDialog(
                        events.promo,
                        events.promoType,
                        events.promoValue,
                        events.isPositive,
                        events.msg
                    )
                    onShowBonusLine(!events.isPositive)
                    if (!events.isPositive) {
                        requireView().promo_ok.visibility = View.GONE
                    } else {
                        requireView().promo_ok.visibility = View.VISIBLE
                        requireView().discount_text.visibility = View.VISIBLE
                        when (events.promoType) {
                            1 -> {
                                requireView().discount_text.visibility = View.GONE
                                requireView().discount_text.text = getString(R.string.discount_message_rub, 500)
                            }
                            2 -> {
                                requireView().discount_text.text = getString(R.string.discount_message_rub, events.promoValue)
                            }
                            3 -> {
                                requireView().discount_text.text = getString(R.string.discount_message_percent, events.promoValue)
                            }
                        }
                        requireView().check_promo.text = getString(R.string.not_use_promo_text)
                        requireView().check_promo.setOnClickListener {
                            basketModel.clearPromoCode(true)
                            basketModel.saveComment(requireView().comment.text.toString())
                        }
                        requireView().btn_use_promo.text = getString(R.string.not_use_promo)
                        requireView().btn_use_promo.setOnClickListener {
                            basketModel.clearPromoCode(true)
                            basketModel.saveComment(requireView().comment.text.toString())
                        }
                    }
                }
                is BasketEvents.ClearPromo -> {
                    System.out.println("CLEARING PROMO")
                    // Emptying the field fires the promo TextWatcher, so the model receives an
                    // empty onPromoChanged. Both buttons then return to checking the code.
                    requireView().promo_code.setText("")
                    requireView().promo_code.setTextIsSelectable(true)
                    requireView().check_promo.text = getString(R.string.check_promo_text)
                    requireView().check_promo.setOnClickListener {
                        onChechPromocode() }
                    requireView().btn_use_promo.text = getString(R.string.use_promo)
                    requireView().btn_use_promo.setOnClickListener {
                        onChechPromocode() }
                }
                is BasketEvents.UpdateGiftList -> {
                    // The gift list is redrawn here with the model's open and chosen flags. Unlike
                    // UpdateBasket, gifts_info is set even when the amount is 0.
                    requireView().gifts_info.text = getString(R.string.gifts_info, events.amountForGift)
                    showGifts(events.openGiftList, events.giftChosen)
                    giftsAdapter.setData(events.giftList)
                }
                is BasketEvents.ShowGifts -> {
                    showGifts(events.openGiftList, events.giftChosen)
                }
                is BasketEvents.SentAppMetrica -> {
                    // Both events are built from the same order, and begin-checkout is reported
                    // before purchase.
                    val event = ECommerceEvent.purchaseEvent(events.order)
                    val beginEvent = ECommerceEvent.beginCheckoutEvent(events.order)
                    YandexMetrica.reportECommerce(beginEvent)
                    YandexMetrica.reportECommerce(event)

                }
                else -> {}
            }
        })

        basketModel.breadCutleryEvents.observe(viewLifecycleOwner, { events ->
            when (events) {
                is CutleryEvents.SetCutleryCount -> {
                    requireView().count_cutlery.text = events.count.toString()
                }
            }
        })

        basketModel.paymentEvents.observe(viewLifecycleOwner, { events ->
            when (events) {
                is PaymentEvents.UpdateCard -> {
                    // A saved card is any non-null card whose id is not "new". Its label is the
                    // card type, "..." and the last four characters of the number, so a number
                    // ending in 1234 shows the type followed by ...1234. The arrow is shown only
                    // when count is above zero.
                    if (events.card?.id != "new" && events.card != null) {
                        requireView().payment_image.visibility = View.VISIBLE
                        requireView().basket_payment_method.visibility = View.VISIBLE
                        requireView().basket_payment_method_arrow.visibility = if (events.count > 0) View.VISIBLE else View.GONE
                        requireView().payment_image.setImageResource(
                            events.card.cardtype.let {
                                UIUtils.getCardPicture(it)
                            })
                        // The last four characters of the masked number, whatever its length.
                        requireView().basket_payment_method.text = events.card.cardtype + "..." + events.card.cardnumber?.takeLast(4)

                        events.card.cardtype
                        events.card.cardnumber?.takeLast(4)
                        // The card id is stored so the next confirm and the navigation bundles use
                        // it.
                        card = events.card.id
                    } else {
                        requireView().basket_payment_method.text = resources.getString(R.string.new_card)
                        requireView().payment_image.visibility = View.VISIBLE
                        requireView().basket_payment_method.visibility = View.VISIBLE
                        requireView().basket_payment_method_arrow.visibility = if (events.count != 0) View.VISIBLE else View.GONE
                        // With no saved card the field falls back to "new", the value
                        // onConfirmOrder receives when no card is chosen.
                        card =  "new"
                    }
                }
                else -> {}
            }
        })

        // Only a cancel changes the screen: it re-enables the confirm button that OrderPost
        // disabled.
        mainViewModel.googlePayAction.observe(viewLifecycleOwner, { action ->
            when(action) {
                is SetGooglePayAction.setGPayOk -> {
                    Log.d("BasketFragment", "BasketFragment setGPayOk")
                }
                is SetGooglePayAction.setGPayCancel -> {
                    Log.d("BasketFragment", "BasketFragment setGPayCancel")
                    requireView().btn_confirm_order.isEnabled = true
                }
                else -> Log.d("BasketFragment", "it = $action")
            }
        })
    }

    private fun initAddGoods(menuItemsList: ArrayList<MenuItemData>) {
        Log.d("BasketFragment", "initAddGoods: $menuList")
        additionalGoodsAdapter.setData(menuItemsList)
    }
    /**
     * Builds the request JSON from the amount as a long and the public id. A null request is
     * logged and the method returns without contacting Google Pay. The request code 991 passed to
     * AutoResolveHelper below is the one onActivityResult matches.
     */
    private fun requestPayment(amount: Int, publicId: String) {
        val paymentDataRequestJson = GooglePaymentUtils.getPaymentDataRequest(amount.toLong(), publicId)
        if (paymentDataRequestJson == null) {
            Log.e("RequestPayment", "Can't fetch payment data request")
            return
        }
        Log.d("RequestPayment", paymentDataRequestJson.toString())
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        // Since loadPaymentData may show the UI asking the user to select a payment method, we use
        // AutoResolveHelper to wait for the user interacting with it. Once completed,
        // onActivityResult will be called with the result.
        AutoResolveHelper.resolveTask(
            googlePaymentsClient.loadPaymentData(request),
            requireActivity(), 991
        )
    }

    /**
     * For cash (1) and courier card (16), the checkbox is unchecked and hidden, while
     * onCheckContactLess(true) is still sent to the model. Other types show the checkbox with the
     * order's stored value.
     */
    private fun setContactlessDelivery(contactless: Boolean, paymentType: Int) {
        if (paymentType == 1 || paymentType == 16) {
            requireView().checkbox_contectless_delivery.isChecked = false
            basketModel.onCheckContactLess(true)
            requireView().checkbox_contectless_delivery.visibility = View.GONE
            requireView().basket_contactless_delivery.visibility = View.GONE
        } else {
            requireView().checkbox_contectless_delivery.isChecked = contactless
            requireView().checkbox_contectless_delivery.visibility = View.VISIBLE
            requireView().basket_contactless_delivery.visibility = View.VISIBLE
        }
    }

    /**
     * open controls whether the list or the choose button and info text are shown. isChosen
     * separately hides the close button, so with a chosen gift the open list cannot be closed from
     * here.
     */
    fun showGifts(open: Boolean, isChosen: Boolean) {
        if (open) {
            requireView().btn_choose_gift.visibility = View.GONE
            requireView().gifts_info.visibility = View.GONE
            requireView().gifts_layout.visibility = View.VISIBLE
        }
        else {
            requireView().btn_choose_gift.visibility = View.VISIBLE
            requireView().gifts_info.visibility = View.VISIBLE
            requireView().gifts_layout.visibility = View.GONE
        }
        if (isChosen) {
            requireView().btn_close_gifts.visibility = View.GONE
        }
        else {
            requireView().btn_close_gifts.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles all three Google Pay views together. It is reached from googleListener and from
     * UpdatePayments type 21.
     */
    fun setGooglePayVisible(isVisible: Boolean) {
        if (isVisible) {
            requireView().rb_google_pay.visibility = View.VISIBLE
            requireView().google_pay.visibility = View.VISIBLE
            requireView().google_image.visibility = View.VISIBLE
        }
        else {
            requireView().rb_google_pay.visibility = View.GONE
            requireView().google_pay.visibility = View.GONE
            requireView().google_image.visibility = View.GONE
        }
    }

    /**
     * Same three views that ShowBonusPay toggles directly; UpdateBasket and OnShowPromoDialog come
     * through here.
     */
    private fun onShowBonusLine(bonusShow: Boolean) {
        if (bonusShow) {
            requireView().basket_promo_arrow.visibility = View.VISIBLE
            requireView().basket_bonus.visibility = View.VISIBLE
            requireView().checkbox_bonus_pay.visibility = View.VISIBLE
        } else {
            requireView().basket_promo_arrow.visibility = View.GONE
            requireView().basket_bonus.visibility = View.GONE
            requireView().checkbox_bonus_pay.visibility = View.GONE
        }
    }

    /**
     * The promo, error, basket and info dialogs all use the tag "basketFragment". A lookup by tag
     * therefore casts to the expected type and does nothing when the found dialog is another kind.
     */
    private fun onShowPromoDialog (promo: String, promoType: Int , promoValue: Int, isSuccess: Boolean, msg: String) {
        promoDialog = PromoDialogFragment.newInstance(promo, promoType, promoValue, isSuccess, msg)
        promoDialog.show(childFragmentManager, "basketFragment")
    }

    private fun onShowErrorDialog (msg: String, id: String?) {
        errorDialog = BasketErrorFragment.newInstance(msg, id)
        errorDialog.show(childFragmentManager, "basketFragment")
    }

    private fun showBasketDialog(arrayList: ArrayList<MenuItemData>, available: Boolean) {
        dialog = BasketDialogFragment.newInstance(arrayList, available)
        dialog.show(childFragmentManager, "basketFragment")
    }

    /**
     * Saves the comment when the screen leaves the foreground, so text typed without any later
     * action still reaches the model.
     */
    override fun onPause() {
        super.onPause()
        basketModel.saveComment(requireView().comment.text.toString())
        Log.d("BasketFragment", "onPause comment = ${requireView().comment.text}")
    }

    /**
     * Stores the current scroll offset in the model and cancels recalcTimeTimer.
     */
    override fun onStop() {
        super.onStop()
        var last =  requireView().basket_scroll_view.scrollY
        Log.d("BasketFragment", "onStop lastElement = ${lastElement} last = $last")
        basketModel.setLastPosition(last)

        val bundle = getBundle(last, card, bonus)
        BasketFragment().arguments = bundle
        stopTimeTimer()
    }

    override fun onResume() {
        super.onResume()
        Log.d("BasketFragment", "onResume")
    }

    override fun onStart() {
        super.onStart()
        Log.d("BasketFragment", "onStart")
    }

    /**
     * Uses the root view's window token, so this works whichever field currently has focus.
     */
    private fun hideKeyBoard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Saves the comment before changing the quantity, because the UpdateBasket that follows
     * rewrites the comment field.
     */
    override fun onClickPlus(position: Int) {
        basketModel.saveComment(requireView().comment.text.toString())
        basketModel.onClickPlus(position)
        hideKeyBoard()
    }

    override fun onClickMinus(position: Int) {
        basketModel.saveComment(requireView().comment.text.toString())
        basketModel.onClickMinus(position)
        hideKeyBoard()
    }

    /**
     * A non-empty list clears those goods with flag true and opens the menu list with the bundle
     * (0,0,0). An empty list opens address editing with addressId, card, bonus and TAG_BASKET. The
     * basket dialog is dismissed in both cases.
     */
    override fun goToEditAddress(list: ArrayList<MenuItemData>) {
        basketModel.saveComment(requireView().comment.text.toString())
        if (list.isNotEmpty()) {
            basketModel.clearGoods(list, true)
            val bundle = MenuListFragment.getBundle(0,0,0)
            findNavController()
                .navigate(R.id.action_basketFragment_to_commonFragment, bundle)
        } else {
            val bundle = EditAddressFragment.getBundle(addressId, card, bonus, TAG_BASKET)
            findNavController()
                .navigate(R.id.action_basketFragment_to_editAddressesFragment, bundle)
        }
        if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("basketFragment") as? BasketDialogFragment)?.dismiss()
    }

    /**
     * Dismisses the dialog, re-enables confirm and sends the order again. A non-empty list first
     * clears those goods with flag false. Both branches call onConfirmOrder with the current card
     * and the change-amount text.
     */
    override fun goBack(list: ArrayList<MenuItemData>) {
        if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("basketFragment") as? BasketDialogFragment)?.dismiss()
        requireView().btn_confirm_order.isEnabled = true
        basketModel.saveComment(requireView().comment.text.toString())
        if (list.isEmpty()) {
            basketModel.onConfirmOrder(card, requireView().change_amount.text.toString())
        } else {
            basketModel.clearGoods(list, false)
            basketModel.onConfirmOrder(card, requireView().change_amount.text.toString())
        }

    }

    fun stopTimeTimer () {
        recalcTimeTimer?.cancel()
    }

    //progress
    private fun onShowProgressBar(timeInMillis: Long, amount: Int) {

        // Hides the retry buttons and shows the spinner, then creates and starts a new timer
        // object, which receives this fragment and the amount.
        hideProgressButtons(true)
        progressBarTimer = OnShowProgressBarTimer(timeInMillis, this, amount)
        progressBarTimer.start()
        isRunning = true
    }

    /**
     * A false argument leaves every view as it is.
     */
    private fun hideProgressButtons(needHide: Boolean) {
        if (needHide) {
            requireView().btn_call.visibility = View.GONE
            requireView().btn_repeat.visibility = View.GONE
            requireView().btn_wait.visibility = View.GONE

            requireView().progress_bar.visibility = View.VISIBLE
            requireView().processing_message.visibility = View.VISIBLE
            requireView().title.visibility = View.INVISIBLE
            requireView().text.visibility = View.INVISIBLE
            requireView().processing_image.visibility = View.INVISIBLE

        }
    }

    /**
     * Sets up the overlay buttons shown by onShowError and OrderPaid. The wait and repeat buttons
     * both reuse the amount stored from StatusError.
     */
    private fun initButtons() {
        //Buttons
        requireView().btn_wait.setOnClickListener {
            onShowProgressBar(animationTime, amount)
        }

        // Calls directly only when CALL_PHONE is already granted. Otherwise it asks for the
        // permission with request code 3, and that tap places no call.
        requireView().btn_call.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this.requireContext(),
                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
            {
                val intent = Intent (Intent.ACTION_CALL, Uri.parse("tel:+70000000000"))
                startActivity(intent)
            } else {
                ActivityCompat.requestPermissions(
                    this.requireActivity(),
                    arrayOf(Manifest.permission.CALL_PHONE),
                    3
                )
            }
        }

        // Restarts the progress overlay before asking the model to post the order again.
        requireView().btn_repeat.setOnClickListener {
            onShowProgressBar(animationTime, amount)
            basketModel.getRepost()
        }

        // Hides the overlay and opens the active orders screen.
        requireView().btn_continue.setOnClickListener {
            requireView().loading_layout.visibility = View.GONE

            goToOrders()
        }

    }

    /**
     * Status 3 shows the waiting-for-payment text with the wait and call buttons. Status 4 shows
     * the connection-lost text with the repeat and call buttons. Any status makes the overlay
     * visible; other values leave its contents as they were.
     */
    private fun onShowError(status: Int) {
        if (status == 3) {
            requireView().processing_image.setImageDrawable(AppCompatResources.getDrawable(this.requireContext(), R.drawable.ic_error))
            requireView().processing_image.visibility = View.VISIBLE
            requireView().text.text = SpannableString(HtmlCompat.fromHtml(getString(R.string.order_status_wait_payment_response), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM))

            requireView().title.text = getString(R.string.in_process)
            requireView().title.visibility = View.VISIBLE
            requireView().text.visibility = View.VISIBLE
            requireView().btn_wait.visibility = View.VISIBLE
            requireView().btn_call.visibility = View.VISIBLE
            requireView().btn_repeat.visibility = View.GONE

            requireView().btn_wait.isEnabled = true
            requireView().btn_call.isEnabled = true
            requireView().btn_repeat.isEnabled = false
        } else if (status == 4) {
            requireView().processing_image.visibility = View.INVISIBLE
            requireView().text.text = SpannableString(HtmlCompat.fromHtml(getString(R.string.order_status_connection_lost), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM))

            requireView().title.text = getString(R.string.in_process)
            requireView().processing_message.visibility = View.GONE
            requireView().title.visibility = View.VISIBLE
            requireView().text.visibility = View.VISIBLE
            requireView().btn_wait.visibility = View.GONE
            requireView().btn_call.visibility = View.VISIBLE
            requireView().btn_repeat.visibility = View.VISIBLE

            requireView().btn_repeat.isEnabled = true
            requireView().btn_call.isEnabled = true
            requireView().btn_wait.isEnabled = false
        }
        requireView().loading_layout.visibility = View.VISIBLE
    }

    /**
     * Swaps the spinner and message for the title and text, so the error content drawn by
     * onShowError can be seen.
     */
    private fun stopProgressBar () {
        requireView().title.visibility = View.VISIBLE
        requireView().text.visibility = View.VISIBLE
        requireView().progress_bar.visibility = View.GONE
        requireView().processing_message.visibility = View.GONE
    }

    private fun onShowPaid(timeInMillis: Long) {
        paidTimer = OnShowPaidTimer(timeInMillis, this)
        paidTimer.start()
        isRunning = true
    }

    private fun onShowNotPaid(timeInMillis: Long) {
        paidTimer = OnShowNotPaidTimer(timeInMillis, this)
        paidTimer.start()
        isRunning = true
    }

    /**
     * Each stop method cancels its lateinit timer directly and clears isRunning, whichever timer
     * set that flag.
     */
    fun stopProgressTimer() {
        progressBarTimer.cancel()
        isRunning = false
    }

    fun stopTimer() {
        processingTimer.cancel()
        isRunning = false
    }

    fun stopPaidTimer() {
        paidTimer.cancel()
        isRunning = false
    }

    /**
     * The orders screen receives a null first argument and TAG_BASKET as the caller tag.
     */
    fun goToOrders() {
        findNavController()
            .navigate(R.id.action_basketFragment_to_activeOrdersFragment, OrdersFragment.getBundle(null, TAG_BASKET))
    }

    // Ниже код для скроллинга корзины свайпом
    private var _yDelta = 0
    /**
     * Recomputed on every move as whether the top margin is past a third of the screen height. It
     * is read on release to decide between closing the screen and snapping back.
     */
    var isGoOut = false
    /**
     * Created in onViewCreated and used only by requestPayment.
     */
    private lateinit var googlePaymentsClient: PaymentsClient

    /**
     * onDown returns true so the detector keeps receiving the rest of the gesture. Both onDown and
     * a vertical fling hand the layout over to onTouch.
     */
    private inner class CustomGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            Log.d("CustomGestureListener", " onDown")
            onStartTouch()
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // A fling that moves more than 300 px vertically counts as vertical. Otherwise, a
            // rightward move of over 130 px at more than 200 px per second is only logged.
            // Returning false leaves the fling unconsumed.
            val deltaY: Float = Math.abs(e1.y - e2.y)
            if (deltaY > SWIPE_MAX_DISTANCE) {
                // Handle vertical fling
                Log.d("CustomGestureListener", " onFling y")
                hideKeyBoard()
                onStartTouch()
            } else if (e2.x - e1.x > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_MIN_VELOCITY) {
                // handle right fling
                Log.d("CustomGestureListener", " onFling x")
            }
            return false
        }
    }

    /**
     * Drags the touched view through its FrameLayout top margin, so the casts need a FrameLayout
     * parent. Example: with _yDelta 400, moving to rawY 1100 sets the margin to 700. On a 1920 px
     * screen that is above 640, so release pops the back stack; a smaller margin is reset to 0 on
     * release. Every event is consumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val Y = event.rawY.toInt()

        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                Log.d("onTouch", " ACTION_DOWN _yDelta = $_yDelta Y = $Y")
                val layoutParams = v.layoutParams as FrameLayout.LayoutParams
                // Stores the distance between the finger and the current margin, so the view moves
                // with the finger instead of jumping.
                _yDelta = Y - layoutParams.topMargin
            }
            MotionEvent.ACTION_UP -> {
                Log.d("onTouch", " ACTION_UP")
                if (isGoOut)
                findNavController().popBackStack()

                else {
                    val layoutParams3 = v.layoutParams as FrameLayout.LayoutParams
                    layoutParams3.topMargin = 0
                    v.layoutParams = layoutParams3
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> Log.d("onTouch", " ACTION_POINTER_DOWN")
            MotionEvent.ACTION_POINTER_UP -> Log.d("onTouch", " ACTION_POINTER_UP")
            MotionEvent.ACTION_MOVE -> {
                Log.d("onTouch", " ACTION_MOVE _yDelta = $_yDelta Y = $Y")
                val layoutParams2 = v.layoutParams as FrameLayout.LayoutParams
                // onTouch is installed from inside onDown, so the down event that started the
                // gesture never reaches it. A zero _yDelta makes the first move compute the offset
                // itself.
                if (_yDelta == 0) _yDelta = Y - layoutParams2.topMargin
                layoutParams2.topMargin = Y - _yDelta
                v.layoutParams = layoutParams2
                isGoOut = layoutParams2.topMargin > height/3
            }
        }
        return true
    }

    companion object {
        /**
         * The swipe limits are pixel distances and a pixel-per-second velocity used by
         * CustomGestureListener. The TAG_ keys name the argument entries.
         */
        private const val SWIPE_MAX_DISTANCE = 300
        private const val SWIPE_MIN_DISTANCE = 130
        private const val SWIPE_MIN_VELOCITY = 200
        private const val TAG_LAST_ELEMENT_IN_SCROLL = "TAG_LAST_ELEMENT_IN_SCROLL"
        private const val TAG_CARD = "TAG_CARD"
        private const val TAG_BONUS = "TAG_BONUS"
        private const val TAG_ORDER = "TAG_ORDER"
        private const val TAG_BASKET = "TAG_BASKET"

        /**
         * Builds a fragment whose arguments hold the same three values that onViewCreated reads
         * back.
         */
        fun newInstance(last: Int, card: String, bonus: Int) =
            BasketFragment().apply {
                arguments = getBundle(last, card, bonus)
            }

        @JvmStatic
        fun getBundle(lastElement: Int, card: String, bonus: Int): Bundle {
            val bundle = Bundle()

            bundle.putInt(TAG_LAST_ELEMENT_IN_SCROLL, lastElement)
            bundle.putString(TAG_CARD, card)
            bundle.putInt(TAG_BONUS, bonus)

            return bundle
        }
    }

    /**
     * Closes the promo dialog, either through the kept field or by finding it under the shared
     * tag.
     */
    override fun closeDialog() {
        if (::promoDialog.isInitialized) promoDialog.dismiss() else (childFragmentManager.findFragmentByTag("basketFragment") as? PromoDialogFragment)?.dismiss()
    }

    /**
     * A non-null id deletes that position from the model before the overlay is hidden and the
     * spinner is swapped back.
     */
    override fun closeErrorDialog(id: String?) {
        if (id != null) {
            basketModel.deletePosition(id)
        }
        requireView().loading_layout.visibility = View.GONE
        stopProgressBar()
        if (::errorDialog.isInitialized) errorDialog.dismiss() else (childFragmentManager.findFragmentByTag("basketFragment") as? BasketErrorFragment)?.dismiss()
    }

    /**
     * Passes the tapped gift's position to the model; the gift list is redrawn when the model
     * sends its next event.
     */
    override fun onClickItem(position: Int) {
        Log.d("BasketFragment", "Gift is clicked position = $position")
        basketModel.onClickGift(position)
    }


    /**
     * Only request code 991, the code requestPayment gives AutoResolveHelper, is handled. On OK
     * the PaymentData goes to handlePaymentSuccess, and a null intent does nothing. A cancel
     * informs mainViewModel, whose observer re-enables confirm. An error only logs the status
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("BasketFragment", "onActivityResult $data")

        when (requestCode) {
            991 -> {
                when (resultCode) {
                    Activity.RESULT_OK ->
                        data?.also { intent ->
                            PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
                            Log.d("BasketFragment", "MainActivity RESULT_OK data $data")

                        }
                    Activity.RESULT_CANCELED ->
                    {
                        Log.d("BasketFragment", "MainActivity RESULT_CANCELED")
                        mainViewModel.setGPayCancel()
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        AutoResolveHelper.getStatusFromIntent(data)?.let {
                            handleError(it.statusCode)
                        }
                        Log.d("BasketFragment", "MainActivity RESULT_ERROR")
                    }
                }
            }
        }
    }

    /**
     * Takes paymentMethodData out of the Google Pay JSON and passes it to basketModel.onPay.
     * info.assuranceDetails is optional: if it is missing, the inner catch leaves it null and its
     * checks are skipped. A missing paymentMethodData, tokenizationData or assurance flag throws
     * JSONException, which is logged and skips onPay.
     */
    fun handlePaymentSuccess(paymentData: PaymentData) {
        val paymentInformation = paymentData.toJson() ?: return

        Log.w(
            "handlePaymentSuccess", "paymentInformation received"
        )

        try {

            val paymentMethodData =
                JSONObject(paymentInformation).getJSONObject("paymentMethodData")

            var assuranceDetails: JSONObject? = null
            try {
                assuranceDetails = paymentMethodData.getJSONObject("info")
                    .getJSONObject("assuranceDetails")
            }catch (e: JSONException) {
            }

            Log.d("handlePaymentSuccess", "assuranceDetails =${assuranceDetails} ")

            if (assuranceDetails != null) {
                if (assuranceDetails.getBoolean("cardHolderAuthenticated")) {
                    Log.d("handlePaymentSuccess", "cardHolderAuthenticated - да ")
                }
            }

            if (assuranceDetails != null) {
                if (assuranceDetails.getBoolean("accountVerified")) {
                    Log.d("handlePaymentSuccess", "accountVerified - да ")
                }
            }

            // The warning dialog appears only when the tokenization type is PAYMENT_GATEWAY and
            // the token equals the sample literal. onPay still runs after it.
            if (paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("type") == "PAYMENT_GATEWAY" && paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("token") == "examplePaymentMethodToken"
            ) {
                AlertDialog.Builder(requireContext())
                    .setTitle("Warning")
                    .setMessage(
                        "Gateway name set to \"example\" - please modify "
                                + "Constants.java and replace it with your own gateway."
                    )
                    .setPositiveButton("OK", null)
                    .create()
                    .show()
            }

            basketModel.onPay(paymentMethodData)

        } catch (e: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $e")
        }

    }

    /**
     * The status code is only logged; the screen does not change.
     */
    fun handleError(statusCode: Int) {
        Log.w("loadPaymentData failed", String.format("Error code: %d", statusCode))
    }

    /**
     * isCancelable is false, so the dialog closes only through one of its two buttons.
     */
    private fun showInfoDialog(msg: String) {
        val positive = getString(R.string.install_new_ver)
        val negative = getString(R.string.install_new_ver1)
        infoDialog = InfoDialogTwoButtonsFragment.newInstance(msg, positive, negative, false)
        infoDialog.isCancelable = false
        infoDialog.show(childFragmentManager, "basketFragment")
    }

    /**
     * Opens the store page through the market: scheme and falls back to the web address when no
     * app handles it. The dialog stays open.
     */
    override fun onClickButtonYes() {
        val appPackageName = activity?.packageName ?: ""
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * Closes the info dialog, either through the kept field or by finding it under the shared tag.
     */
    override fun onClickButtonNo() {
        if (::infoDialog.isInitialized) infoDialog.dismiss() else (childFragmentManager.findFragmentByTag("basketFragment") as? InfoDialogTwoButtonsFragment)?.dismiss()
    }

    /**
     * Finds the first item in fullMenuList with this id, sets its lineId to 0, adds it to the
     * order, then notifies the additional-goods adapter using that item's index in fullMenuList.
     * An id that is not found changes nothing.
     */
    override fun onClickPrice(itemId: Int) {
        Log.d("BasketFragment", "itemId = $itemId")

        var menuItem: MenuItemData? = null
        var position = -1
        for (i in fullMenuList.indices) {
            if (fullMenuList[i].itemid==itemId) {
                menuItem = fullMenuList[i]
                position = i
                Log.d("onAddGoodsClicked", "fullMenuList: ${fullMenuList[i]}")
                Log.d("onAddGoodsClicked", "itemId = $itemId position = $i type =${fullMenuList[i].type}")
                break
            }
        }

        if (menuItem != null) {
         menuItem.lineId = 0
            basketModel.onAddToOrder(menuItem)

            additionalGoodsAdapter.notifyItemRemoved(position)
            if (menuList.size > 1) additionalGoodsAdapter.notifyItemRangeChanged(0, menuList.size-1)
            else additionalGoodsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Implemented by googleListener, which maps needShow straight to setGooglePayVisible.
     */
    interface googlePay {
        fun needShow(res: Boolean)
    }
}
