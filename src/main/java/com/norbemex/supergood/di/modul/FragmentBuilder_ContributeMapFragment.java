package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.map.MapFragment;
import com.norbemex.supergood.ui.map.inject.MapModule;
import com.norbemex.supergood.ui.map.inject.MapScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is implementation of {@link dagger.Module} which is linking {@link MapFragment} to its,
 * ONLY {@link MapScope} annotated subcomponent.
 * {@link AndroidInjector.Factory} is binding between fragment and its own {@link MapModule} with {@link Subcomponent}.
 */


@dagger.Module(subcomponents = {FragmentBuilder_ContributeMapFragment.MapFragmentSubcomponent.class}
)
public abstract class FragmentBuilder_ContributeMapFragment {

    /**
     * Private constructor, the module is never instantiated.
     */
    private FragmentBuilder_ContributeMapFragment() {
    }


    // Adds this factory to the class-keyed injector map. A second binding keyed by MapFragment in
    // the same component is a build error.
    @Binds
    @IntoMap
    @ClassKey(MapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapFragmentSubcomponent.Factory builder);



    // MapScope objects from MapModule are created once per injected MapFragment instance and are
    // not shared between fragments.
    @MapScope
    @Subcomponent(modules = {MapModule.class})
    public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapFragment> {}
    }

}
