/*
 * Registers, for each listed fragment class, a Dagger-generated child injector of AppComponent
 * with its own module and scope. Dagger collects these into the map that the application's
 * DispatchingAndroidInjector reads, so when a fragment asks for injection its exact runtime class
 * selects the matching entry. A fresh child injector is made per injection, so bindings marked
 * with a fragment's scope live as long as that one fragment instance, while AppScope bindings come
 * from the parent. A fragment class not listed here has no entry and cannot be injected this way.
 */
package com.norbemex.supergood.di.modul

import com.norbemex.supergood.ui.active_orders.ActiveOrdersFragment
import com.norbemex.supergood.ui.active_orders.inject.ActiveOrderModule
import com.norbemex.supergood.ui.active_orders.inject.ActiveOrderScope
import com.norbemex.supergood.ui.address_edit.EditAddressFragment
import com.norbemex.supergood.ui.address_edit.inject.EditAddressModule
import com.norbemex.supergood.ui.address_edit.inject.EditAddressScope
import com.norbemex.supergood.ui.addresses.AddressesFragment
import com.norbemex.supergood.ui.addresses.inject.AddressesModule
import com.norbemex.supergood.ui.addresses.inject.AddressesScope
import com.norbemex.supergood.ui.basket.BasketFragment
import com.norbemex.supergood.ui.basket.inject.BasketModule
import com.norbemex.supergood.ui.basket.inject.BasketScope
import com.norbemex.supergood.ui.bonus_pay.BonusPayFragment
import com.norbemex.supergood.ui.bonus_pay.inject.BonusPayModule
import com.norbemex.supergood.ui.bonus_pay.inject.BonusPayScope
import com.norbemex.supergood.ui.bonuspromo.BonusesFragment
import com.norbemex.supergood.ui.bonuspromo.inject.BonusModule
import com.norbemex.supergood.ui.bonuspromo.inject.BonusScope
import com.norbemex.supergood.ui.card_item.CardFragment
import com.norbemex.supergood.ui.card_item.inject.CardFragmentScope
import com.norbemex.supergood.ui.card_item.inject.CardModule
import com.norbemex.supergood.ui.category.CategoryFragment
import com.norbemex.supergood.ui.category.inject.CategoryModule
import com.norbemex.supergood.ui.category.inject.CategoryScope
import com.norbemex.supergood.ui.chat.ChatFragment
import com.norbemex.supergood.ui.chat.inject.ChatModule
import com.norbemex.supergood.ui.chat.inject.ChatScope
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.common.inject.CommonModule
import com.norbemex.supergood.ui.common.inject.CommonScope
import com.norbemex.supergood.ui.corporativ.CorporativeFragment
import com.norbemex.supergood.ui.corporativ.inject.CorporativeModule
import com.norbemex.supergood.ui.corporativ.inject.CorporativeScope
import com.norbemex.supergood.ui.first.FirstFragment
import com.norbemex.supergood.ui.first.inject.FirstModule
import com.norbemex.supergood.ui.first.inject.FirstScope
import com.norbemex.supergood.ui.map.MapFragment
import com.norbemex.supergood.ui.map.inject.MapModule
import com.norbemex.supergood.ui.map.inject.MapScope
import com.norbemex.supergood.ui.menu_list.MenuListFragment
import com.norbemex.supergood.ui.menu_list.inject.MenuListModule
import com.norbemex.supergood.ui.menu_list.inject.MenuListScope
import com.norbemex.supergood.ui.orders.OrdersFragment
import com.norbemex.supergood.ui.orders.inject.OrderListModule
import com.norbemex.supergood.ui.orders.inject.OrderListScope
import com.norbemex.supergood.ui.payment.PaymentMethodFragment
import com.norbemex.supergood.ui.payment.inject.PaymentModule
import com.norbemex.supergood.ui.payment.inject.PaymentScope
import com.norbemex.supergood.ui.phone_confirmation.PhoneConfirmationFragment
import com.norbemex.supergood.ui.phone_confirmation.inject.PhoneConfirmationModule
import com.norbemex.supergood.ui.phone_confirmation.inject.PhoneConfirmationScope
import com.norbemex.supergood.ui.privateData.PrivateDataFragment
import com.norbemex.supergood.ui.privateData.inject.PrivateDataModule
import com.norbemex.supergood.ui.privateData.inject.PrivateDataScope
import com.norbemex.supergood.ui.promotion.PromotionFragment
import com.norbemex.supergood.ui.promotion.PromotionItemFragment
import com.norbemex.supergood.ui.promotion.inject.PromotionItemModule
import com.norbemex.supergood.ui.promotion.inject.PromotionItemScope
import com.norbemex.supergood.ui.promotion.inject.PromotionModule
import com.norbemex.supergood.ui.promotion.inject.PromotionScope
import com.norbemex.supergood.ui.registration.RegistrationFragment
import com.norbemex.supergood.ui.registration.inject.RegistrationModule
import com.norbemex.supergood.ui.registration.inject.RegistrationScope
import com.norbemex.supergood.ui.user_birthday.BirthdayFragment
import com.norbemex.supergood.ui.user_birthday.inject.BirthdayModule
import com.norbemex.supergood.ui.user_birthday.inject.BirthdayScope
import com.norbemex.supergood.ui.user_email.UserEmailFragment
import com.norbemex.supergood.ui.user_email.inject.UserEmailModule
import com.norbemex.supergood.ui.user_email.inject.UserEmailScope
import com.norbemex.supergood.ui.user_menu.UserMenuFragment
import com.norbemex.supergood.ui.user_menu.inject.UserMenuModule
import com.norbemex.supergood.ui.user_menu.inject.UserMenuScope
import com.norbemex.supergood.ui.user_name.UserNameFragment
import com.norbemex.supergood.ui.user_name.inject.UserNameModule
import com.norbemex.supergood.ui.user_name.inject.UserNameScope
import dagger.android.ContributesAndroidInjector

