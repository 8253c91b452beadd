/*
 * Fills the privateDataViewModel field of a PrivateDataFragment with a PrivateDataViewModel taken
 * from a provider, one fetch per injectMembers call.
 */
package com.norbemex.supergood.ui.privateData;

import com.norbemex.supergood.ui.privateData.viewmodel.PrivateDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateDataFragment_MembersInjector implements MembersInjector<PrivateDataFragment> {
  private final Provider<PrivateDataViewModel> privateDataViewModelProvider;

  public PrivateDataFragment_MembersInjector(
      Provider<PrivateDataViewModel> privateDataViewModelProvider) {
    this.privateDataViewModelProvider = privateDataViewModelProvider;
  }

  public static MembersInjector<PrivateDataFragment> create(
      Provider<PrivateDataViewModel> privateDataViewModelProvider) {
    return new PrivateDataFragment_MembersInjector(privateDataViewModelProvider);
  }

  @Override
  public void injectMembers(PrivateDataFragment instance) {
    injectPrivateDataViewModel(instance, privateDataViewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a later call overwrites the earlier value. The
   * field has to stay visible to this package for the write to compile.
   */
  public static void injectPrivateDataViewModel(PrivateDataFragment instance,
      PrivateDataViewModel privateDataViewModel) {
    instance.privateDataViewModel = privateDataViewModel;
  }
}
