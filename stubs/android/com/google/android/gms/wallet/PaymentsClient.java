// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, Google Pay),
// written for this project: it can't be had here (no registry serves it). Only what the app calls is
// here; no payment sheet exists, so loadPaymentData always ends as a sheet the user cancelled, and
// AutoResolveHelper.resolveTask reports RESULT_CANCELED: nothing is ever paid.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Made by Wallet.getPaymentsClient. */
public class PaymentsClient {

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        // Nothing to connect to: the activity and the environment are not needed.
    }

    /**
     * There is no Google Pay sheet here: the task fails at once with an ApiException carrying
     * Status.RESULT_CANCELED, as if the user had closed the sheet without paying.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
    }
}
