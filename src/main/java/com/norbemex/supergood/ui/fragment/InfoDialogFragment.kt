/*
 * Shows a one-button message dialog whose text, button label and cancelability come from the
 * arguments Bundle that newInstance builds. onCreate takes the parent fragment as the listener.
 * onViewCreated reads the Bundle and wires the button to report back. onStart then sizes the
 * window, so the parent fragment has to implement InfoDialogListener for the button click to reach
 * it.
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

class InfoDialogFragment : DialogFragment() {

    /**
     * Replaced by the Bundle value in onViewCreated whenever arguments exist; it also decides
     * whether back presses and outside taps dismiss the dialog.
     */
    var btnCancelable = true
    private var msg = ""
    private var buttonText = ""

    private lateinit var listener: InfoDialogListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (parentFragment is InfoDialogListener)
            listener = parentFragment!! as InfoDialogListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getString returns the default when the key is missing or holds null, so
        // newInstance(null, null, ...) gives an empty msg and the close string as the label.
        arguments?.let { bundle ->
            msg = bundle.getString(TAG_MSG, "")
            buttonText = bundle.getString(TAG_BUTTON, getString(R.string.close))
            btnCancelable = bundle.getBoolean(TAG_CANCELABLE, true)
        }

        requireView().findViewById<TextView>(R.id.text_info).text = if (msg == "") getString(R.string.something_error) else msg
        requireView().findViewById<TextView>(R.id.button_ok).text = buttonText

        requireView().findViewById<TextView>(R.id.button_ok).setOnClickListener {
            // The cancelable flag is passed on as popBackStack, and what gets closed is left to
            // the listener.
            listener.onClickButton(popBackStack = btnCancelable)
        }
        dialog?.setCancelable(btnCancelable)
    }

    override fun onStart() {
        super.onStart()

        // 85% of the screen width, e.g. 1080 px becomes 918 px, while the height wraps the
        // content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = resources.displayMetrics.heightPixels

        dialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        private const val TAG_MSG = "TAG_MSG"
        private const val TAG_BUTTON = "TAG_BUTTON"
        private const val TAG_CANCELABLE = "TAG_CANCELABLE"

        fun newInstance(msg: String?, buttonText: String?, cancelable: Boolean): InfoDialogFragment {
            val bundle = Bundle()
            bundle.putString(TAG_MSG, msg)
            bundle.putString(TAG_BUTTON, buttonText)
            bundle.putBoolean(TAG_CANCELABLE, cancelable)

            return InfoDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    interface InfoDialogListener {
        fun onClickButton(popBackStack: Boolean)
    }
}
