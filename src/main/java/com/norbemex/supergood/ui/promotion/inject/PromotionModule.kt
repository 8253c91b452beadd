/*
 * Dagger bindings for the promotion list screen. The API and DAO build a PromotionInteractor,
 * which with the preferences delegate builds a PromotionFactory, and ViewModelProvider uses that
 * factory for PromotionFragment. Every binding is scoped, so one component instance reuses a
 * single interactor, factory and view model.
 */
package com.norbemex.supergood.ui.promotion.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.promotion.PromotionFragment
import com.norbemex.supergood.ui.promotion.interactor.PromotionInteractor
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionFactory
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionViewModel
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class PromotionModule {

    @PromotionScope
    @Provides
    fun providePromotionInteractor(api: SuperGoodApi, dao: SuperGoodDao): PromotionInteractor = PromotionInteractor(api, dao)

    @PromotionScope
    @Provides
    fun providePromotionFactory(promotionInteractor: PromotionInteractor,
                                preferencesDelegate: PreferencesDelegateImpl): PromotionFactory
            = PromotionFactory(promotionInteractor, preferencesDelegate)

    @PromotionScope
    @Provides
    fun providePromotionViewModel(promotionFragment: PromotionFragment, promotionFactory: PromotionFactory): PromotionViewModel{
        println("AAAAAAAAAAAAAAAAAAAAAAAAA")
        // The provider is tied to the fragment, so an existing PromotionViewModelImpl is reused
        // and the factory creates one only on first request. Callers receive it as the
        // PromotionViewModel interface.
        return ViewModelProvider(promotionFragment, promotionFactory).get(
        PromotionViewModelImpl::class.java)}

}
