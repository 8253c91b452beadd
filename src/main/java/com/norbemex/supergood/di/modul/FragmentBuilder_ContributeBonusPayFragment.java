/*
 * Hooks BonusPayFragment into dagger-android. Its class keys a subcomponent factory in the
 * injector map, and the subcomponent it builds uses BonusPayModule under BonusPayScope to inject
 * the fragment.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.bonus_pay.BonusPayFragment;
import com.norbemex.supergood.ui.bonus_pay.inject.BonusPayModule;
import com.norbemex.supergood.ui.bonus_pay.inject.BonusPayScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuilder_ContributeBonusPayFragment.BonusPayFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ContributeBonusPayFragment {
  private FragmentBuilder_ContributeBonusPayFragment() {}

  /**
   * Maps BonusPayFragment.class to the subcomponent factory so a lookup by that class finds it.
   */
  @Binds
  @IntoMap
  @ClassKey(BonusPayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusPayFragmentSubcomponent.Factory builder);

  /**
   * Within one subcomponent instance, each binding scoped this way yields a single shared object.
   */
  @BonusPayScope
  @Subcomponent(
      modules = BonusPayModule.class
  )
  public interface BonusPayFragmentSubcomponent extends AndroidInjector<BonusPayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusPayFragment> {}
  }
}
