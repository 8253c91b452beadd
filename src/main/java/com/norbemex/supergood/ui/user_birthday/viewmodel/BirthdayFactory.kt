/*
 * ViewModel factory that ignores modelClass and always builds a BirthdayViewModelImpl from the
 * injected preferences and interactor, so the unchecked cast relies on callers requesting that
 * class.
 */
package com.norbemex.supergood.ui.user_birthday.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.user_birthday.interactor.BirthdayInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

class BirthdayFactory(
    val preferencesDelegate: PreferencesDelegate,
    val interactor: BirthdayInteractor
) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        (BirthdayViewModelImpl(preferencesDelegate, interactor) as T)
}
