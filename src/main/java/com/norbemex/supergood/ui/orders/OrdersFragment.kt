/*
 * Shows a list of orders and passes the user's actions on the list, toolbar, back button and
 * confirm dialog to an injected OrderListViewModel. onAttach injects the view model. onViewCreated
 * then reads the arguments, sets up the list, toolbar and pull-to-refresh, tells the view model
 * the order id and origin, and starts observing its events. Each event either redraws the list or
 * one row, opens the basket or common screen, or shows a confirm dialog. The dialog's two
 * callbacks call the view model and then close the dialog.
 */
package com.norbemex.supergood.ui.orders

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileProvider
import com.norbemex.supergood.R
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.ui.basket.BasketFragment
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.fragment.OrdersListDialogFragment
import com.norbemex.supergood.ui.orders.adapter.OrdersAdapter
import com.norbemex.supergood.ui.orders.events.OrdersEvents
import com.norbemex.supergood.ui.orders.viewmodel.OrderListViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class OrdersFragment : Fragment(R.layout.fragment_orders), OrdersAdapter.OnOrderClickListener,
    OrdersListDialogFragment.OnClickConfirm {
    /**
     * Read from the TAG_ORDER argument in onViewCreated; it stays empty when there are no
     * arguments or the key is absent.
     */
    var orderId: String = ""
    /**
     * Set once in onViewCreated and read only by goBack.
     */
    private var fromPush: Boolean = false
    private lateinit var addressAdapter: OrdersAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Assigned only by showBasketDialog, so dismissBasketDialog must check isInitialized before
     * using it.
     */
    private lateinit var dialog: OrdersListDialogFragment

    @Inject
    lateinit var orderListViewModel: OrderListViewModel

    private var tileOverlay: TileOverlay? = null
    lateinit var tileProvider: TileProvider
    lateinit var map: GoogleMap

    companion object {
        private const val TAG_ORDER = "ORDER_ID"
        private const val TAG_FROM = "TAG_FROM"
        private const val TAG_CARDS = "TAG_CARDS"
        private const val TAG_BASKET = "TAG_BASKET"

        /**
         * The from value decides fromPush: "TAG_BASKET" or "TAG_CARDS" makes it false, and any
         * other string makes it true, e.g. getBundle("17", "push") leads to back handling by the
         * view model.
         */
        @JvmStatic
        fun getBundle(saleId: String?, from: String): Bundle {
            val result = Bundle()
            result.putString(TAG_ORDER, saleId)
            result.putString(TAG_FROM, from)

            return result
        }

        fun newInstance(saleId: String?, from: String): OrdersFragment {
            val result = OrdersFragment()
            result.arguments = getBundle(saleId, from)
            return result
        }
    }

    override fun onAttach(context: Context) {
        // orderListViewModel is lateinit, so it must be injected here before onViewCreated reads
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        Log.d("OrdersFragment", "fromPush = ${args?.getString(TAG_FROM, "")}")
        // Opened from a push unless it came from the basket or the cards screen
        fromPush = args?.getString(TAG_FROM, "") != TAG_BASKET &&
                args?.getString(TAG_FROM, "") != TAG_CARDS
        // With no arguments at all, orderId becomes empty and fromPush is true, because null
        // differs from both tags in the check above.
        orderId = args?.getString(TAG_ORDER, "") ?: ""
        Log.d("OrdersFragment", "fromPush = $fromPush")

        linearLayoutManager = LinearLayoutManager(requireContext())
        addressAdapter = OrdersAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_orders).layoutManager =
            linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view_orders).adapter = addressAdapter

        val toolbarOrders = requireView().findViewById<Toolbar>(R.id.orders_toolbar)

        toolbarOrders.findViewById<TextView>(R.id.toolbar_title).text =
            getString(R.string.orders_title_text)
        toolbarOrders.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
        toolbarOrders.setNavigationOnClickListener {
            goBack()
        }

        // The list is not returned here; it arrives later as an UpdateOrderList event handled by
        // initObservers.
        orderListViewModel.onViewCreatedCallback(orderId, fromPush)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener {
            orderListViewModel.refreshList()
        }

        // The spinner shows from the start and stays until the first UpdateOrderList reaches
        // initAdapter, which turns it off.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = true

        initObservers()
        // Enabled from creation and tied to viewLifecycleOwner, so system back runs the same
        // goBack as the toolbar arrow only while the view exists.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                goBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops event delivery once the view is destroyed, so
        // the requireView calls in the handlers have a view.
        orderListViewModel.ordersEvents.observe(viewLifecycleOwner) {
            when (it) {
                is OrdersEvents.UpdateOrderList -> {
                    stopAnimation()
                    initAdapter(it.orderList)
                }
                is OrdersEvents.GoToBasket -> {
                    val bundle = BasketFragment.getBundle(0, "new", 0)
                    findNavController().navigate(
                        R.id.action_ordersFragment_to_basketFragment,
                        bundle
                    )
                }
                is OrdersEvents.GoBack -> {
                    // The target screen gets the address carried by the event, with every other
                    // field zero.
                    val bundle = CommonFragment.getBundle(
                        it.address,
                        0,
                        0,
                        0
                    )
                    findNavController().navigate(
                        R.id.action_ordersFragment_to_commonFragment,
                        bundle
                    )
                }
                is OrdersEvents.NotifyData -> {
                    // Refreshes only the row at the given position instead of resetting the whole
                    // list.
                    updateAdapterData(it.position)
                }
                is OrdersEvents.ShowMissList -> {
                    showBasketDialog(it.goodsExist)
                }
                is OrdersEvents.RepostOrderAnswer -> {

                }
            }
        }
    }

    /**
     * Also ends a pull-to-refresh, so both the first load and each refreshList result clear the
     * spinner here.
     */
    private fun initAdapter(orderList: List<Order>) {
        requireView().findViewById<TextView>(R.id.empty_order_list).visibility =
            if (orderList.isEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false

        addressAdapter.setData(orderList)
    }

    private fun updateAdapterData(position: Int) {
        addressAdapter.updatePosition(position)
    }

    /**
     * Each adapter callback forwards only the row position; the view model resolves the order from
     * it.
     */
    override fun onOrderItemClick(position: Int) {
        orderListViewModel.onShowOrder(position)
    }

    override fun onRepeatOrder(position: Int) {
        orderListViewModel.onRepeatOrder(position)
    }

    override fun onRepostOrder(position: Int) {
        orderListViewModel.onRepostOrder(position)
    }

    /**
     * Places the call directly when CALL_PHONE is granted; otherwise this call only asks for the
     * permission and does not dial.
     */
    override fun onCallSupportOrder() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:+70000000000"))
            startActivity(callIntent)
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.CALL_PHONE),
                3
            )
        }
    }

    private fun stopAnimation() {
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when another screen is opened on top of this one.
        orderListViewModel.onStopThread()
    }

    /**
     * A screen opened from a push may have no earlier screen to pop to, so the view model decides
     * where to go; otherwise the fragment is simply popped off the nav stack.
     */
    fun goBack() {
        if (fromPush) {
            orderListViewModel.onGoBack()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun showBasketDialog(goodsExist: Boolean) {
        // Each call replaces dialog, so goToBasket and goToOrders dismiss the most recently shown
        // one. When dialog is not set, they dismiss the dialog found by its tag instead.
        dialog = OrdersListDialogFragment.newInstance(goodsExist)
        dialog.show(this.childFragmentManager, "ordersFragment")
    }

    /**
     * The view model is told first, and then the dialog is closed.
     */
    override fun goToBasket() {
        Log.d("OrdersFragment", "goToBasket")
        orderListViewModel.goToBasket()
        dismissBasketDialog()
    }

    /**
     * Clears the goods through the view model and stays on this list, then closes the dialog.
     */
    override fun goToOrders() {
        Log.d("OrdersFragment", "goToOrders")
        orderListViewModel.clearGoods()
        dismissBasketDialog()
    }

    /**
     * The tag lookup covers a dialog still held by childFragmentManager while the dialog field was
     * never set, such as in a new fragment instance, and does nothing if no such dialog exists.
     */
    private fun dismissBasketDialog() {
        if (::dialog.isInitialized) {
            dialog.dismiss()
        } else {
            (childFragmentManager.findFragmentByTag("ordersFragment") as? OrdersListDialogFragment)
                ?.dismiss()
        }
    }
}
