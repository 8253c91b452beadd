/*
 * Sets the first view model field of a FirstFragment: injectMembers takes one FirstViewModel from
 * the provider per call and passes it to injectFirstModel, which assigns it.
 */
package com.norbemex.supergood.ui.first;

import com.norbemex.supergood.ui.first.viewmodel.FirstViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstFragment_MembersInjector implements MembersInjector<FirstFragment> {
  private final Provider<FirstViewModel> firstModelProvider;

  public FirstFragment_MembersInjector(Provider<FirstViewModel> firstModelProvider) {
    this.firstModelProvider = firstModelProvider;
  }

  public static MembersInjector<FirstFragment> create(Provider<FirstViewModel> firstModelProvider) {
    return new FirstFragment_MembersInjector(firstModelProvider);
  }

  @Override
  public void injectMembers(FirstFragment instance) {
    injectFirstModel(instance, firstModelProvider.get());
  }

  /**
   * No null check is made, and the field must be visible from this package for this write to
   * compile.
   */
  public static void injectFirstModel(FirstFragment instance, FirstViewModel firstModel) {
    instance.firstModel = firstModel;
  }
}
