/*
 * Supplies the bonus-pay objects to the scoped graph. The interactor is built from the API and the
 * DAO, the factory from the interactor and the preferences, and the view model is obtained from
 * ViewModelProvider through that factory. Each provider carries BonusPayScope, so one instance is
 * shared within a subcomponent.
 */
package com.norbemex.supergood.ui.bonus_pay.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.bonus_pay.BonusPayFragment
import com.norbemex.supergood.ui.bonus_pay.interactor.BonusPayInteractor
import com.norbemex.supergood.ui.bonus_pay.viewmodel.BonusPayFactory
import com.norbemex.supergood.ui.bonus_pay.viewmodel.BonusPayViewModel
import com.norbemex.supergood.ui.bonus_pay.viewmodel.BonusPayViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class BonusPayModule {

    @BonusPayScope
    @Provides
    fun provideBonusPayInteractor(api: SuperGoodApi, superGoodDao: SuperGoodDao) =
        BonusPayInteractor(api, superGoodDao)

    @BonusPayScope
    @Provides
    fun provideBasketFactory(
        bonusPayInteractor: BonusPayInteractor,
        preferencesDelegate: PreferencesDelegateImpl
    ) =
        BonusPayFactory(preferencesDelegate, bonusPayInteractor)

    @BonusPayScope
    @Provides
    fun provideBasketViewModel(bonusPayFragment: BonusPayFragment, bonusPayFactory: BonusPayFactory): BonusPayViewModel {
        // ViewModelProvider keyed to the fragment hands back the instance already stored for that
        // fragment, so the factory builds a new view model only on the first request.
        return ViewModelProvider(bonusPayFragment, bonusPayFactory)[BonusPayViewModelImpl::class.java]
    }
}
