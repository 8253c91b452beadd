/*
 * Outcomes of a send-email request; observers tell them apart by type alone.
 */
package com.norbemex.supergood.ui.corporativ.events

sealed class SendEmailEvents {
    class getSendEmail: SendEmailEvents()
    class SendError: SendEmailEvents()
}
