/*
 * Shows the user's active orders as pages of a ViewPager2 that only code can turn, fed by events
 * from an injected view model. On view creation it reads the order id and origin from its
 * arguments, hands them to the view model, and observes its events to fill the pager, refresh one
 * page or open order history. The adapter calls back here to change page or start a phone call.
 * Back navigation depends on where the screen was opened from.
 */
package com.norbemex.supergood.ui.active_orders

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.active_orders.adapter.ActiveOrderAdapter
import com.norbemex.supergood.ui.active_orders.events.ActiveOrderEvents
import com.norbemex.supergood.ui.active_orders.viewmodel.ActiveOrdersViewModel
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.model.ActiveOrder
import com.norbemex.supergood.ui.orders.OrdersFragment
import com.yandex.metrica.YandexMetrica
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ActiveOrdersFragment :
    Fragment(R.layout.fragment_active_orders),
    ActiveOrderAdapter.ActiveOrderListener {

    /**
     * Created in onActivityCreated, which runs before onStart; LiveData only delivers once the
     * view lifecycle is started, so observers never see it uninitialised.
     */
    private lateinit var activeOrderAdapter: ActiveOrderAdapter
    /**
     * True unless opened from the basket or cards screens; decides whether back goes to the common
     * screen or pops the back stack.
     */
    private var fromPush = false

    /**
     * Injected in onAttach, before onViewCreated first uses it.
     */
    @Inject
    lateinit var activeOrderViewModel: ActiveOrdersViewModel

    companion object {
        private const val TAG_BASKET = "TAG_BASKET"
        private const val TAG_CARDS = "TAG_CARDS"
        private const val TAG_ORDER = "ORDER_ID"
        private const val TAG_FROM = "TAG_FROM"

        /**
         * Builds the fragment with getBundle's arguments; a null saleId is stored as null and
         * later read back as an empty orderId, because getString with a default returns the
         * default for null values.
         */
        fun newInstance(
            saleId: String?,
            from: String
        ): ActiveOrdersFragment {
            val activeFragment = ActiveOrdersFragment()
            activeFragment.arguments = getBundle(saleId, from)
            return activeFragment
        }

        /**
         * Also used to build navigation arguments without creating the fragment; its keys must
         * match the ones read in onViewCreated.
         */
        @JvmStatic
        fun getBundle(saleId: String?, from: String): Bundle {
            val bundle = Bundle()
            bundle.putString(TAG_ORDER, saleId)
            bundle.putString(TAG_FROM, from)
            return bundle
        }
    }

    /**
     * Empty until onViewCreated reads the argument, and stays empty when no sale id was given.
     */
    var orderId: String = ""

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the view model is set before any later callback
        // can touch it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From "TAG_CARDS" gives false; any other value gives true, and so do missing arguments,
        // since null differs from both tags.
        fromPush = arguments?.getString(TAG_FROM, "") != TAG_BASKET &&  arguments?.getString(TAG_FROM, "") != TAG_CARDS
        orderId = arguments?.getString(TAG_ORDER, "")?:""
        Log.d("ActiveOrdersFragment", "orderId = $orderId, fromPush = $fromPush ")
        view.findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The view model receives the id and origin before observers are attached; its events
        // reach this fragment once observation starts.
        activeOrderViewModel.onViewCreatedCallback(orderId, fromPush)
        initObservers()

        // Enabled from the start and tied to the view lifecycle, so it is removed with the view;
        // system back and btn_back both lead to this fragment's onBackPressed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun initObservers() {
        activeOrderViewModel.activeOrdersEvents.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ActiveOrderEvents.ShowActiveOrders -> {
                    activeOrderAdapter.setData(it.orderList)
                    // Jumps without animation to the event's page, after the whole list has been
                    // replaced.
                    requireView().findViewById<ViewPager2>(R.id.active_order_list).setCurrentItem(it.position, false)
                }

                is ActiveOrderEvents.NotifyData -> {
                    updateAdapterData(it.order, it.position)
                }

                is ActiveOrderEvents.GoToHistory -> {
                    // Passes the sale id and this screen's origin tag to the history screen.
                    val bundle = OrdersFragment.getBundle(it.saleId, "ACTIVE_ORDERS")
                    findNavController().navigate(R.id.action_activeOrdersFragment_to_ordersFragment, bundle)
                }
            }
        })
    }

    private fun updateAdapterData(order: ActiveOrder, position: Int) {
        activeOrderAdapter.updatePosition(order, position)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activeOrderAdapter = ActiveOrderAdapter(this)
        val orderList = requireView().findViewById<ViewPager2>(R.id.active_order_list)
        orderList.apply {
            adapter = activeOrderAdapter
            offscreenPageLimit = 1
            // Swiping is off, so pages change only through setCurrentItem in onItemClick or the
            // ShowActiveOrders event.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            })
        }
    }

    /**
     * The adapter passes the next page index, already wrapped to 0 after the last page; this
     * scrolls there with animation.
     */
    override fun onItemClick(position: Int) {
        requireView().findViewById<ViewPager2>(R.id.active_order_list).setCurrentItem(position, true)
    }

    override fun onCallCenterClick(position: Int) {
        // Calls only if CALL_PHONE is already granted; otherwise it asks for the permission and
        // this tap places no call.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:+15550100123"))
            YandexMetrica.reportEvent("active_order_call_event")
            startActivity(intent)
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CALL_PHONE),
                3
            )
        }
    }

    fun onBackPressed() {
        if (fromPush) {

            // For a screen opened from elsewhere, back navigates to the common screen with null
            // and zero arguments instead of popping the stack.
            val bundle = CommonFragment.getBundle(null,0,0,0)
            findNavController().navigate(R.id.action_activeOrdersFragment_to_CommonFragment, bundle)
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onStop() {
        super.onStop()
        // Tells the view model the fragment stopped; onViewCreatedCallback runs again only when a
        // new view is created, not on a plain restart.
        activeOrderViewModel.onStopThread()
    }

}
