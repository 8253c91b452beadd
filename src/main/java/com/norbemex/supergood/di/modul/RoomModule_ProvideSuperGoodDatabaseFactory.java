/*
 * Supplies AppDatabase by calling the held RoomModule's provideSuperGoodDatabase with a Context
 * from its provider. The dao factory consumes AppDatabase through a Provider of this kind.
 */
package com.norbemex.supergood.di.modul;

import android.content.Context;

import com.norbemex.supergood.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideSuperGoodDatabaseFactory implements Factory<AppDatabase> {
    private final RoomModule module;

    private final Provider<Context> contextProvider;

    public RoomModule_ProvideSuperGoodDatabaseFactory(
            RoomModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppDatabase get() {
        // Each get() calls into the module again, so any sharing of one database instance has to
        // come from outside this class.
        return provideSuperGoodDatabase(module, contextProvider.get());
    }

    public static RoomModule_ProvideSuperGoodDatabaseFactory create(
            RoomModule module, Provider<Context> contextProvider) {
        return new RoomModule_ProvideSuperGoodDatabaseFactory(module, contextProvider);
    }

    /** Proxies {@link RoomModule#provideSuperGoodDatabase(Context)}. */
    public static AppDatabase provideSuperGoodDatabase(RoomModule instance, Context context) {
        // Rejects a null database with a NullPointerException at provision time.
        return Preconditions.checkNotNullFromProvides(instance.provideSuperGoodDatabase(context));
    }

}
