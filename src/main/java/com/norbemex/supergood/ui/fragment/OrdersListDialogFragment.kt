/*
 * Shows a bottom sheet with one of two missing-items messages, picking the wording and the visible
 * button from the goodsExist flag that newInstance passes in. The parent fragment is taken as
 * OnClickConfirm in onCreate. The ok button calls goToBasket, while the cancel button and any
 * cancellation of the sheet call goToOrders. The window is stretched to full size with bottom
 * gravity on every resume.
 */
package com.norbemex.supergood.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbemex.supergood.R

class OrdersListDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read from the arguments in onViewCreated; a missing key reads as false, which selects the
     * all-missing branch.
     */
    private var goodsExist: Boolean = false
    private lateinit var listener: OnClickConfirm

    companion object {
        fun newInstance(goodsExist: Boolean): OrdersListDialogFragment {
            val bundle = Bundle()
            bundle.putBoolean("TAG_GOODS_EXIST", goodsExist)
            return OrdersListDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (parentFragment is OnClickConfirm)
            listener = parentFragment!! as OnClickConfirm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The no-title feature has to be requested before the dialog's content is set, so it is
        // done here ahead of inflation.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.popup_orders_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            goodsExist = bundle.getBoolean("TAG_GOODS_EXIST")
        }
        Log.d("OrdersDialogFragment", "goodsExist = $goodsExist ")

        // When true, only ok is shown, leading to the basket; when false, only cancel is shown,
        // leading to orders.
        if (goodsExist) {
            requireView().findViewById<TextView>(R.id.ok).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.cancel).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.dish_missing_title)
            requireView().findViewById<TextView>(R.id.text).text = getString(R.string.dish_missing_text)
        } else {
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.all_missing_title)
            requireView().findViewById<TextView>(R.id.text).text = getString(R.string.all_missing_text)

            requireView().findViewById<TextView>(R.id.ok).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.cancel).visibility = View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            listener.goToOrders()
        }

        requireView().findViewById<TextView>(R.id.ok).setOnClickListener {
            listener.goToBasket()
        }

        // Clicks on the sheet's root layout are only logged and trigger no navigation.
        requireView().findViewById<ConstraintLayout>(R.id.order_dialog).setOnClickListener {
            Log.d("OrdersDialogFragment", "order dialog clicked!")
        }
    }

    override fun onResume() {
        super.onResume()

        setWindow()
    }

    /**
     * Called from onResume, so the size, the bottom gravity and the outside-tap cancellation are
     * reapplied each time the sheet comes back to the foreground.
     */
    private fun setWindow() {
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Back presses and outside taps end up here and send the user to orders, just as the cancel
     * button does.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        listener.goToOrders()
    }

    /*this listener will be used to send the data
    to the fragment where the dialog will appear*/

    interface OnClickConfirm {
        fun goToBasket()
        fun goToOrders()
    }
}
