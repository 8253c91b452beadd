// Stand-in for the CloudPayments Android SDK (ru.cloudpayments.sdk), 3-D Secure part, written for
// this project: the SDK can't be had here (no registry serves it). Only what the app calls is
// here: ThreeDsDialogFragment.newInstance(acsUrl, transactionId, paReq) and show(...), inherited
// from DialogFragment. No bank's ACS page can be reached, so once shown the dialog reports
// onAuthorizationFailed to the activity's ThreeDSDialogListener and closes itself: 3-D Secure
// never completes, and the payment stays unpaid.
package ru.cloudpayments.sdk.three_ds

import android.os.Bundle
import androidx.fragment.app.DialogFragment

class ThreeDsDialogFragment : DialogFragment() {

    private var reported = false

    private val acsUrl: String? get() = arguments?.getString(ARG_ACS_URL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reported = savedInstanceState?.getBoolean(STATE_REPORTED) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_REPORTED, reported)
    }

    override fun onStart() {
        super.onStart()
        if (!reported) {
            reported = true
            (activity as? ThreeDSDialogListener)?.onAuthorizationFailed(
                "<html><body>3-D Secure page $acsUrl can't be reached in this build " +
                    "(CloudPayments SDK stand-in).</body></html>"
            )
        }
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_ACS_URL = "acs_url"
        private const val ARG_TRANSACTION_ID = "transaction_id"
        private const val ARG_PA_REQ = "pa_req"
        private const val STATE_REPORTED = "reported"

        @JvmStatic
        fun newInstance(acsUrl: String, transactionId: String, paReq: String): ThreeDsDialogFragment =
            ThreeDsDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ACS_URL, acsUrl)
                    putString(ARG_TRANSACTION_ID, transactionId)
                    putString(ARG_PA_REQ, paReq)
                }
            }
    }
}
