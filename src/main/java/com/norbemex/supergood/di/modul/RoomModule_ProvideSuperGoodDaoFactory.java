/*
 * Supplies SuperGoodDao to the graph. It asks the held RoomModule for it, passing the AppDatabase
 * obtained from a provider at the moment of each request. The class caches nothing, so whether the
 * same dao or database comes back each time depends on how the providers and the module method are
 * scoped.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.room.AppDatabase;
import com.norbemex.supergood.room.SuperGoodDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing {@link SuperGoodDao} from {@link RoomModule#provideSuperGoodDao(AppDatabase)},
 * using the {@link AppDatabase} supplied by its provider.
 */

public final class RoomModule_ProvideSuperGoodDaoFactory implements Factory<SuperGoodDao> {
    private final RoomModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public RoomModule_ProvideSuperGoodDaoFactory(
            RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public SuperGoodDao get() {
        // The database is requested here rather than in the constructor. Nothing is asked of the
        // database provider until a dao is actually needed.
        return provideSuperGoodDao(module, appDatabaseProvider.get());
    }

    public static RoomModule_ProvideSuperGoodDaoFactory create(
            RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new RoomModule_ProvideSuperGoodDaoFactory(module, appDatabaseProvider);
    }

    /** Proxies {@link RoomModule#provideSuperGoodDao(AppDatabase)}. */
    public static SuperGoodDao provideSuperGoodDao(
            RoomModule instance, AppDatabase appDatabase) {
        // A null returned by the module method becomes a NullPointerException here instead of
        // being injected into a consumer.
        return Preconditions.checkNotNullFromProvides(instance.provideSuperGoodDao(appDatabase));
    }

}
