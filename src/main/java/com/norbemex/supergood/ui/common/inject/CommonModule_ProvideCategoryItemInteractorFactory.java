/*
 * Builds a CommonInteractor from a SuperGoodApi and a SuperGoodDao by delegating to the module's
 * provideCategoryItemInteractor. The constructor and create only keep the providers. get resolves
 * the api and the dao on each call and passes them to the static method, which rejects a null
 * result.
 */
package com.norbemex.supergood.ui.common.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.common.interactor.CommonInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provide CommonInteractor built from the api and dao.
 */
public final class CommonModule_ProvideCategoryItemInteractorFactory implements Factory<CommonInteractor> {
    private final CommonModule module;
    private final Provider<SuperGoodApi> apiProvider;
    private final Provider<SuperGoodDao> daoProvider;

    public CommonModule_ProvideCategoryItemInteractorFactory(CommonModule module,
                                                             Provider<SuperGoodApi> api,
                                                             Provider<SuperGoodDao> dao) {
        this.module = module;
        this.apiProvider = api;
        this.daoProvider = dao;
    }

    @Override
    public CommonInteractor get() {
        // The api provider is resolved before the dao provider, and each call to get asks both
        // providers again before calling the module.
        return provideCategoryItemInteractor(module, apiProvider.get(), daoProvider.get());
    }

    public static CommonModule_ProvideCategoryItemInteractorFactory create(CommonModule module,
                                                                           Provider<SuperGoodApi> api,
                                                                           Provider<SuperGoodDao> dao) {
        return new CommonModule_ProvideCategoryItemInteractorFactory(module, api, dao);
    }

    public static CommonInteractor provideCategoryItemInteractor(CommonModule instance, SuperGoodApi api, SuperGoodDao dao) {
        // Throws a NullPointerException if the module returns null instead of an interactor.
        return Preconditions.checkNotNullFromProvides(instance.provideCategoryItemInteractor(api, dao));
    }
}
