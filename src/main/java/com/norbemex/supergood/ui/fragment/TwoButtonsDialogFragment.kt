/*
 * Shows a confirmation dialog for an item at a given list position and forwards the choice to the
 * parent fragment. newInstance stores the position in the arguments. onViewCreated reads it back
 * and wires the yes and cancel views to the TwoButtonsListener taken from the parent in onCreate.
 * onStart then fixes the width relative to the screen and lets the height follow the content.
 */
package com.norbemex.supergood.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norbemex.supergood.R

class TwoButtonsDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreate only when the parent fragment implements TwoButtonsListener; both click
     * handlers read it.
     */
    private lateinit var listener: TwoButtonsListener
    private var position: Int = 0

    interface TwoButtonsListener {
        fun onClickPositive(position: Int)
        fun onClickNegative()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment is TwoButtonsListener) {
            listener = parentFragment as TwoButtonsListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_delete_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments

        if (args != null) {
            // getInt yields 0 when the key is absent, which matches the field's default.
            position = args.getInt(TAG_POSITION)
        }

        // Clicks only call the listener and this fragment never dismisses itself, so the dialog
        // stays open unless the handler closes it.
        requireView().findViewById<TextView>(R.id.delete_address_yes).setOnClickListener {
            listener.onClickPositive(position)
        }

        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            listener.onClickNegative()
        }
    }

    companion object {
        private const val TAG_POSITION = "TAG_POSITION"

        fun newInstance(
            position: Int
        ) =
            TwoButtonsDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(TAG_POSITION, position)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // Dialog takes 85% of the screen width
        val percentWidth = (resources.displayMetrics.widthPixels * .85).toInt()
        val percentHeight = resources.displayMetrics.heightPixels
        // For example, a screen 1080 pixels wide gives a width of 918 pixels; this runs in
        // onStart, after the dialog window exists.
        dialog!!.window?.setLayout(percentWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
