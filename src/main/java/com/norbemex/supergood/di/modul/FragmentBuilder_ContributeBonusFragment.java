/*
 * Registers injection for BonusesFragment. A subcomponent factory goes into the dagger-android
 * injector map under the fragment's class, and the subcomponent applies BonusModule in BonusScope.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.bonuspromo.BonusesFragment;
import com.norbemex.supergood.ui.bonuspromo.inject.BonusModule;
import com.norbemex.supergood.ui.bonuspromo.inject.BonusScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuilder_ContributeBonusFragment.BonusesFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ContributeBonusFragment {
  /**
   * Blocks instantiation; the module exists only for its declarations.
   */
  private FragmentBuilder_ContributeBonusFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BonusesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusesFragmentSubcomponent.Factory builder);

  @BonusScope
  @Subcomponent(
      modules = BonusModule.class
  )
  public interface BonusesFragmentSubcomponent extends AndroidInjector<BonusesFragment> {
    /**
     * Dagger generates the implementation of this factory, which builds the subcomponent around a
     * given BonusesFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusesFragment> {}
  }
}
