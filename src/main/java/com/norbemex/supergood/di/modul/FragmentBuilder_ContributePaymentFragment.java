/*
 * Connects PaymentMethodFragment to its own PaymentScope subcomponent built from PaymentModule.
 * The module adds that subcomponent's factory to the class-keyed injector map, which
 * AndroidInjection reads when the fragment asks to be injected.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.payment.PaymentMethodFragment;
import com.norbemex.supergood.ui.payment.inject.PaymentModule;
import com.norbemex.supergood.ui.payment.inject.PaymentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { FragmentBuilder_ContributePaymentFragment.PaymentMethodFragmentSubcomponent.class }
)
public abstract class FragmentBuilder_ContributePaymentFragment {

    /**
     * Private constructor, the module is never instantiated.
     */
    private FragmentBuilder_ContributePaymentFragment() {
    }


    @Binds
    @IntoMap
    @ClassKey(PaymentMethodFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentMethodFragmentSubcomponent.Factory builder);

    // Scoped bindings in PaymentModule live as long as one subcomponent instance. A new instance
    // is created for each inject request, so these objects are not shared with other screens.
    @PaymentScope
    @Subcomponent(modules = {PaymentModule.class})
    public interface PaymentMethodFragmentSubcomponent extends AndroidInjector<PaymentMethodFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentMethodFragment> {}
    }
}
