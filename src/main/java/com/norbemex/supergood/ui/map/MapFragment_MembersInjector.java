/*
 * Fills MapFragment's mapViewModel field: injectMembers takes one MapViewModel from the provider
 * and stores it through injectMapViewModel. The field is written directly from this class, so it
 * must stay visible within the package, and it is set only once injectMembers is called on the
 * fragment.
 */
package com.norbemex.supergood.ui.map;

import com.norbemex.supergood.ui.map.viewmodel.MapViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapViewModel> mapViewModelProvider;

  public MapFragment_MembersInjector(Provider<MapViewModel> mapViewModelProvider) {
    this.mapViewModelProvider = mapViewModelProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<MapViewModel> mapViewModelProvider) {
    return new MapFragment_MembersInjector(mapViewModelProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    injectMapViewModel(instance, mapViewModelProvider.get());
  }

  public static void injectMapViewModel(MapFragment instance, MapViewModel mapViewModel) {
    instance.mapViewModel = mapViewModel;
  }
}
