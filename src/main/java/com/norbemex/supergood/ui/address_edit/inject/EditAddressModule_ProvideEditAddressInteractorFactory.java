/*
 * Supplies EditAddressInteactor by passing a SuperGoodApi and a SuperGoodDao to
 * EditAddressModule.provideEditAddressInteractor. Both are taken from their providers at each
 * get(). A null from the module method becomes a NullPointerException at provision time, rather
 * than a null handed to the caller.
 */
package com.norbemex.supergood.ui.address_edit.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.address_edit.interactor.EditAddressInteactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EditAddressModule_ProvideEditAddressInteractorFactory implements Factory<EditAddressInteactor> {
  private final EditAddressModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public EditAddressModule_ProvideEditAddressInteractorFactory(EditAddressModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public EditAddressInteactor get() {
    // The api provider is asked before the dao provider. If either one throws, the module method
    // is never called.
    return provideEditAddressInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static EditAddressModule_ProvideEditAddressInteractorFactory create(
      EditAddressModule module, Provider<SuperGoodApi> apiProvider,
      Provider<SuperGoodDao> daoProvider) {
    return new EditAddressModule_ProvideEditAddressInteractorFactory(module, apiProvider, daoProvider);
  }

  public static EditAddressInteactor provideEditAddressInteractor(EditAddressModule instance,
      SuperGoodApi api, SuperGoodDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditAddressInteractor(api, dao));
  }
}
