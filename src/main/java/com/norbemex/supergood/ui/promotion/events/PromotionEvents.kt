/*
 * Sealed set of promotion screen events: a new list to show, opening one promotion with its
 * address and menu destination, or an empty-list state.
 */
package com.norbemex.supergood.ui.promotion.events

import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.model.PromotionData

sealed class PromotionEvents {

    class UpdateStockList(val list: List<PromotionData>): PromotionEvents()

    class GoToPromotion(val promotion: PromotionData, val address: Address, val menuDestination: String): PromotionEvents()

    class ShowEmptyList(): PromotionEvents()

}
