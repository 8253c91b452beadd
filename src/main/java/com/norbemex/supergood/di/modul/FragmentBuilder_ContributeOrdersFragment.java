/*
 * Lets OrdersFragment be injected by class. The fragment's class is mapped to a factory that
 * builds an OrderListScope subcomponent carrying OrderListModule's bindings, and that subcomponent
 * fills the fragment's fields.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.orders.OrdersFragment;
import com.norbemex.supergood.ui.orders.inject.OrderListModule;
import com.norbemex.supergood.ui.orders.inject.OrderListScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { FragmentBuilder_ContributeOrdersFragment.OrdersFragmentSubcomponent.class }
)
public abstract class FragmentBuilder_ContributeOrdersFragment {

    /**
     * Private constructor, the module is never instantiated.
     */
    private FragmentBuilder_ContributeOrdersFragment() {
    }


    // AndroidInjection looks up this entry in Dagger's class-keyed map of injector factories. A
    // second binding for the same key would be rejected when the graph is built.
    @Binds
    @IntoMap
    @ClassKey(OrdersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrdersFragmentSubcomponent.Factory builder);

    @OrderListScope
    @Subcomponent(modules = {OrderListModule.class})
    public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrdersFragment> {}
    }
}
