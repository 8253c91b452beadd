/*
 * Chooses the main activity's start screen and update prompt from stored credentials and server
 * replies, and forwards Google Pay cancellation. Methods read credentials from PreferencesDelegate
 * and call MainInteractor, whose Singles deliver on the main thread. Results are posted into the
 * three SingleLiveEvent streams. Every subscription is added to one CompositeDisposable, which
 * onCleared clears so pending requests stop feeding observers. An empty string stands for a
 * missing value everywhere here.
 */
package com.norbemex.supergood.ui.main.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.norbemex.supergood.ui.main.events.MainEvents
import com.norbemex.supergood.ui.main.events.SetGooglePayAction
import com.norbemex.supergood.ui.main.events.SetStartDestinationFragmentEvents
import com.norbemex.supergood.ui.main.interactor.MainInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

import io.reactivex.disposables.CompositeDisposable

class MainViewModelImpl(private val preferencesDelegate: PreferencesDelegate,val interactor: MainInteractor) : ViewModel(),
    MainViewModel {

    /**
     * Holds the network subscriptions started by onCreateCallback and onCheckVersion.
     */
    private val compositeDisposable = CompositeDisposable()
    override val mainEvents = SingleLiveEvent<MainEvents>()
    override val setStartDestinationFragment = SingleLiveEvent<SetStartDestinationFragmentEvents>()
    override val googlePayAction = SingleLiveEvent<SetGooglePayAction>()

    /**
     * Creates a new cancel instance on every call.
     */
    override fun setGPayCancel() {
        Log.d("BasketFragment", "MainViewModelImpl setGPayCancel")
        googlePayAction.postValue(SetGooglePayAction.setGPayCancel())
    }

    /**
     * The destination is chosen in this order: login when signed out, then a known action, then
     * promotion, then saleId, then the user's addresses. An action string outside the nine handled
     * values posts nothing. Example: action "chat" with actionId "42" posts
     * SetChatDestination("42").
     */
    override fun onCreateCallback(saleId:String,promotion:String,action:String,actionId:String) {
        Log.d("MainViewModelImpl","action = $action actionId = $actionId")
        //Set FCM Token
        if (preferencesDelegate.getFCMToken() != "" && preferencesDelegate.getHash()!= "" && preferencesDelegate.getToken()!= "" ) {
            compositeDisposable.add(
                interactor.postFcmToken(
                    preferencesDelegate.getPhoneId(),
                    preferencesDelegate.getToken(),
                    preferencesDelegate.getHash(),
                    preferencesDelegate.getFCMToken()
                )
                    .subscribe(
                        { response ->
                            Log.d("setFcmToken","setFcmToken ok: ${response.status}")
                        },
                        { error ->
                            Log.d("setFcmToken","setFcmToken error: $error")
                        }
                    )
            )
        }

        // Logs whether the token is set without writing its value.
        Log.d("MainViewModelImpl","FcmToken : ${if (preferencesDelegate.getFCMToken() != "") "set" else "empty"}")
        Log.d("MainViewModelImpl","saleId = $saleId preferencesDelegate.getOrderId() = ${preferencesDelegate.getOrderId()} preferencesDelegate.getOrdersId() = ${preferencesDelegate.getActiveOrderId()}")
        // A non-empty order id and a non-empty hash together count as signed in. If either is
        // empty, the login screen is chosen.
        if (preferencesDelegate.getOrderId() != "" && preferencesDelegate.getHash()!= "") {
            // An empty action means no push payload: promotion outranks saleId, and saleId
            // outranks the address-based choice.
            if (action == "") {
                //without action
                if (promotion != "") {
                    setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetPromotionDestination(promotion))
                } else {
                    if (saleId != "") {
                        // Saves the sale as the active order before posting, so later reads of
                        // getActiveOrderId return it.
                        preferencesDelegate.writeActiveOrderId(saleId)
                        setStartDestinationFragment.postValue(SetStartDestinationFragmentEvents.SetOrderListDestination(saleId))

                    } else {
                        //choose the start page from the user's saved addresses
                        compositeDisposable.add(
                            interactor.getUserPref(
                                preferencesDelegate.getPhoneId(),
                                preferencesDelegate.getToken(),
                                preferencesDelegate.getHash(),
                                preferencesDelegate.getVersion()
                            )
                                .subscribe(
                                    { response ->
                                        if (response.address == null  || response.address!!.values.isEmpty()) {
                                            // A null or empty address map means no saved
                                            // addresses. This wins even if a local address id is
                                            // stored.
                                            setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetReportCategoryStartDestination)
                                        } else {
                                            // With saved addresses, a stored address id goes
                                            // straight to the menu instead of the address list.
                                            if (preferencesDelegate.getAddressId() != "") {
                                                setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetMenuDestination)
                                            } else {
                                                setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.AddressesStartDestination)
                                            }
                                        }
                                    },
                                    { error ->
                                        Log.d("MainViewModelImpl","getUserPref error: $error")
                                        // After a failed request the server's addresses are
                                        // unknown. The local address id alone then decides between
                                        // menu and addresses.
                                        if (preferencesDelegate.getAddressId() != "") {
                                            setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetMenuDestination)
                                        } else {
                                            setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.AddressesStartDestination)
                                        }
                                    }
                                )
                        )
                    }
                }
            } else {
                //with action
                when (action) {
                    "address" -> setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetAddressDestination(actionId))
                    "promotion" -> setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetPromotionDestination(actionId))
                    "chat" -> setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetChatDestination(actionId))
                    "item" -> setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetItemDestination(actionId))
                    "menu" -> setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetMenuDestination)
                    "sale" -> setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetOrderListDestination(actionId))
                    "category" -> setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetCategoryDestination(actionId))
                    "bonus" -> setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetBonusDestination())
                    "personal" -> setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetPersonalDestination())
                }
            }

        } else {
            //не авторизован
            setStartDestinationFragment.postValue( SetStartDestinationFragmentEvents.SetLoginStartDestination)
        }
    }


    /**
     * The first entry of sg_app_android_minversion is parsed as an integer, and a null or empty
     * list counts as 106. For example, "110" gives 110, which is at least 107 and posts
     * NeedUpdate, while "105" posts UncriticalUpdate. The error callback is empty, so a failed
     * request posts neither event.
     */
    override fun onCheckVersion() {
            compositeDisposable.add(
                interactor.getSysPref(
                    preferencesDelegate.getPhoneId(),
                    preferencesDelegate.getToken(),
                    preferencesDelegate.getHash(),
                    preferencesDelegate.getVersion()
                )
                    .subscribe(
                        { response ->
                            val minVersion = if (response.sg_app_android_minversion != null && response.sg_app_android_minversion!!.isNotEmpty() ) Integer.parseInt(response.sg_app_android_minversion!![0].value) else 106
                            //a missing minimum version counts as 106, below the critical threshold
                            if (minVersion >= 107 ) {
                                // The version string passed is the fixed "107", whatever value the
                                // server returned.
                                mainEvents.postValue(MainEvents.NeedUpdate("107"))
                            } else{
                                //minVersion lower
                                mainEvents.postValue(MainEvents.UncriticalUpdate)
                            }
                        },
                        {  }
                    )
            )
    }

    /**
     * Clearing drops pending subscriptions, so callbacks stop posting once the ViewModel is
     * discarded.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
