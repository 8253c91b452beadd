/*
 * Injects a CorporativeViewModel into a CorporativeFragment by assigning its corporativeModel
 * field directly. injectMembers takes a value from the provider at injection time and hands it to
 * the static injectCorporativeModel. That method can also set the field from a value the caller
 * already holds.
 */
package com.norbemex.supergood.ui.corporativ;

import com.norbemex.supergood.ui.corporativ.viewmodel.CorporativeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member class to inject view model.
 */
public final class CorporativeFragment_MembersInjector implements MembersInjector<CorporativeFragment> {
    /**
     * Kept unresolved until injectMembers runs, so building the injector does not build a view
     * model.
     */
    private final Provider<CorporativeViewModel> corporativeModelProvider;

    public CorporativeFragment_MembersInjector(Provider<CorporativeViewModel> corporativeModel) {
        this.corporativeModelProvider = corporativeModel;
    }

    public static MembersInjector<CorporativeFragment> create(Provider<CorporativeViewModel> corporativeModel) {
        return new CorporativeFragment_MembersInjector(corporativeModel);
    }

    @Override
    public void injectMembers(CorporativeFragment instance) {
        injectCorporativeModel(instance, corporativeModelProvider.get());
    }

    public static void injectCorporativeModel(CorporativeFragment view, CorporativeViewModel corporativeModel) {
        // Overwrites any value already in the field, so injecting twice leaves the second view
        // model.
        view.corporativeModel = corporativeModel;
    }
}
