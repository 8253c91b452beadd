/*
 * Wires CardFragment into dagger-android injection. The fragment class keys a subcomponent factory
 * in the injector map, and the subcomponent injects it using CardModule under CardFragmentScope.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.card_item.CardFragment;
import com.norbemex.supergood.ui.card_item.inject.CardFragmentScope;
import com.norbemex.supergood.ui.card_item.inject.CardModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent makes it a child of any component installing this module.
 */
@Module(
    subcomponents = FragmentBuilder_ContributeCardFragment.CardFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ContributeCardFragment {
  private FragmentBuilder_ContributeCardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardFragmentSubcomponent.Factory builder);

  @CardFragmentScope
  @Subcomponent(
      modules = CardModule.class
  )
  public interface CardFragmentSubcomponent extends AndroidInjector<CardFragment> {
    /**
     * Dagger implements this factory; it creates a subcomponent bound to the CardFragment
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardFragment> {}
  }
}
