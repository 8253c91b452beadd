/*
 * Shows an update prompt with a single action button, configured by the arguments Bundle that
 * newInstance builds. The listener is the parent fragment when it implements InfoDialogListener,
 * and the activity otherwise. The button only reports onClickButtonYes to it. onViewCreated fills
 * in the message and the label, and onStart sizes the window to 85% of the screen width over a
 * white background.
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

class InfoUpdateFragment : DialogFragment() {

    /**
     * Overwritten by the Bundle value in onViewCreated; false stops back presses and outside taps
     * from dismissing the prompt.
     */
    var btnCancelable = true
    private var msg = ""
    private var buttonText = ""

    private lateinit var listener: InfoDialogListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast of activity throws when neither host implements InfoDialogListener, so the
        // prompt cannot be shown from a host without it.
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
        return inflater.inflate(R.layout.fragment_info_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            msg = bundle.getString(TAG_MSG, "")
            buttonText = bundle.getString(TAG_BUTTON, getString(R.string.close))
            btnCancelable = bundle.getBoolean(TAG_CANCELABLE, true)
        }

        // A null or missing message becomes an empty string in the Bundle read above and is then
        // shown as the generic error text.
        requireView().findViewById<TextView>(R.id.text_update).text = if (msg == "") getString(R.string.something_error) else msg
        requireView().findViewById<TextView>(R.id.button_update).text = buttonText

        requireView().findViewById<TextView>(R.id.button_update).setOnClickListener {
            listener.onClickButtonYes()
        }
        dialog?.setCancelable(btnCancelable)
    }

    override fun onStart() {
        super.onStart()

        // For example, 1080 px of screen width gives a 918 px wide window.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = resources.displayMetrics.heightPixels

        dialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE));
        // Window.setClipToOutline exists only from API 22, so older devices keep the white
        // background without clipping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            dialog!!.window?.setClipToOutline(true)
        }
    }

    companion object {
        private const val TAG_MSG = "TAG_MSG"
        private const val TAG_BUTTON = "TAG_BUTTON"
        private const val TAG_CANCELABLE = "TAG_CANCELABLE"

        fun newInstance(msg: String?, buttonText: String?, cancelable: Boolean): InfoUpdateFragment {
            val bundle = Bundle()
            bundle.putString(TAG_MSG, msg)
            bundle.putString(TAG_BUTTON, buttonText)
            bundle.putBoolean(TAG_CANCELABLE, cancelable)

            return InfoUpdateFragment().apply {
                arguments = bundle
            }
        }
    }

    interface InfoDialogListener {
        fun onClickButtonYes()
    }
}
