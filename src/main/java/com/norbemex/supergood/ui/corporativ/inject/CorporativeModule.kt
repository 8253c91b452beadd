/*
 * Wires the corporate screen. The API feeds an interactor, and that interactor with the
 * preferences delegate builds a factory. The fragment's ViewModelProvider uses the factory to get
 * the view model. Each binding is CorporativeScope, so a subcomponent reuses one instance of each.
 */
package com.norbemex.supergood.ui.corporativ.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.ui.corporativ.CorporativeFragment
import com.norbemex.supergood.ui.corporativ.interactor.CorporativeInteractor
import com.norbemex.supergood.ui.corporativ.viewmodel.CorporativeFactory
import com.norbemex.supergood.ui.corporativ.viewmodel.CorporativeVieModelImpl
import com.norbemex.supergood.ui.corporativ.viewmodel.CorporativeViewModel
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class CorporativeModule {
    @Provides
    @CorporativeScope
    fun provideCorporativeInteractor(api: SuperGoodApi): CorporativeInteractor = CorporativeInteractor(api)

    @Provides
    @CorporativeScope
    fun provideCorporativeFactory(corporativeInteractor: CorporativeInteractor,
                                  preferencesDelegate: PreferencesDelegateImpl,
    ): CorporativeFactory = CorporativeFactory(preferencesDelegate, corporativeInteractor)

    @Provides
    @CorporativeScope
    fun provideCorporativeViewModel(corporativeFragment: CorporativeFragment,
                                    corporativeFactory: CorporativeFactory
    ): CorporativeViewModel {
        // The lazy value is read on return, so the ViewModelProvider lookup runs as soon as this
        // provider method is called. The fragment owns the store, so repeated lookups for the same
        // fragment return the existing view model.
        val corporativeViewModel: CorporativeViewModel by lazy {
            ViewModelProvider(corporativeFragment, corporativeFactory)
                .get(CorporativeVieModelImpl::class.java)
        }
        return corporativeViewModel
    }
}
