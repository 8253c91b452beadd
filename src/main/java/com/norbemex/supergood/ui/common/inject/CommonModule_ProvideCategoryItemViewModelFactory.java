/*
 * Builds the CommonViewModel for a CommonFragment by handing the fragment and a CommonFactory to
 * the module's provideCategoryItemViewModel. The fragment also comes from a provider, so the view
 * model is tied to whichever fragment that provider supplies when get runs. As a
 * Factory<CommonViewModel>, an instance can serve as the Provider<CommonViewModel> that
 * CommonFragment_MembersInjector reads. Its factory argument has the type that
 * CommonModule_ProvideCategoryItemFactoryFactory builds.
 */
package com.norbemex.supergood.ui.common.inject;

import com.norbemex.supergood.ui.common.CommonFragment;
import com.norbemex.supergood.ui.common.viewmodel.CommonFactory;
import com.norbemex.supergood.ui.common.viewmodel.CommonViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provide Category item view model for {@link CommonFragment}.
 */
public final class CommonModule_ProvideCategoryItemViewModelFactory implements Factory<CommonViewModel> {
    private final CommonModule module;
    private final Provider<CommonFragment> categoryItemFragmentProvider;
    private final Provider<CommonFactory> categoryItemFactoryProvider;

    public CommonModule_ProvideCategoryItemViewModelFactory(CommonModule module,
                                                            Provider<CommonFragment> categoryItemFragment,
                                                            Provider<CommonFactory> categoryItemFactory) {
        this.module = module;
        this.categoryItemFragmentProvider = categoryItemFragment;
        this.categoryItemFactoryProvider = categoryItemFactory;
    }

    @Override
    public CommonViewModel get() {
        // The fragment is resolved before the factory, and each call to get repeats both lookups
        // and asks the module again.
        return provideCategoryItemViewModel(module, categoryItemFragmentProvider.get(), categoryItemFactoryProvider.get());
    }

    public static CommonModule_ProvideCategoryItemViewModelFactory create(CommonModule module,
                                                                           Provider<CommonFragment> categoryItemFragment,
                                                                           Provider<CommonFactory> categoryItemFactory) {
        // Stores the providers only; no fragment or factory is resolved here.
        return new CommonModule_ProvideCategoryItemViewModelFactory(module, categoryItemFragment, categoryItemFactory);
    }

    public static CommonViewModel provideCategoryItemViewModel(CommonModule instance,
                                                             CommonFragment categoryItemFragment,
                                                             CommonFactory categoryItemFactory) {
        // Throws a NullPointerException if the module returns null, so the caller gets an
        // exception rather than a null view model.
        return Preconditions.checkNotNullFromProvides(instance.provideCategoryItemViewModel(categoryItemFragment, categoryItemFactory));
    }
}
