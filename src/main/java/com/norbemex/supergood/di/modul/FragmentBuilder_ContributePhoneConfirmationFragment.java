package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.phone_confirmation.PhoneConfirmationFragment;
import com.norbemex.supergood.ui.phone_confirmation.inject.PhoneConfirmationModule;
import com.norbemex.supergood.ui.phone_confirmation.inject.PhoneConfirmationScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is implementation of {@link dagger.Module} which is linking {@link PhoneConfirmationFragment} to its,
 * ONLY {@link PhoneConfirmationScope} annotated subcomponent.
 * {@link AndroidInjector.Factory} is binding between fragment and its own {@link PhoneConfirmationModule} with {@link Subcomponent}.
 */

@dagger.Module(subcomponents = { FragmentBuilder_ContributePhoneConfirmationFragment.PhoneConfirmationFragmentSubcomponent.class } )
public abstract class FragmentBuilder_ContributePhoneConfirmationFragment {
    /**
     * Private constructor, the module is never instantiated.
     */
    private FragmentBuilder_ContributePhoneConfirmationFragment() {
    }


    // Contributes to the map that resolves a fragment's injector by its class. Without this entry,
    // injecting a PhoneConfirmationFragment throws because no factory is bound.
    @Binds
    @IntoMap
    @ClassKey(PhoneConfirmationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneConfirmationFragmentSubcomponent.Factory builder);

    // Every injection builds a fresh subcomponent, so PhoneConfirmationScope bindings do not carry
    // over to a new fragment instance.
    @PhoneConfirmationScope
    @Subcomponent(modules = {PhoneConfirmationModule.class})
    public interface PhoneConfirmationFragmentSubcomponent extends AndroidInjector<PhoneConfirmationFragment> {
        // The factory receives the fragment, making it injectable in PhoneConfirmationModule.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhoneConfirmationFragment> {}
    }
}
