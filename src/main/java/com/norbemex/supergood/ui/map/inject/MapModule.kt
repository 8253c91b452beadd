/*
 * Dagger module that builds the map screen's objects in a chain: an interactor from the API and
 * DAO, a factory from the preferences delegate and that interactor, and a view model made by that
 * factory. Each provider is marked MapScope, so one instance of each is kept per subcomponent.
 */
package com.norbemex.supergood.ui.map.inject

import androidx.lifecycle.ViewModelProvider
import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.map.MapFragment
import com.norbemex.supergood.ui.map.interactor.MapInteractor
import com.norbemex.supergood.ui.map.viewmodel.MapFactory
import com.norbemex.supergood.ui.map.viewmodel.MapViewModel
import com.norbemex.supergood.ui.map.viewmodel.MapViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import dagger.Module
import dagger.Provides

@Module
class MapModule {
    @MapScope
    @Provides
    fun provideMapInteractor(api:SuperGoodApi,
                                       dao:SuperGoodDao): MapInteractor {
        return MapInteractor(api,dao)
    }
    @MapScope
    @Provides
    fun provideMapFactory(preferenceDelegate: PreferencesDelegateImpl,
                          mapInteractor: MapInteractor): MapFactory = MapFactory(preferenceDelegate,mapInteractor)

    /**
     * ViewModelProvider ties the view model to the fragment, so later lookups return the same
     * MapViewModelImpl; the fragment must be bound in the graph for this to resolve.
     */
    @MapScope
    @Provides
    fun provideMapViewModel(
        factory: MapFactory,
        mapFragment: MapFragment
    ): MapViewModel = ViewModelProvider(
        mapFragment,
        factory
    ).get(MapViewModelImpl::class.java)
}
