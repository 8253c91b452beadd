/*
 * Hosts a tabbed screen whose pager pages come from MainViewPagerAdapter, with tab 0 carrying a
 * count badge and a bonus balance. Arguments built by getBundle are read in onViewCreated, and the
 * view model's callback and observers are set up there. The pager and tabs are wired later in
 * onActivityCreated, so events that arrive before then find no tab 0 custom view and change
 * nothing. Back presses go through a press-twice check on a shared application flag, and pages can
 * also be switched from outside through onChangePage.
 */
package com.norbemex.supergood.ui.common

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norbemex.supergood.R
import com.norbemex.supergood.app.SuperGoodApplication
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.adapter.MainViewPagerAdapter
import com.norbemex.supergood.ui.common.events.CommonEvents
import com.norbemex.supergood.ui.common.events.SalesInfoEvents
import com.norbemex.supergood.ui.common.viewmodel.CommonViewModel
import com.norbemex.supergood.ui.promotion.PromotionFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Implements PromotionFragment.CommonViewPager so a child page can switch the pager through
 * onChangePage.
 */
class CommonFragment : Fragment(R.layout.fragment_common), PromotionFragment.CommonViewPager {

    @Inject
    lateinit var commonViewModel: CommonViewModel

    /**
     * Page index the pager opens on; onPageSelected keeps it at the current page.
     */
    private var tabItem = 1
    /**
     * Passed to MainViewPagerAdapter when the pager is built.
     */
    private var categoryId = 1
    private var itemId = 1

    var address: Address? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so commonViewModel is set before any lifecycle
        // code uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bundle's values replace the field initializers on each view creation. A missing key
        // gives 1 for the tab but 0 for category and item, so arguments without TAG_CATEGORY set
        // categoryId to 0 rather than 1. For example, getBundle(a, 2, 5, 7) opens the third page
        // with category 5 and item 7.
        arguments?.let { bundle ->
            address = bundle.getParcelable(TAG_ADDRESS)
            tabItem = bundle.getInt(TAG_TABITEM, 1)
            categoryId = bundle.getInt(TAG_CATEGORY, 0)
            itemId = bundle.getInt(TAG_ITEM_ID, 0)
        }
        commonViewModel.onViewCreatedCallback()
        initObservers()
        // The callback disables itself while it forwards the press. Otherwise the activity's back
        // dispatch would reach this same enabled callback again.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressed()
                isEnabled = true
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * The first press only sets the shared flag. A press made while the flag is already true goes
     * on to the activity's default back handling.
     */
    fun onBackPressed() {
        if (SuperGoodApplication.doubleBackToExitPressedOnce) {
            requireActivity().onBackPressed()
        }
        SuperGoodApplication.doubleBackToExitPressedOnce = true
    }

    private fun initObservers() {

        // Each update looks up tab 0's custom view from the tab_with_count layout. If the mediator
        // has not attached yet, the ?. chain makes the update do nothing.
        commonViewModel.commonEvents.observe(viewLifecycleOwner, {
            when (it) {
                is CommonEvents.GetAddress -> {
                    address = it.address
                }
                is CommonEvents.GetActiveOrders -> {
                    // Resets tab 0's icon to the same selector the mediator sets on it.
                    val newImage = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.user_menu_selector
                    )
                    requireView().findViewById<TabLayout>(R.id.main_tabs).getTabAt(0)?.customView?.findViewById<ImageView>(
                        R.id.image_tab
                    )
                        ?.setImageDrawable(newImage)

                    val textViewCount =
                        requireView().findViewById<TabLayout>(R.id.main_tabs).getTabAt(0)?.customView?.findViewById<TextView>(
                            R.id.text_tab
                        )

                    // A count of 0 or less hides the badge.
                    if (it.count > 0) {
                        textViewCount?.visibility = View.VISIBLE
                        textViewCount?.text = it.count.toString()
                        // The count is written both to the badge TextView and to the tab's own
                        // text.
                        requireView().findViewById<TabLayout>(R.id.main_tabs).getTabAt(0)?.text =
                            it.count.toString()
                    } else {
                        textViewCount?.visibility = View.GONE
                        requireView().findViewById<TabLayout>(R.id.main_tabs).getTabAt(0)?.text = null
                    }
                }
                is CommonEvents.GetBalance -> {
                    // The bonus field is shown whenever a balance arrives, even when that balance
                    // is zero.
                    val textViewBalance =
                        requireView().findViewById<TabLayout>(R.id.main_tabs).getTabAt(0)?.customView?.findViewById<TextView>(
                            R.id.bonus_tab
                        )

                    textViewBalance?.visibility = View.VISIBLE
                    textViewBalance?.text = it.balance.toString()
                }
            }
        })

