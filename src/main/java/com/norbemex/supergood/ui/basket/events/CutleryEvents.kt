/*
 * Sealed hierarchy with a single event that carries a new cutlery count.
 */
package com.norbemex.supergood.ui.basket.events

sealed class CutleryEvents {
    class SetCutleryCount(val count: Int): CutleryEvents()
}
