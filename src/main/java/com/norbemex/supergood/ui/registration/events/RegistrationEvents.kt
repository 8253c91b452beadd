/*
 * Results of a registration request, sent from the ViewModel to the fragment.
 */
package com.norbemex.supergood.ui.registration.events

sealed class RegistrationEvents {
    class Success(val message: String, val phone: String) : RegistrationEvents()
    class Failure(val message: String) : RegistrationEvents()
    object Error : RegistrationEvents()
}
