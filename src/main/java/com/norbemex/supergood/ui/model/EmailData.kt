package com.norbemex.supergood.ui.model

/**
 * The user's e-mail from getUserPref. active is non-null once the address is confirmed; bonus is
 * the bonus for the confirmation, as a string of digits, or null when there is none.
 */
data class EmailData(
    val email: String?,
    val active: Any?,
    val bonus: String?
)
