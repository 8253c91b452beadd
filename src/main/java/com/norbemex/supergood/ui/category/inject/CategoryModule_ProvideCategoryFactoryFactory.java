/*
 * Provides a CategoryFactory by calling CategoryModule.provideCategoryFactory with a category
 * interactor and a preferences delegate. The module and providers are fixed at construction. Each
 * get() resolves the interactor and then the preferences delegate and passes them through the
 * static provideCategoryFactory. That helper rejects a null result with a NullPointerException,
 * and since no value is kept, every get() builds through the module again.
 */
package com.norbemex.supergood.ui.category.inject;

import com.norbemex.supergood.ui.category.interactor.CategoryInteractor;
import com.norbemex.supergood.ui.category.viewmodel.CategoryFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CategoryModule_ProvideCategoryFactoryFactory implements Factory<CategoryFactory> {
  private final CategoryModule module;

  private final Provider<CategoryInteractor> categoryInteractorProvider;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  public CategoryModule_ProvideCategoryFactoryFactory(CategoryModule module,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    this.module = module;
    this.categoryInteractorProvider = categoryInteractorProvider;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
  }

  @Override
  public CategoryFactory get() {
    // If either provider throws, the exception passes through and the module is not called; the
    // argument order must match the module method's parameters.
    return provideCategoryFactory(module, categoryInteractorProvider.get(), preferencesDelegateProvider.get());
  }

  public static CategoryModule_ProvideCategoryFactoryFactory create(CategoryModule module,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider) {
    return new CategoryModule_ProvideCategoryFactoryFactory(module, categoryInteractorProvider, preferencesDelegateProvider);
  }

  public static CategoryFactory provideCategoryFactory(CategoryModule instance,
      CategoryInteractor categoryInteractor, PreferencesDelegateImpl preferencesDelegate) {
    // A null from the module ends here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryFactory(categoryInteractor, preferencesDelegate));
  }
}
