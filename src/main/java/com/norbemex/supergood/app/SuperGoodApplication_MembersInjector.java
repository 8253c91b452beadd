/*
 * Sets the dispatchingAndroidInjector field of a SuperGoodApplication instance, acting as a Dagger
 * MembersInjector. The Provider is stored at construction and asked for a value only when
 * injectMembers runs, so each injection receives whatever the Provider returns at that moment.
 */
package com.norbemex.supergood.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SuperGoodApplication_MembersInjector implements MembersInjector<SuperGoodApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public SuperGoodApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SuperGoodApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new SuperGoodApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SuperGoodApplication instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static, so it can be called without an instance of this class. It writes the field exactly as
   * given, with no check for null.
   */
  public static void injectDispatchingAndroidInjector(SuperGoodApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
