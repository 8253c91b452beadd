/*
 * Events that carry a cook time as hour and minute strings, or a FilialClosed picture string.
 */
package com.norbemex.supergood.ui.menu_list.events

sealed class CookTimeEvent {
    class UpdateTime(val hours: String, val minutes: String) : CookTimeEvent()
    class FilialClosed(val picture: String) : CookTimeEvent()
}
