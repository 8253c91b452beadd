/*
 * Loads the data behind the user menu and reports it as events. onCreateViewCallback reads the
 * phone ID, token and hash from preferences. Without credentials it hides the menu; otherwise it
 * shows the menu and starts two independent requests: bonuses followed by the user name, and
 * active sales. Their results arrive on the main thread in no fixed order and become UpdateMenu,
 * SetOrders or SetOrdersCount events, plus a sales count event. The request subscriptions from
 * onCreateViewCallback live in compositeDisposable, which onCleared disposes.
 */
package com.norbemex.supergood.ui.user_menu.viewmodel

import androidx.lifecycle.ViewModel

import com.norbemex.supergood.response.Response
import com.norbemex.supergood.ui.common.events.SalesInfoEvents
import com.norbemex.supergood.ui.model.BonusData
import com.norbemex.supergood.ui.user_menu.events.UserMenuEvents
import com.norbemex.supergood.ui.user_menu.iteractor.UserMenuInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import com.yandex.metrica.YandexMetrica

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UserMenuViewModelImpl(
    val preferencesDelegate: PreferencesDelegateImpl,
    val interactor: UserMenuInteractor
) : ViewModel(), UserMenuViewModel {
    /**
     * Holds every subscription started in onCreateViewCallback, including the nested name request,
     * so they can all be cancelled together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Disposing before super.onCleared stops pending callbacks from posting events after the
        // view model is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }

    // events
    override val userMenuEvents: SingleLiveEvent<UserMenuEvents> =
        SingleLiveEvent<UserMenuEvents>()
    override val salesInfoEvents: SingleLiveEvent<SalesInfoEvents> =
        SingleLiveEvent<SalesInfoEvents>()

    // send user events to yandexMetrica
    override fun sendYandexMetrica(event: String) {
        YandexMetrica.reportEvent(event)
    }

    // get menu info from net
    override fun onCreateViewCallback() {
        val phoneId: String = preferencesDelegate.getPhoneId()
        val token: String = preferencesDelegate.getToken()
        val hash: String = preferencesDelegate.getHash()
        // Both token and hash must be non-empty for the menu to show; the phone ID is not checked.
        if (token != "" && hash != "") {
            // show user menu
            userMenuEvents.postValue(UserMenuEvents.ShowMenu)
            // get bonus from server
            val bonusDisposable = interactor.getBonus(phoneId, token, hash)
                .subscribe(
                    { response: Response.BonusResponse ->
                        // sum of bonuses that are not expired yet
                        var bonuses: Double = 0.0
                        // Example: entries with amounts 100 and 50, the first ending tomorrow and
                        // the second yesterday, give bonuses of 100.0; an entry with a null
                        // discamount is skipped entirely.
                        if (response.bonuses != null && response.bonuses.isNotEmpty()) {
                            for (data: BonusData in response.bonuses) {
                                data.discamount?.let { amount ->
                                    val date = Calendar.getInstance().time.time
                                    val bonusCalendar = Calendar.getInstance()
                                    val updatedBonusDate: Date =
                                        SimpleDateFormat(
                                            "yyyy-MM-dd HH:mm:ss",
                                            Locale.ENGLISH
                                        ).parse(data.edate)!!
                                    bonusCalendar.time = updatedBonusDate
                                    // The comparison is in epoch milliseconds and strictly
                                    // greater, so a bonus whose edate equals the current time
                                    // counts as expired.
                                    if (bonusCalendar.time.time > date) {
                                        bonuses += amount.toDouble()
                                    }
                                }
                            }
                        }
                        // update menu
                        val versionDisposable = interactor.getUserPref(
                            phoneId,
                            token,
                            hash,
                            preferencesDelegate.version
                        ).subscribe(
                            { versionResponse: Response.AppVersionResponse ->
                                userMenuEvents.postValue(
                                    UserMenuEvents.UpdateMenu(
                                        bonuses.toInt(), versionResponse.name ?: ""
                                    )
                                )
                            },
                            { }
                        )
                        // The name request starts only after the bonus request succeeds, so a
                        // bonus error posts no UpdateMenu; bonuses.toInt() truncates, so 12.7
                        // becomes 12.
                        compositeDisposable.add(versionDisposable)
                    },
                    { })
            compositeDisposable.add(bonusDisposable)
            // check if user has active orders
            val activeSalesDisposable = interactor.getActiveSales(
                preferencesDelegate.getPhoneId(),
                preferencesDelegate.getToken(),
                preferencesDelegate.getHash()
            ).subscribe(
                { activeResponse: Response.ActiveSalesResponse? ->
                    val ordersSize = activeResponse!!.activesales.size
                    // Example: three active sales give SetOrdersCount(3) plus UpdateSalesCount(3);
                    // zero gives SetOrders and leaves salesInfoEvents untouched.
                    val ordersEvent = if (ordersSize > 0) {
                        // set number of orders in menu
                        UserMenuEvents.SetOrdersCount(ordersSize)
                    } else {
                        // no active orders
                        UserMenuEvents.SetOrders
                    }
                    if (ordersSize > 0) {
                        // update sales count
                        salesInfoEvents.postValue(SalesInfoEvents.UpdateSalesCount(ordersSize))
                    }
                    userMenuEvents.postValue(ordersEvent)
                },
                { })
            // Both requests have empty error handlers, so on failure no event is posted for that
            // request.
            compositeDisposable.add(activeSalesDisposable)
        } else {
            // hide user menu
            userMenuEvents.postValue(UserMenuEvents.HideMenu)
        }
    }

    // user press logout button, clear all info
    override fun onClearPreferences() {
        // Preferences are cleared synchronously first; the two table clears then run on the IO
        // scheduler in no guaranteed order.
        preferencesDelegate.clearPreferences()
        // These subscriptions are not added to compositeDisposable, so onCleared does not cancel
        // them.
        interactor.clearAddresses().subscribe()
        interactor.clearOrders().subscribe()
    }
}
