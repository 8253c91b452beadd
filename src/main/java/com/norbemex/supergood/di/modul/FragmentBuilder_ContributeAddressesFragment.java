/*
 * Connects AddressesFragment to dagger-android injection. The fragment class keys a subcomponent
 * factory in the injector map, and the subcomponent, configured with AddressesModule and
 * AddressesScope, performs the injection.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.addresses.AddressesFragment;
import com.norbemex.supergood.ui.addresses.inject.AddressesModule;
import com.norbemex.supergood.ui.addresses.inject.AddressesScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuilder_ContributeAddressesFragment.AddressesFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ContributeAddressesFragment {
  /**
   * Private and abstract, so the class is never instantiated; it only carries binding
   * declarations.
   */
  private FragmentBuilder_ContributeAddressesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddressesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressesFragmentSubcomponent.Factory builder);

  @AddressesScope
  @Subcomponent(
      modules = AddressesModule.class
  )
  public interface AddressesFragmentSubcomponent extends AndroidInjector<AddressesFragment> {
    /**
     * Dagger implements this factory, which creates the subcomponent with the fragment instance
     * bound.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressesFragment> {}
  }
}
