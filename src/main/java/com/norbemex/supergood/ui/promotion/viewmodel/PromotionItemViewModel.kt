/*
 * Contract for applying a promo code, with the outcome delivered as one-shot basket events.
 */
package com.norbemex.supergood.ui.promotion.viewmodel

import com.norbemex.supergood.ui.basket.events.BasketEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface PromotionItemViewModel {
    val basketEvents: SingleLiveEvent<BasketEvents>
    fun setPromoCode(promo: String)
}
