// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, Google Pay),
// written for this project: it can't be had here (no registry serves it). Only what the app calls is
// here; no payment sheet exists, so loadPaymentData always ends as a sheet the user cancelled, and
// AutoResolveHelper.resolveTask reports RESULT_CANCELED: nothing is ever paid.
package com.google.android.gms.wallet;

import android.app.Activity;

/** Wallet.getPaymentsClient and Wallet.WalletOptions.Builder().setEnvironment(..).build(). */
public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(activity, options);
    }

    public static final class WalletOptions {

        private final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {

            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder() {
            }

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
