/*
 * Lets CorporativeFragment be injected through dagger-android. The fragment class keys a
 * subcomponent factory in the injector map, and that subcomponent, built with CorporativeModule
 * under CorporativeScope, supplies its dependencies.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.corporativ.CorporativeFragment;
import com.norbemex.supergood.ui.corporativ.inject.CorporativeModule;
import com.norbemex.supergood.ui.corporativ.inject.CorporativeScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuilder_ContributeCorporativeFragment.CorporativeFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ContributeCorporativeFragment {
  private FragmentBuilder_ContributeCorporativeFragment() {}

  /**
   * Places the subcomponent factory in the map under CorporativeFragment.class, where a lookup by
   * the fragment's class finds it.
   */
  @Binds
  @IntoMap
  @ClassKey(CorporativeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorporativeFragmentSubcomponent.Factory builder);

  /**
   * Each binding scoped this way is shared within one instance of this subcomponent.
   */
  @CorporativeScope
  @Subcomponent(
      modules = CorporativeModule.class
  )
  public interface CorporativeFragmentSubcomponent extends AndroidInjector<CorporativeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CorporativeFragment> {}
  }
}
