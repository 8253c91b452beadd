package com.norbemex.supergood.ui.model

/**
 * One chat bubble: text, or a picture path in url (one of them may be ""). isUserMessage puts it
 * on the user's side.
 */
data class ChatMessage(
    val message: String,
    val url: String,
    val isUserMessage: Boolean
)
