// Stand-in for the CloudPayments Android SDK (ru.cloudpayments.sdk), 3-D Secure part, written for
// this project: the SDK can't be had here (no registry serves it). The callback interface the
// app's MainActivity implements, with exactly the signatures it overrides.
package ru.cloudpayments.sdk.three_ds

interface ThreeDSDialogListener {

    /** The bank's 3-D Secure page finished: md is the transaction id, paRes the bank's answer. */
    fun onAuthorizationCompleted(md: String, paRes: String)

    /** 3-D Secure did not complete; html is the page shown at that point, if any. */
    fun onAuthorizationFailed(html: String?)
}
