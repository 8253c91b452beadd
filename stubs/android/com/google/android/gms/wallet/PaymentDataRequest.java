// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, Google Pay),
// written for this project: it can't be had here (no registry serves it). Only what the app calls is
// here; no payment sheet exists, so loadPaymentData always ends as a sheet the user cancelled, and
// AutoResolveHelper.resolveTask reports RESULT_CANCELED: nothing is ever paid.
package com.google.android.gms.wallet;

/** Holds the request JSON the app builds in GooglePaymentUtils.getPaymentDataRequest. */
public final class PaymentDataRequest {

    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        if (json == null) {
            throw new NullPointerException("json");
        }
        return new PaymentDataRequest(json);
    }
}
