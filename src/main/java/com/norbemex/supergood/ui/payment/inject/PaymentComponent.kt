/*
 * Dagger subcomponent, scoped by PaymentScope, that injects PaymentModule's bindings into
 * PaymentMethodFragment.
 */
package com.norbemex.supergood.ui.payment.inject

import com.norbemex.supergood.ui.payment.PaymentMethodFragment

import dagger.Subcomponent

@PaymentScope
@Subcomponent(modules = [PaymentModule::class])
interface PaymentComponent {
    fun inject(paymentMethodFragment: PaymentMethodFragment)
}
