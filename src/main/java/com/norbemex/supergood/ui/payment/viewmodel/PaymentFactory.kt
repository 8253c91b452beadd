/*
 * Gives ViewModelProvider a payment view model built from the interactor and preferences delegate
 * that this factory holds.
 */
package com.norbemex.supergood.ui.payment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.ui.payment.iteractor.PaymentInteractor
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

class PaymentFactory(
    val paymentInteractor: PaymentInteractor,
    val preferencesDelegate: PreferencesDelegateImpl
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not checked; a PaymentViewModelImpl is always built and cast unchecked to
        // T.
        return PaymentViewModelImpl(
            paymentInteractor,
            preferencesDelegate
        ) as T
    }
}
