/*
 * Bottom-sheet dialog that lists the basket goods, or asks about adding an address when the basket
 * is empty. The goods and an availability flag arrive in the argument bundle built by newInstance
 * and are read in onViewCreated. The parent fragment must implement OnClickConfirm, because
 * onCreate takes the listener only from there. Both buttons hand the current goods list back to
 * that listener. onResume stretches the window to full size at the bottom each time the dialog
 * becomes visible.
 */
package com.norbemex.supergood.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.ui.orders.adapter.GoodsAdapter

class BasketDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG_LIST = "TAG_LIST"
        private const val TAG_IS_AVAILABLE = "TAG_IS_AVAILABLE"

        fun newInstance(list: ArrayList<MenuItemData>, available: Boolean) =
            BasketDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(TAG_LIST, list)
                    putBoolean(TAG_IS_AVAILABLE, available)
                }
            }
    }

    private lateinit var linearLayoutManager: LinearLayoutManager
    private var goodsList = ArrayList<MenuItemData>()
    private lateinit var goodsAdapter: GoodsAdapter
    private var isAvailable = false

    /**
     * Callbacks to the parent fragment. Each receives the goods list the dialog was opened with,
     * or an empty list if no arguments were set.
     */
    interface OnClickConfirm {
        fun goBack(list: ArrayList<MenuItemData>)
        fun goToEditAddress(list: ArrayList<MenuItemData>)
    }

    private lateinit var listener: OnClickConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentFragment = parentFragment
        if (parentFragment is OnClickConfirm) {
            listener = parentFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature is requested before inflating, because window features must be
        // requested before content is added.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.popup_add_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The list key must be present; the !! throws if the bundle lacks it.
            goodsList = it.getParcelableArrayList(TAG_LIST)!!
            isAvailable = it.getBoolean(TAG_IS_AVAILABLE)
        }
        // A non-empty basket reuses the address layout. The yes button becomes a back-to-menu
        // button, the clear-positions title replaces the address prompt, and the goods are shown
        // in the list.
        if (goodsList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.add_address_yes).text =
                getString(R.string.go_back_to_menu)
            requireView().findViewById<TextView>(R.id.clear_positions_title).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.add_address_title).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.add_address_question).visibility = View.GONE
            initGoods(goodsList)
            linearLayoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.popup_list).apply {
                layoutManager = linearLayoutManager
                adapter = goodsAdapter
            }

        } else {
            requireView().findViewById<TextView>(R.id.clear_positions_title).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.add_address_title).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.add_address_question).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.add_address_yes).text =
                getString(R.string.yes)
        }

        requireView().findViewById<TextView>(R.id.add_address_no).setOnClickListener {
            listener.goBack(goodsList)
        }

        requireView().findViewById<TextView>(R.id.add_address_yes).setOnClickListener {
            listener.goToEditAddress(goodsList)
        }
    }

    override fun onResume() {
        super.onResume()
        setWindow()
    }

    /**
     * Creates the adapter and fills it before onViewCreated attaches it to the RecyclerView.
     */
    private fun initGoods(goodsList: ArrayList<MenuItemData>) {
        goodsAdapter = GoodsAdapter()
        goodsAdapter.setData(goodsList)
    }

    /**
     * Lets a tap outside dismiss the dialog and makes its window fill the screen, anchored to the
     * bottom. It runs in onResume, when the dialog window already exists.
     */
    private fun setWindow() {
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.BOTTOM)
        }
    }

}
