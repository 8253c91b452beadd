/*
 * Events for the first screen; UpdateLogo carries a picture string.
 */
package com.norbemex.supergood.ui.first.events

sealed class FirstEvents {
    class UpdateLogo(val picture: String): FirstEvents()
}
