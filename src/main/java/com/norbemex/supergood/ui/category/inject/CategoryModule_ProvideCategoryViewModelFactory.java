/*
 * Creates a CategoryViewModel by giving a CategoryFragment and a CategoryFactory to
 * CategoryModule.provideCategoryViewModel. get() reads the fragment provider before the factory
 * provider and passes both values to the static helper. That helper can also be called on its own
 * with values already in hand. A null from the module leads to a NullPointerException instead of a
 * null view model.
 */
package com.norbemex.supergood.ui.category.inject;

import com.norbemex.supergood.ui.category.CategoryFragment;
import com.norbemex.supergood.ui.category.viewmodel.CategoryFactory;
import com.norbemex.supergood.ui.category.viewmodel.CategoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CategoryModule_ProvideCategoryViewModelFactory implements Factory<CategoryViewModel> {
  private final CategoryModule module;

  private final Provider<CategoryFragment> categoryFragmentProvider;

  private final Provider<CategoryFactory> categoryFactoryProvider;

  public CategoryModule_ProvideCategoryViewModelFactory(CategoryModule module,
      Provider<CategoryFragment> categoryFragmentProvider,
      Provider<CategoryFactory> categoryFactoryProvider) {
    this.module = module;
    this.categoryFragmentProvider = categoryFragmentProvider;
    this.categoryFactoryProvider = categoryFactoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    return provideCategoryViewModel(module, categoryFragmentProvider.get(), categoryFactoryProvider.get());
  }

  public static CategoryModule_ProvideCategoryViewModelFactory create(CategoryModule module,
      Provider<CategoryFragment> categoryFragmentProvider,
      Provider<CategoryFactory> categoryFactoryProvider) {
    return new CategoryModule_ProvideCategoryViewModelFactory(module, categoryFragmentProvider, categoryFactoryProvider);
  }

  public static CategoryViewModel provideCategoryViewModel(CategoryModule instance,
      CategoryFragment categoryFragment, CategoryFactory categoryFactory) {
    // Returns the module's view model unchanged when it is not null.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryViewModel(categoryFragment, categoryFactory));
  }
}
