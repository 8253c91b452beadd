/*
 * Builds the card screen's dependency chain. An interactor over the API and DAO feeds a factory
 * that also takes preferences, and that factory creates the view model. Each binding is scoped to
 * CardFragmentScope, so one component reuses a single instance of each.
 */
package com.norbemex.supergood.ui.card_item.inject

import androidx.lifecycle.ViewModelProvider
import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.card_item.CardFragment
import com.norbemex.supergood.ui.card_item.interactor.CardInteractor
import com.norbemex.supergood.ui.card_item.viewmodel.CardFactory
import com.norbemex.supergood.ui.card_item.viewmodel.CardViewModel
import com.norbemex.supergood.ui.card_item.viewmodel.CardViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import dagger.Module
import dagger.Provides

@Module
class CardModule {

    @CardFragmentScope
    @Provides
    fun provideCardInteactor(api: SuperGoodApi, dao: SuperGoodDao) = CardInteractor(api, dao)

    @CardFragmentScope
    @Provides
    fun provideCardFactory(cardInteractor: CardInteractor, preferencesDelegate: PreferencesDelegateImpl) = CardFactory(cardInteractor, preferencesDelegate)

    /**
     * ViewModelProvider calls the factory only when the fragment's store has no CardViewModelImpl
     * yet; otherwise it returns the stored one. The fragment itself must be bound in the graph.
     */
    @CardFragmentScope
    @Provides
    fun provideCardViewModel(cardFragment: CardFragment, cardFactory: CardFactory): CardViewModel =
            ViewModelProvider(cardFragment, cardFactory)[CardViewModelImpl::class.java]
}
