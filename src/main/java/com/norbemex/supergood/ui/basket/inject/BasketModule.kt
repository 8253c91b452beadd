/*
 * Supplies the basket screen's Dagger bindings: an interactor over the API and DAO, a view-model
 * factory built from that interactor and the preferences delegate, and the view model itself. Each
 * provider is marked BasketScope, so one BasketComponent instance builds each object at most once
 * and reuses it. The factory receives the same interactor that the component caches.
 */
package com.norbemex.supergood.ui.basket.inject

import androidx.lifecycle.ViewModelProvider
import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.basket.BasketFragment
import com.norbemex.supergood.ui.basket.interactor.BasketInteractor
import com.norbemex.supergood.ui.basket.viewmodel.BasketFactory
import com.norbemex.supergood.ui.basket.viewmodel.BasketViewModel
import com.norbemex.supergood.ui.basket.viewmodel.BasketViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import dagger.Module
import dagger.Provides

@Module
class BasketModule{

    @BasketScope
    @Provides
    fun provideBasketInteractor(
        api: SuperGoodApi,
        superGoodDao: SuperGoodDao
    ):BasketInteractor = BasketInteractor(
        api, superGoodDao
    )

    @BasketScope
    @Provides
    fun provideBasketFactory(
        basketInteractor: BasketInteractor,
        preferencesDelegate: PreferencesDelegateImpl
    ): BasketFactory = BasketFactory(
        preferencesDelegate,
        basketInteractor
    )

    @BasketScope
    @Provides
    fun provideBasketViewModel(
        basketFragment: BasketFragment,
        basketFactory: BasketFactory
    ): BasketViewModel {
        // ViewModelProvider is keyed to the fragment, so it returns the BasketViewModelImpl
        // already held in the fragment's store if one exists. BasketFactory is asked to build a
        // new instance only when the store has none. The result is exposed as the BasketViewModel
        // interface.
        return ViewModelProvider(basketFragment, basketFactory).get(BasketViewModelImpl::class.java)
    }
}
