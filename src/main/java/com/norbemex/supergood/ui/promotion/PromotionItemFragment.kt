/*
 * Shows the details of a single promotion. Its arguments come from getBundle and are read in
 * onViewCreated, which fills in the toolbar, a fading image, the title, an HTML description and an
 * optional promo-code block. Tapping the code stores it in shared preferences and passes it to the
 * injected view model. The view model answers through basketEvents, which initObservers turns into
 * a PromoDialogFragment. The toolbar arrow and the system back button both go through
 * onBackPressed, which picks a navigation target from goToMenu.
 */
package com.norbemex.supergood.ui.promotion

import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.ViewPropertyTransition
import com.norbemex.supergood.R
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.basket.events.BasketEvents
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.fragment.PromoDialogFragment
import com.norbemex.supergood.ui.model.PromotionData
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionItemViewModel
import com.yandex.metrica.YandexMetrica
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PromotionItemFragment : Fragment(R.layout.fragment_promotion_item) {

    /**
     * Values given through the setters stay in place only when the fragment has no arguments;
     * otherwise onViewCreated overwrites them.
     */
    private var promotionData: PromotionData? = null
    private var address: Address? = null
    /**
     * Holds the most recent dialog only; each basket event builds a new one and replaces this
     * reference.
     */
    private var promoDialog: PromoDialogFragment? = null

    fun getPromotionData(): PromotionData? {
        return promotionData
    }

    fun setPromotionData(promotionData: PromotionData?) {
        this.promotionData = promotionData
    }

    fun getAddress(): Address? {
        return address
    }

    fun setAddress(address: Address?) {
        this.address = address
    }

    fun getGoToMenu(): String {
        return goToMenu
    }

    fun setGoToMenu(goToMenu: String) {
        this.goToMenu = goToMenu
    }

    /**
     * Set in onAttach and first used in onViewCreated, so it is ready before any view code runs.
     */
    @Inject
    lateinit var promotionItemViewModel: PromotionItemViewModel

    private lateinit var sharedPref: SharedPreferences

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields exist before any later lifecycle
        // callback or child fragment restore.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun onShowPromoDialog(
        promo: String,
        promoType: Int,
        promoValue: Int,
        isSuccess: Boolean,
        msg: String
    ) {
        promoDialog = PromoDialogFragment.newInstance(promo, promoType, promoValue, isSuccess, msg)

        // Using childFragmentManager ties the dialog to this fragment's lifecycle rather than the
        // activity's.
        promoDialog!!.show(childFragmentManager, "promotionItemFragment")
    }

    /**
     * Shows or hides the arrow, label and checkbox together, so the three views always share one
     * visibility.
     */
    private fun onShowBonusLine(bonusShow: Boolean) {
        if (bonusShow) {
            requireView().findViewById<ImageView>(R.id.basket_promo_arrow).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.basket_bonus).visibility = View.VISIBLE
            requireView().findViewById<CheckBox>(R.id.checkbox_bonus_pay).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.basket_promo_arrow).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.basket_bonus).visibility = View.GONE
            requireView().findViewById<CheckBox>(R.id.checkbox_bonus_pay).visibility = View.GONE
        }
    }



    private fun initObservers() {
        // The observer is bound to viewLifecycleOwner, so it is removed with the view and a
        // re-created view gets a fresh one. Only OnShowPromoDialog is acted on; every other basket
        // event is ignored.
        promotionItemViewModel.basketEvents.observe(viewLifecycleOwner, {
            when (it) {
                is BasketEvents.OnShowPromoDialog -> {
                    println("accio joopka")
                    onShowPromoDialog(
                        it.promo,
                        it.promoType,
                        it.promoValue,
                        it.isPositive,
                        it.msg
                    )
                }
                else -> {}
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println("EY YO")
        println(promotionItemViewModel.toString())
        // The code-button click handler writes "promo_code" into this preferences file.
        sharedPref = requireContext().getSharedPreferences(
            "com.norbemex.supergood", Context.MODE_PRIVATE
        )

        initObservers()

        // getString(...).toString() turns a missing destination into the text "null". That text is
        // non-empty, so onBackPressed then takes its final else branch.
        arguments?.let {
            promotionData = it.getParcelable(TAG_PROMOTION)
            address = it.getParcelable(TAG_ADDRESS)
            goToMenu = it.getString(TAG_DESTINATION).toString()
        }
        Log.d("PromotionItemFragment", " goToMenu = " + goToMenu)

        // The toolbar arrow hides the soft keyboard before navigating, so it does not stay open
        // over the next screen.
        requireView().findViewById<Toolbar>(R.id.promotion_item_toolbar).apply {
            findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.stocks)
            setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
            setNavigationOnClickListener {
                hideKeyBoard()
                onBackPressed()
            }
        }

        promotionData?.let {
            val codeName = "setprmocode"
            // The code is read from the params entry named codeName. A missing entry leaves code
            // null, and that hides the code block below.
            promotionData!!.code = promotionData!!.params[codeName]?.value
            val imagePath = ""
            // If img is empty or has no "promo_mob_descr" entry, the URL falls back to imagePath.
            // Otherwise it is the string form of UIUtils.getPicture for that entry's uid.
            val imageHrefDescr =
                if (promotionData!!.img.isNotEmpty()) promotionData!!.img["promo_mob_descr"]?.let {
                    UIUtils.getPicture(it.uid)
                }?.toString() ?: imagePath else imagePath
            // The load bypasses Glide's memory cache and fades the picture in through
            // animationObject.
            Glide.with(requireContext())
                .load(imageHrefDescr)
                .apply(RequestOptions().skipMemoryCache(true).fitCenter())
                .transition(GenericTransitionOptions.with(animationObject))
                .into(requireView().findViewById<ImageView>(R.id.picture))


            requireView().findViewById<TextView>(R.id.title).text = promotionData!!.title
            // The WebView is set up only when a description exists. Its default font size is the
            // text_size dimension converted from pixels to sp, so the HTML matches the app's text
            // size.
            if (promotionData!!.description != null) {
                requireView().findViewById<WebView>(R.id.web_view).settings.defaultFontSize =
                    UIUtils.pixelsToSp(
                        requireContext(),
                        resources.getDimensionPixelSize(R.dimen.text_size)
                    ).toInt()
                val data: String =
                    promotionData!!.description!!
                // With a null base URL the HTML is loaded as plain data, decoded as UTF-8.
                requireView().findViewById<WebView>(R.id.web_view)
                    .loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
            }
            if (promotionData!!.code != null) {
                requireView().findViewById<ConstraintLayout>(R.id.code_block).visibility =
                    View.VISIBLE
                // The title text is an HTML string resource, rendered into styled text with list
                // items separated by line breaks.
                requireView().findViewById<TextView>(R.id.code_title).text =
                    SpannableString(
                        HtmlCompat.fromHtml(
                            getString(R.string.stock_text_1),
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                        )
                    )
                requireView().findViewById<TextView>(R.id.code_btn).text = promotionData!!.code
                val exampleCode = requireView().findViewById<TextView>(R.id.code_btn).text
                println(exampleCode)
                println("GETTING CLOSE")
                requireView().findViewById<TextView>(R.id.code_btn)
                    .setOnClickListener {
                        // apply() writes to disk asynchronously, but the in-memory value changes
                        // at once, so the log call below already reads the new code.
                        sharedPref.edit()
                            .putString(
                                "promo_code",
                                requireView().findViewById<TextView>(R.id.code_btn).text.toString()
                            ).apply()

                        // "AAA" appears in the log only if the key has no stored value.
                        Log.d(
                            "promo_code",
                            "onViewCreated: ${
                                sharedPref.getString(
                                    "promo_code",
                                    "AAA"
                                )
                            }"
                        )
                        println("on check promo")
                        val good = requireView().findViewById<TextView>(R.id.code_btn).text.toString()
                        println(good)
                        if (requireView().findViewById<TextView>(R.id.code_btn).text != null) {
                            // The promo check result comes back later through basketEvents, not as
                            // a return value.
                            onCheckPromocode(
                                requireView().findViewById<TextView>(R.id.code_btn).text.toString()
                            )
                        } else {
                            println("dont check promo")
                        }
                        // Reports the copy action as an analytics event with an empty attribute
                        // string.
                        YandexMetrica.reportEvent("promocodecopied_event", "")

                    }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.code_block).visibility = View.GONE
            }
        }

        // The callback is created enabled, so while this view exists the system back button goes
        // to onBackPressed instead of the default handling.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // it cannot fire for a stale view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    private fun onCheckPromocode(promo: String) {
        println("boom nig")
        println("AAAAAAAAAa")
        println(promo)
        // The view model's response reaches the observer set up in initObservers.
        promotionItemViewModel.setPromoCode(promo)
    }

    /**
     * The animator sets alpha to 0 and animates it to 1 over 1500 ms. Because it is a var,
     * setAnimationObject must run before onViewCreated for a replacement to affect the image load.
     */
    private var animationObject = ViewPropertyTransition.Animator { view ->
        view.alpha = 0f
        val anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply { duration = 1500 }
        anim.start()
    }

    companion object {
        const val TAG_PROMOTION = "TAG_PROMOTION"
        const val TAG_ADDRESS = "TAG_ADDRESS"
        private const val TAG_DESTINATION = "TAG_DESTINATION"
        private const val MENU_DESTINATION = "MENU_DESTINATION"

        /**
         * The keys written here must match the ones onViewCreated reads. The destination string
         * becomes goToMenu.
         */
        fun getBundle(promotionData: PromotionData, address: Address, destination: String): Bundle {
            return Bundle().apply {
                putParcelable(TAG_PROMOTION, promotionData)
                putParcelable(TAG_ADDRESS, address)
                putString(TAG_DESTINATION, destination)
            }
        }
    }

    /**
     * An empty value means back simply pops the stack.
     */
    private var goToMenu: String = ""

    fun getAnimationObject(): ViewPropertyTransition.Animator {
        return animationObject
    }

    fun setAnimationObject(animationObject: ViewPropertyTransition.Animator) {
        this.animationObject = animationObject
    }

    fun onBackPressed() {

        // Example traces: "TAG_MAIN" opens CommonFragment with 1 as its second bundle argument,
        // "USER_MENU" pops the stack, and any other non-empty value, including "null", opens
        // CommonFragment with 2.
        if (goToMenu.length > 0) {
            Log.d("PromotionItemFragment", "onBackPressed Destination = " + findNavController().currentDestination)
            if (goToMenu == "TAG_MAIN") {
                findNavController().navigate(
                    R.id.action_promotionItemFragment_to_CommonFragment,
                    CommonFragment.getBundle(address, 1, 0, 0)
                )

            } else if (goToMenu == "USER_MENU") {
                findNavController().popBackStack()
            } else {
                findNavController().navigate(
                    R.id.action_promotionItemFragment_to_CommonFragment,
                    CommonFragment.getBundle(address, 2, 0, 0)
                )
            }
        } else {
            findNavController().popBackStack()
        }
    }

    private fun hideKeyBoard() {
        val inputMethodManager: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the fragment view's window token, so this needs a created view and fails on a
        // destroyed one.
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
