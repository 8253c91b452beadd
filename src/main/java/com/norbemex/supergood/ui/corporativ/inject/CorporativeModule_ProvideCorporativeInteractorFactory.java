/*
 * Builds a CorporativeInteractor from a SuperGoodApi alone by delegating to the module's
 * provideCorporativeInteractor; unlike the common interactor, it takes no dao. get resolves the
 * api provider on each call and passes it to the static method, which rejects a null result.
 */
package com.norbemex.supergood.ui.corporativ.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.ui.corporativ.interactor.CorporativeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provide CorporativeInteractor built from the api.
 */
public final class CorporativeModule_ProvideCorporativeInteractorFactory implements Factory<CorporativeInteractor> {
    private final CorporativeModule module;
    private final Provider<SuperGoodApi> apiProvider;

    public CorporativeModule_ProvideCorporativeInteractorFactory(CorporativeModule module,
                                                                 Provider<SuperGoodApi> api) {
        this.module = module;
        this.apiProvider = api;
    }

    @Override
    public CorporativeInteractor get() {
        // The api is looked up only here, at get time, so constructing this object does not
        // resolve the api.
        return provideCorporativeInteractor(module, apiProvider.get());
    }

    public static CorporativeModule_ProvideCorporativeInteractorFactory create(CorporativeModule module,
                                                                               Provider<SuperGoodApi> api) {
        return new CorporativeModule_ProvideCorporativeInteractorFactory(module, api);
    }

    public static CorporativeInteractor provideCorporativeInteractor(CorporativeModule instance,
                                                                     SuperGoodApi api) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideCorporativeInteractor(api));
    }
}