@dagger.Module
interface FragmentBuilder{

    /**
     * AddressesModule bindings may use AppModule's Context, API and preferences, since this child
     * sits under AppComponent.
     */
    @AddressesScope
    @ContributesAndroidInjector(modules = [AddressesModule::class])
    fun contributeAddressesFragment(): AddressesFragment

    /**
     * Its scoped objects are separate from AddressesFragment's, even while both screens exist at
     * once.
     */
    @EditAddressScope
    @ContributesAndroidInjector(modules = [EditAddressModule::class])
    fun contributeEditAddressFragment(): EditAddressFragment

    /**
     * Keyed by ActiveOrdersFragment whatever the method is called; the name only needs to be
     * unique in this interface.
     */
    @ActiveOrderScope
    @ContributesAndroidInjector(modules = [ActiveOrderModule::class])
    fun contributeActiveOrderInjector(): ActiveOrdersFragment

    @BasketScope
    @ContributesAndroidInjector (modules = [BasketModule::class])
    /**
     * Each BasketFragment instance gets its own BasketScope child, so a scoped object is rebuilt
     * when the fragment is recreated.
     */
    fun contributeBasketFragment(): BasketFragment

    @CategoryScope
    @ContributesAndroidInjector (modules = [CategoryModule::class])
    /**
     * CategoryScope must differ from AppScope, because a child component cannot reuse a scope
     * already held by its parent.
     */
    fun contributeCategoryFragment(): CategoryFragment

    @FirstScope
    @ContributesAndroidInjector (modules = [FirstModule::class])
    /**
     * FirstModule can take SuperGoodDao from RoomModule, which the parent hands out as one shared
     * instance.
     */
    fun contributeFirstFragment(): FirstFragment

    @MapScope
    @ContributesAndroidInjector (modules = [MapModule::class])
    /**
     * Lookup is by exact class, so a subclass of MapFragment would need its own entry here.
     */
    fun contributeMapFragment(): MapFragment

    @MenuListScope
    @ContributesAndroidInjector (modules = [MenuListModule::class])
    /**
     * Binds MenuListFragment; only the return type sets the map key, not the method name.
     */
    fun contributeMenuPositionsFragment(): MenuListFragment

    @OrderListScope
    @ContributesAndroidInjector (modules = [OrderListModule::class])
    /**
     * OrdersFragment is paired with OrderListModule here; the module name need not match the
     * fragment's.
     */
    fun contributeOrdersFragment(): OrdersFragment

    @PromotionScope
    @ContributesAndroidInjector (modules = [PromotionModule::class])
    /**
     * PromotionFragment and PromotionItemFragment get separate children and scopes, so a list and
     * its item never share scoped objects.
     */
    fun contributePromotionFragment(): PromotionFragment

    @PromotionItemScope
    @ContributesAndroidInjector (modules = [PromotionItemModule::class])
    /**
     * Listing the same fragment class twice would give duplicate map keys and stop the Dagger
     * graph from building.
     */
    fun contributePromotionItemFragment(): PromotionItemFragment

    @UserMenuScope
    @ContributesAndroidInjector(modules = [UserMenuModule::class])
    fun contributeUserMenuFragment(): UserMenuFragment

    @UserNameScope
    @ContributesAndroidInjector(modules = [UserNameModule::class])
    fun contributeUserNameFragment(): UserNameFragment

    @CorporativeScope
    @ContributesAndroidInjector(modules = [CorporativeModule::class])
    fun contributeCorporativeFragment(): CorporativeFragment

    @PrivateDataScope
    @ContributesAndroidInjector(modules = [PrivateDataModule::class])
    fun contributePrivateDataFragment(): PrivateDataFragment

    @UserEmailScope
    @ContributesAndroidInjector(modules = [UserEmailModule::class])
    fun contributeUserEmailFragment(): UserEmailFragment

    @BirthdayScope
    @ContributesAndroidInjector(modules = [BirthdayModule::class])
    fun contributeBirthdayFragment(): BirthdayFragment

    @BonusScope
    @ContributesAndroidInjector(modules = [BonusModule::class])
    fun contributeBonusFragment(): BonusesFragment

    @PaymentScope
    @ContributesAndroidInjector(modules = [PaymentModule::class])
    fun contributePaymentFragment(): PaymentMethodFragment

    @BonusPayScope
    @ContributesAndroidInjector(modules = [BonusPayModule::class])
    fun contributeBonusPayFragment(): BonusPayFragment

    @ChatScope
    @ContributesAndroidInjector(modules = [ChatModule::class])
    fun contributeChatFragment(): ChatFragment

    @CommonScope
    @ContributesAndroidInjector(modules = [CommonModule::class])
    fun contributeCommonFragment(): CommonFragment

    @RegistrationScope
    @ContributesAndroidInjector(modules = [RegistrationModule::class])
    fun contributeRegistrationFragment(): RegistrationFragment

    @PhoneConfirmationScope
    @ContributesAndroidInjector(modules = [PhoneConfirmationModule::class])
    fun contributePhoneConfirmationFragment(): PhoneConfirmationFragment

    @CardFragmentScope
    @ContributesAndroidInjector(modules = [CardModule::class])
    fun contributeCardFragment(): CardFragment
}
