/*
 * Adds PrivateDataFragment's injector factory to the app-wide map keyed by fragment class.
 * Injecting that fragment creates a PrivateDataScope subcomponent that draws its bindings from
 * PrivateDataModule and from the parent component.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.privateData.PrivateDataFragment;
import com.norbemex.supergood.ui.privateData.inject.PrivateDataModule;
import com.norbemex.supergood.ui.privateData.inject.PrivateDataScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { FragmentBuilder_ContributePrivateDataFragment.PrivateDataFragmentSubcomponent.class }
)
public abstract class FragmentBuilder_ContributePrivateDataFragment {

    /**
     * Private constructor, the module is never instantiated.
     */
    private FragmentBuilder_ContributePrivateDataFragment() {
    }


    // Needs no body. The subcomponent's factory already is an AndroidInjector.Factory, so Dagger
    // simply exposes it under the wildcard type the map's values use.
    @Binds
    @IntoMap
    @ClassKey(PrivateDataFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivateDataFragmentSubcomponent.Factory builder);

    @PrivateDataScope
    @Subcomponent(modules = {PrivateDataModule.class})
    public interface PrivateDataFragmentSubcomponent extends AndroidInjector<PrivateDataFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrivateDataFragment> {}
    }
}
