/*
 * Lets ActiveOrdersFragment be injected through dagger-android. The fragment's class keys a
 * subcomponent factory in the injector map, and that subcomponent, built with ActiveOrderModule
 * under ActiveOrderScope, injects the fragment.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.active_orders.ActiveOrdersFragment;
import com.norbemex.supergood.ui.active_orders.inject.ActiveOrderModule;
import com.norbemex.supergood.ui.active_orders.inject.ActiveOrderScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of any component that installs this module.
 */
@Module(
    subcomponents = FragmentBuilder_ContributeActiveOrderInjector.ActiveOrdersFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ContributeActiveOrderInjector {
  private FragmentBuilder_ContributeActiveOrderInjector() {}

  /**
   * A map lookup with ActiveOrdersFragment.class therefore yields this concrete Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ActiveOrdersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActiveOrdersFragmentSubcomponent.Factory builder);

  @ActiveOrderScope
  @Subcomponent(
      modules = ActiveOrderModule.class
  )
  public interface ActiveOrdersFragmentSubcomponent extends AndroidInjector<ActiveOrdersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveOrdersFragment> {}
  }
}