        // Unlike GetActiveOrders, a count of 0 or less leaves the badge as it was instead of
        // hiding it.
        commonViewModel.salesInfoEvents.observe(viewLifecycleOwner, {
            when (it) {
                is SalesInfoEvents.UpdateSalesCount -> {
                    val newImage = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.user_menu_selector
                    )
                    requireView().findViewById<TabLayout>(R.id.main_tabs).getTabAt(0)?.customView?.findViewById<ImageView>(
                        R.id.image_tab
                    )
                        ?.setImageDrawable(newImage)

                    if (it.count > 0) {
                        Log.d("CommonFragment", "it.count = ${it.count}")
                        val textViewCount =
                            requireView().findViewById<TabLayout>(R.id.main_tabs).getTabAt(0)?.customView?.findViewById<TextView>(
                                R.id.text_tab
                            )

                        textViewCount?.visibility = View.VISIBLE
                        textViewCount?.text = it.count.toString()
                        requireView().findViewById<TabLayout>(R.id.main_tabs).getTabAt(0)?.text =
                            it.count.toString()
                    }
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // Runs after onViewCreated, so categoryId, itemId and tabItem already hold the
            // argument values here. The view!! calls throw if the view is gone, and the catch at
            // the end then skips the rest of the setup.
            view!!.findViewById<ViewPager2>(R.id.main_view_pager).adapter =
                MainViewPagerAdapter(
                    childFragmentManager,
                    lifecycle,
                    categoryId,
                    itemId,
                    this
                )
            // Swiping is turned off, so pages change only through tab taps or onChangePage.
            view!!.findViewById<ViewPager2>(R.id.main_view_pager).isUserInputEnabled = false
            view!!.findViewById<ViewPager2>(R.id.main_view_pager)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                    // The keyboard is closed on every page change. Storing the position lets the
                    // pager reopen on this page if onActivityCreated runs again without new
                    // arguments.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        hideKeyBoard()
                        tabItem = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        hideKeyBoard()
                    }

                })
            // Passing false jumps straight to the page without a scroll animation.
            view!!.findViewById<ViewPager2>(R.id.main_view_pager)
                .setCurrentItem(tabItem, false)

            // The mediator builds one tab per adapter page. Positions 0 to 2 each get the count
            // layout with their own icon selector, and any other position keeps a default tab.
            TabLayoutMediator(
                view!!.findViewById<TabLayout>(R.id.main_tabs),
                view!!.findViewById<ViewPager2>(R.id.main_view_pager)
            ) { tab, position ->
                when (position) {
                    0 -> {
                        tab.setCustomView(R.layout.tab_with_count)
                        tab.customView?.findViewById<ImageView>(R.id.image_tab)?.setImageDrawable(
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.user_menu_selector
                            )
                        )
                    }
                    1 -> {
                        tab.setCustomView(R.layout.tab_with_count)
                        tab.customView?.findViewById<ImageView>(R.id.image_tab)?.setImageDrawable(
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.food_menu_selector
                            )
                        )
                    }
                    2 -> {
                        tab.setCustomView(R.layout.tab_with_count)
                        tab.customView?.findViewById<ImageView>(R.id.image_tab)?.setImageDrawable(
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.selector_percent
                            )
                        )
                    }
                }
            }.attach()
        } catch (e: NullPointerException) {
            // The view may be gone; the pager setup is skipped silently.
        }
    }

    private fun hideKeyBoard() {
        val inputMethodManager =
            requireActivity().getSystemService("input_method") as InputMethodManager
        // requireView throws if the view has been destroyed, for example when a pager callback
        // fires after teardown.
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    companion object {
        private const val TAG_ADDRESS = "TAG_ADDRESS"
        private const val TAG_TABITEM = "TAG_TABITEM"
        const val TAG_CATEGORY = "TAG_CATEGORY"
        const val TAG_ITEM_ID = "TAG_ITEM_ID"

        /**
         * Builds the argument bundle that onViewCreated reads, using the same four keys.
         */
        @JvmStatic
        fun getBundle(address: Address?, tabItem: Int, categoryId: Int, itemId: Int) =
            Bundle().apply {
                putParcelable(TAG_ADDRESS, address)
                putInt(TAG_TABITEM, tabItem)
                putInt(TAG_CATEGORY, categoryId)
                putInt(TAG_ITEM_ID, itemId)
            }
    }

    override fun onChangePage(tabItem: Int) {
        // Called from a child page. It switches pages without animation, and onPageSelected then
        // records the new tabItem.
        requireView().findViewById<ViewPager2>(R.id.main_view_pager).setCurrentItem(tabItem, false)
    }
}
