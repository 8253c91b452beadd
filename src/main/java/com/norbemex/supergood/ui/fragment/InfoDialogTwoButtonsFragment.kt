/*
 * Shows a message dialog with a confirm button and a decline button, set up through the arguments
 * Bundle that newInstance builds. onCreate takes the listener from the parent fragment when it
 * implements InfoDialogListener, and from the hosting activity otherwise. onViewCreated fills in
 * the texts and sends each button to onClickButtonYes or onClickButtonNo. onStart sizes and styles
 * the window. The click handlers only call the listener and do not dismiss the dialog themselves.
 */
package com.norbemex.supergood.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norbemex.supergood.R

class InfoDialogTwoButtonsFragment : DialogFragment() {

    var btnCancelable = true
    private var msg = ""
    private var buttonText = ""
    private var buutonText2 = ""

    private lateinit var listener: InfoDialogListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast of activity throws if neither the parent fragment nor the activity implements
        // the interface, so every host must provide one of them.
        if (parentFragment is InfoDialogListener)
            listener = parentFragment!! as InfoDialogListener
        else
            listener = activity as InfoDialogListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_info_two_buttons, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            msg = bundle.getString(TAG_MSG, "")
            buttonText = bundle.getString(TAG_BUTTON, getString(R.string.close))
            // Both labels fall back to the close string when they are missing or null, so leaving
            // one unset can make both buttons read the same.
            buutonText2 = bundle.getString(TAG_BUTTON2, getString(R.string.close))
            btnCancelable = bundle.getBoolean(TAG_CANCELABLE, true)
        }

        // An empty message, including one passed as null and turned into an empty string above, is
        // replaced by the generic error string.
        requireView().findViewById<TextView>(R.id.text_info).text = if (msg == "") getString(R.string.something_error) else msg
        requireView().findViewById<TextView>(R.id.button_ok).text = buttonText

        requireView().findViewById<TextView>(R.id.button_ok).setOnClickListener {
            listener.onClickButtonYes()
        }
        dialog?.setCancelable(btnCancelable)

        requireView().findViewById<TextView>(R.id.button_not_ok).text = buutonText2
        requireView().findViewById<TextView>(R.id.button_not_ok).setOnClickListener {
            listener.onClickButtonNo()
        }
        dialog?.setCancelable(btnCancelable)
    }

    override fun onStart() {
        super.onStart()

        // 85% of the screen width, e.g. 720 px becomes 612 px, with the height wrapping the
        // content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = resources.displayMetrics.heightPixels

        dialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        // The transparent window background leaves only what the inflated layout draws visible,
        // and clipping to the outline is available only from API 22, hence the version check.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            dialog!!.window?.setClipToOutline(true)
        }
    }

    companion object {
        private const val TAG_MSG = "TAG_MSG"
        private const val TAG_BUTTON = "TAG_BUTTON"
        private const val TAG_BUTTON2 = "TAG_BUTTON2"
        private const val TAG_CANCELABLE = "TAG_CANCELABLE"

        fun newInstance(msg: String?, buttonText: String?, buttonText2: String, cancelable: Boolean): InfoDialogTwoButtonsFragment {
            val bundle = Bundle()
            bundle.putString(TAG_MSG, msg)
            bundle.putString(TAG_BUTTON, buttonText)
            bundle.putString(TAG_BUTTON2, buttonText2)
            bundle.putBoolean(TAG_CANCELABLE, cancelable)

            return InfoDialogTwoButtonsFragment().apply {
                arguments = bundle
            }
        }
    }

    interface InfoDialogListener {
        fun onClickButtonYes()
        fun onClickButtonNo()
    }
}
