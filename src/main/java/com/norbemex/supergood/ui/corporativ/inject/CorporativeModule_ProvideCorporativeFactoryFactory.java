/*
 * Builds a CorporativeFactory by calling the module's provideCorporativeFactory with a
 * CorporativeInteractor and a PreferencesDelegateImpl drawn from two providers. The constructor
 * and create only store the module and providers, and nothing is resolved until get. get resolves
 * both providers and passes them, with the module, to the static provideCorporativeFactory. That
 * method can also be used on its own, and it refuses a null result.
 */
package com.norbemex.supergood.ui.corporativ.inject;

import com.norbemex.supergood.ui.corporativ.interactor.CorporativeInteractor;
import com.norbemex.supergood.ui.corporativ.viewmodel.CorporativeFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides Corporative item factory for CorporativeViewModel.
 */
public final class CorporativeModule_ProvideCorporativeFactoryFactory implements Factory<CorporativeFactory> {
    /**
     * The module whose provideCorporativeFactory does the construction; it is called again on
     * every get.
     */
    private final CorporativeModule module;
    private final Provider<CorporativeInteractor> corporativeInteractorProvider;
    private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

    public CorporativeModule_ProvideCorporativeFactoryFactory(CorporativeModule module,
                                                              Provider<CorporativeInteractor> corporativeInteractor,
                                                              Provider<PreferencesDelegateImpl> preferencesDelegate) {
        this.module = module;
        this.corporativeInteractorProvider = corporativeInteractor;
        this.preferencesDelegateProvider = preferencesDelegate;
    }

    @Override
    public CorporativeFactory get() {
        // The interactor is resolved before the preferences delegate, and each call to get repeats
        // both lookups and the module call.
        return provideCorporativeFactory(module, corporativeInteractorProvider.get(), preferencesDelegateProvider.get());
    }

    public static CorporativeModule_ProvideCorporativeFactoryFactory create(CorporativeModule module,
                                                                  Provider<CorporativeInteractor> corporativeInteractor,
                                                                  Provider<PreferencesDelegateImpl> preferencesDelegate) {
        return new CorporativeModule_ProvideCorporativeFactoryFactory(module, corporativeInteractor, preferencesDelegate);
    }

    public static CorporativeFactory provideCorporativeFactory(CorporativeModule instance,
                                                               CorporativeInteractor corporativeInteractor,
                                                               PreferencesDelegateImpl preferencesDelegate) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null factory never reaches the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideCorporativeFactory(corporativeInteractor, preferencesDelegate));
    }
}
