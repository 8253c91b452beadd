/*
 * Dagger providers that build the common screen's chain inside CommonScope: the interactor from
 * the API and DAO, the factory from preferences and the interactor, and the view model obtained
 * through the fragment's ViewModelProvider. Because of the scope annotation, each binding is
 * created once per subcomponent instance.
 */
package com.norbemex.supergood.ui.common.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.common.interactor.CommonInteractor
import com.norbemex.supergood.ui.common.viewmodel.CommonFactory
import com.norbemex.supergood.ui.common.viewmodel.CommonViewModel
import com.norbemex.supergood.ui.common.viewmodel.CommonViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class CommonModule {
    @Provides
    @CommonScope
    fun provideCategoryItemInteractor(api: SuperGoodApi, dao: SuperGoodDao): CommonInteractor {
        return CommonInteractor(api, dao)
    }

    @Provides
    @CommonScope
    fun provideCategoryItemFactory(
        categoryItemInteractor: CommonInteractor,
        preferencesDelegate: PreferencesDelegateImpl
    ): CommonFactory {
        return CommonFactory(preferencesDelegate, categoryItemInteractor)
    }

    @Provides
    @CommonScope
    fun provideCategoryItemViewModel(
        categoryItemFragment: CommonFragment,
        categoryItemFactory: CommonFactory
    ): CommonViewModel {
        // Going through ViewModelProvider returns the CommonViewModelImpl already stored for this
        // fragment if there is one, so the factory runs only on the first request.
        return ViewModelProvider(categoryItemFragment, categoryItemFactory).get(CommonViewModelImpl::class.java)
    }
}
