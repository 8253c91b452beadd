package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.menu_list.MenuListFragment;
import com.norbemex.supergood.ui.menu_list.inject.MenuListModule;
import com.norbemex.supergood.ui.menu_list.inject.MenuListScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is implementation of {@link dagger.Module} which is linking {@link MenuListFragment} to its,
 * ONLY {@link MenuListScope} annotated subcomponent.
 * {@link AndroidInjector.Factory} is binding between fragment and its own {@link MenuListModule} with {@link Subcomponent}.
 */

@dagger.Module(subcomponents = { FragmentBuilder_ContributeMenuPositionsFragment.MenuListFragmentSubcomponent.class }
)
public abstract class FragmentBuilder_ContributeMenuPositionsFragment {

    /**
     * Private constructor, the module is never instantiated.
     */
    private FragmentBuilder_ContributeMenuPositionsFragment() {
    }


    // The map key is MenuListFragment, so only instances whose runtime class is exactly
    // MenuListFragment are injected through this factory.
    @Binds
    @IntoMap
    @ClassKey(MenuListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuListFragmentSubcomponent.Factory builder);

    // Listing this subcomponent in the module's subcomponents attribute is what makes its Factory
    // available to the binding above.
    @MenuListScope
    @Subcomponent(modules = {MenuListModule.class})
    public interface MenuListFragmentSubcomponent extends AndroidInjector<MenuListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MenuListFragment> {}
    }
}
