/*
 * Connects EditAddressFragment to dagger-android injection. Its class keys a subcomponent factory
 * in the injector map, and the subcomponent it creates applies EditAddressModule within
 * EditAddressScope.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.address_edit.EditAddressFragment;
import com.norbemex.supergood.ui.address_edit.inject.EditAddressModule;
import com.norbemex.supergood.ui.address_edit.inject.EditAddressScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuilder_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ContributeEditAddressFragment {
  /**
   * Private constructor on an abstract class, so the module is never instantiated.
   */
  private FragmentBuilder_ContributeEditAddressFragment() {}

  /**
   * The map entry under EditAddressFragment.class points to this subcomponent Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(EditAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAddressFragmentSubcomponent.Factory builder);

  @EditAddressScope
  @Subcomponent(
      modules = EditAddressModule.class
  )
  public interface EditAddressFragmentSubcomponent extends AndroidInjector<EditAddressFragment> {
    /**
     * Dagger implements this factory; it produces the subcomponent bound to one
     * EditAddressFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditAddressFragment> {}
  }
}
