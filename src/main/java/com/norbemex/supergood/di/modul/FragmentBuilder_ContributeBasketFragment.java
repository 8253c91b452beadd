/*
 * Registers the injector for BasketFragment. A subcomponent factory is placed in the
 * dagger-android map under the fragment class, and the subcomponent built from it uses
 * BasketModule within BasketScope.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.basket.BasketFragment;
import com.norbemex.supergood.ui.basket.inject.BasketModule;
import com.norbemex.supergood.ui.basket.inject.BasketScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuilder_ContributeBasketFragment.BasketFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ContributeBasketFragment {
  private FragmentBuilder_ContributeBasketFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BasketFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BasketFragmentSubcomponent.Factory builder);

  /**
   * Bindings carrying this scope are shared within one subcomponent instance.
   */
  @BasketScope
  @Subcomponent(
      modules = BasketModule.class
  )
  public interface BasketFragmentSubcomponent extends AndroidInjector<BasketFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BasketFragment> {}
  }
}
