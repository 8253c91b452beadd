/*
 * Outcomes the view model reports to the email screen; only EmailError and ShowEmail carry data.
 */
package com.norbemex.supergood.ui.user_email.events

sealed class EmailEvent {
    class EmailSaved : EmailEvent()
    class EmailError(val msg: String?) : EmailEvent()
    class ShowEmail(val email: String?): EmailEvent()
    class EmailIncorrect : EmailEvent()
}
