/*
 * Dagger subcomponent that injects PromotionFragment from PromotionModule bindings held within
 * PromotionScope.
 */
package com.norbemex.supergood.ui.promotion.inject

import com.norbemex.supergood.ui.promotion.PromotionFragment

import dagger.Subcomponent

@PromotionScope
@Subcomponent(modules = [PromotionModule::class])
interface PromotionComponent {

    fun inject(promotionFragment: PromotionFragment)

}
