/*
 * Injects the category view model field of a CategoryFragment: injectMembers asks the stored
 * provider for a CategoryViewModel once per call and passes it to injectCategoryViewModel for the
 * field write.
 */
package com.norbemex.supergood.ui.category;

import com.norbemex.supergood.ui.category.viewmodel.CategoryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryViewModel> categoryViewModelProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryViewModel> categoryViewModelProvider) {
    this.categoryViewModelProvider = categoryViewModelProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryViewModel> categoryViewModelProvider) {
    return new CategoryFragment_MembersInjector(categoryViewModelProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    injectCategoryViewModel(instance, categoryViewModelProvider.get());
  }

  /**
   * Direct field assignment, so categoryViewModel must not be private. Calling this again replaces
   * the old value, and null is accepted.
   */
  public static void injectCategoryViewModel(CategoryFragment instance,
      CategoryViewModel categoryViewModel) {
    instance.categoryViewModel = categoryViewModel;
  }
}
