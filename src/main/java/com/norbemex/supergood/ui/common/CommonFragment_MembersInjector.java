/*
 * Injects a CommonViewModel into a CommonFragment by writing it straight into the fragment's
 * commonViewModel field. injectMembers takes a value from the provider at injection time and hands
 * it to the static helper, which can also set the field from a value the caller already holds.
 */
package com.norbemex.supergood.ui.common;

import com.norbemex.supergood.ui.common.viewmodel.CommonViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member class to inject view model.
 */
public final class CommonFragment_MembersInjector implements MembersInjector<CommonFragment> {
    /**
     * Only stored here; it is asked for a view model when injectMembers runs, not at construction.
     */
    private final Provider<CommonViewModel> commonViewModelProvider;

    public CommonFragment_MembersInjector(Provider<CommonViewModel> commonViewModel) {
        this.commonViewModelProvider = commonViewModel;
    }

    public static MembersInjector<CommonFragment> create(Provider<CommonViewModel> commonViewModel) {
        return new CommonFragment_MembersInjector(commonViewModel);
    }

    @Override
    public void injectMembers(CommonFragment instance) {
        injectCommonViewModel(instance, commonViewModelProvider.get());
    }

    public static void injectCommonViewModel(CommonFragment view, CommonViewModel commonViewModel) {
        // Overwrites any value already in the field, so injecting twice keeps the second view
        // model.
        view.commonViewModel = commonViewModel;
    }
}
