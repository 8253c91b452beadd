/*
 * Dagger subcomponent that injects PromotionItemFragment from PromotionItemModule bindings held
 * within PromotionItemScope.
 */
package com.norbemex.supergood.ui.promotion.inject

import com.norbemex.supergood.ui.promotion.PromotionItemFragment

import dagger.Subcomponent

@PromotionItemScope
@Subcomponent(modules = [PromotionItemModule::class])
interface PromotionItemComponent {

    fun inject(promotionItemFragment: PromotionItemFragment)

}
