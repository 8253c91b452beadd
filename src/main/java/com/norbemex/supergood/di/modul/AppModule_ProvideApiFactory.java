/*
 * Supplies SuperGoodApi to the Dagger graph by calling AppModule.provideApi on every get, with no
 * caching in this class.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.api.SuperGoodApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiFactory implements Factory<SuperGoodApi> {
  private final AppModule module;

  public AppModule_ProvideApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SuperGoodApi get() {
    return provideApi(module);
  }

  public static AppModule_ProvideApiFactory create(AppModule module) {
    return new AppModule_ProvideApiFactory(module);
  }

  public static SuperGoodApi provideApi(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
