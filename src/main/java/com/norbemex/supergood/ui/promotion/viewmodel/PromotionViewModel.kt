/*
 * Contract for the promotions screen: load promotions once the view exists, open one by list
 * position, and deliver results as one-shot events.
 */
package com.norbemex.supergood.ui.promotion.viewmodel

import com.norbemex.supergood.ui.promotion.events.PromotionEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface PromotionViewModel {
    val promotionEvents: SingleLiveEvent<PromotionEvents>
    fun onViewCreatedCallback(dealId: String?, goToMenu: String)
    fun showPromotion(position: Int)
}
