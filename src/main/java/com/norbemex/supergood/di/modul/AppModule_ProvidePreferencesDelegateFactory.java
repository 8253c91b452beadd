/*
 * Supplies PreferencesDelegateImpl to the Dagger graph. get takes a Context from contextProvider
 * and passes it to AppModule.providePreferencesDelegate, so every get makes a fresh module call
 * with no caching in this class.
 */
package com.norbemex.supergood.di.modul;

import android.content.Context;

import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesDelegateFactory implements Factory<PreferencesDelegateImpl> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesDelegateFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDelegateImpl get() {
    // The Context is resolved at each get, not when the factory is built.
    return providePreferencesDelegate(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesDelegateFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesDelegateFactory(module, contextProvider);
  }

  public static PreferencesDelegateImpl providePreferencesDelegate(AppModule instance,
      Context context) {
    // A null result from the module fails here with NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesDelegate(context));
  }
}
