/*
 * Start screens that MainViewModelImpl.onCreateCallback can pick for the main activity.
 * Parameterless targets are singleton objects or empty classes, and the rest carry one string
 * taken from the launch data, either saleId or promotion or the push action id. Observers match on
 * the subtype to navigate.
 */
package com.norbemex.supergood.ui.main.events

sealed class SetStartDestinationFragmentEvents {
    object SetLoginStartDestination : SetStartDestinationFragmentEvents()
    object SetReportCategoryStartDestination : SetStartDestinationFragmentEvents()
    object AddressesStartDestination : SetStartDestinationFragmentEvents()
    /**
     * Built from the saleId extra or from the id of a "sale" action.
     */
    class SetOrderListDestination(val saleId: String) : SetStartDestinationFragmentEvents()
    class SetPromotionDestination(val promotion: String) : SetStartDestinationFragmentEvents()
    /**
     * An empty class rather than an object, so each post creates a new, unequal instance.
     */
    class SetBonusDestination(): SetStartDestinationFragmentEvents()
    class SetChatDestination(val id:String) : SetStartDestinationFragmentEvents()
    class SetCategoryDestination(val id:String) : SetStartDestinationFragmentEvents()
    class SetItemDestination(val id:String) : SetStartDestinationFragmentEvents()
    class SetPersonalDestination : SetStartDestinationFragmentEvents()
    class SetAddressDestination(val id:String) : SetStartDestinationFragmentEvents()
    object SetMenuDestination : SetStartDestinationFragmentEvents()
}
