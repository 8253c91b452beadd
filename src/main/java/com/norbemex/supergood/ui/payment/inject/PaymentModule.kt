/*
 * Builds the chain interactor, then factory, then view model, keeping one of each per PaymentScope
 * component. The view model provider takes the fragment itself as a dependency, so a
 * PaymentMethodFragment instance must be available in the graph.
 */
package com.norbemex.supergood.ui.payment.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.payment.PaymentMethodFragment
import com.norbemex.supergood.ui.payment.iteractor.PaymentInteractor
import com.norbemex.supergood.ui.payment.viewmodel.PaymentFactory
import com.norbemex.supergood.ui.payment.viewmodel.PaymentViewModel
import com.norbemex.supergood.ui.payment.viewmodel.PaymentViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class PaymentModule {

    @PaymentScope
    @Provides
    fun providePaymentInteractor(api: SuperGoodApi, dao: SuperGoodDao): PaymentInteractor {
        return PaymentInteractor(api, dao)
    }

    @PaymentScope
    @Provides
    fun providePaymentFactory(paymentInteractor: PaymentInteractor, preferencesDelegate: PreferencesDelegateImpl): PaymentFactory {
        return PaymentFactory(paymentInteractor, preferencesDelegate)
    }

    @PaymentScope
    @Provides
    fun providePaymentViewModel(paymentFragment: PaymentMethodFragment, paymentFactory: PaymentFactory): PaymentViewModel {
        // ViewModelProvider returns the PaymentViewModelImpl already held in the fragment's store
        // if one exists and calls the factory only when creating the first one; the result is
        // typed as PaymentViewModel.
        return ViewModelProvider(paymentFragment, paymentFactory)[PaymentViewModelImpl::class.java]
    }
}
