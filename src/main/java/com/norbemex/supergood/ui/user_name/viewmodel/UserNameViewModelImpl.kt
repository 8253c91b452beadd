/*
 * Runs the screen's two network calls with the phone id, token and hash from preferences, plus the
 * version for the load, and turns their outcomes into PrivateDataEvents posted on
 * privateDataEvent. Both subscriptions go into compositeDisposable, which onCleared clears, so
 * callbacks from pending calls are not delivered after the view model is discarded.
 */
package com.norbemex.supergood.ui.user_name.viewmodel

import androidx.lifecycle.ViewModel

import com.norbemex.supergood.response.Response
import com.norbemex.supergood.ui.privateData.events.PrivateDataEvents
import com.norbemex.supergood.ui.user_name.interactor.UserNameInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

import io.reactivex.disposables.CompositeDisposable

class UserNameViewModelImpl(
    val preferencesDelegate: PreferencesDelegate,
    val userNameInteractor: UserNameInteractor
) : ViewModel(), UserNameViewModel {

    private val compositeDisposable = CompositeDisposable()
    override val privateDataEvent = SingleLiveEvent<PrivateDataEvents>()

    override fun onSaveName(name: String?) {
        // A null name sends no request and posts no event, while an empty string is still sent.
        name?.let {
            // Only a status exactly equal to "ok" posts UserNameSaved; a null response, a null
            // status or any other value, such as "OK", posts UserNameError, as does a failed
            // Single in the second callback.
            val apiCall = userNameInteractor.saveUserName(
                preferencesDelegate.getPhoneId(),
                preferencesDelegate.getToken(),
                preferencesDelegate.getHash(),
                it
            ).subscribe(
                { response: Response.StatusResponse? ->

                    if (response != null && response.status != null && response.status == "ok") {
                        val userNameSaved = PrivateDataEvents.UserNameSaved()
                        privateDataEvent.postValue(userNameSaved)
                    }else{
                        val userNameError = PrivateDataEvents.UserNameError()
                        privateDataEvent.postValue(userNameError)
                    }

                },{
                    val userNameError = PrivateDataEvents.UserNameError()
                    privateDataEvent.postValue(userNameError)
                }
            )

            // Kept so onCleared can dispose it if the request is still running.
            compositeDisposable.add(apiCall)

        }
    }


    override fun onViewCreatedCallback() {

        val apiCall = userNameInteractor.getUserPref(
            preferencesDelegate.getPhoneId(),
            preferencesDelegate.getToken(),
            preferencesDelegate.getHash(),
            preferencesDelegate.getVersion()
        ).subscribe(
            {

                // Only a non-null, non-empty name posts UpdateName, and the error callback is
                // empty, so a failed load or a blank name leaves the field unchanged with no
                // message.
                if (it.name != null && it.name.isNotEmpty()) {
                    val updateName = PrivateDataEvents.UpdateName(it.name)
                    privateDataEvent.postValue(updateName)
                }

            }, {

            }

        )

        compositeDisposable.add(apiCall)

    }

    override fun onCleared() {
        // clear disposes every subscription but leaves the container reusable; it runs before
        // super.onCleared.
        compositeDisposable.clear()
        super.onCleared()
    }

}
