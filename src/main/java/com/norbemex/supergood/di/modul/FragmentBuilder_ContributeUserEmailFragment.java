/*
 * Gives UserEmailFragment its own injector. A factory placed in the class-keyed map creates a
 * UserEmailScope subcomponent with UserEmailModule's bindings, and the dispatching injector uses
 * that subcomponent to inject the fragment.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.user_email.UserEmailFragment;
import com.norbemex.supergood.ui.user_email.inject.UserEmailModule;
import com.norbemex.supergood.ui.user_email.inject.UserEmailScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { FragmentBuilder_ContributeUserEmailFragment.UserEmailFragmentSubcomponent.class }
)
public abstract class FragmentBuilder_ContributeUserEmailFragment {

    /**
     * Private constructor, the module is never instantiated.
     */
    private FragmentBuilder_ContributeUserEmailFragment() {
    }


    @Binds
    @IntoMap
    @ClassKey(UserEmailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserEmailFragmentSubcomponent.Factory builder);

    @UserEmailScope
    @Subcomponent(modules = {UserEmailModule.class})
    public interface UserEmailFragmentSubcomponent extends AndroidInjector<UserEmailFragment> {
        // The factory's create method receives the fragment instance and binds it into the
        // subcomponent. UserEmailModule can therefore depend on the fragment itself.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserEmailFragment> {}
    }
}
