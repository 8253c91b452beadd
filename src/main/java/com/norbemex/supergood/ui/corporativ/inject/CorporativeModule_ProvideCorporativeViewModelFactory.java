/*
 * Builds the CorporativeViewModel for a CorporativeFragment by passing the fragment and a
 * CorporativeFactory to the module's provideCorporativeViewModel. Both inputs come from providers,
 * so the view model is bound to whichever fragment the fragment provider supplies when get runs.
 * The result type is the one CorporativeFragment_MembersInjector reads through its
 * Provider<CorporativeViewModel>. The factory argument has the type built by
 * CorporativeModule_ProvideCorporativeFactoryFactory.
 */
package com.norbemex.supergood.ui.corporativ.inject;

import com.norbemex.supergood.ui.corporativ.CorporativeFragment;
import com.norbemex.supergood.ui.corporativ.viewmodel.CorporativeFactory;
import com.norbemex.supergood.ui.corporativ.viewmodel.CorporativeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provide Corporative item view model for {@link CorporativeFragment}.
 */
public final class CorporativeModule_ProvideCorporativeViewModelFactory implements Factory<CorporativeViewModel> {
    private final CorporativeModule module;
    private final Provider<CorporativeFragment> corporativeFragmentProvider;
    private final Provider<CorporativeFactory> corporativeFactoryProvider;

    public CorporativeModule_ProvideCorporativeViewModelFactory(CorporativeModule module,
                                                                Provider<CorporativeFragment> corporativeFragment,
                                                                Provider<CorporativeFactory> corporativeFactory) {
        this.module = module;
        this.corporativeFragmentProvider = corporativeFragment;
        this.corporativeFactoryProvider = corporativeFactory;
    }

    @Override
    public CorporativeViewModel get() {
        // The fragment is resolved before the factory, and each call to get repeats both lookups
        // and asks the module for a view model again.
        return provideCorporativeViewModel(module, corporativeFragmentProvider.get(), corporativeFactoryProvider.get());
    }

    public static CorporativeModule_ProvideCorporativeViewModelFactory create(CorporativeModule module,
                                                                              Provider<CorporativeFragment> corporativeFragment,
                                                                              Provider<CorporativeFactory> corporativeFactory) {
        // Stores the providers only; no fragment or factory is resolved here.
        return new CorporativeModule_ProvideCorporativeViewModelFactory(module, corporativeFragment, corporativeFactory);
    }

    public static CorporativeViewModel provideCorporativeViewModel(CorporativeModule instance,
                                                                   CorporativeFragment corporativeFragment,
                                                                   CorporativeFactory corporativeFactory) {
        // Throws a NullPointerException if the module returns null, so the caller gets an
        // exception rather than a null view model.
        return Preconditions.checkNotNullFromProvides(instance.provideCorporativeViewModel(corporativeFragment, corporativeFactory));
    }
}
