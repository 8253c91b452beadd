/*
 * Builds a CommonFactory by calling the module's provideCategoryItemFactory with a
 * CommonInteractor and a PreferencesDelegateImpl taken from two providers. The constructor and
 * create only store the module and providers, and nothing is resolved until get. get resolves both
 * providers and passes them, with the module, to the static provideCategoryItemFactory. That
 * static method can also be called on its own with ready objects, and it refuses a null result.
 */
package com.norbemex.supergood.ui.common.inject;

import com.norbemex.supergood.ui.common.interactor.CommonInteractor;
import com.norbemex.supergood.ui.common.viewmodel.CommonFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provide Category item factory for CommonViewModel.
 */
public final class CommonModule_ProvideCategoryItemFactoryFactory implements Factory<CommonFactory> {
    /**
     * The module whose method does the actual construction; this class only gathers its arguments
     * and calls it on each get.
     */
    private final CommonModule module;
    private final Provider<CommonInteractor> categoryItemInteractorProvider;
    private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

    public CommonModule_ProvideCategoryItemFactoryFactory(CommonModule module,
                                                          Provider<CommonInteractor> categoryItemInteractor,
                                                          Provider<PreferencesDelegateImpl> preferencesDelegate) {
        this.module = module;
        this.categoryItemInteractorProvider = categoryItemInteractor;
        this.preferencesDelegateProvider = preferencesDelegate;
    }

    @Override
    public CommonFactory get() {
        // The interactor is resolved before the preferences delegate, and each call to get repeats
        // both lookups and the module call.
        return provideCategoryItemFactory(module, categoryItemInteractorProvider.get(), preferencesDelegateProvider.get());
    }

    public static CommonModule_ProvideCategoryItemFactoryFactory create(CommonModule module,
                                                                        Provider<CommonInteractor> categoryItemInteractor,
                                                                        Provider<PreferencesDelegateImpl> preferencesDelegate) {
        return new CommonModule_ProvideCategoryItemFactoryFactory(module, categoryItemInteractor, preferencesDelegate);
    }

    public static CommonFactory provideCategoryItemFactory(CommonModule instance,
                                                           CommonInteractor categoryItemInteractor,
                                                           PreferencesDelegateImpl preferencesDelegate) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null factory never reaches the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideCategoryItemFactory(categoryItemInteractor, preferencesDelegate));
    }
}
