/*
 * Asks for a yes or no about a card in a bottom sheet and reports the answer to the parent
 * fragment. newInstance keeps the card id in the arguments. onViewCreated reads it back and binds
 * the yes and no views to the YesNoListener captured in onCreate, passing the id only on yes.
 * onResume makes the window fill the screen with its content at the bottom, and a tap outside
 * cancels the sheet.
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

class YesNoDialogFragment : BottomSheetDialogFragment() {

    private lateinit var linearLayoutManager: LinearLayoutManager
    private var cardId: String = ""

    /**
     * Set only when the parent fragment implements YesNoListener; the click handlers call it
     * directly.
     */
    private lateinit var listener: YesNoListener

    interface YesNoListener {
        fun yes(cardId: String)
        fun cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment is YesNoListener) {
            listener = parentFragment as YesNoListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature must be requested before the window gets its content, so this is done
        // before the layout is returned.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.popup_yes_no, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments

        if (args != null) {
            // An absent id reads as an empty string, which yes() then receives unchanged.
            cardId = args.getString(TAG_CARD_ID, "")
        }

        linearLayoutManager = LinearLayoutManager(requireContext())

        // Both buttons only notify the listener, so the sheet stays open unless that handler
        // dismisses it.
        requireView().findViewById<TextView>(R.id.no).setOnClickListener {
            listener.cancel()
        }
        requireView().findViewById<TextView>(R.id.yes).setOnClickListener {
            listener.yes(cardId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied each time the fragment resumes.
        setWindow()
    }

    companion object {

        private const val TAG_CARD_ID = "TAG_CARD_ID"

        /**
         * The id travels in the arguments Bundle, so it is still available after the fragment is
         * recreated.
         */
        fun newInstance(cardId: String) =
            YesNoDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TAG_CARD_ID, cardId)
                }
            }
    }

    private fun setWindow() {
        // The full-screen layout with bottom gravity keeps the sheet at the lower edge, and
        // touching outside it cancels the sheet.
        dialog!!.setCanceledOnTouchOutside(true)
        val window = dialog!!.window
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window.setGravity(Gravity.BOTTOM)
    }
}
