/*
 * Sends the corporate contact form and reports the result. The confirm button is turned off, and
 * the interactor posts the form with the stored phone id. The reply is mapped to a SendEmailEvents
 * value on emailEvent, and the button is turned back on. Each subscription is added to a composite
 * disposable.
 */
package com.norbemex.supergood.ui.corporativ.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norbemex.supergood.ui.corporativ.events.SendEmailEvents
import com.norbemex.supergood.ui.corporativ.interactor.CorporativeInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

import io.reactivex.disposables.CompositeDisposable

class CorporativeVieModelImpl(private val preferencesDelegate: PreferencesDelegate,
                              private val interactor: CorporativeInteractor)
                              : ViewModel(), CorporativeViewModel {

    override val emailEvent = SingleLiveEvent<SendEmailEvents>()
    private val compositeDisposable = CompositeDisposable()
    override val isEnabledConfirmButton = MutableLiveData<Boolean>()

    override fun getSendEmailPost(
        inn: String,
        name: String,
        organization: String,
        phone: String,
        email: String,
        address: String,
        comment: String,
        test_menu: Int)
    {
        // Set directly rather than posted, so this must run on the main thread; the button stays
        // disabled until a reply or error arrives.
        isEnabledConfirmButton.value = false
        val disposable = interactor.sendEmail(
            preferencesDelegate.phoneId,
            inn,
            name,
            organization,
            phone,
            email,
            address,
            comment,
            test_menu)
            .subscribe({ sendEmail ->
                isEnabledConfirmButton.postValue(true)
                // Only an exact, case-sensitive "ok" status counts as success; any other value
                // becomes SendError.
                if (sendEmail.status == "ok") {
                    Log.d("send_mail", "status: ${sendEmail.status}")
                    emailEvent.postValue(SendEmailEvents.getSendEmail())
                } else {
                    Log.d("send_mail", "status_not_ok: $sendEmail")
                    emailEvent.postValue(SendEmailEvents.SendError())
                }
            },{ error ->
                isEnabledConfirmButton.postValue(true)
                // A failed request also re-enables the button, so the user can try again, and it
                // is reported the same way as a non-ok status.
                Log.d("send_mail", "Throwable: $error")
                emailEvent.postValue(SendEmailEvents.SendError())
            })
        compositeDisposable.add(disposable)
    }
}
