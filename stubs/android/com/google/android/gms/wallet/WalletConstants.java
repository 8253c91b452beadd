// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, Google Pay),
// written for this project: it can't be had here (no registry serves it). Only what the app calls is
// here; no payment sheet exists, so loadPaymentData always ends as a sheet the user cancelled, and
// AutoResolveHelper.resolveTask reports RESULT_CANCELED: nothing is ever paid.
package com.google.android.gms.wallet;

/** Only the constant the app names (Constants.PAYMENTS_ENVIRONMENT). */
public final class WalletConstants {

    public static final int ENVIRONMENT_PRODUCTION = 1;

    private WalletConstants() {
    }
}
