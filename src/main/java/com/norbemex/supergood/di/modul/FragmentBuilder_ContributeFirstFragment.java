package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.first.FirstFragment;
import com.norbemex.supergood.ui.first.inject.FirstModule;
import com.norbemex.supergood.ui.first.inject.FirstScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is implementation of {@link dagger.Module} which is linking {@link FirstFragment} to its,
 * ONLY {@link FirstScope} annotated subcomponent.
 * {@link AndroidInjector.Factory} is binding between fragment and its own {@link FirstModule} with {@link Subcomponent}.
 */

@dagger.Module(subcomponents = {FragmentBuilder_ContributeFirstFragment.FirstFragmentSubcomponent.class }
)
public abstract class FragmentBuilder_ContributeFirstFragment {

    /**
     * Private constructor, the module is never instantiated.
     */
    private FragmentBuilder_ContributeFirstFragment() {
    }


    // Keyed by the exact FirstFragment class. The lookup uses the fragment's runtime class, so a
    // subclass finds no factory.
    @Binds
    @IntoMap
    @ClassKey(FirstFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirstFragmentSubcomponent.Factory builder);

    // A new subcomponent is created for each injected fragment, so FirstScope bindings are shared
    // only within that instance.
    @FirstScope
    @Subcomponent(modules = {FirstModule.class})
    public interface FirstFragmentSubcomponent extends AndroidInjector<FirstFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FirstFragment> {}
    }
}
