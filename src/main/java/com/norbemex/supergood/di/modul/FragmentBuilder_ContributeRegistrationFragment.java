/*
 * Registers RegistrationFragment for member injection. Its class keys an AndroidInjector.Factory
 * that creates a RegistrationScope subcomponent from RegistrationModule, and that subcomponent
 * then injects the fragment.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.registration.RegistrationFragment;
import com.norbemex.supergood.ui.registration.inject.RegistrationModule;
import com.norbemex.supergood.ui.registration.inject.RegistrationScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component includes this module. That
 * is how it can use the parent's bindings alongside RegistrationModule's.
 */
@dagger.Module(subcomponents = { FragmentBuilder_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.class } )
public abstract class FragmentBuilder_ContributeRegistrationFragment {
    /**
     * Private constructor, the module is never instantiated.
     */
    private FragmentBuilder_ContributeRegistrationFragment() {
    }


    @Binds
    @IntoMap
    @ClassKey(RegistrationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationFragmentSubcomponent.Factory builder);

    @RegistrationScope
    @Subcomponent(modules = {RegistrationModule.class})
    public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegistrationFragment> {}
    }
}
