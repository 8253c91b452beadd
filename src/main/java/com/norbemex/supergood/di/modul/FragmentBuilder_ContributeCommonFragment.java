/*
 * Registers the injector for CommonFragment. The fragment's class keys a subcomponent factory in
 * the dagger-android map, and the subcomponent injects the fragment with CommonModule under
 * CommonScope.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.common.CommonFragment;
import com.norbemex.supergood.ui.common.inject.CommonModule;
import com.norbemex.supergood.ui.common.inject.CommonScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent declared here becomes a child of whichever component installs this module.
 */
@Module(
    subcomponents = FragmentBuilder_ContributeCommonFragment.CommonFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ContributeCommonFragment {
  private FragmentBuilder_ContributeCommonFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommonFragmentSubcomponent.Factory builder);

  @CommonScope
  @Subcomponent(
      modules = CommonModule.class
  )
  public interface CommonFragmentSubcomponent extends AndroidInjector<CommonFragment> {
    /**
     * Dagger implements this factory, which creates the subcomponent with the CommonFragment
     * instance bound.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommonFragment> {}
  }
}
