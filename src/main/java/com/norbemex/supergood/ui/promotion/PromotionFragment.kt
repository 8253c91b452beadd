/*
 * Shows a list of promotions and opens a detail screen for the one tapped. onViewCreated reads a
 * deal id and a destination tag from the arguments, sets up the toolbar and list, and passes both
 * values to the injected view model. It then observes the view model's events: a new list hides
 * the empty label and fills the adapter, an empty result shows that label, and a selection
 * navigates to the detail screen. Back presses from the toolbar and from the system both go
 * through onBackPressed, which chooses by the destination tag.
 */
package com.norbemex.supergood.ui.promotion

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.PromotionData
import com.norbemex.supergood.ui.promotion.adapter.PromotionAdapter
import com.norbemex.supergood.ui.promotion.events.PromotionEvents
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PromotionFragment : Fragment(R.layout.fragment_promotion), PromotionAdapter.OnPromotionClickListener {

    /**
     * Implemented by a pager host; onBackPressed calls it with page 1 to switch tabs instead of
     * leaving the screen.
     */
    interface CommonViewPager {
        fun onChangePage(tabItem: Int)
    }
    /**
     * Set only by newInstance and never written to arguments; when it is null, onBackPressed tries
     * the parent fragment as a CommonViewPager instead.
     */
    var listener: CommonViewPager? = null
    lateinit var promotionAdapter: PromotionAdapter

    @Inject
    lateinit var promotionViewModel: PromotionViewModel
    var dealId: String? = null
    /**
     * Holds the TAG_DESTINATION argument. The empty default matches no tag, so back pops the nav
     * stack.
     */
    private var goToMenu: String = ""
    lateinit var linearLayoutManager: LinearLayoutManager

    fun onBackPressed() {
        when(goToMenu) {
            // When the tag is TAG_PROMOTION or TAG_MAIN, back switches the pager to page 1 and
            // does not pop. Without a listener or a pager parent, back pops the nav stack.
            TAG_PROMOTION, TAG_MAIN -> (listener ?: parentFragment as? CommonViewPager)?.onChangePage(1)
                ?: findNavController().popBackStack()
            TAG_USER_MENU -> findNavController().popBackStack()
            else -> findNavController().popBackStack()
        }
    }
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so promotionViewModel is set before any later
        // lifecycle callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            dealId = it.getString(TAG_DEAL_ID)
            // A missing destination becomes the string "null" through toString(). That matches no
            // tag, so back pops the stack.
            goToMenu = it.getString(TAG_DESTINATION).toString()
        }
        val toolbar: Toolbar = requireView().findViewById(R.id.promotion_toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        title.text = getString(R.string.stocks)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
        toolbar.setNavigationOnClickListener {
            hideKeyBoard()
            onBackPressed()
        }
        // onResume repeats this call, so on first display the view model receives the same dealId
        // and goToMenu twice.
        promotionViewModel.onViewCreatedCallback(dealId, goToMenu)
        linearLayoutManager = LinearLayoutManager(requireContext())
        promotionAdapter = PromotionAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.promotion_recycler_view).setLayoutManager(linearLayoutManager)
        requireView().findViewById<RecyclerView>(R.id.promotion_recycler_view).adapter = promotionAdapter
        initObservers()

        // The callback is enabled from the start and bound to viewLifecycleOwner, so it takes
        // every system back press while the view exists and is removed when the view is destroyed.
        val callback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun initObservers() {
        val promotionEvents = promotionViewModel.promotionEvents
        // Observing with viewLifecycleOwner delivers events only while the view exists, which
        // keeps the requireView() calls below from throwing.
        promotionEvents.observe(viewLifecycleOwner) { events ->
            when (events) {
                is PromotionEvents.UpdateStockList -> {
                    requireView().findViewById<TextView>(R.id.empty_promotions).visibility = View.GONE
                    initAdapter(events.list)
                }
                is PromotionEvents.GoToPromotion -> {
                    val bundle = PromotionItemFragment.getBundle(events.promotion, events.address, events.menuDestination)
                    val currentDest = findNavController().currentDestination
                    // Inside the pager host, the action that starts from commonFragment is used;
                    // in any other case the current destination is taken to be this fragment. An
                    // action the current destination does not define makes navigate throw.
                    if (currentDest != null && currentDest.id == R.id.commonFragment) {
                        findNavController().navigate(
                            R.id.action_commonFragment_to_promotionItemFragment,
                            bundle
                        )
                    } else {
                        findNavController().navigate(
                            R.id.action_promotionFragment_to_PromotionItemFragment,
                            bundle
                        )
                    }
                }
                is PromotionEvents.ShowEmptyList -> {
                    requireView().findViewById<TextView>(R.id.empty_promotions).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initAdapter(list: List<PromotionData>) {
        promotionAdapter.setData(list)
    }
    private fun hideKeyBoard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Passing 0 as flags hides the keyboard with no extra conditions, before the back handling
        // runs.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * callback from adapter with item position
     */
    override fun onStockClick(position: Int) {
        // Only the adapter position is forwarded; the view model maps it to a promotion and
        // answers with a GoToPromotion event.
        promotionViewModel.showPromotion(position)
    }

    override fun onResume() {
        super.onResume()
        // Repeats the request on every resume, for example after returning from the detail screen,
        // with the arguments read in onViewCreated.
        promotionViewModel.onViewCreatedCallback(
            dealId,
            goToMenu
        )
    }

    companion object {
        /**
         * Public so that callers can pass it as the destination; the other keys stay private.
         */
        const val TAG_PROMOTION = "TAG_PROMOTION"
        private const val TAG_MAIN = "TAG_MAIN"
        private const val TAG_DEAL_ID = "TAG_DEAL_ID"
        private const val TAG_DESTINATION = "TAG_DESTINATION"
        private const val TAG_USER_MENU = "USER_MENU"
        private const val MENU_DESTINATION = "MENU_DESTINATION"
        @JvmStatic
        fun getBundle(dealId: String?, destination: String): Bundle {
            val bundle = Bundle()
            bundle.putString(TAG_DEAL_ID, dealId)
            bundle.putString(TAG_DESTINATION, destination)
            return bundle
        }

        /**
         * The listener goes on the instance and not in the bundle, so it is not kept with the
         * fragment's saved arguments.
         */
        fun newInstance(dealId: String?, destination: String, listener: CommonViewPager): PromotionFragment {
            val bundle = getBundle(dealId, destination)
            val fragment = PromotionFragment()
            fragment.arguments = bundle
            fragment.listener = listener
            return fragment
        }
    }
}
