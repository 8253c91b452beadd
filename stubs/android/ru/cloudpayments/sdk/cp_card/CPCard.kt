// Stand-in for the CloudPayments Android SDK (ru.cloudpayments.sdk), card part, written for this
// project: the SDK can't be had here (no registry serves it). Only what the app calls is here:
// CPCard.isValidNumber, CPCard.isValidExpDate, CPCard(number, expDate, cvv) and cardCryptogram.
// The checks are real (Luhn, month 1-12 and not in the past); the cryptogram is NOT encryption:
// it is an opaque token that no bank accepts, so a payment made with it stays unpaid.
package ru.cloudpayments.sdk.cp_card

import android.util.Base64
import java.util.Calendar
import java.util.UUID

class CPCard(private val number: String, private val expDate: String, cvv: String) {

    init {
        // CardViewModelImpl.onPay checks the number and the date just before it builds a card and
        // catches nothing, so these two only fire on a caller that skipped those checks. The CVV is
        // not checked here: the app never validates it and would crash on a throw; whatever it is,
        // it goes nowhere (see cardCryptogram).
        require(isValidNumber(number)) { "Invalid card number" }
        require(isValidExpDate(expDate)) { "Invalid expiry date, MMYY expected" }
    }

    /**
     * An opaque Base64 string standing for the card. It holds no full card number and no CVV
     * (only the first six and last four digits, the expiry, the public id and a random nonce),
     * and nothing here decodes it.
     */
    fun cardCryptogram(publicId: String): String {
        val payload = listOf(
            "standin-cryptogram-v1",
            publicId,
            number.take(6),
            number.takeLast(4),
            expDate,
            UUID.randomUUID().toString()
        ).joinToString(";")
        return Base64.encodeToString(payload.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    companion object {

        /** Digits only, 12 to 19 of them, with a valid Luhn check digit. */
        @JvmStatic
        fun isValidNumber(number: String?): Boolean {
            if (number == null || number.length !in 12..19 || !number.all { it in '0'..'9' }) {
                return false
            }
            var sum = 0
            var double = false
            for (i in number.length - 1 downTo 0) {
                var d = number[i] - '0'
                if (double) {
                    d *= 2
                    if (d > 9) d -= 9
                }
                sum += d
                double = !double
            }
            return sum % 10 == 0
        }

        /**
         * "MMYY": four digits, month 1-12, and the card still valid this month (a card runs to
         * the end of its expiry month). YY is read as 20YY.
         */
        @JvmStatic
        fun isValidExpDate(expDate: String?): Boolean {
            if (expDate == null || expDate.length != 4 || !expDate.all { it in '0'..'9' }) {
                return false
            }
            val month = expDate.substring(0, 2).toInt()
            val year = 2000 + expDate.substring(2, 4).toInt()
            if (month !in 1..12) return false
            val now = Calendar.getInstance()
            val thisYear = now.get(Calendar.YEAR)
            val thisMonth = now.get(Calendar.MONTH) + 1
            return year > thisYear || (year == thisYear && month >= thisMonth)
        }
    }
}
