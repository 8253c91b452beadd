package com.norbemex.supergood.utils

import android.app.Activity
import android.util.Log
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Formats an amount in cents as a decimal string with two fraction digits.
 */
fun Long.centsToString() = BigDecimal(this)
    .divide(GooglePaymentUtils.CENTS)
    .setScale(2, RoundingMode.HALF_EVEN).toString()

object GooglePaymentUtils {

    /**
     * Divisor for turning an amount in cents into currency units.
     */
    val CENTS: BigDecimal = BigDecimal(100)

    /**
     * Google Pay API version 2.0. Every request built here starts from this object.
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    private val allowedCardNetworks = JSONArray(Constants.SUPPORTED_NETWORKS)

    private val allowedCardAuthMethods = JSONArray(Constants.SUPPORTED_METHODS)

    private val merchantInfo = JSONObject()
        .put("merchantName", "SUPERGOOD")

    /**
     * The caller's publicId goes in as gatewayMerchantId, next to the gateway name from Constants.
     */
    private fun gatewayTokenizationSpecification(publicId: String): JSONObject {
        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put("parameters", JSONObject(mapOf("gateway" to Constants.PAYMENT_GATEWAY_TOKENIZATION_NAME, "gatewayMerchantId" to publicId)))
        }
    }

    /**
     * @return Google Pay API direct tokenization specification JSON object.
     */
    private fun directTokenizationSpecification(): JSONObject {
        if (Constants.DIRECT_TOKENIZATION_PUBLIC_KEY == "REPLACE_ME" || Constants.DIRECT_TOKENIZATION_PARAMETERS.isEmpty() || Constants.DIRECT_TOKENIZATION_PUBLIC_KEY.isEmpty()) {
            throw  RuntimeException("Please edit the Constants.java file to add protocol version & public key.")
        }

        return JSONObject().apply {
            put("type", "DIRECT")
            put("parameters", JSONObject(Constants.DIRECT_TOKENIZATION_PARAMETERS))
        }
    }

    /**
     * Card network supported by the app and the card info settings.
     *
     * @return Google Pay API base card payment method JSON object.
     */
    private fun baseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            val cardPaymentMethod = JSONObject().apply {
                put("allowedAuthMethods", allowedCardAuthMethods)
                put("allowedCardNetworks", allowedCardNetworks)

                // Asks the payment sheet for a full billing address.
                put("billingAddressRequired", true)

                val billingAddressParameters = JSONObject().apply {
                    put("format", "FULL")
                }

                put("billingAddressParameters", billingAddressParameters)
            }
            put("type", "CARD")
            put("parameters", cardPaymentMethod)
        }
    }

    /**
     * Describe your app's support for the CARD payment method.
     *
     * @param publicId The CloudPayments public id.
     * @return Card payment method JSON object with gateway tokenization.
     */
    private fun cardPaymentMethod(publicId: String): JSONObject {
        val cardPaymentMethod = baseCardPaymentMethod()
        cardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification(publicId))

        return cardPaymentMethod
    }

    /**
     * An object describing accepted forms of payment by your app, used to determine a viewer's
     * readiness to pay.
     * @return The ready to pay request.
     */
    fun isReadyToPayRequest(): JSONObject? = try {
        JSONObject(baseRequest.toString()).put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
    }
    catch (e: JSONException) {
        null
    }
    /**
     * Creates an instance of [PaymentsClient] for use in an [Activity] using the
     * environment set in [Constants].
     *
     * @param activity is the caller's activity.
     */
    fun createPaymentsClient(activity: Activity): PaymentsClient {
        // Test or production mode comes only from Constants.PAYMENTS_ENVIRONMENT.
        val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(Constants.PAYMENTS_ENVIRONMENT).build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * Provide Google Pay API with transaction details.
     * @return transaction info, suitable for use as transactionInfo property of PaymentDataRequest.
     */
    private fun getTransactionInfo(price: String): JSONObject {
            Log.d("BasketFragment", "price = $price")
        return JSONObject().apply {
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            put("countryCode", Constants.COUNTRY_CODE)
            put("currencyCode", Constants.CURRENCY_CODE)
        }
    }

    /**
     * An object describing information requested in a Google Pay payment sheet
     *
     * @param priceCemts Price of the transaction, in cents
     * @param publicId CloudPayments public id
     * @return Payment data expected by your app
     */
    fun getPaymentDataRequest(priceCemts: Long, publicId: String): JSONObject? {
        return try {
            val cardPaymentMethod = cardPaymentMethod(publicId)
            val paymentDataRequest = JSONObject(baseRequest.toString()).apply {
                put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
                put("transactionInfo", getTransactionInfo(priceCemts.centsToString()))
                put("merchantInfo", merchantInfo)
            }

            paymentDataRequest
        } catch (e: JSONException) {
            null
        }
    }
    }
