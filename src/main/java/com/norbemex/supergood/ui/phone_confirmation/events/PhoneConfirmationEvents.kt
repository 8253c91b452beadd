/*
 * Sealed set of outcomes a phone confirmation can report: success with a message and optional
 * address, failure with a message, or a bare error.
 */
package com.norbemex.supergood.ui.phone_confirmation.events

import com.norbemex.supergood.room.Address

sealed class PhoneConfirmationEvents {

    class Success(val message: String, val address: Address?): PhoneConfirmationEvents()

    class Failure(val message: String): PhoneConfirmationEvents()

    object Error: PhoneConfirmationEvents()

}
