/*
 * Bottom-sheet dialog for card payment that offers two choices and reports them to the parent
 * fragment through OnGoBack. The no button calls cancel and the yes button calls goBack. It takes
 * no arguments, so newInstance only constructs it, and onResume resizes the window each time it
 * shows.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbemex.supergood.R

class CardDialogFragment : BottomSheetDialogFragment() {

    private var linearLayoutManager: LinearLayoutManager? = null

    companion object {
        fun newInstance() = CardDialogFragment()
    }

    /**
     * Implemented by the parent fragment; onCreate takes the listener only from there.
     */
    interface OnGoBack {
        fun goBack()
        fun cancel()
    }

    private lateinit var listener: OnGoBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentFragment = parentFragment
        if (parentFragment is OnGoBack) {
            listener = parentFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title bar is turned off before the layout is inflated.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.popup_card_pay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {

        }
        linearLayoutManager = LinearLayoutManager(requireContext())

        requireView().findViewById<TextView>(R.id.no).setOnClickListener { listener.cancel() }

        requireView().findViewById<TextView>(R.id.yes).setOnClickListener { listener.goBack() }
    }

    override fun onResume() {
        super.onResume()
        setWindow()
    }

    /**
     * Tapping outside closes the dialog; the window fills the screen and sits at the bottom.
     */
    private fun setWindow() {
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.BOTTOM)
        }
    }

}
