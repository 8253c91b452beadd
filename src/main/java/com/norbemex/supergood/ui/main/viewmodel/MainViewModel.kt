/*
 * Contract between the main activity and its ViewModel: three one-shot event streams and the
 * commands that fill them.
 */
package com.norbemex.supergood.ui.main.viewmodel

import com.norbemex.supergood.ui.main.events.MainEvents
import com.norbemex.supergood.ui.main.events.SetGooglePayAction
import com.norbemex.supergood.ui.main.events.SetStartDestinationFragmentEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface MainViewModel {
    val mainEvents: SingleLiveEvent<MainEvents>
    val setStartDestinationFragment: SingleLiveEvent<SetStartDestinationFragmentEvents>
    val googlePayAction: SingleLiveEvent<SetGooglePayAction>
    /**
     * Posts to mainEvents when the system-preference request succeeds.
     */
    fun onCheckVersion()
    /**
     * Empty strings mark absent values; the result arrives through setStartDestinationFragment,
     * sometimes after a network call.
     */
    fun onCreateCallback(saleId:String,promotion:String,action:String,actionId:String)
    fun setGPayCancel()
}
