/*
 * Supplies the EditAddressFactory binding. get() pulls a PreferencesDelegateImpl and then an
 * EditAddressInteactor from their providers and passes both to
 * EditAddressModule.provideEdiAddressFactory through the static method. That method throws
 * NullPointerException rather than returning null. create() builds an instance from the module and
 * the two providers.
 */
package com.norbemex.supergood.ui.address_edit.inject;

import com.norbemex.supergood.ui.address_edit.interactor.EditAddressInteactor;
import com.norbemex.supergood.ui.address_edit.viewmodel.EditAddressFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EditAddressModule_ProvideEdiAddressFactoryFactory implements Factory<EditAddressFactory> {
  private final EditAddressModule module;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  private final Provider<EditAddressInteactor> editAddressInteactorProvider;

  public EditAddressModule_ProvideEdiAddressFactoryFactory(EditAddressModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<EditAddressInteactor> editAddressInteactorProvider) {
    this.module = module;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
    this.editAddressInteactorProvider = editAddressInteactorProvider;
  }

  @Override
  public EditAddressFactory get() {
    // Each get() asks both providers again and calls the module again. Whether callers share one
    // factory therefore depends on the providers and the module, not on this class.
    return provideEdiAddressFactory(module, preferencesDelegateProvider.get(), editAddressInteactorProvider.get());
  }

  public static EditAddressModule_ProvideEdiAddressFactoryFactory create(EditAddressModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<EditAddressInteactor> editAddressInteactorProvider) {
    return new EditAddressModule_ProvideEdiAddressFactoryFactory(module, preferencesDelegateProvider, editAddressInteactorProvider);
  }

  // Being static, this can be called with ready instances and no providers. The arguments reach
  // the module unchanged.
  public static EditAddressFactory provideEdiAddressFactory(EditAddressModule instance,
      PreferencesDelegateImpl preferencesDelegate, EditAddressInteactor editAddressInteactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideEdiAddressFactory(preferencesDelegate, editAddressInteactor));
  }
}
