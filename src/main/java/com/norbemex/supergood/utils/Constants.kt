package com.norbemex.supergood.utils

import com.google.android.gms.wallet.WalletConstants

object Constants {

    // Set to ENVIRONMENT_TEST to try the Google Pay integration without real charges.
    const val PAYMENTS_ENVIRONMENT = WalletConstants.ENVIRONMENT_PRODUCTION

    /**
     * Google Pay card network names, passed as allowedCardNetworks.
     */
    val SUPPORTED_NETWORKS = listOf(
        "AMEX",
        "DISCOVER",
        "JCB",
        "MASTERCARD",
        "VISA")

    /**
     * ISO 3166-1 and ISO 4217 codes, sent in transactionInfo.
     */
    const val COUNTRY_CODE = "RU"
    const val CURRENCY_CODE = "RUB"

    /**
     * Google Pay auth method names, passed as allowedAuthMethods.
     */
    val SUPPORTED_METHODS = listOf(
        "PAN_ONLY",
        "CRYPTOGRAM_3DS")

    /**
     * The name of your payment processor/gateway.
     */
    const val PAYMENT_GATEWAY_TOKENIZATION_NAME = "cloudpayments"

    /**
     * Custom parameters required by the gateway.
     */
    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = mapOf(
        "gateway" to "cloudpayments",
        "gatewayMerchantId" to "YOUR_GATEWAY_MERCHANT_ID")

    /**
     * directTokenizationSpecification throws while this equals "REPLACE_ME" or is empty.
     */
    const val DIRECT_TOKENIZATION_PUBLIC_KEY = "REPLACE_ME"

    /**
     * Parameters for direct tokenization.
     */
    val DIRECT_TOKENIZATION_PARAMETERS = mapOf(
        "protocolVersion" to "ECv1",
        "publicKey" to "REPLACE_ME")

    /**
     * Only allow certain countries for shipping addresses.
     */
    val SHIPPING_SUPPORTED_COUNTRIES = listOf(
        "RU"
    )
}
