/*
 * Bottom-sheet dialog that shows an error message. Its OK button reports an optional position id
 * back to the parent fragment through OnErrorClick. The message and id travel in the argument
 * bundle from newInstance and are read when the view is created.
 */
package com.norbemex.supergood.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbemex.supergood.R

class BasketErrorFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG_MSG = "TAG_MSG"
        private const val TAG_POSITION = "TAG_POSITION"

        fun newInstance(msg: String, s: String?) = BasketErrorFragment().apply {
            arguments = Bundle().apply {
                putString(TAG_MSG, msg)
                putString(TAG_POSITION, s)
            }
        }
    }

    var message = ""
    /**
     * Position id passed to closeErrorDialog; it can be null.
     */
    var id_2: String? = null
        private set

    /**
     * An id set here is replaced in onViewCreated whenever arguments exist, so it survives only
     * when the fragment has no arguments.
     */
    fun setId(id_2: String?) {
        this.id_2 = id_2
    }

    interface OnErrorClick {
        fun closeErrorDialog(id: String?)
    }

    private lateinit var error: OnErrorClick

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentFragment = parentFragment
        if (parentFragment is OnErrorClick) {
            error = parentFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.popup_basket_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // newInstance always stores a non-null message, so the !! holds for fragments built
            // there.
            message = it.getString(TAG_MSG)!!
            id_2 = it.getString(TAG_POSITION)
        }
        requireView().findViewById<TextView>(R.id.error_msg).text = message
        requireView().findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            error.closeErrorDialog(id_2)
        }
    }

    override fun onResume() {
        super.onResume()
        setWindow()
    }

    /**
     * Allows dismissal by an outside tap and makes the window fill the screen, aligned to the
     * bottom.
     */
    private fun setWindow() {
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.BOTTOM)
        }
    }

}
