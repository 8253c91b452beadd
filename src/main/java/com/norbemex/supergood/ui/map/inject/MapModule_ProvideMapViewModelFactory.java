/*
 * Supplies a MapViewModel from a MapFactory and the MapFragment through
 * MapModule.provideMapViewModel. Unlike the First and MenuList view-model factories, this one
 * takes the factory before the fragment. The module and both providers are final and set only in
 * the constructor.
 */
package com.norbemex.supergood.ui.map.inject;

import com.norbemex.supergood.ui.map.MapFragment;
import com.norbemex.supergood.ui.map.viewmodel.MapFactory;
import com.norbemex.supergood.ui.map.viewmodel.MapViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapModule_ProvideMapViewModelFactory implements Factory<MapViewModel> {
  private final MapModule module;

  private final Provider<MapFactory> factoryProvider;

  private final Provider<MapFragment> mapFragmentProvider;

  public MapModule_ProvideMapViewModelFactory(MapModule module,
      Provider<MapFactory> factoryProvider, Provider<MapFragment> mapFragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.mapFragmentProvider = mapFragmentProvider;
  }

  @Override
  public MapViewModel get() {
    // Each call fetches the MapFactory, then the MapFragment, and asks the module for a view model
    // again.
    return provideMapViewModel(module, factoryProvider.get(), mapFragmentProvider.get());
  }

  public static MapModule_ProvideMapViewModelFactory create(MapModule module,
      Provider<MapFactory> factoryProvider, Provider<MapFragment> mapFragmentProvider) {
    return new MapModule_ProvideMapViewModelFactory(module, factoryProvider, mapFragmentProvider);
  }

  // A null view model from the module is rejected with a NullPointerException, so get never hands
  // back null.
  public static MapViewModel provideMapViewModel(MapModule instance, MapFactory factory,
      MapFragment mapFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapViewModel(factory, mapFragment));
  }
}
