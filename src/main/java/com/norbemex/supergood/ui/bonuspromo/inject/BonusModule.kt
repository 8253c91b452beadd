/*
 * Dagger bindings for the bonus screen, each cached once per BonusScope subcomponent. The
 * interactor feeds the factory, and the factory is handed to ViewModelProvider, which builds the
 * view model through it and keeps it on the fragment.
 */
package com.norbemex.supergood.ui.bonuspromo.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.bonuspromo.BonusesFragment
import com.norbemex.supergood.ui.bonuspromo.interactor.BonusInteractor
import com.norbemex.supergood.ui.bonuspromo.viewmodel.BonusFactory
import com.norbemex.supergood.ui.bonuspromo.viewmodel.BonusViewModel
import com.norbemex.supergood.ui.bonuspromo.viewmodel.BonusViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class BonusModule{

    @BonusScope
    @Provides
    fun provideBonusInteractor(api: SuperGoodApi, dao: SuperGoodDao): BonusInteractor =
        BonusInteractor(api, dao)


    @BonusScope
    @Provides
    fun provideBonusFactory(preferencesDelegate: PreferencesDelegateImpl, bonusInteractor: BonusInteractor): BonusFactory =
        BonusFactory(preferencesDelegate, bonusInteractor)


    @BonusScope
    @Provides
    fun provideBonusViewModel(bonusFragment: BonusesFragment, bonusFactory: BonusFactory): BonusViewModel {
        // Uses the fragment as owner, so a later lookup returns the instance the fragment already
        // holds; BonusFactory builds it only on the first request.
        return ViewModelProvider(bonusFragment, bonusFactory).
                get(BonusViewModelImpl::class.java)
    }
}
