/*
 * Shows the result of an entered promo code in a bottom sheet. newInstance packs the code, type,
 * value, success flag and message into the fragment arguments, and onViewCreated reads them back
 * under the same private keys to fill the layout. On success the status is coloured positive and
 * may show a formatted amount. On failure it is coloured negative and, for type -1, shows the
 * passed message or a stock error. onResume then stretches the window to full size and pins it to
 * the bottom, and the single button only dismisses the sheet.
 */
package com.norbemex.supergood.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbemex.supergood.R

class PromoDialogFragment : BottomSheetDialogFragment() {

    private lateinit var sharedPref: SharedPreferences

    private var promoText: String = ""
    /**
     * This value stays -1 only when there are no arguments at all, because getInt falls back to 0
     * when its key is missing.
     */
    private var promoType = -1
    private var promoValue = 0
    private var isPositive: Boolean = false
    private var msg: String = ""

    /**
     * Set in onCreate only when the parent fragment implements OnClickPromo, so it stays null when
     * the dialog is shown from an activity.
     */
    private var listener: OnClickPromo? = null

    interface OnClickPromo {
        fun closeDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("HOHOH")
        // Prints the parent fragment's class, or null when shown straight from an activity.
        println(parentFragment?.let { it::class.simpleName })
        if (parentFragment is OnClickPromo) {
            println("YESSS")
            listener = parentFragment as OnClickPromo
        } else {
            println("NO")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title bar has to be dropped before the window gets its content, so the feature is
        // requested here, before the inflated view is returned; both !! assume the dialog already
        // exists at this point.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_promo_ok, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments

        // Without arguments the fields keep their defaults, so the sheet shows an empty code and
        // takes the failure branch with type -1, which shows the stock incorrect text.
        if (args != null) {
            promoText = args.getString(TAG_PROMO_CODE, "")
            msg = args.getString(TAG_PROMO_MSG, "")
            promoType = args.getInt(TAG_PROMO_TYPE)
            promoValue = args.getInt(TAG_PROMO_VALUE)
            isPositive = args.getBoolean(TAG_IS_SUCCESS)
        }

        sharedPref = requireContext().getSharedPreferences("com.norbemex.supergood", Context.MODE_PRIVATE)


        requireView().findViewById<TextView>(R.id.promocode).text = promoText

        if (isPositive) {

            requireView().findViewById<TextView>(R.id.message_status).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_positive
                )
            )
            requireView().findViewById<TextView>(R.id.message_status).text =
                getString(R.string.promo_approved)

            // Type 2 formats promoValue with promo_message_rub and type 3 with
            // promo_message_percent; any other type leaves message_value as the layout defines it.
            when (promoType) {
                2 -> requireView().findViewById<TextView>(R.id.message_value).text =
                    getString(R.string.promo_message_rub, promoValue)
                3 -> requireView().findViewById<TextView>(R.id.message_value).text =
                    getString(R.string.promo_message_percent, promoValue)
            }

            requireView().findViewById<TextView>(R.id.button).setText(R.string.btn_continue)

            // A zero value hides the title and value rows even after the when above has filled
            // them, so a success with type 2 and value 0 shows only the approved status.
            if (promoValue == 0) {
                requireView().findViewById<TextView>(R.id.message_title).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.message_value).visibility = View.GONE
            }
        } else {
            requireView().findViewById<TextView>(R.id.message_status).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_negative
                )
            )
            Log.d("PromoDialogFragment", "promoType = $promoType")

            // Only type -1 replaces the status text, using msg when it is non-empty and the stock
            // incorrect text otherwise, and it hides the value rows; other failing types keep the
            // layout's status text and rows, only in the negative colour.
            if (promoType == -1) {
                requireView().findViewById<TextView>(R.id.message_status).text =
                    if (msg.isNotEmpty()) msg else getString(R.string.promo_incorrect)
                requireView().findViewById<TextView>(R.id.message_title).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.message_value).visibility = View.GONE
            }

            requireView().findViewById<TextView>(R.id.button).setText(R.string.close)
        }
        // The button closes the sheet in both branches; only its label differs.
        requireView().findViewById<TextView>(R.id.button).setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the full-size bottom layout is set again each time the
        // fragment comes back.
        setWindow()
    }

    companion object {
        private const val TAG_PROMO_CODE = "TAG_PROMO_CODE"
        private const val TAG_PROMO_TYPE = "TAG_PROMO_TYPE"
        private const val TAG_PROMO_VALUE = "TAG_PROMO_VALUE"
        private const val TAG_IS_SUCCESS = "TAG_IS_SUCCESS"
        private const val TAG_PROMO_MSG = "TAG_PROMO_MSG"

        /**
         * The values are stored in the arguments Bundle so they survive fragment recreation and
         * are read back in onViewCreated under the same keys.
         */
        fun newInstance(
            promo: String,
            promoType: Int,
            promoValue: Int,
            isSuccess: Boolean,
            msg: String
        ) =
            PromoDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TAG_PROMO_CODE, promo)
                    putInt(TAG_PROMO_TYPE, promoType)
                    putInt(TAG_PROMO_VALUE, promoValue)
                    putBoolean(TAG_IS_SUCCESS, isSuccess)
                    putString(TAG_PROMO_MSG, msg)
                }
            }
    }

    private fun setWindow() {
        // Tapping outside the sheet dismisses it; the window is then sized to the whole screen and
        // its content is aligned to the bottom edge.
        dialog!!.setCanceledOnTouchOutside(true)
        val window = dialog!!.window
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window.setGravity(Gravity.BOTTOM)
    }


}
