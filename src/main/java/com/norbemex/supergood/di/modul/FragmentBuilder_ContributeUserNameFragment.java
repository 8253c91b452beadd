/*
 * Wires UserNameFragment into the dispatching injector. The class-keyed map entry points to a
 * factory for a UserNameScope subcomponent assembled from UserNameModule, which then injects the
 * fragment's fields.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.user_name.UserNameFragment;
import com.norbemex.supergood.ui.user_name.inject.UserNameModule;
import com.norbemex.supergood.ui.user_name.inject.UserNameScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { FragmentBuilder_ContributeUserNameFragment.UserNameFragmentSubcomponent.class }
)
public abstract class FragmentBuilder_ContributeUserNameFragment {

    /**
     * Private constructor, the module is never instantiated.
     */
    private FragmentBuilder_ContributeUserNameFragment() {
    }


    // Leaving out this entry would make injecting UserNameFragment fail at runtime with no
    // injector found for its class.
    @Binds
    @IntoMap
    @ClassKey(UserNameFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserNameFragmentSubcomponent.Factory builder);

    @UserNameScope
    @Subcomponent(modules = {UserNameModule.class})
    public interface UserNameFragmentSubcomponent extends AndroidInjector<UserNameFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserNameFragment> {}
    }
}
