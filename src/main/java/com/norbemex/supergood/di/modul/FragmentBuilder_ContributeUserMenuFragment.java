/*
 * Contributes UserMenuFragment to the map of injector factories keyed by fragment class. Each
 * lookup for that class yields a factory that builds a UserMenuScope subcomponent with
 * UserMenuModule's bindings and injects the fragment.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.user_menu.UserMenuFragment;
import com.norbemex.supergood.ui.user_menu.inject.UserMenuModule;
import com.norbemex.supergood.ui.user_menu.inject.UserMenuScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { FragmentBuilder_ContributeUserMenuFragment.UserMenuFragmentSubcomponent.class }
)
public abstract class FragmentBuilder_ContributeUserMenuFragment {

    /**
     * Private constructor, the module is never instantiated.
     */
    private FragmentBuilder_ContributeUserMenuFragment() {
    }


    @Binds
    @IntoMap
    @ClassKey(UserMenuFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserMenuFragmentSubcomponent.Factory builder);

    // Bindings scoped to UserMenuScope are reused within one subcomponent. A later inject request
    // builds a new subcomponent with fresh instances.
    @UserMenuScope
    @Subcomponent(modules = {UserMenuModule.class})
    public interface UserMenuFragmentSubcomponent extends AndroidInjector<UserMenuFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserMenuFragment> {}
    }
}
