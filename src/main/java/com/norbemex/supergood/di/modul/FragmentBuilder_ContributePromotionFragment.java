/*
 * Maps PromotionFragment to a factory for a PromotionScope subcomponent that uses PromotionModule.
 * When the fragment requests injection, the dispatching injector finds this factory by the
 * fragment's class and uses it to inject the fragment.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.promotion.PromotionFragment;
import com.norbemex.supergood.ui.promotion.inject.PromotionModule;
import com.norbemex.supergood.ui.promotion.inject.PromotionScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { FragmentBuilder_ContributePromotionFragment.PromotionFragmentSubcomponent.class }
)
public abstract class FragmentBuilder_ContributePromotionFragment {

    /**
     * Private constructor, the module is never instantiated.
     */
    private FragmentBuilder_ContributePromotionFragment() {
    }


    @Binds
    @IntoMap
    @ClassKey(PromotionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromotionFragmentSubcomponent.Factory builder);

    // The scope annotation must match any scope used in PromotionModule's bindings. Otherwise
    // Dagger refuses to attach those bindings to this subcomponent.
    @PromotionScope
    @Subcomponent(modules = {PromotionModule.class})
    public interface PromotionFragmentSubcomponent extends AndroidInjector<PromotionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromotionFragment> {}
    }
}
