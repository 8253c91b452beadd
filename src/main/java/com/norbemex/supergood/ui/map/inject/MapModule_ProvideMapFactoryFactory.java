/*
 * Supplies a MapFactory by passing a PreferencesDelegateImpl and a MapInteractor to
 * MapModule.provideMapFactory. The First, MenuList and OrderList factory factories take the
 * interactor first; this one takes the preferences delegate first, matching the module method's
 * parameters. The constructor only stores its inputs, and get asks both providers every time it
 * runs.
 */
package com.norbemex.supergood.ui.map.inject;

import com.norbemex.supergood.ui.map.interactor.MapInteractor;
import com.norbemex.supergood.ui.map.viewmodel.MapFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapModule_ProvideMapFactoryFactory implements Factory<MapFactory> {
  private final MapModule module;

  private final Provider<PreferencesDelegateImpl> preferenceDelegateProvider;

  private final Provider<MapInteractor> mapInteractorProvider;

  public MapModule_ProvideMapFactoryFactory(MapModule module,
      Provider<PreferencesDelegateImpl> preferenceDelegateProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    this.module = module;
    this.preferenceDelegateProvider = preferenceDelegateProvider;
    this.mapInteractorProvider = mapInteractorProvider;
  }

  @Override
  public MapFactory get() {
    // The preferences delegate is fetched before the interactor, because arguments are evaluated
    // left to right.
    return provideMapFactory(module, preferenceDelegateProvider.get(), mapInteractorProvider.get());
  }

  public static MapModule_ProvideMapFactoryFactory create(MapModule module,
      Provider<PreferencesDelegateImpl> preferenceDelegateProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    return new MapModule_ProvideMapFactoryFactory(module, preferenceDelegateProvider, mapInteractorProvider);
  }

  // Static route for prebuilt arguments; a null from the module becomes a NullPointerException.
  public static MapFactory provideMapFactory(MapModule instance,
      PreferencesDelegateImpl preferenceDelegate, MapInteractor mapInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapFactory(preferenceDelegate, mapInteractor));
  }
}
