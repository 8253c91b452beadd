/*
 * Sealed event type with one case, which carries a sales count.
 */
package com.norbemex.supergood.ui.common.events

sealed class SalesInfoEvents{
    class UpdateSalesCount(val count: Int):SalesInfoEvents()
}
