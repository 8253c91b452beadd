/*
 * Builds the category screen's object chain for Dagger. The API and DAO go into a
 * CategoryInteractor, which joins the preferences delegate in a CategoryFactory, which then
 * creates the fragment's view model. Every provider is @CategoryScope, so one component instance
 * hands out a single copy of each.
 */
package com.norbemex.supergood.ui.category.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.category.CategoryFragment
import com.norbemex.supergood.ui.category.interactor.CategoryInteractor
import com.norbemex.supergood.ui.category.viewmodel.CategoryFactory
import com.norbemex.supergood.ui.category.viewmodel.CategoryViewModel
import com.norbemex.supergood.ui.category.viewmodel.CategoryViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class CategoryModule {

    @Provides
    @CategoryScope
    fun provideCategoryInteractor(api: SuperGoodApi, dao: SuperGoodDao): CategoryInteractor {
        return CategoryInteractor(api, dao)
    }

    @Provides
    @CategoryScope
    fun provideCategoryFactory(
        categoryInteractor: CategoryInteractor,
        preferencesDelegate: PreferencesDelegateImpl
    ): CategoryFactory {
        return CategoryFactory(preferencesDelegate, categoryInteractor)
    }

    @Provides
    @CategoryScope
    fun provideCategoryViewModel(categoryFragment: CategoryFragment, categoryFactory: CategoryFactory): CategoryViewModel {
        // The fragment acts as ViewModelStoreOwner, so the factory runs only when its store lacks
        // a CategoryViewModelImpl; otherwise the stored instance comes back.
        return ViewModelProvider(categoryFragment, categoryFactory)[CategoryViewModelImpl::class.java]
    }

}
