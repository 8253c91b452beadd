/*
 * Makes BirthdayFragment injectable via dagger-android. Its class keys a subcomponent factory in
 * the injector map, and that subcomponent, with BirthdayModule and BirthdayScope, supplies the
 * fragment's dependencies.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.user_birthday.BirthdayFragment;
import com.norbemex.supergood.ui.user_birthday.inject.BirthdayModule;
import com.norbemex.supergood.ui.user_birthday.inject.BirthdayScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adding the subcomponent to this module attaches it as a child of whichever component includes
 * the module.
 */
@Module(
    subcomponents = FragmentBuilder_ContributeBirthdayFragment.BirthdayFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ContributeBirthdayFragment {
  private FragmentBuilder_ContributeBirthdayFragment() {}

  /**
   * The ClassKey entry is what the dispatching injector matches against the runtime class of the
   * fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(BirthdayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BirthdayFragmentSubcomponent.Factory builder);

  @BirthdayScope
  @Subcomponent(
      modules = BirthdayModule.class
  )
  public interface BirthdayFragmentSubcomponent extends AndroidInjector<BirthdayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BirthdayFragment> {}
  }
}
