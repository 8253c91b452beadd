/*
 * Provides the injection path for PromotionItemFragment. A subcomponent scoped with
 * PromotionItemScope and built from PromotionItemModule is reached through a factory stored in the
 * class-keyed injector map.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.promotion.PromotionItemFragment;
import com.norbemex.supergood.ui.promotion.inject.PromotionItemModule;
import com.norbemex.supergood.ui.promotion.inject.PromotionItemScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { FragmentBuilder_ContributePromotionItemFragment.PromotionItemFragmentSubcomponent.class }
)
public abstract class FragmentBuilder_ContributePromotionItemFragment {

    /**
     * Private constructor, the module is never instantiated.
     */
    private FragmentBuilder_ContributePromotionItemFragment() {
    }


    // PromotionItemFragment shares a package with PromotionFragment but is a separate class, so
    // its map key does not collide with that entry.
    @Binds
    @IntoMap
    @ClassKey(PromotionItemFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromotionItemFragmentSubcomponent.Factory builder);

    @PromotionItemScope
    @Subcomponent(modules = {PromotionItemModule.class})
    public interface PromotionItemFragmentSubcomponent extends AndroidInjector<PromotionItemFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromotionItemFragment> {}
    }
}
