/*
 * Dagger bindings for the promotion item screen. The API and DAO build a PromotionInteractor,
 * which with the preferences delegate builds a PromotionItemFactory, and ViewModelProvider uses
 * that factory for PromotionItemFragment. Every binding is scoped, so one component instance
 * reuses a single interactor, factory and view model.
 */
package com.norbemex.supergood.ui.promotion.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.promotion.PromotionItemFragment
import com.norbemex.supergood.ui.promotion.interactor.PromotionInteractor
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionItemFactory
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionItemViewModel
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionItemViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class PromotionItemModule {

    @PromotionItemScope
    @Provides
    fun providePromotionInteractor(api: SuperGoodApi, dao: SuperGoodDao): PromotionInteractor = PromotionInteractor(api, dao)

    @PromotionItemScope
    @Provides
    fun providePromotionItemFactory(promotionInteractor: PromotionInteractor,
                                preferencesDelegate: PreferencesDelegateImpl): PromotionItemFactory
            = PromotionItemFactory(promotionInteractor, preferencesDelegate)

    @PromotionItemScope
    @Provides
    fun providePromotionItemViewModel(promotionItemFragment: PromotionItemFragment, promotionItemFactory: PromotionItemFactory): PromotionItemViewModel{
        println("BBBBBBBBBBBBBB")
        // ViewModelProvider tied to the fragment returns the PromotionItemViewModelImpl already
        // held in the fragment's ViewModel store. It uses the factory only when none exists yet,
        // so the view model outlives fragment recreation.
        return ViewModelProvider(promotionItemFragment, promotionItemFactory).get(
        PromotionItemViewModelImpl::class.java)}

}
