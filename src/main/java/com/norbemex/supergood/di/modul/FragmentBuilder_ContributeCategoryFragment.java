/*
 * Registers how CategoryFragment receives its dependencies. A subcomponent factory is stored in
 * the dagger-android map under the fragment class, and the subcomponent it creates applies
 * CategoryModule in CategoryScope.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.category.CategoryFragment;
import com.norbemex.supergood.ui.category.inject.CategoryModule;
import com.norbemex.supergood.ui.category.inject.CategoryScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuilder_ContributeCategoryFragment.CategoryFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ContributeCategoryFragment {
  private FragmentBuilder_ContributeCategoryFragment() {}

  /**
   * The value type is widened to AndroidInjector.Factory<?> so all fragment factories fit one map.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryFragmentSubcomponent.Factory builder);

  /**
   * Bindings in CategoryModule carrying this scope are shared only within one subcomponent
   * instance.
   */
  @CategoryScope
  @Subcomponent(
      modules = CategoryModule.class
  )
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
  }
}
