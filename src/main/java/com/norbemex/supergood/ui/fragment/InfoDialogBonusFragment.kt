/*
 * Shows a message dialog with one button, whose tap is passed to an InfoDialogListener.
 * newInstance stores the message, button label and cancelable flag in the arguments. onViewCreated
 * reads them, shows an error string when the message is empty, and wires the button. onStart sizes
 * the window to 85% of the screen width with a transparent background.
 */
package com.norbemex.supergood.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norbemex.supergood.R

class InfoDialogBonusFragment : DialogFragment() {

    private var msg = ""
    private var buttonText = ""
    var btnCancelable: Boolean = true

    companion object {
        private const val TAG_MSG = "TAG_MSG"
        private const val TAG_BUTTON = "TAG_BUTTON"
        private const val TAG_CANCELABLE = "TAG_CANCELABLE"
        fun newInstance(msg: String, buttonText: String, cancelable: Boolean): InfoDialogBonusFragment {
            val bundle = Bundle()
            bundle.putString(TAG_MSG, msg)
            bundle.putString(TAG_BUTTON, buttonText)
            bundle.putBoolean(TAG_CANCELABLE, cancelable)
            val f = InfoDialogBonusFragment()
            f.arguments = bundle
            return f
        }
    }

    interface InfoDialogListener{
        fun onClickButtonYes()
    }

    private lateinit var listener : InfoDialogListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parent fragment that implements InfoDialogListener takes priority. Otherwise the
        // hosting activity must implement it, or the cast throws ClassCastException while the
        // dialog is created.
        listener = when {
            parentFragment is InfoDialogListener -> {
                parentFragment as InfoDialogListener
            }
            else -> {
                activity as InfoDialogListener
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.info_dialog_bonus, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            msg = it.getString(TAG_MSG, "")
            // The close label is used only when the key is missing or null. newInstance always
            // stores the given string, even an empty one.
            buttonText = it.getString(TAG_BUTTON, getString(R.string.close))
            btnCancelable = it.getBoolean(TAG_CANCELABLE, true)
        }

        requireView().findViewById<TextView>(R.id.text_info_bonus).text = if(msg == "") getString(R.string.something_error) else msg
        requireView().findViewById<TextView>(R.id.button_ok_bonus).text = buttonText
        // The button does not dismiss the dialog itself; closing it is left to the listener.
        requireView().findViewById<TextView>(R.id.button_ok_bonus).setOnClickListener {
            listener.onClickButtonYes()
        }
        // With false, a back press no longer cancels the dialog. The public btnCancelable field is
        // overwritten from the arguments each time the view is created.
        dialog?.setCancelable(btnCancelable)
    }

    override fun onStart() {
        super.onStart()
        // Example: on a screen 1080 pixels wide, the width is 1080 × 0.85 = 918 pixels, and the
        // height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = resources.displayMetrics.heightPixels
            dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // setClipToOutline is applied only from API 22, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 22) {
            dialog!!.window?.setClipToOutline(true)
        }
    }
}
