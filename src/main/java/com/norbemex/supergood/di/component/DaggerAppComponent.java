/*
 * Builds the app's object graph and hands out per-fragment injectors. A builder takes the
 * Application, and the component then sets up app-wide providers for the API client, Context,
 * preferences delegate, Room database and DAO, plus 25 fragment injector factories keyed by
 * fragment class. inject(SuperGoodApplication) gives the application a DispatchingAndroidInjector
 * built from that map. When a fragment is passed to that injector, the matching factory creates a
 * new subcomponent for that fragment instance. The subcomponent chains interactor, view-model
 * factory and view model providers over the shared API, DAO and preferences providers, then stores
 * the view model in the fragment. The app-level fields must be assigned in initialize before any
 * subcomponent exists.
 */
package com.norbemex.supergood.di.component;

import android.app.Application;
import android.content.Context;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.app.SuperGoodApplication;
import com.norbemex.supergood.app.SuperGoodApplication_MembersInjector;
import com.norbemex.supergood.di.modul.AppModule;
import com.norbemex.supergood.di.modul.AppModule_ProvideApiFactory;
import com.norbemex.supergood.di.modul.AppModule_ProvideContextFactory;
import com.norbemex.supergood.di.modul.AppModule_ProvidePreferencesDelegateFactory;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeActiveOrderInjector;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeAddressesFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeBasketFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeBirthdayFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeBonusFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeBonusPayFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeCardFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeCategoryFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeChatFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeCommonFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeCorporativeFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeEditAddressFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeFirstFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeMapFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeMenuPositionsFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeOrdersFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributePaymentFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributePhoneConfirmationFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributePrivateDataFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributePromotionFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributePromotionItemFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeRegistrationFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeUserEmailFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeUserMenuFragment;
import com.norbemex.supergood.di.modul.FragmentBuilder_ContributeUserNameFragment;
import com.norbemex.supergood.di.modul.RoomModule;
import com.norbemex.supergood.di.modul.RoomModule_ProvideSuperGoodDaoFactory;
import com.norbemex.supergood.di.modul.RoomModule_ProvideSuperGoodDatabaseFactory;
import com.norbemex.supergood.room.AppDatabase;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.active_orders.ActiveOrdersFragment;
import com.norbemex.supergood.ui.active_orders.ActiveOrdersFragment_MembersInjector;
import com.norbemex.supergood.ui.active_orders.inject.ActiveOrderModule;
import com.norbemex.supergood.ui.active_orders.inject.ActiveOrderModule_ProvideActiveOrderFactoryFactory;
import com.norbemex.supergood.ui.active_orders.inject.ActiveOrderModule_ProvideActiveOrderInteractorFactory;
import com.norbemex.supergood.ui.active_orders.inject.ActiveOrderModule_ProvideActiveOrderViewModelFactory;
import com.norbemex.supergood.ui.active_orders.interactor.ActiveOrderInteractor;
import com.norbemex.supergood.ui.active_orders.viewmodel.ActiveOrderFactory;
import com.norbemex.supergood.ui.active_orders.viewmodel.ActiveOrdersViewModel;
import com.norbemex.supergood.ui.address_edit.EditAddressFragment;
import com.norbemex.supergood.ui.address_edit.EditAddressFragment_MembersInjector;
import com.norbemex.supergood.ui.address_edit.inject.EditAddressModule;
import com.norbemex.supergood.ui.address_edit.inject.EditAddressModule_ProvideEdiAddressFactoryFactory;
import com.norbemex.supergood.ui.address_edit.inject.EditAddressModule_ProvideEditAddressInteractorFactory;
import com.norbemex.supergood.ui.address_edit.inject.EditAddressModule_ProvideEditAddressViewModelFactory;
import com.norbemex.supergood.ui.address_edit.interactor.EditAddressInteactor;
import com.norbemex.supergood.ui.address_edit.viewmodel.EditAddressFactory;
import com.norbemex.supergood.ui.address_edit.viewmodel.EditAddressViewModel;
import com.norbemex.supergood.ui.addresses.AddressesFragment;
import com.norbemex.supergood.ui.addresses.AddressesFragment_MembersInjector;
import com.norbemex.supergood.ui.addresses.inject.AddressesModule;
import com.norbemex.supergood.ui.addresses.inject.AddressesModule_ProvideAddressesFactoryFactory;
import com.norbemex.supergood.ui.addresses.inject.AddressesModule_ProvideAddressesInteractorFactory;
import com.norbemex.supergood.ui.addresses.inject.AddressesModule_ProvideAddressesViewModelFactory;
import com.norbemex.supergood.ui.addresses.interactor.AddressesInteractor;
import com.norbemex.supergood.ui.addresses.viewmodel.AddressesFactory;
import com.norbemex.supergood.ui.addresses.viewmodel.AddressesViewModel;
import com.norbemex.supergood.ui.basket.BasketFragment;
import com.norbemex.supergood.ui.basket.BasketFragment_MembersInjector;
import com.norbemex.supergood.ui.basket.inject.BasketModule;
import com.norbemex.supergood.ui.basket.inject.BasketModule_ProvideBasketFactoryFactory;
import com.norbemex.supergood.ui.basket.inject.BasketModule_ProvideBasketInteractorFactory;
import com.norbemex.supergood.ui.basket.inject.BasketModule_ProvideBasketViewModelFactory;
import com.norbemex.supergood.ui.basket.interactor.BasketInteractor;
import com.norbemex.supergood.ui.basket.viewmodel.BasketFactory;
import com.norbemex.supergood.ui.basket.viewmodel.BasketViewModel;
import com.norbemex.supergood.ui.bonus_pay.BonusPayFragment;
import com.norbemex.supergood.ui.bonus_pay.BonusPayFragment_MembersInjector;
import com.norbemex.supergood.ui.bonus_pay.inject.BonusPayModule;
import com.norbemex.supergood.ui.bonus_pay.inject.BonusPayModule_ProvideBasketFactoryFactory;
import com.norbemex.supergood.ui.bonus_pay.inject.BonusPayModule_ProvideBasketViewModelFactory;
import com.norbemex.supergood.ui.bonus_pay.inject.BonusPayModule_ProvideBonusPayInteractorFactory;
import com.norbemex.supergood.ui.bonus_pay.interactor.BonusPayInteractor;
import com.norbemex.supergood.ui.bonus_pay.viewmodel.BonusPayFactory;
import com.norbemex.supergood.ui.bonus_pay.viewmodel.BonusPayViewModel;
import com.norbemex.supergood.ui.bonuspromo.BonusesFragment;
import com.norbemex.supergood.ui.bonuspromo.BonusesFragment_MembersInjector;
import com.norbemex.supergood.ui.bonuspromo.inject.BonusModule;
import com.norbemex.supergood.ui.bonuspromo.inject.BonusModule_ProvideBonusFactoryFactory;
import com.norbemex.supergood.ui.bonuspromo.inject.BonusModule_ProvideBonusInteractorFactory;
import com.norbemex.supergood.ui.bonuspromo.inject.BonusModule_ProvideBonusViewModelFactory;
import com.norbemex.supergood.ui.bonuspromo.interactor.BonusInteractor;
import com.norbemex.supergood.ui.bonuspromo.viewmodel.BonusFactory;
import com.norbemex.supergood.ui.bonuspromo.viewmodel.BonusViewModel;
import com.norbemex.supergood.ui.card_item.CardFragment;
import com.norbemex.supergood.ui.card_item.CardFragment_MembersInjector;
import com.norbemex.supergood.ui.card_item.inject.CardModule;
import com.norbemex.supergood.ui.card_item.inject.CardModule_ProvideCardFactoryFactory;
import com.norbemex.supergood.ui.card_item.inject.CardModule_ProvideCardInteactorFactory;
import com.norbemex.supergood.ui.card_item.inject.CardModule_ProvideCardViewModelFactory;
import com.norbemex.supergood.ui.card_item.interactor.CardInteractor;
import com.norbemex.supergood.ui.card_item.viewmodel.CardFactory;
import com.norbemex.supergood.ui.card_item.viewmodel.CardViewModel;
import com.norbemex.supergood.ui.category.CategoryFragment;
import com.norbemex.supergood.ui.category.CategoryFragment_MembersInjector;
import com.norbemex.supergood.ui.category.inject.CategoryModule;
import com.norbemex.supergood.ui.category.inject.CategoryModule_ProvideCategoryFactoryFactory;
import com.norbemex.supergood.ui.category.inject.CategoryModule_ProvideCategoryInteractorFactory;
import com.norbemex.supergood.ui.category.inject.CategoryModule_ProvideCategoryViewModelFactory;
import com.norbemex.supergood.ui.category.interactor.CategoryInteractor;
import com.norbemex.supergood.ui.category.viewmodel.CategoryFactory;
import com.norbemex.supergood.ui.category.viewmodel.CategoryViewModel;
import com.norbemex.supergood.ui.chat.ChatFragment;
import com.norbemex.supergood.ui.chat.ChatFragment_MembersInjector;
import com.norbemex.supergood.ui.chat.inject.ChatModule;
import com.norbemex.supergood.ui.chat.inject.ChatModule_ProvideChatFactoryFactory;
import com.norbemex.supergood.ui.chat.inject.ChatModule_ProvideChatInteractorFactory;
import com.norbemex.supergood.ui.chat.inject.ChatModule_ProvideChatModelFactory;
import com.norbemex.supergood.ui.chat.interactor.ChatInteractor;
import com.norbemex.supergood.ui.chat.viewmodel.ChatFactory;
import com.norbemex.supergood.ui.chat.viewmodel.ChatViewModel;
import com.norbemex.supergood.ui.common.CommonFragment;
import com.norbemex.supergood.ui.common.CommonFragment_MembersInjector;
import com.norbemex.supergood.ui.common.inject.CommonModule;
import com.norbemex.supergood.ui.common.inject.CommonModule_ProvideCategoryItemFactoryFactory;
import com.norbemex.supergood.ui.common.inject.CommonModule_ProvideCategoryItemInteractorFactory;
import com.norbemex.supergood.ui.common.inject.CommonModule_ProvideCategoryItemViewModelFactory;
import com.norbemex.supergood.ui.common.interactor.CommonInteractor;
import com.norbemex.supergood.ui.common.viewmodel.CommonFactory;
import com.norbemex.supergood.ui.common.viewmodel.CommonViewModel;
import com.norbemex.supergood.ui.corporativ.CorporativeFragment;
import com.norbemex.supergood.ui.corporativ.CorporativeFragment_MembersInjector;
import com.norbemex.supergood.ui.corporativ.inject.CorporativeModule;
import com.norbemex.supergood.ui.corporativ.inject.CorporativeModule_ProvideCorporativeFactoryFactory;
import com.norbemex.supergood.ui.corporativ.inject.CorporativeModule_ProvideCorporativeInteractorFactory;
import com.norbemex.supergood.ui.corporativ.inject.CorporativeModule_ProvideCorporativeViewModelFactory;
import com.norbemex.supergood.ui.corporativ.interactor.CorporativeInteractor;
import com.norbemex.supergood.ui.corporativ.viewmodel.CorporativeFactory;
import com.norbemex.supergood.ui.corporativ.viewmodel.CorporativeViewModel;
import com.norbemex.supergood.ui.first.FirstFragment;
import com.norbemex.supergood.ui.first.FirstFragment_MembersInjector;
import com.norbemex.supergood.ui.first.inject.FirstModule;
import com.norbemex.supergood.ui.first.inject.FirstModule_ProvideFirstInteractorFactory;
import com.norbemex.supergood.ui.first.inject.FirstModule_ProviderFirstFactory;
import com.norbemex.supergood.ui.first.inject.FirstModule_ProviderFirstFactoryFactory;
import com.norbemex.supergood.ui.first.interactor.FirstInteractor;
import com.norbemex.supergood.ui.first.viewmodel.FirstFactory;
import com.norbemex.supergood.ui.first.viewmodel.FirstViewModel;
import com.norbemex.supergood.ui.map.MapFragment;
import com.norbemex.supergood.ui.map.MapFragment_MembersInjector;
import com.norbemex.supergood.ui.map.inject.MapModule;
import com.norbemex.supergood.ui.map.inject.MapModule_ProvideMapFactoryFactory;
import com.norbemex.supergood.ui.map.inject.MapModule_ProvideMapInteractorFactory;
import com.norbemex.supergood.ui.map.inject.MapModule_ProvideMapViewModelFactory;
import com.norbemex.supergood.ui.map.interactor.MapInteractor;
import com.norbemex.supergood.ui.map.viewmodel.MapFactory;
import com.norbemex.supergood.ui.map.viewmodel.MapViewModel;
import com.norbemex.supergood.ui.menu_list.MenuListFragment;
import com.norbemex.supergood.ui.menu_list.MenuListFragment_MembersInjector;
import com.norbemex.supergood.ui.menu_list.inject.MenuListModule;
import com.norbemex.supergood.ui.menu_list.inject.MenuListModule_ProvideMenuListFactoryFactory;
import com.norbemex.supergood.ui.menu_list.inject.MenuListModule_ProvideMenuListInteractorFactory;
import com.norbemex.supergood.ui.menu_list.inject.MenuListModule_ProvideMenuListViewModelFactory;
import com.norbemex.supergood.ui.menu_list.interactor.MenuListInteractor;
import com.norbemex.supergood.ui.menu_list.viewmodel.MenuListFactory;
import com.norbemex.supergood.ui.menu_list.viewmodel.MenuListViewModel;
import com.norbemex.supergood.ui.orders.OrdersFragment;
import com.norbemex.supergood.ui.orders.OrdersFragment_MembersInjector;
import com.norbemex.supergood.ui.orders.inject.OrderListModule;
import com.norbemex.supergood.ui.orders.inject.OrderListModule_ProvideOrderFactoryFactory;
import com.norbemex.supergood.ui.orders.inject.OrderListModule_ProvideOrderInteractorFactory;
import com.norbemex.supergood.ui.orders.inject.OrderListModule_ProvideOrderListViewModelFactory;
import com.norbemex.supergood.ui.orders.interactor.OrderListInteractor;
import com.norbemex.supergood.ui.orders.viewmodel.OrderListFactory;
import com.norbemex.supergood.ui.orders.viewmodel.OrderListViewModel;
import com.norbemex.supergood.ui.payment.PaymentMethodFragment;
import com.norbemex.supergood.ui.payment.PaymentMethodFragment_MembersInjector;
import com.norbemex.supergood.ui.payment.inject.PaymentModule;
import com.norbemex.supergood.ui.payment.inject.PaymentModule_ProvidePaymentFactoryFactory;
import com.norbemex.supergood.ui.payment.inject.PaymentModule_ProvidePaymentInteractorFactory;
import com.norbemex.supergood.ui.payment.inject.PaymentModule_ProvidePaymentViewModelFactory;
import com.norbemex.supergood.ui.payment.iteractor.PaymentInteractor;
import com.norbemex.supergood.ui.payment.viewmodel.PaymentFactory;
import com.norbemex.supergood.ui.payment.viewmodel.PaymentViewModel;
import com.norbemex.supergood.ui.phone_confirmation.PhoneConfirmationFragment;
import com.norbemex.supergood.ui.phone_confirmation.PhoneConfirmationFragment_MembersInjector;
import com.norbemex.supergood.ui.phone_confirmation.inject.PhoneConfirmationModule;
import com.norbemex.supergood.ui.phone_confirmation.inject.PhoneConfirmationModule_ProvidePhoneConfirmationFactoryFactory;
import com.norbemex.supergood.ui.phone_confirmation.inject.PhoneConfirmationModule_ProvidePhoneConfirmationInteractorFactory;
import com.norbemex.supergood.ui.phone_confirmation.inject.PhoneConfirmationModule_ProvidePhoneConfirmationViewModelFactory;
import com.norbemex.supergood.ui.phone_confirmation.viewmodel.PhoneConfirmationFactory;
import com.norbemex.supergood.ui.phone_confirmation.viewmodel.PhoneConfirmationViewModel;
import com.norbemex.supergood.ui.privateData.PrivateDataFragment;
import com.norbemex.supergood.ui.privateData.PrivateDataFragment_MembersInjector;
import com.norbemex.supergood.ui.privateData.inject.PrivateDataModule;
import com.norbemex.supergood.ui.privateData.inject.PrivateDataModule_ProvidePrivateDataFactoryFactory;
import com.norbemex.supergood.ui.privateData.inject.PrivateDataModule_ProvidePrivateDataInteractorFactory;
import com.norbemex.supergood.ui.privateData.inject.PrivateDataModule_ProvidePrivateDataViewModelFactory;
import com.norbemex.supergood.ui.privateData.interactor.PrivateDataInteractor;
import com.norbemex.supergood.ui.privateData.viewmodel.PrivateDataFactory;
import com.norbemex.supergood.ui.privateData.viewmodel.PrivateDataViewModel;
import com.norbemex.supergood.ui.promotion.PromotionFragment;
import com.norbemex.supergood.ui.promotion.PromotionFragment_MembersInjector;
import com.norbemex.supergood.ui.promotion.PromotionItemFragment;
import com.norbemex.supergood.ui.promotion.PromotionItemFragment_MembersInjector;
import com.norbemex.supergood.ui.promotion.inject.PromotionItemModule;
import com.norbemex.supergood.ui.promotion.inject.PromotionItemModule_ProvidePromotionInteractorFactory;
import com.norbemex.supergood.ui.promotion.inject.PromotionItemModule_ProvidePromotionItemFactoryFactory;
import com.norbemex.supergood.ui.promotion.inject.PromotionItemModule_ProvidePromotionItemViewModelFactory;
import com.norbemex.supergood.ui.promotion.inject.PromotionModule;
import com.norbemex.supergood.ui.promotion.inject.PromotionModule_ProvidePromotionFactoryFactory;
import com.norbemex.supergood.ui.promotion.inject.PromotionModule_ProvidePromotionInteractorFactory;
import com.norbemex.supergood.ui.promotion.inject.PromotionModule_ProvidePromotionViewModelFactory;
import com.norbemex.supergood.ui.promotion.interactor.PromotionInteractor;
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionFactory;
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionItemFactory;
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionItemViewModel;
import com.norbemex.supergood.ui.promotion.viewmodel.PromotionViewModel;
import com.norbemex.supergood.ui.registration.RegistrationFragment;
import com.norbemex.supergood.ui.registration.RegistrationFragment_MembersInjector;
import com.norbemex.supergood.ui.registration.inject.RegistrationModule;
import com.norbemex.supergood.ui.registration.inject.RegistrationModule_ProvideRegistrationFactoryFactory;
import com.norbemex.supergood.ui.registration.inject.RegistrationModule_ProvideRegistrationInteractorFactory;
import com.norbemex.supergood.ui.registration.inject.RegistrationModule_ProvideRegistrationViewModelFactory;
import com.norbemex.supergood.ui.registration.interactor.PhoneConfirmationInteractor;
import com.norbemex.supergood.ui.registration.interactor.RegistrationInteractor;
import com.norbemex.supergood.ui.registration.viewmodel.RegistrationFactory;
import com.norbemex.supergood.ui.registration.viewmodel.RegistrationViewModel;
import com.norbemex.supergood.ui.user_birthday.BirthdayFragment;
import com.norbemex.supergood.ui.user_birthday.BirthdayFragment_MembersInjector;
import com.norbemex.supergood.ui.user_birthday.inject.BirthdayModule;
import com.norbemex.supergood.ui.user_birthday.inject.BirthdayModule_ProviderBirthdayFactoryFactory;
import com.norbemex.supergood.ui.user_birthday.inject.BirthdayModule_ProviderBirthdayInteractorFactory;
import com.norbemex.supergood.ui.user_birthday.inject.BirthdayModule_ProviderBirthdayViewModelFactory;
import com.norbemex.supergood.ui.user_birthday.interactor.BirthdayInteractor;
import com.norbemex.supergood.ui.user_birthday.viewmodel.BirthdayFactory;
import com.norbemex.supergood.ui.user_birthday.viewmodel.BirthdayViewModel;
import com.norbemex.supergood.ui.user_email.UserEmailFragment;
import com.norbemex.supergood.ui.user_email.UserEmailFragment_MembersInjector;
import com.norbemex.supergood.ui.user_email.inject.UserEmailModule;
import com.norbemex.supergood.ui.user_email.inject.UserEmailModule_ProvideUserEmailFactoryFactory;
import com.norbemex.supergood.ui.user_email.inject.UserEmailModule_ProvideUserEmailInteractorFactory;
import com.norbemex.supergood.ui.user_email.inject.UserEmailModule_ProvideUserEmailViewModelFactory;
import com.norbemex.supergood.ui.user_email.interactor.UserEmailInteractor;
import com.norbemex.supergood.ui.user_email.viewmodel.UserEmailFactory;
import com.norbemex.supergood.ui.user_email.viewmodel.UserEmailViewModel;
import com.norbemex.supergood.ui.user_menu.UserMenuFragment;
import com.norbemex.supergood.ui.user_menu.UserMenuFragment_MembersInjector;
import com.norbemex.supergood.ui.user_menu.inject.UserMenuModule;
import com.norbemex.supergood.ui.user_menu.inject.UserMenuModule_ProvideUserMenuFactoryFactory;
import com.norbemex.supergood.ui.user_menu.inject.UserMenuModule_ProvideUserMenuInteractorFactory;
import com.norbemex.supergood.ui.user_menu.inject.UserMenuModule_ProvideUserMenuViewModelFactory;
import com.norbemex.supergood.ui.user_menu.iteractor.UserMenuInteractor;
import com.norbemex.supergood.ui.user_menu.viewmodel.UserMenuFactory;
import com.norbemex.supergood.ui.user_menu.viewmodel.UserMenuViewModel;
import com.norbemex.supergood.ui.user_name.UserNameFragment;
import com.norbemex.supergood.ui.user_name.UserNameFragment_MembersInjector;
import com.norbemex.supergood.ui.user_name.inject.UserNameModule;
import com.norbemex.supergood.ui.user_name.inject.UserNameModule_ProvideUserNameFactoryFactory;
import com.norbemex.supergood.ui.user_name.inject.UserNameModule_ProvideUserNameInteractorFactory;
import com.norbemex.supergood.ui.user_name.inject.UserNameModule_UserNameViewModelFactory;
import com.norbemex.supergood.ui.user_name.interactor.UserNameInteractor;
import com.norbemex.supergood.ui.user_name.viewmodel.UserNameFactory;
import com.norbemex.supergood.ui.user_name.viewmodel.UserNameViewModel;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes warnings come from the (Provider) casts in the fragment map. Each
 * field is a provider of one specific subcomponent factory type, and Java generics will not widen
 * that to Provider<AndroidInjector.Factory<?>> without a raw cast. The class itself is final, and
 * its only constructor is private, reached from Builder.build.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the Application passed to the builder. Its only reader in this class is the Context
  // provider, so the Context every screen receives is derived from this one Application object
  // through AppModule.
  private Provider<Application> applicationProvider;

  // The one API client per component. DoubleCheck builds it through AppModule on the first get()
  // and returns that same object on every later get(). Every fragment subcomponent's interactor
  // provider reads this field, so all screens talk through one client instance.
  private Provider<SuperGoodApi> provideApiProvider;

  // Each of these 25 fields holds an anonymous provider whose get() returns a new, stateless
  // factory; nothing is cached. The fields are read only as values of the class-keyed map, so the
  // fragment class used as the map key, not the field name, decides which factory serves a
  // fragment.
  private Provider<FragmentBuilder_ContributeCorporativeFragment.CorporativeFragmentSubcomponent.Factory> corporativeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributePhoneConfirmationFragment.PhoneConfirmationFragmentSubcomponent.Factory> phoneConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeBasketFragment.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeCategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

  // Serves MenuListFragment, although the contributing type is named
  // ContributeMenuPositionsFragment; trace it by fragment class in the map rather than by that
  // name.
  private Provider<FragmentBuilder_ContributeMenuPositionsFragment.MenuListFragmentSubcomponent.Factory> menuListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeAddressesFragment.AddressesFragmentSubcomponent.Factory> addressesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory> editAddressFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeMapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeUserMenuFragment.UserMenuFragmentSubcomponent.Factory> userMenuFragmentSubcomponentFactoryProvider;

  // Serves PaymentMethodFragment, registered through the type named ContributePaymentFragment.
  private Provider<FragmentBuilder_ContributePaymentFragment.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeCardFragment.CardFragmentSubcomponent.Factory> cardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeCommonFragment.CommonFragmentSubcomponent.Factory> commonFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributePrivateDataFragment.PrivateDataFragmentSubcomponent.Factory> privateDataFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  // Serves BonusesFragment, registered through the type named ContributeBonusFragment.
  private Provider<FragmentBuilder_ContributeBonusFragment.BonusesFragmentSubcomponent.Factory> bonusesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeBonusPayFragment.BonusPayFragmentSubcomponent.Factory> bonusPayFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeUserNameFragment.UserNameFragmentSubcomponent.Factory> userNameFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeUserEmailFragment.UserEmailFragmentSubcomponent.Factory> userEmailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeFirstFragment.FirstFragmentSubcomponent.Factory> firstFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeBirthdayFragment.BirthdayFragmentSubcomponent.Factory> birthdayFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributePromotionFragment.PromotionFragmentSubcomponent.Factory> promotionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributePromotionItemFragment.PromotionItemFragmentSubcomponent.Factory> promotionItemFragmentSubcomponentFactoryProvider;

  // Serves ActiveOrdersFragment, registered through the type named ContributeActiveOrderInjector;
  // the map entry with key ActiveOrdersFragment.class is what links them.
  private Provider<FragmentBuilder_ContributeActiveOrderInjector.ActiveOrdersFragmentSubcomponent.Factory> activeOrdersFragmentSubcomponentFactoryProvider;

  // Context from AppModule, derived from applicationProvider and cached once per component. It
  // feeds both the preferences delegate and the database, so those two are built from the same
  // Context object.
  private Provider<Context> provideContextProvider;

  // One preferences delegate per component. Every fragment's view-model factory provider receives
  // this same provider, so all screens share one delegate instance instead of each making its own.
  private Provider<PreferencesDelegateImpl> providePreferencesDelegateProvider;

  // The database opens lazily. DoubleCheck defers RoomModule's call until the DAO provider first
  // asks for it, and that happens only when some interactor is first built during a fragment
  // injection. Building the component alone opens nothing.
  private Provider<AppDatabase> provideSuperGoodDatabaseProvider;

  // One DAO per component, taken from the cached database. Every fragment interactor provider
  // receives it except the Corporative one, which takes only the API provider.
  private Provider<SuperGoodDao> provideSuperGoodDaoProvider;

  // Private, so instances come only from Builder.build, which guarantees a non-null Application
  // and fresh modules. All provider fields stay null until initialize returns, so nothing may read
  // them before that.
  private DaggerAppComponent(AppModule appModuleParam, RoomModule roomModuleParam,
      Application applicationParam) {

    initialize(appModuleParam, roomModuleParam, applicationParam);

  }

  // Callers get a builder, pass the Application through application(...), then call build; if
  // application(...) is skipped, build throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on every call, with 25 entries keyed by fragment class; the size hint 25
  // equals the number of put calls. DispatchingAndroidInjector looks up a factory by the
  // instance's own class, so a fragment type missing here cannot be injected. Each value is the
  // provider field read at call time, so this method must run after initialize, which the
  // constructor already ensures.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(25).put(CorporativeFragment.class, (Provider) corporativeFragmentSubcomponentFactoryProvider).put(RegistrationFragment.class, (Provider) registrationFragmentSubcomponentFactoryProvider).put(PhoneConfirmationFragment.class, (Provider) phoneConfirmationFragmentSubcomponentFactoryProvider).put(BasketFragment.class, (Provider) basketFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(MenuListFragment.class, (Provider) menuListFragmentSubcomponentFactoryProvider).put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentFactoryProvider).put(AddressesFragment.class, (Provider) addressesFragmentSubcomponentFactoryProvider).put(EditAddressFragment.class, (Provider) editAddressFragmentSubcomponentFactoryProvider).put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider).put(UserMenuFragment.class, (Provider) userMenuFragmentSubcomponentFactoryProvider).put(PaymentMethodFragment.class, (Provider) paymentMethodFragmentSubcomponentFactoryProvider).put(CardFragment.class, (Provider) cardFragmentSubcomponentFactoryProvider).put(CommonFragment.class, (Provider) commonFragmentSubcomponentFactoryProvider).put(PrivateDataFragment.class, (Provider) privateDataFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(BonusesFragment.class, (Provider) bonusesFragmentSubcomponentFactoryProvider).put(BonusPayFragment.class, (Provider) bonusPayFragmentSubcomponentFactoryProvider).put(UserNameFragment.class, (Provider) userNameFragmentSubcomponentFactoryProvider).put(UserEmailFragment.class, (Provider) userEmailFragmentSubcomponentFactoryProvider).put(FirstFragment.class, (Provider) firstFragmentSubcomponentFactoryProvider).put(BirthdayFragment.class, (Provider) birthdayFragmentSubcomponentFactoryProvider).put(PromotionFragment.class, (Provider) promotionFragmentSubcomponentFactoryProvider).put(PromotionItemFragment.class, (Provider) promotionItemFragmentSubcomponentFactoryProvider).put(ActiveOrdersFragment.class, (Provider) activeOrdersFragmentSubcomponentFactoryProvider).build();
  }

  // Pairs the class-keyed map with an empty string-keyed map, so class keys are the only route.
  // The resulting injector throws IllegalArgumentException when asked to inject an object whose
  // class has no entry. To inject a new fragment type, add both a provider field and a map entry.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Runs once, from the constructor. The 25 fragment providers come first; their get() bodies only
  // construct inner factories, so their position does not matter. The app-level chain after them
  // depends on order. Each create(...) captures the provider object that is in the field at that
  // moment, so Context must come before preferences and the database, and the database before the
  // DAO. Otherwise the later provider would capture null and fail on its first get().
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final RoomModule roomModuleParam,
      final Application applicationParam) {
    // Each get() makes a new CorporativeFragmentSubcomponentFactory. It is an inner class, so the
    // subcomponents it creates can read this component's app-level providers. The same pattern
    // repeats for every fragment type below, with no caching between calls.
    this.corporativeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCorporativeFragment.CorporativeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeCorporativeFragment.CorporativeFragmentSubcomponent.Factory get(
          ) {
        return new CorporativeFragmentSubcomponentFactory();
      }
    };
    // Same pattern for RegistrationFragment: a new factory object per get(), holding no state of
    // its own.
    this.registrationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Factory get(
          ) {
        return new RegistrationFragmentSubcomponentFactory();
      }
    };
    this.phoneConfirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributePhoneConfirmationFragment.PhoneConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributePhoneConfirmationFragment.PhoneConfirmationFragmentSubcomponent.Factory get(
          ) {
        return new PhoneConfirmationFragmentSubcomponentFactory();
      }
    };
    this.basketFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeBasketFragment.BasketFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeBasketFragment.BasketFragmentSubcomponent.Factory get() {
        return new BasketFragmentSubcomponentFactory();
      }
    };
    this.categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCategoryFragment.CategoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeCategoryFragment.CategoryFragmentSubcomponent.Factory get() {
        return new CategoryFragmentSubcomponentFactory();
      }
    };
    // The MenuList factory answers for the map key MenuListFragment.class.
    this.menuListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMenuPositionsFragment.MenuListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeMenuPositionsFragment.MenuListFragmentSubcomponent.Factory get(
          ) {
        return new MenuListFragmentSubcomponentFactory();
      }
    };
    this.ordersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory get() {
        return new OrdersFragmentSubcomponentFactory();
      }
    };
    this.addressesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeAddressesFragment.AddressesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeAddressesFragment.AddressesFragmentSubcomponent.Factory get(
          ) {
        return new AddressesFragmentSubcomponentFactory();
      }
    };
    this.editAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory get(
          ) {
        return new EditAddressFragmentSubcomponentFactory();
      }
    };
    this.mapFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeMapFragment.MapFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeMapFragment.MapFragmentSubcomponent.Factory get() {
        return new MapFragmentSubcomponentFactory();
      }
    };
    this.userMenuFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeUserMenuFragment.UserMenuFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeUserMenuFragment.UserMenuFragmentSubcomponent.Factory get(
          ) {
        return new UserMenuFragmentSubcomponentFactory();
      }
    };
    // The PaymentMethod factory answers for the map key PaymentMethodFragment.class.
    this.paymentMethodFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributePaymentFragment.PaymentMethodFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributePaymentFragment.PaymentMethodFragmentSubcomponent.Factory get(
          ) {
        return new PaymentMethodFragmentSubcomponentFactory();
      }
    };
    this.cardFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCardFragment.CardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeCardFragment.CardFragmentSubcomponent.Factory get() {
        return new CardFragmentSubcomponentFactory();
      }
    };
    this.commonFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeCommonFragment.CommonFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeCommonFragment.CommonFragmentSubcomponent.Factory get() {
        return new CommonFragmentSubcomponentFactory();
      }
    };
    this.privateDataFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributePrivateDataFragment.PrivateDataFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributePrivateDataFragment.PrivateDataFragmentSubcomponent.Factory get(
          ) {
        return new PrivateDataFragmentSubcomponentFactory();
      }
    };
    this.chatFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
        return new ChatFragmentSubcomponentFactory();
      }
    };
    this.bonusesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeBonusFragment.BonusesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeBonusFragment.BonusesFragmentSubcomponent.Factory get() {
        return new BonusesFragmentSubcomponentFactory();
      }
    };
    this.bonusPayFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeBonusPayFragment.BonusPayFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeBonusPayFragment.BonusPayFragmentSubcomponent.Factory get(
          ) {
        return new BonusPayFragmentSubcomponentFactory();
      }
    };
    this.userNameFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeUserNameFragment.UserNameFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeUserNameFragment.UserNameFragmentSubcomponent.Factory get(
          ) {
        return new UserNameFragmentSubcomponentFactory();
      }
    };
    this.userEmailFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeUserEmailFragment.UserEmailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeUserEmailFragment.UserEmailFragmentSubcomponent.Factory get(
          ) {
        return new UserEmailFragmentSubcomponentFactory();
      }
    };
    this.firstFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeFirstFragment.FirstFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeFirstFragment.FirstFragmentSubcomponent.Factory get() {
        return new FirstFragmentSubcomponentFactory();
      }
    };
    this.birthdayFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeBirthdayFragment.BirthdayFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeBirthdayFragment.BirthdayFragmentSubcomponent.Factory get(
          ) {
        return new BirthdayFragmentSubcomponentFactory();
      }
    };
    this.promotionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributePromotionFragment.PromotionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributePromotionFragment.PromotionFragmentSubcomponent.Factory get(
          ) {
        return new PromotionFragmentSubcomponentFactory();
      }
    };
    this.promotionItemFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributePromotionItemFragment.PromotionItemFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributePromotionItemFragment.PromotionItemFragmentSubcomponent.Factory get(
          ) {
        return new PromotionItemFragmentSubcomponentFactory();
      }
    };
    // The last fragment provider. After this point, every provider used as a map value is
    // assigned; the app-level chain follows.
    this.activeOrdersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeActiveOrderInjector.ActiveOrdersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeActiveOrderInjector.ActiveOrdersFragmentSubcomponent.Factory get(
          ) {
        return new ActiveOrdersFragmentSubcomponentFactory();
      }
    };
    // InstanceFactory returns exactly the object given. The builder has already rejected null, so
    // this wrapper never receives one through the normal path.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Has no dependencies: on first get(), the API client is built from AppModule alone,
    // independent of Context or storage.
    this.provideApiProvider = DoubleCheck.provider(AppModule_ProvideApiFactory.create(appModuleParam));
    // Captures applicationProvider, which was assigned on the previous line; swapping these two
    // lines would pass null.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // Captures the cached Context provider, so the delegate is built from the same Context as the
    // database.
    this.providePreferencesDelegateProvider = DoubleCheck.provider(AppModule_ProvidePreferencesDelegateFactory.create(appModuleParam, provideContextProvider));
    // Also reads the cached Context, which is why both providers must follow the context line.
    this.provideSuperGoodDatabaseProvider = DoubleCheck.provider(RoomModule_ProvideSuperGoodDatabaseFactory.create(roomModuleParam, provideContextProvider));
    // Reads the cached database provider, so a second DAO request returns the first DAO and does
    // not reopen the database. It must come after the database line.
    this.provideSuperGoodDaoProvider = DoubleCheck.provider(RoomModule_ProvideSuperGoodDaoFactory.create(roomModuleParam, provideSuperGoodDatabaseProvider));
  }

  // The only injection target declared at component level. Fragments never come through here; they
  // go through the dispatching injector this call installs on the application.
  @Override
  public void inject(SuperGoodApplication superGoodApplication) {
    injectSuperGoodApplication(superGoodApplication);
  }

  // Builds a new map and a new DispatchingAndroidInjector on every call, so injecting twice gives
  // the application a second injector. Both injectors use the same app-level providers, so the
  // API, DAO and preferences objects stay shared. The return value is the instance passed in.
  private SuperGoodApplication injectSuperGoodApplication(
      SuperGoodApplication instance) {
    // The injector handed over here is the only link from fragments back to this component's
    // subcomponent factories.
    SuperGoodApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Collects the single required argument. build always creates AppModule and RoomModule with
  // their no-argument constructors, so callers cannot supply substitute modules through this
  // builder.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at once with NullPointerException instead of waiting for build. A repeated
      // call replaces the stored Application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, before any module or
      // provider is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build yields an independent component. Two builds would mean two API clients, two
      // databases and two preferences delegates, because caching is per component instance.
      return new DaggerAppComponent(new AppModule(), new RoomModule(), application);
    }
  }

  // Creates the per-fragment graph for a CorporativeFragment. It is non-static, so the
  // subcomponent can reach the enclosing component's cached app-level providers.
  private final class CorporativeFragmentSubcomponentFactory implements FragmentBuilder_ContributeCorporativeFragment.CorporativeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeCorporativeFragment.CorporativeFragmentSubcomponent create(
        CorporativeFragment fragment) {
      // Throws NullPointerException on a null fragment before any module is made. Without this
      // check, the failure would come later from InstanceFactory inside the subcomponent.
      Preconditions.checkNotNull(fragment);
      // A new CorporativeModule and subcomponent on each call, so two fragment instances never
      // share an interactor, factory or view model.
      return new CorporativeFragmentSubcomponentImpl(new CorporativeModule(), fragment);
      }
    }

  // Factory for RegistrationFragment subcomponents. Each create call yields an independent graph
  // bound to one fragment instance.
  private final class RegistrationFragmentSubcomponentFactory implements FragmentBuilder_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeRegistrationFragment.RegistrationFragmentSubcomponent create(
        RegistrationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new RegistrationModule per fragment. Only the app-level API, DAO and preferences
      // providers are shared with other screens.
      return new RegistrationFragmentSubcomponentImpl(new RegistrationModule(), fragment);
      }
    }

  // Factory for PhoneConfirmationFragment, with the same null check and a new
  // PhoneConfirmationModule per call.
  private final class PhoneConfirmationFragmentSubcomponentFactory implements FragmentBuilder_ContributePhoneConfirmationFragment.PhoneConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributePhoneConfirmationFragment.PhoneConfirmationFragmentSubcomponent create(
        PhoneConfirmationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PhoneConfirmationFragmentSubcomponentImpl(new PhoneConfirmationModule(), fragment);
      }
    }

  // Factory for BasketFragment. One basket subcomponent per injected fragment instance, so
  // recreating the fragment builds a new basket view model from scratch.
  private final class BasketFragmentSubcomponentFactory implements FragmentBuilder_ContributeBasketFragment.BasketFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeBasketFragment.BasketFragmentSubcomponent create(
        BasketFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BasketFragmentSubcomponentImpl(new BasketModule(), fragment);
      }
    }

  // Factory for CategoryFragment. Unrelated to CommonFragmentSubcomponentImpl, even though that
  // class names its fields after category items.
  private final class CategoryFragmentSubcomponentFactory implements FragmentBuilder_ContributeCategoryFragment.CategoryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeCategoryFragment.CategoryFragmentSubcomponent create(
        CategoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CategoryFragmentSubcomponentImpl(new CategoryModule(), fragment);
      }
    }

  // Factory bound to the MenuListFragmentSubcomponent type declared in the type named
  // ContributeMenuPositionsFragment.
  private final class MenuListFragmentSubcomponentFactory implements FragmentBuilder_ContributeMenuPositionsFragment.MenuListFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeMenuPositionsFragment.MenuListFragmentSubcomponent create(
        MenuListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MenuListFragmentSubcomponentImpl(new MenuListModule(), fragment);
      }
    }

  // Factory for OrdersFragment. It pairs the fragment with an OrderListModule, whose name does not
  // match the fragment's.
  private final class OrdersFragmentSubcomponentFactory implements FragmentBuilder_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeOrdersFragment.OrdersFragmentSubcomponent create(
        OrdersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrdersFragmentSubcomponentImpl(new OrderListModule(), fragment);
      }
    }

  // Factory for AddressesFragment; a new AddressesModule and subcomponent per call.
  private final class AddressesFragmentSubcomponentFactory implements FragmentBuilder_ContributeAddressesFragment.AddressesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeAddressesFragment.AddressesFragmentSubcomponent create(
        AddressesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddressesFragmentSubcomponentImpl(new AddressesModule(), fragment);
      }
    }

  // Factory for EditAddressFragment. It keeps no reference to the AddressesFragment graph, so the
  // two screens share only app-level objects.
  private final class EditAddressFragmentSubcomponentFactory implements FragmentBuilder_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeEditAddressFragment.EditAddressFragmentSubcomponent create(
        EditAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditAddressFragmentSubcomponentImpl(new EditAddressModule(), fragment);
      }
    }

  // Factory for MapFragment, with the same null check and a new MapModule per call.
  private final class MapFragmentSubcomponentFactory implements FragmentBuilder_ContributeMapFragment.MapFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeMapFragment.MapFragmentSubcomponent create(
        MapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MapFragmentSubcomponentImpl(new MapModule(), fragment);
      }
    }

  // Factory for UserMenuFragment; each call yields an independent subcomponent.
  private final class UserMenuFragmentSubcomponentFactory implements FragmentBuilder_ContributeUserMenuFragment.UserMenuFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeUserMenuFragment.UserMenuFragmentSubcomponent create(
        UserMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UserMenuFragmentSubcomponentImpl(new UserMenuModule(), fragment);
      }
    }

  // Factory for PaymentMethodFragment. It builds its graph from a PaymentModule, named differently
  // from the fragment.
  private final class PaymentMethodFragmentSubcomponentFactory implements FragmentBuilder_ContributePaymentFragment.PaymentMethodFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributePaymentFragment.PaymentMethodFragmentSubcomponent create(
        PaymentMethodFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentMethodFragmentSubcomponentImpl(new PaymentModule(), fragment);
      }
    }

  // Factory for CardFragment; a new CardModule per call.
  private final class CardFragmentSubcomponentFactory implements FragmentBuilder_ContributeCardFragment.CardFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeCardFragment.CardFragmentSubcomponent create(CardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CardFragmentSubcomponentImpl(new CardModule(), fragment);
      }
    }

  // Factory for CommonFragment; a new CommonModule per call.
  private final class CommonFragmentSubcomponentFactory implements FragmentBuilder_ContributeCommonFragment.CommonFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeCommonFragment.CommonFragmentSubcomponent create(
        CommonFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CommonFragmentSubcomponentImpl(new CommonModule(), fragment);
      }
    }

  // Factory for PrivateDataFragment; a new PrivateDataModule per call.
  private final class PrivateDataFragmentSubcomponentFactory implements FragmentBuilder_ContributePrivateDataFragment.PrivateDataFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributePrivateDataFragment.PrivateDataFragmentSubcomponent create(
        PrivateDataFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PrivateDataFragmentSubcomponentImpl(new PrivateDataModule(), fragment);
      }
    }

  // Factory for ChatFragment. Each chat fragment instance gets its own subcomponent and so its own
  // chat interactor.
  private final class ChatFragmentSubcomponentFactory implements FragmentBuilder_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChatFragmentSubcomponentImpl(new ChatModule(), fragment);
      }
    }

  // Factory for BonusesFragment, paired with a BonusModule.
  private final class BonusesFragmentSubcomponentFactory implements FragmentBuilder_ContributeBonusFragment.BonusesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeBonusFragment.BonusesFragmentSubcomponent create(
        BonusesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BonusesFragmentSubcomponentImpl(new BonusModule(), fragment);
      }
    }

  // Factory for BonusPayFragment, paired with a BonusPayModule; its subcomponent shares nothing
  // with the basket screen's subcomponent.
  private final class BonusPayFragmentSubcomponentFactory implements FragmentBuilder_ContributeBonusPayFragment.BonusPayFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeBonusPayFragment.BonusPayFragmentSubcomponent create(
        BonusPayFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BonusPayFragmentSubcomponentImpl(new BonusPayModule(), fragment);
      }
    }

  // Factory for UserNameFragment; a new UserNameModule per call.
  private final class UserNameFragmentSubcomponentFactory implements FragmentBuilder_ContributeUserNameFragment.UserNameFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeUserNameFragment.UserNameFragmentSubcomponent create(
        UserNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UserNameFragmentSubcomponentImpl(new UserNameModule(), fragment);
      }
    }

  // Factory for UserEmailFragment; a new UserEmailModule per call.
  private final class UserEmailFragmentSubcomponentFactory implements FragmentBuilder_ContributeUserEmailFragment.UserEmailFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeUserEmailFragment.UserEmailFragmentSubcomponent create(
        UserEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UserEmailFragmentSubcomponentImpl(new UserEmailModule(), fragment);
      }
    }

  // Factory for FirstFragment; a new FirstModule per call.
  private final class FirstFragmentSubcomponentFactory implements FragmentBuilder_ContributeFirstFragment.FirstFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeFirstFragment.FirstFragmentSubcomponent create(
        FirstFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FirstFragmentSubcomponentImpl(new FirstModule(), fragment);
      }
    }

  // Factory for BirthdayFragment; a new BirthdayModule per call.
  private final class BirthdayFragmentSubcomponentFactory implements FragmentBuilder_ContributeBirthdayFragment.BirthdayFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeBirthdayFragment.BirthdayFragmentSubcomponent create(
        BirthdayFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BirthdayFragmentSubcomponentImpl(new BirthdayModule(), fragment);
      }
    }

  // Factory for PromotionFragment, paired with a PromotionModule.
  private final class PromotionFragmentSubcomponentFactory implements FragmentBuilder_ContributePromotionFragment.PromotionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributePromotionFragment.PromotionFragmentSubcomponent create(
        PromotionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PromotionFragmentSubcomponentImpl(new PromotionModule(), fragment);
      }
    }

  // Factory for PromotionItemFragment. It uses PromotionItemModule, not PromotionModule, so its
  // interactor is separate from the promotion list's.
  private final class PromotionItemFragmentSubcomponentFactory implements FragmentBuilder_ContributePromotionItemFragment.PromotionItemFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributePromotionItemFragment.PromotionItemFragmentSubcomponent create(
        PromotionItemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PromotionItemFragmentSubcomponentImpl(new PromotionItemModule(), fragment);
      }
    }

  // Factory for ActiveOrdersFragment, paired with an ActiveOrderModule; the subcomponent is
  // created per injected fragment.
  private final class ActiveOrdersFragmentSubcomponentFactory implements FragmentBuilder_ContributeActiveOrderInjector.ActiveOrdersFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ContributeActiveOrderInjector.ActiveOrdersFragmentSubcomponent create(
        ActiveOrdersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActiveOrdersFragmentSubcomponentImpl(new ActiveOrderModule(), fragment);
      }
    }

  // The graph for one CorporativeFragment: an interactor from the shared API, then a view-model
  // factory from that interactor plus shared preferences, then the view model from the fragment
  // and that factory. DoubleCheck caching here lasts only as long as this subcomponent, and a new
  // one is made per injection.
  private final class CorporativeFragmentSubcomponentImpl implements FragmentBuilder_ContributeCorporativeFragment.CorporativeFragmentSubcomponent {
    private Provider<CorporativeInteractor> provideCorporativeInteractorProvider;

    private Provider<CorporativeFactory> provideCorporativeFactoryProvider;

    private Provider<CorporativeViewModel> provideCorporativeViewModelProvider;

    /**
     * Holds the fragment passed to the factory's create. The view model is built from this
     * instance, while inject gets its target as a separate argument; DispatchingAndroidInjector
     * passes the same object to both.
     */
    private Provider<CorporativeFragment> fragmentProvider;

    private CorporativeFragmentSubcomponentImpl(CorporativeModule corporativeModuleParam,
        CorporativeFragment fragment) {

      initialize(corporativeModuleParam, fragment);

    }

    /**
     * Creating these providers runs no module code. The interactor, factory and view model are
     * built only when inject calls get(). The line order matters because each provider captures
     * the fields assigned before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CorporativeModule corporativeModuleParam,
        final CorporativeFragment fragment) {
      // Unlike every other screen, this interactor receives only the API provider and no DAO, so
      // it has no access to the Room data through this graph.
      this.provideCorporativeInteractorProvider = DoubleCheck.provider(CorporativeModule_ProvideCorporativeInteractorFactory.create(corporativeModuleParam, DaggerAppComponent.this.provideApiProvider));
      this.provideCorporativeFactoryProvider = DoubleCheck.provider(CorporativeModule_ProvideCorporativeFactoryFactory.create(corporativeModuleParam, provideCorporativeInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideCorporativeViewModelProvider = DoubleCheck.provider(CorporativeModule_ProvideCorporativeViewModelFactory.create(corporativeModuleParam, fragmentProvider, provideCorporativeFactoryProvider));
    }

    @Override
    public void inject(CorporativeFragment fragment) {
      injectCorporativeFragment(fragment);
    }

    private CorporativeFragment injectCorporativeFragment(
        CorporativeFragment instance) {
      // This single get() pulls the whole chain: the view model needs the factory, which needs the
      // interactor, which needs the API. If no screen has asked for the API client yet, this call
      // builds it.
      CorporativeFragment_MembersInjector.injectCorporativeModel(instance, this.provideCorporativeViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one RegistrationFragment: an interactor over API and DAO, a factory over that
  // interactor and preferences, and a view model over the fragment and factory.
  private final class RegistrationFragmentSubcomponentImpl implements FragmentBuilder_ContributeRegistrationFragment.RegistrationFragmentSubcomponent {
    private Provider<RegistrationInteractor> provideRegistrationInteractorProvider;

    private Provider<RegistrationFactory> provideRegistrationFactoryProvider;

    private Provider<RegistrationViewModel> provideRegistrationViewModelProvider;

    /**
     * The fragment captured at create time; the view model provider reads it, so the view model is
     * tied to this exact fragment object.
     */
    private Provider<RegistrationFragment> fragmentProvider;

    private RegistrationFragmentSubcomponentImpl(RegistrationModule registrationModuleParam,
        RegistrationFragment fragment) {

      initialize(registrationModuleParam, fragment);

    }

    /**
     * Each step captures the field set on the line before it. If the factory line ran before the
     * interactor line, the factory would hold null and fail on first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationModule registrationModuleParam,
        final RegistrationFragment fragment) {
      // The first point in this graph that reaches the DAO. Through DoubleCheck, this can open the
      // app's database on first injection if no earlier screen has.
      this.provideRegistrationInteractorProvider = DoubleCheck.provider(RegistrationModule_ProvideRegistrationInteractorFactory.create(registrationModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      this.provideRegistrationFactoryProvider = DoubleCheck.provider(RegistrationModule_ProvideRegistrationFactoryFactory.create(registrationModuleParam, provideRegistrationInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideRegistrationViewModelProvider = DoubleCheck.provider(RegistrationModule_ProvideRegistrationViewModelFactory.create(registrationModuleParam, fragmentProvider, provideRegistrationFactoryProvider));
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }

    private RegistrationFragment injectRegistrationFragment(
        RegistrationFragment instance) {
      // Stores the view model through the fragment's members injector; this is the only member
      // this subcomponent sets on RegistrationFragment.
      RegistrationFragment_MembersInjector.injectRegistrationModel(instance, this.provideRegistrationViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one PhoneConfirmationFragment. Its interactor type, PhoneConfirmationInteractor,
  // comes from the registration package's interactor classes, while the module and view model come
  // from the phone_confirmation package.
  private final class PhoneConfirmationFragmentSubcomponentImpl implements FragmentBuilder_ContributePhoneConfirmationFragment.PhoneConfirmationFragmentSubcomponent {
    private Provider<PhoneConfirmationInteractor> providePhoneConfirmationInteractorProvider;

    private Provider<PhoneConfirmationFactory> providePhoneConfirmationFactoryProvider;

    private Provider<PhoneConfirmationViewModel> providePhoneConfirmationViewModelProvider;

    /**
     * The fragment from create, which the view model provider reads.
     */
    private Provider<PhoneConfirmationFragment> fragmentProvider;

    private PhoneConfirmationFragmentSubcomponentImpl(
        PhoneConfirmationModule phoneConfirmationModuleParam, PhoneConfirmationFragment fragment) {

      initialize(phoneConfirmationModuleParam, fragment);

    }

    /**
     * The same three-step chain as the registration screen, but every provider here is separate,
     * so the two screens never share an interactor or factory instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PhoneConfirmationModule phoneConfirmationModuleParam,
        final PhoneConfirmationFragment fragment) {
      // Reads both the app-level API and DAO providers; these are the only state this screen
      // shares with the rest of the app.
      this.providePhoneConfirmationInteractorProvider = DoubleCheck.provider(PhoneConfirmationModule_ProvidePhoneConfirmationInteractorFactory.create(phoneConfirmationModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      this.providePhoneConfirmationFactoryProvider = DoubleCheck.provider(PhoneConfirmationModule_ProvidePhoneConfirmationFactoryFactory.create(phoneConfirmationModuleParam, providePhoneConfirmationInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.providePhoneConfirmationViewModelProvider = DoubleCheck.provider(PhoneConfirmationModule_ProvidePhoneConfirmationViewModelFactory.create(phoneConfirmationModuleParam, fragmentProvider, providePhoneConfirmationFactoryProvider));
    }

    @Override
    public void inject(PhoneConfirmationFragment fragment) {
      injectPhoneConfirmationFragment(fragment);
    }

    private PhoneConfirmationFragment injectPhoneConfirmationFragment(
        PhoneConfirmationFragment instance) {
      // Asking for the view model here builds interactor and factory on the spot, because nothing
      // in this subcomponent was built earlier.
      PhoneConfirmationFragment_MembersInjector.injectPhoneConfirmationModel(instance, this.providePhoneConfirmationViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one BasketFragment: interactor, then factory, then view model. All three are
  // cached only within this subcomponent.
  private final class BasketFragmentSubcomponentImpl implements FragmentBuilder_ContributeBasketFragment.BasketFragmentSubcomponent {
    private Provider<BasketInteractor> provideBasketInteractorProvider;

    private Provider<BasketFactory> provideBasketFactoryProvider;

    private Provider<BasketViewModel> provideBasketViewModelProvider;

    /**
     * Wraps the BasketFragment from create; InstanceFactory throws on null, but the factory has
     * already checked it.
     */
    private Provider<BasketFragment> fragmentProvider;

    private BasketFragmentSubcomponentImpl(BasketModule basketModuleParam, BasketFragment fragment) {

      initialize(basketModuleParam, fragment);

    }

    /**
     * Order matters: the interactor provider, then the factory provider that captures it, then the
     * fragment wrapper and view-model provider that capture both.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BasketModule basketModuleParam,
        final BasketFragment fragment) {
      // The basket interactor reads the shared API and DAO; a basket screen and a category screen
      // therefore use the same DAO object.
      this.provideBasketInteractorProvider = DoubleCheck.provider(BasketModule_ProvideBasketInteractorFactory.create(basketModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      this.provideBasketFactoryProvider = DoubleCheck.provider(BasketModule_ProvideBasketFactoryFactory.create(basketModuleParam, provideBasketInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideBasketViewModelProvider = DoubleCheck.provider(BasketModule_ProvideBasketViewModelFactory.create(basketModuleParam, fragmentProvider, provideBasketFactoryProvider));
    }

    @Override
    public void inject(BasketFragment fragment) {
      injectBasketFragment(fragment);
    }

    private BasketFragment injectBasketFragment(BasketFragment instance) {
      // Sets the fragment's basket model from the cached view model provider; a second inject on
      // this subcomponent would give the same view model.
      BasketFragment_MembersInjector.injectBasketModel(instance, this.provideBasketViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one CategoryFragment, with the usual chain of interactor, factory and view
  // model.
  private final class CategoryFragmentSubcomponentImpl implements FragmentBuilder_ContributeCategoryFragment.CategoryFragmentSubcomponent {
    private Provider<CategoryInteractor> provideCategoryInteractorProvider;

    private Provider<CategoryFactory> provideCategoryFactoryProvider;

    private Provider<CategoryViewModel> provideCategoryViewModelProvider;

    /**
     * The fragment from create, read when the view model is first built.
     */
    private Provider<CategoryFragment> fragmentProvider;

    private CategoryFragmentSubcomponentImpl(CategoryModule categoryModuleParam,
        CategoryFragment fragment) {

      initialize(categoryModuleParam, fragment);

    }

    /**
     * No module code runs during this setup; CategoryModule methods run at the first get() in
     * injectCategoryFragment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CategoryModule categoryModuleParam,
        final CategoryFragment fragment) {
      // The category interactor takes the shared API and DAO providers in that argument order.
      this.provideCategoryInteractorProvider = DoubleCheck.provider(CategoryModule_ProvideCategoryInteractorFactory.create(categoryModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      this.provideCategoryFactoryProvider = DoubleCheck.provider(CategoryModule_ProvideCategoryFactoryFactory.create(categoryModuleParam, provideCategoryInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideCategoryViewModelProvider = DoubleCheck.provider(CategoryModule_ProvideCategoryViewModelFactory.create(categoryModuleParam, fragmentProvider, provideCategoryFactoryProvider));
    }

    @Override
    public void inject(CategoryFragment fragment) {
      injectCategoryFragment(fragment);
    }

    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      // The value goes into the fragment's category view model member.
      CategoryFragment_MembersInjector.injectCategoryViewModel(instance, this.provideCategoryViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one MenuListFragment, created through the factory registered under
  // MenuListFragment.class.
  private final class MenuListFragmentSubcomponentImpl implements FragmentBuilder_ContributeMenuPositionsFragment.MenuListFragmentSubcomponent {
    private Provider<MenuListInteractor> provideMenuListInteractorProvider;

    private Provider<MenuListFactory> provideMenuListFactoryProvider;

    private Provider<MenuListViewModel> provideMenuListViewModelProvider;

    /**
     * Holds the menu list fragment from create.
     */
    private Provider<MenuListFragment> fragmentProvider;

    private MenuListFragmentSubcomponentImpl(MenuListModule menuListModuleParam,
        MenuListFragment fragment) {

      initialize(menuListModuleParam, fragment);

    }

    /**
     * Interactor, factory, fragment wrapper and view model are set in the order their dependencies
     * require.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MenuListModule menuListModuleParam,
        final MenuListFragment fragment) {
      this.provideMenuListInteractorProvider = DoubleCheck.provider(MenuListModule_ProvideMenuListInteractorFactory.create(menuListModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // The factory receives the interactor provider before the preferences provider, matching the
      // argument order MenuListModule's factory expects.
      this.provideMenuListFactoryProvider = DoubleCheck.provider(MenuListModule_ProvideMenuListFactoryFactory.create(menuListModuleParam, provideMenuListInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideMenuListViewModelProvider = DoubleCheck.provider(MenuListModule_ProvideMenuListViewModelFactory.create(menuListModuleParam, fragmentProvider, provideMenuListFactoryProvider));
    }

    @Override
    public void inject(MenuListFragment fragment) {
      injectMenuListFragment(fragment);
    }

    private MenuListFragment injectMenuListFragment(MenuListFragment instance) {
      // A single get() here triggers creation of the whole menu list chain.
      MenuListFragment_MembersInjector.injectMenuListViewModel(instance, this.provideMenuListViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one OrdersFragment, built from OrderListModule providers. Field names use
  // "Order" while the types use "OrderList".
  private final class OrdersFragmentSubcomponentImpl implements FragmentBuilder_ContributeOrdersFragment.OrdersFragmentSubcomponent {
    private Provider<OrderListInteractor> provideOrderInteractorProvider;

    private Provider<OrderListFactory> provideOrderFactoryProvider;

    private Provider<OrderListViewModel> provideOrderListViewModelProvider;

    /**
     * Holds the orders fragment from create.
     */
    private Provider<OrdersFragment> fragmentProvider;

    private OrdersFragmentSubcomponentImpl(OrderListModule orderListModuleParam,
        OrdersFragment fragment) {

      initialize(orderListModuleParam, fragment);

    }

    /**
     * Each provider captures the one set on the previous line, so the assignment order cannot be
     * rearranged.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderListModule orderListModuleParam,
        final OrdersFragment fragment) {
      this.provideOrderInteractorProvider = DoubleCheck.provider(OrderListModule_ProvideOrderInteractorFactory.create(orderListModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // The factory provider takes the interactor first and preferences second.
      this.provideOrderFactoryProvider = DoubleCheck.provider(OrderListModule_ProvideOrderFactoryFactory.create(orderListModuleParam, provideOrderInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideOrderListViewModelProvider = DoubleCheck.provider(OrderListModule_ProvideOrderListViewModelFactory.create(orderListModuleParam, fragmentProvider, provideOrderFactoryProvider));
    }

    @Override
    public void inject(OrdersFragment fragment) {
      injectOrdersFragment(fragment);
    }

    private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
      // Stores the order list view model into the fragment.
      OrdersFragment_MembersInjector.injectOrderListViewModel(instance, this.provideOrderListViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one AddressesFragment. Its factory provider takes arguments in the opposite
  // order from screens like Basket: preferences first, then the interactor.
  private final class AddressesFragmentSubcomponentImpl implements FragmentBuilder_ContributeAddressesFragment.AddressesFragmentSubcomponent {
    private Provider<AddressesInteractor> provideAddressesInteractorProvider;

    private Provider<AddressesFactory> provideAddressesFactoryProvider;

    private Provider<AddressesViewModel> provideAddressesViewModelProvider;

    /**
     * Holds the addresses fragment from create.
     */
    private Provider<AddressesFragment> fragmentProvider;

    private AddressesFragmentSubcomponentImpl(AddressesModule addressesModuleParam,
        AddressesFragment fragment) {

      initialize(addressesModuleParam, fragment);

    }

    /**
     * Setup only wires providers; the addresses interactor is not built until
     * injectAddressesFragment calls get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddressesModule addressesModuleParam,
        final AddressesFragment fragment) {
      this.provideAddressesInteractorProvider = DoubleCheck.provider(AddressesModule_ProvideAddressesInteractorFactory.create(addressesModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // Preferences come before the interactor here. Keep this order if AddressesModule's provider
      // signature changes, because swapping two Provider arguments of different types would not
      // compile against the factory.
      this.provideAddressesFactoryProvider = DoubleCheck.provider(AddressesModule_ProvideAddressesFactoryFactory.create(addressesModuleParam, DaggerAppComponent.this.providePreferencesDelegateProvider, provideAddressesInteractorProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideAddressesViewModelProvider = DoubleCheck.provider(AddressesModule_ProvideAddressesViewModelFactory.create(addressesModuleParam, fragmentProvider, provideAddressesFactoryProvider));
    }

    @Override
    public void inject(AddressesFragment fragment) {
      injectAddressesFragment(fragment);
    }

    private AddressesFragment injectAddressesFragment(AddressesFragment instance) {
      // The fragment's addresses view model comes from the cached provider.
      AddressesFragment_MembersInjector.injectAddressesViewModel(instance, this.provideAddressesViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one EditAddressFragment. The interactor type is spelled EditAddressInteactor,
  // and the factory field provideEdiAddressFactoryProvider; use these names as they stand when
  // searching.
  private final class EditAddressFragmentSubcomponentImpl implements FragmentBuilder_ContributeEditAddressFragment.EditAddressFragmentSubcomponent {
    private Provider<EditAddressInteactor> provideEditAddressInteractorProvider;

    private Provider<EditAddressFactory> provideEdiAddressFactoryProvider;

    private Provider<EditAddressViewModel> provideEditAddressViewModelProvider;

    /**
     * Holds the edit-address fragment from create.
     */
    private Provider<EditAddressFragment> fragmentProvider;

    private EditAddressFragmentSubcomponentImpl(EditAddressModule editAddressModuleParam,
        EditAddressFragment fragment) {

      initialize(editAddressModuleParam, fragment);

    }

    /**
     * Interactor, factory, fragment and view model, each built on the ones before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EditAddressModule editAddressModuleParam,
        final EditAddressFragment fragment) {
      this.provideEditAddressInteractorProvider = DoubleCheck.provider(EditAddressModule_ProvideEditAddressInteractorFactory.create(editAddressModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // Like Addresses, this factory takes preferences first and the interactor second.
      this.provideEdiAddressFactoryProvider = DoubleCheck.provider(EditAddressModule_ProvideEdiAddressFactoryFactory.create(editAddressModuleParam, DaggerAppComponent.this.providePreferencesDelegateProvider, provideEditAddressInteractorProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideEditAddressViewModelProvider = DoubleCheck.provider(EditAddressModule_ProvideEditAddressViewModelFactory.create(editAddressModuleParam, fragmentProvider, provideEdiAddressFactoryProvider));
    }

    @Override
    public void inject(EditAddressFragment fragment) {
      injectEditAddressFragment(fragment);
    }

    private EditAddressFragment injectEditAddressFragment(EditAddressFragment instance) {
      // Sets the edit-address view model on the fragment.
      EditAddressFragment_MembersInjector.injectEditAddressViewModel(instance, this.provideEditAddressViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one MapFragment. Here the view-model provider takes the factory before the
  // fragment, the reverse of most screens.
  private final class MapFragmentSubcomponentImpl implements FragmentBuilder_ContributeMapFragment.MapFragmentSubcomponent {
    private Provider<MapInteractor> provideMapInteractorProvider;

    private Provider<MapFactory> provideMapFactoryProvider;

    /**
     * Declared before the view model field, but declaration order has no effect; only the
     * assignment order in initialize matters.
     */
    private Provider<MapFragment> fragmentProvider;

    private Provider<MapViewModel> provideMapViewModelProvider;

    private MapFragmentSubcomponentImpl(MapModule mapModuleParam, MapFragment fragment) {

      initialize(mapModuleParam, fragment);

    }

    /**
     * The fragment wrapper must be assigned before the view-model provider even though it is
     * passed as that provider's second argument.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MapModule mapModuleParam, final MapFragment fragment) {
      this.provideMapInteractorProvider = DoubleCheck.provider(MapModule_ProvideMapInteractorFactory.create(mapModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // Preferences first, interactor second, as in the address screens.
      this.provideMapFactoryProvider = DoubleCheck.provider(MapModule_ProvideMapFactoryFactory.create(mapModuleParam, DaggerAppComponent.this.providePreferencesDelegateProvider, provideMapInteractorProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      // The argument order is factory provider, then fragment provider; it must match MapModule's
      // provider method.
      this.provideMapViewModelProvider = DoubleCheck.provider(MapModule_ProvideMapViewModelFactory.create(mapModuleParam, provideMapFactoryProvider, fragmentProvider));
    }

    @Override
    public void inject(MapFragment fragment) {
      injectMapFragment(fragment);
    }

    private MapFragment injectMapFragment(MapFragment instance) {
      // Stores the map view model into the fragment.
      MapFragment_MembersInjector.injectMapViewModel(instance, this.provideMapViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one UserMenuFragment. The interactor type comes from the package named
  // iteractor.
  private final class UserMenuFragmentSubcomponentImpl implements FragmentBuilder_ContributeUserMenuFragment.UserMenuFragmentSubcomponent {
    private Provider<UserMenuInteractor> provideUserMenuInteractorProvider;

    private Provider<UserMenuFactory> provideUserMenuFactoryProvider;

    private Provider<UserMenuViewModel> provideUserMenuViewModelProvider;

    /**
     * Holds the user menu fragment from create.
     */
    private Provider<UserMenuFragment> fragmentProvider;

    private UserMenuFragmentSubcomponentImpl(UserMenuModule userMenuModuleParam,
        UserMenuFragment fragment) {

      initialize(userMenuModuleParam, fragment);

    }

    /**
     * Wires the chain without running any UserMenuModule code.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserMenuModule userMenuModuleParam,
        final UserMenuFragment fragment) {
      this.provideUserMenuInteractorProvider = DoubleCheck.provider(UserMenuModule_ProvideUserMenuInteractorFactory.create(userMenuModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // Preferences before the interactor, as in the other user-profile screens.
      this.provideUserMenuFactoryProvider = DoubleCheck.provider(UserMenuModule_ProvideUserMenuFactoryFactory.create(userMenuModuleParam, DaggerAppComponent.this.providePreferencesDelegateProvider, provideUserMenuInteractorProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideUserMenuViewModelProvider = DoubleCheck.provider(UserMenuModule_ProvideUserMenuViewModelFactory.create(userMenuModuleParam, fragmentProvider, provideUserMenuFactoryProvider));
    }

    @Override
    public void inject(UserMenuFragment fragment) {
      injectUserMenuFragment(fragment);
    }

    private UserMenuFragment injectUserMenuFragment(UserMenuFragment instance) {
      // The first get() here builds interactor, factory and view model together.
      UserMenuFragment_MembersInjector.injectUserMenuViewModel(instance, this.provideUserMenuViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one PaymentMethodFragment, built from PaymentModule providers.
  private final class PaymentMethodFragmentSubcomponentImpl implements FragmentBuilder_ContributePaymentFragment.PaymentMethodFragmentSubcomponent {
    private Provider<PaymentInteractor> providePaymentInteractorProvider;

    private Provider<PaymentFactory> providePaymentFactoryProvider;

    private Provider<PaymentViewModel> providePaymentViewModelProvider;

    /**
     * Holds the payment method fragment from create.
     */
    private Provider<PaymentMethodFragment> fragmentProvider;

    private PaymentMethodFragmentSubcomponentImpl(PaymentModule paymentModuleParam,
        PaymentMethodFragment fragment) {

      initialize(paymentModuleParam, fragment);

    }

    /**
     * Each provider captures the previous ones, so the order must stay as written.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PaymentModule paymentModuleParam,
        final PaymentMethodFragment fragment) {
      this.providePaymentInteractorProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentInteractorFactory.create(paymentModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // The interactor comes before preferences in this factory call.
      this.providePaymentFactoryProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentFactoryFactory.create(paymentModuleParam, providePaymentInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.providePaymentViewModelProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentViewModelFactory.create(paymentModuleParam, fragmentProvider, providePaymentFactoryProvider));
    }

    @Override
    public void inject(PaymentMethodFragment fragment) {
      injectPaymentMethodFragment(fragment);
    }

    private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
      // Stores the payment view model into the fragment.
      PaymentMethodFragment_MembersInjector.injectPaymentViewModel(instance, this.providePaymentViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one CardFragment. The interactor field is named provideCardInteactorProvider,
  // matching CardModule_ProvideCardInteactorFactory.
  private final class CardFragmentSubcomponentImpl implements FragmentBuilder_ContributeCardFragment.CardFragmentSubcomponent {
    private Provider<CardInteractor> provideCardInteactorProvider;

    private Provider<CardFactory> provideCardFactoryProvider;

    private Provider<CardViewModel> provideCardViewModelProvider;

    /**
     * Holds the card fragment from create.
     */
    private Provider<CardFragment> fragmentProvider;

    private CardFragmentSubcomponentImpl(CardModule cardModuleParam, CardFragment fragment) {

      initialize(cardModuleParam, fragment);

    }

    /**
     * The usual chain: interactor, factory, fragment wrapper, view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CardModule cardModuleParam, final CardFragment fragment) {
      this.provideCardInteactorProvider = DoubleCheck.provider(CardModule_ProvideCardInteactorFactory.create(cardModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // The interactor comes before preferences in this call.
      this.provideCardFactoryProvider = DoubleCheck.provider(CardModule_ProvideCardFactoryFactory.create(cardModuleParam, provideCardInteactorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideCardViewModelProvider = DoubleCheck.provider(CardModule_ProvideCardViewModelFactory.create(cardModuleParam, fragmentProvider, provideCardFactoryProvider));
    }

    @Override
    public void inject(CardFragment fragment) {
      injectCardFragment(fragment);
    }

    private CardFragment injectCardFragment(CardFragment instance) {
      // Stores the card view model into the fragment.
      CardFragment_MembersInjector.injectCardViewModel(instance, this.provideCardViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one CommonFragment. Its fields are named after category items but hold
  // CommonInteractor, CommonFactory and CommonViewModel, separate from
  // CategoryFragmentSubcomponentImpl.
  private final class CommonFragmentSubcomponentImpl implements FragmentBuilder_ContributeCommonFragment.CommonFragmentSubcomponent {
    private Provider<CommonInteractor> provideCategoryItemInteractorProvider;

    private Provider<CommonFactory> provideCategoryItemFactoryProvider;

    private Provider<CommonViewModel> provideCategoryItemViewModelProvider;

    /**
     * Holds the common fragment from create.
     */
    private Provider<CommonFragment> fragmentProvider;

    private CommonFragmentSubcomponentImpl(CommonModule commonModuleParam,
        CommonFragment fragment) {

      initialize(commonModuleParam, fragment);

    }

    /**
     * Wires CommonModule's three providers in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonModule commonModuleParam,
        final CommonFragment fragment) {
      this.provideCategoryItemInteractorProvider = DoubleCheck.provider(CommonModule_ProvideCategoryItemInteractorFactory.create(commonModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // The interactor comes before preferences in this factory call.
      this.provideCategoryItemFactoryProvider = DoubleCheck.provider(CommonModule_ProvideCategoryItemFactoryFactory.create(commonModuleParam, provideCategoryItemInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideCategoryItemViewModelProvider = DoubleCheck.provider(CommonModule_ProvideCategoryItemViewModelFactory.create(commonModuleParam, fragmentProvider, provideCategoryItemFactoryProvider));
    }

    @Override
    public void inject(CommonFragment fragment) {
      injectCommonFragment(fragment);
    }

    private CommonFragment injectCommonFragment(CommonFragment instance) {
      // The value read from provideCategoryItemViewModelProvider goes into the fragment's common
      // view model member.
      CommonFragment_MembersInjector.injectCommonViewModel(instance, this.provideCategoryItemViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one PrivateDataFragment, with the usual chain over the shared API, DAO and
  // preferences.
  private final class PrivateDataFragmentSubcomponentImpl implements FragmentBuilder_ContributePrivateDataFragment.PrivateDataFragmentSubcomponent {
    private Provider<PrivateDataInteractor> providePrivateDataInteractorProvider;

    private Provider<PrivateDataFactory> providePrivateDataFactoryProvider;

    private Provider<PrivateDataViewModel> providePrivateDataViewModelProvider;

    /**
     * Holds the private data fragment from create.
     */
    private Provider<PrivateDataFragment> fragmentProvider;

    private PrivateDataFragmentSubcomponentImpl(PrivateDataModule privateDataModuleParam,
        PrivateDataFragment fragment) {

      initialize(privateDataModuleParam, fragment);

    }

    /**
     * No PrivateDataModule code runs until injection asks for the view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PrivateDataModule privateDataModuleParam,
        final PrivateDataFragment fragment) {
      this.providePrivateDataInteractorProvider = DoubleCheck.provider(PrivateDataModule_ProvidePrivateDataInteractorFactory.create(privateDataModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // The interactor comes before preferences in this call.
      this.providePrivateDataFactoryProvider = DoubleCheck.provider(PrivateDataModule_ProvidePrivateDataFactoryFactory.create(privateDataModuleParam, providePrivateDataInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.providePrivateDataViewModelProvider = DoubleCheck.provider(PrivateDataModule_ProvidePrivateDataViewModelFactory.create(privateDataModuleParam, fragmentProvider, providePrivateDataFactoryProvider));
    }

    @Override
    public void inject(PrivateDataFragment fragment) {
      injectPrivateDataFragment(fragment);
    }

    private PrivateDataFragment injectPrivateDataFragment(PrivateDataFragment instance) {
      // Stores the private data view model into the fragment.
      PrivateDataFragment_MembersInjector.injectPrivateDataViewModel(instance, this.providePrivateDataViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one ChatFragment. The view model provider is named provideChatModelProvider,
  // after ChatModule_ProvideChatModelFactory.
  private final class ChatFragmentSubcomponentImpl implements FragmentBuilder_ContributeChatFragment.ChatFragmentSubcomponent {
    private Provider<ChatInteractor> provideChatInteractorProvider;

    private Provider<ChatFactory> provideChatFactoryProvider;

    /**
     * Declared before the view model field; only the assignment order matters.
     */
    private Provider<ChatFragment> fragmentProvider;

    private Provider<ChatViewModel> provideChatModelProvider;

    private ChatFragmentSubcomponentImpl(ChatModule chatModuleParam, ChatFragment fragment) {

      initialize(chatModuleParam, fragment);

    }

    /**
     * The fragment wrapper is set before the view model provider that captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChatModule chatModuleParam, final ChatFragment fragment) {
      this.provideChatInteractorProvider = DoubleCheck.provider(ChatModule_ProvideChatInteractorFactory.create(chatModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // Preferences first, then the interactor, in this factory call.
      this.provideChatFactoryProvider = DoubleCheck.provider(ChatModule_ProvideChatFactoryFactory.create(chatModuleParam, DaggerAppComponent.this.providePreferencesDelegateProvider, provideChatInteractorProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideChatModelProvider = DoubleCheck.provider(ChatModule_ProvideChatModelFactory.create(chatModuleParam, fragmentProvider, provideChatFactoryProvider));
    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    private ChatFragment injectChatFragment(ChatFragment instance) {
      // Stores the chat view model into the fragment's member.
      ChatFragment_MembersInjector.injectChatViewModel(instance, this.provideChatModelProvider.get());
      return instance;
    }
  }

  // The graph for one BonusesFragment, built from BonusModule providers.
  private final class BonusesFragmentSubcomponentImpl implements FragmentBuilder_ContributeBonusFragment.BonusesFragmentSubcomponent {
    private Provider<BonusInteractor> provideBonusInteractorProvider;

    private Provider<BonusFactory> provideBonusFactoryProvider;

    private Provider<BonusViewModel> provideBonusViewModelProvider;

    /**
     * Holds the bonuses fragment from create.
     */
    private Provider<BonusesFragment> fragmentProvider;

    private BonusesFragmentSubcomponentImpl(BonusModule bonusModuleParam, BonusesFragment fragment) {

      initialize(bonusModuleParam, fragment);

    }

    /**
     * Wires interactor, factory, fragment and view model in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BonusModule bonusModuleParam, final BonusesFragment fragment) {
      this.provideBonusInteractorProvider = DoubleCheck.provider(BonusModule_ProvideBonusInteractorFactory.create(bonusModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // Preferences first, then the interactor.
      this.provideBonusFactoryProvider = DoubleCheck.provider(BonusModule_ProvideBonusFactoryFactory.create(bonusModuleParam, DaggerAppComponent.this.providePreferencesDelegateProvider, provideBonusInteractorProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideBonusViewModelProvider = DoubleCheck.provider(BonusModule_ProvideBonusViewModelFactory.create(bonusModuleParam, fragmentProvider, provideBonusFactoryProvider));
    }

    @Override
    public void inject(BonusesFragment fragment) {
      injectBonusesFragment(fragment);
    }

    private BonusesFragment injectBonusesFragment(BonusesFragment instance) {
      // Stores the bonus view model into the fragment.
      BonusesFragment_MembersInjector.injectBonusViewModel(instance, this.provideBonusViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one BonusPayFragment. The fields provideBasketFactoryProvider and
  // provideBasketViewModelProvider hold BonusPayFactory and BonusPayViewModel, and belong only to
  // this subcomponent.
  private final class BonusPayFragmentSubcomponentImpl implements FragmentBuilder_ContributeBonusPayFragment.BonusPayFragmentSubcomponent {
    private Provider<BonusPayInteractor> provideBonusPayInteractorProvider;

    private Provider<BonusPayFactory> provideBasketFactoryProvider;

    private Provider<BonusPayViewModel> provideBasketViewModelProvider;

    /**
     * Holds the bonus pay fragment from create.
     */
    private Provider<BonusPayFragment> fragmentProvider;

    private BonusPayFragmentSubcomponentImpl(BonusPayModule bonusPayModuleParam,
        BonusPayFragment fragment) {

      initialize(bonusPayModuleParam, fragment);

    }

    /**
     * Uses BonusPayModule's providers throughout, including the ones whose names mention the
     * basket.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BonusPayModule bonusPayModuleParam,
        final BonusPayFragment fragment) {
      this.provideBonusPayInteractorProvider = DoubleCheck.provider(BonusPayModule_ProvideBonusPayInteractorFactory.create(bonusPayModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // The interactor comes before preferences in this call.
      this.provideBasketFactoryProvider = DoubleCheck.provider(BonusPayModule_ProvideBasketFactoryFactory.create(bonusPayModuleParam, provideBonusPayInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideBasketViewModelProvider = DoubleCheck.provider(BonusPayModule_ProvideBasketViewModelFactory.create(bonusPayModuleParam, fragmentProvider, provideBasketFactoryProvider));
    }

    @Override
    public void inject(BonusPayFragment fragment) {
      injectBonusPayFragment(fragment);
    }

    private BonusPayFragment injectBonusPayFragment(BonusPayFragment instance) {
      // The view model from provideBasketViewModelProvider becomes the fragment's bonus pay model.
      BonusPayFragment_MembersInjector.injectBonusPayModel(instance, this.provideBasketViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one UserNameFragment. The view model field is named UserNameViewModelProvider,
  // with a capital first letter, and is filled by UserNameModule_UserNameViewModelFactory.
  private final class UserNameFragmentSubcomponentImpl implements FragmentBuilder_ContributeUserNameFragment.UserNameFragmentSubcomponent {
    private Provider<UserNameInteractor> provideUserNameInteractorProvider;

    private Provider<UserNameFactory> provideUserNameFactoryProvider;

    /**
     * Declared before the view model field; only the assignment order in initialize matters.
     */
    private Provider<UserNameFragment> fragmentProvider;

    private Provider<UserNameViewModel> UserNameViewModelProvider;

    private UserNameFragmentSubcomponentImpl(UserNameModule userNameModuleParam,
        UserNameFragment fragment) {

      initialize(userNameModuleParam, fragment);

    }

    /**
     * The fragment wrapper must be set before UserNameViewModelProvider, which captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserNameModule userNameModuleParam,
        final UserNameFragment fragment) {
      this.provideUserNameInteractorProvider = DoubleCheck.provider(UserNameModule_ProvideUserNameInteractorFactory.create(userNameModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // Preferences first, then the interactor.
      this.provideUserNameFactoryProvider = DoubleCheck.provider(UserNameModule_ProvideUserNameFactoryFactory.create(userNameModuleParam, DaggerAppComponent.this.providePreferencesDelegateProvider, provideUserNameInteractorProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.UserNameViewModelProvider = DoubleCheck.provider(UserNameModule_UserNameViewModelFactory.create(userNameModuleParam, fragmentProvider, provideUserNameFactoryProvider));
    }

    @Override
    public void inject(UserNameFragment fragment) {
      injectUserNameFragment(fragment);
    }

    private UserNameFragment injectUserNameFragment(UserNameFragment instance) {
      // Reads UserNameViewModelProvider, the only view model source for this fragment.
      UserNameFragment_MembersInjector.injectUserNameViewModel(instance, this.UserNameViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one UserEmailFragment, with the usual chain over the shared API, DAO and
  // preferences.
  private final class UserEmailFragmentSubcomponentImpl implements FragmentBuilder_ContributeUserEmailFragment.UserEmailFragmentSubcomponent {
    private Provider<UserEmailInteractor> provideUserEmailInteractorProvider;

    private Provider<UserEmailFactory> provideUserEmailFactoryProvider;

    private Provider<UserEmailViewModel> provideUserEmailViewModelProvider;

    /**
     * Holds the user email fragment from create.
     */
    private Provider<UserEmailFragment> fragmentProvider;

    private UserEmailFragmentSubcomponentImpl(UserEmailModule userEmailModuleParam,
        UserEmailFragment fragment) {

      initialize(userEmailModuleParam, fragment);

    }

    /**
     * Wires UserEmailModule's providers in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserEmailModule userEmailModuleParam,
        final UserEmailFragment fragment) {
      this.provideUserEmailInteractorProvider = DoubleCheck.provider(UserEmailModule_ProvideUserEmailInteractorFactory.create(userEmailModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // Preferences first, then the interactor.
      this.provideUserEmailFactoryProvider = DoubleCheck.provider(UserEmailModule_ProvideUserEmailFactoryFactory.create(userEmailModuleParam, DaggerAppComponent.this.providePreferencesDelegateProvider, provideUserEmailInteractorProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideUserEmailViewModelProvider = DoubleCheck.provider(UserEmailModule_ProvideUserEmailViewModelFactory.create(userEmailModuleParam, fragmentProvider, provideUserEmailFactoryProvider));
    }

    @Override
    public void inject(UserEmailFragment fragment) {
      injectUserEmailFragment(fragment);
    }

    private UserEmailFragment injectUserEmailFragment(UserEmailFragment instance) {
      // Stores the user email view model into the fragment.
      UserEmailFragment_MembersInjector.injectUserEmailViewModel(instance, this.provideUserEmailViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one FirstFragment. FirstModule_ProviderFirstFactoryFactory builds the
  // FirstFactory, while FirstModule_ProviderFirstFactory builds the FirstViewModel; the two names
  // differ by one Factory suffix.
  private final class FirstFragmentSubcomponentImpl implements FragmentBuilder_ContributeFirstFragment.FirstFragmentSubcomponent {
    private Provider<FirstInteractor> provideFirstInteractorProvider;

    private Provider<FirstFactory> providerFirstFactoryProvider;

    private Provider<FirstFragment> fragmentProvider;

    /**
     * Holds the FirstViewModel provider, despite the short name providerFirstProvider.
     */
    private Provider<FirstViewModel> providerFirstProvider;

    private FirstFragmentSubcomponentImpl(FirstModule firstModuleParam, FirstFragment fragment) {

      initialize(firstModuleParam, fragment);

    }

    /**
     * The interactor, then the factory, then the fragment wrapper, then the view model, each
     * capturing the ones before.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FirstModule firstModuleParam, final FirstFragment fragment) {
      this.provideFirstInteractorProvider = DoubleCheck.provider(FirstModule_ProvideFirstInteractorFactory.create(firstModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      this.providerFirstFactoryProvider = DoubleCheck.provider(FirstModule_ProviderFirstFactoryFactory.create(firstModuleParam, provideFirstInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      // FirstModule_ProviderFirstFactory.create yields the view model provider, fed by the
      // fragment and the FirstFactory provider.
      this.providerFirstProvider = DoubleCheck.provider(FirstModule_ProviderFirstFactory.create(firstModuleParam, fragmentProvider, providerFirstFactoryProvider));
    }

    @Override
    public void inject(FirstFragment fragment) {
      injectFirstFragment(fragment);
    }

    private FirstFragment injectFirstFragment(FirstFragment instance) {
      // Stores the view model into the fragment's first model member.
      FirstFragment_MembersInjector.injectFirstModel(instance, this.providerFirstProvider.get());
      return instance;
    }
  }

  // The graph for one BirthdayFragment. Its providers use the prefix "provider" instead of
  // "provide".
  private final class BirthdayFragmentSubcomponentImpl implements FragmentBuilder_ContributeBirthdayFragment.BirthdayFragmentSubcomponent {
    private Provider<BirthdayInteractor> providerBirthdayInteractorProvider;

    private Provider<BirthdayFactory> providerBirthdayFactoryProvider;

    /**
     * Declared before the view model field; only the assignment order matters.
     */
    private Provider<BirthdayFragment> fragmentProvider;

    private Provider<BirthdayViewModel> providerBirthdayViewModelProvider;

    private BirthdayFragmentSubcomponentImpl(BirthdayModule birthdayModuleParam,
        BirthdayFragment fragment) {

      initialize(birthdayModuleParam, fragment);

    }

    /**
     * Wires BirthdayModule's providers in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BirthdayModule birthdayModuleParam,
        final BirthdayFragment fragment) {
      this.providerBirthdayInteractorProvider = DoubleCheck.provider(BirthdayModule_ProviderBirthdayInteractorFactory.create(birthdayModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // Preferences first, then the interactor.
      this.providerBirthdayFactoryProvider = DoubleCheck.provider(BirthdayModule_ProviderBirthdayFactoryFactory.create(birthdayModuleParam, DaggerAppComponent.this.providePreferencesDelegateProvider, providerBirthdayInteractorProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.providerBirthdayViewModelProvider = DoubleCheck.provider(BirthdayModule_ProviderBirthdayViewModelFactory.create(birthdayModuleParam, fragmentProvider, providerBirthdayFactoryProvider));
    }

    @Override
    public void inject(BirthdayFragment fragment) {
      injectBirthdayFragment(fragment);
    }

    private BirthdayFragment injectBirthdayFragment(BirthdayFragment instance) {
      // Stores the birthday view model into the fragment.
      BirthdayFragment_MembersInjector.injectBirthdayViewModel(instance, this.providerBirthdayViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one PromotionFragment, built from PromotionModule providers.
  private final class PromotionFragmentSubcomponentImpl implements FragmentBuilder_ContributePromotionFragment.PromotionFragmentSubcomponent {
    private Provider<PromotionInteractor> providePromotionInteractorProvider;

    private Provider<PromotionFactory> providePromotionFactoryProvider;

    private Provider<PromotionViewModel> providePromotionViewModelProvider;

    /**
     * Holds the promotion fragment from create.
     */
    private Provider<PromotionFragment> fragmentProvider;

    private PromotionFragmentSubcomponentImpl(PromotionModule promotionModuleParam,
        PromotionFragment fragment) {

      initialize(promotionModuleParam, fragment);

    }

    /**
     * Wires the chain without running any PromotionModule code.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PromotionModule promotionModuleParam,
        final PromotionFragment fragment) {
      this.providePromotionInteractorProvider = DoubleCheck.provider(PromotionModule_ProvidePromotionInteractorFactory.create(promotionModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // The interactor comes before preferences in this call.
      this.providePromotionFactoryProvider = DoubleCheck.provider(PromotionModule_ProvidePromotionFactoryFactory.create(promotionModuleParam, providePromotionInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.providePromotionViewModelProvider = DoubleCheck.provider(PromotionModule_ProvidePromotionViewModelFactory.create(promotionModuleParam, fragmentProvider, providePromotionFactoryProvider));
    }

    @Override
    public void inject(PromotionFragment fragment) {
      injectPromotionFragment(fragment);
    }

    private PromotionFragment injectPromotionFragment(PromotionFragment instance) {
      // Stores the promotion view model into the fragment.
      PromotionFragment_MembersInjector.injectPromotionViewModel(instance, this.providePromotionViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one PromotionItemFragment. It uses the same PromotionInteractor type as the
  // promotion screen but obtains it from PromotionItemModule, so each item screen has its own
  // interactor instance.
  private final class PromotionItemFragmentSubcomponentImpl implements FragmentBuilder_ContributePromotionItemFragment.PromotionItemFragmentSubcomponent {
    private Provider<PromotionInteractor> providePromotionInteractorProvider;

    private Provider<PromotionItemFactory> providePromotionItemFactoryProvider;

    private Provider<PromotionItemViewModel> providePromotionItemViewModelProvider;

    /**
     * Holds the promotion item fragment from create.
     */
    private Provider<PromotionItemFragment> fragmentProvider;

    private PromotionItemFragmentSubcomponentImpl(PromotionItemModule promotionItemModuleParam,
        PromotionItemFragment fragment) {

      initialize(promotionItemModuleParam, fragment);

    }

    /**
     * Provider order follows the dependency chain, as in the other subcomponents.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PromotionItemModule promotionItemModuleParam,
        final PromotionItemFragment fragment) {
      // A separate provider from the one in PromotionFragmentSubcomponentImpl, even though the
      // field name and type are the same.
      this.providePromotionInteractorProvider = DoubleCheck.provider(PromotionItemModule_ProvidePromotionInteractorFactory.create(promotionItemModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      this.providePromotionItemFactoryProvider = DoubleCheck.provider(PromotionItemModule_ProvidePromotionItemFactoryFactory.create(promotionItemModuleParam, providePromotionInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.providePromotionItemViewModelProvider = DoubleCheck.provider(PromotionItemModule_ProvidePromotionItemViewModelFactory.create(promotionItemModuleParam, fragmentProvider, providePromotionItemFactoryProvider));
    }

    @Override
    public void inject(PromotionItemFragment fragment) {
      injectPromotionItemFragment(fragment);
    }

    private PromotionItemFragment injectPromotionItemFragment(PromotionItemFragment instance) {
      // Stores the promotion item view model into the fragment.
      PromotionItemFragment_MembersInjector.injectPromotionItemViewModel(instance, this.providePromotionItemViewModelProvider.get());
      return instance;
    }
  }

  // The graph for one ActiveOrdersFragment, built from ActiveOrderModule providers and reached
  // through the map key ActiveOrdersFragment.class.
  private final class ActiveOrdersFragmentSubcomponentImpl implements FragmentBuilder_ContributeActiveOrderInjector.ActiveOrdersFragmentSubcomponent {
    private Provider<ActiveOrderInteractor> provideActiveOrderInteractorProvider;

    private Provider<ActiveOrderFactory> provideActiveOrderFactoryProvider;

    private Provider<ActiveOrdersViewModel> provideActiveOrderViewModelProvider;

    /**
     * Holds the active orders fragment from create.
     */
    private Provider<ActiveOrdersFragment> fragmentProvider;

    private ActiveOrdersFragmentSubcomponentImpl(ActiveOrderModule activeOrderModuleParam,
        ActiveOrdersFragment fragment) {

      initialize(activeOrderModuleParam, fragment);

    }

    /**
     * Wires interactor, factory, fragment and view model in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActiveOrderModule activeOrderModuleParam,
        final ActiveOrdersFragment fragment) {
      this.provideActiveOrderInteractorProvider = DoubleCheck.provider(ActiveOrderModule_ProvideActiveOrderInteractorFactory.create(activeOrderModuleParam, DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.provideSuperGoodDaoProvider));
      // The interactor comes before preferences in this factory call.
      this.provideActiveOrderFactoryProvider = DoubleCheck.provider(ActiveOrderModule_ProvideActiveOrderFactoryFactory.create(activeOrderModuleParam, provideActiveOrderInteractorProvider, DaggerAppComponent.this.providePreferencesDelegateProvider));
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideActiveOrderViewModelProvider = DoubleCheck.provider(ActiveOrderModule_ProvideActiveOrderViewModelFactory.create(activeOrderModuleParam, fragmentProvider, provideActiveOrderFactoryProvider));
    }

    @Override
    public void inject(ActiveOrdersFragment fragment) {
      injectActiveOrdersFragment(fragment);
    }

    private ActiveOrdersFragment injectActiveOrdersFragment(ActiveOrdersFragment instance) {
      // Stores the active order view model into the fragment; this is the last fragment type the
      // component wires.
      ActiveOrdersFragment_MembersInjector.injectActiveOrderViewModel(instance, this.provideActiveOrderViewModelProvider.get());
      return instance;
    }
  }
}
