/*
 * Loads the common screen's data when the view is created. It first reads the stored address from
 * the local database, and only if that succeeds does it start the active-sales and bonus requests,
 * posting each result as a CommonEvents value. If the address lookup fails, a log line is the only
 * result. All subscriptions share one CompositeDisposable, which is disposed in onCleared.
 */
package com.norbemex.supergood.ui.common.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.norbemex.supergood.ui.common.events.CommonEvents
import com.norbemex.supergood.ui.common.events.SalesInfoEvents
import com.norbemex.supergood.ui.common.interactor.CommonInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

import io.reactivex.disposables.CompositeDisposable

class CommonViewModelImpl (
    private val preferencesDelegate: PreferencesDelegate,
    private val commonInteractor: CommonInteractor
) : ViewModel(), CommonViewModel{

    /**
     * Read once at construction, so this instance does not see a later change to the address id in
     * preferences.
     */
    private val addressId = preferencesDelegate.getAddressId()
    private val compositeDisposable = CompositeDisposable()

    override val commonEvents = SingleLiveEvent<CommonEvents>()
    override val salesInfoEvents: SingleLiveEvent<SalesInfoEvents> =  SingleLiveEvent<SalesInfoEvents>()


    override fun onViewCreatedCallback() {
       compositeDisposable.add(commonInteractor.getAddress(addressId).subscribe({ address ->
           Log.d("CommonViewModelImpl", "Address OK")

           compositeDisposable.add(commonInteractor.getActiveSales(preferencesDelegate.getPhoneId(),preferencesDelegate.getToken(),preferencesDelegate.getHash()).subscribe({
               // The order count is posted only when the list is present; a null list posts
               // nothing.
               if (it.activesales != null){ commonEvents.postValue(CommonEvents.GetActiveOrders(it.activesales.size)) }

           },{ Log.d("CommonViewModelImpl", "Active sales Error it = $it") }))


           compositeDisposable.add(commonInteractor.getBalance(preferencesDelegate.getPhoneId(), preferencesDelegate.getToken(), preferencesDelegate.getHash()).subscribe({
               // The badge shows the sum of the bonus rows. Truncated: 12.9 becomes 12.
               if (it.bonuses != null){ var balance = 0.0; for (i in it.bonuses) { if (i.discamount != null){
                   // Rows with a null discamount add nothing, and an empty non-null list still
                   // posts a balance of 0.
                   balance += i.discamount.toDouble() } }
                   commonEvents.postValue(CommonEvents.GetBalance(balance.toInt())) }


           },{ Log.d("CommonViewModelImpl", "Balance Error it = $it") }))




           // Posted right after the two requests are subscribed, without waiting for their
           // results.
           commonEvents.postValue(CommonEvents.GetAddress(address))
        },{
           Log.d("CommonViewModelImpl", "Address Error it = $it")
        }))
    }

    override fun onCleared() {
        // Disposing cancels pending callbacks, including the nested ones added from the address
        // callback, so none of them post after the view model is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }



}
