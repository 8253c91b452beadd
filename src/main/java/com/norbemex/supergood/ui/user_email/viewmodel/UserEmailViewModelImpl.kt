/*
 * Checks an email the user entered and sends it to the server with the stored phone id, token and
 * hash. It reports the result as one-shot EmailEvents, and holds its requests in a
 * CompositeDisposable that is cleared with the view model.
 */
package com.norbemex.supergood.ui.user_email.viewmodel

import androidx.lifecycle.ViewModel

import com.norbemex.supergood.ui.user_email.events.EmailEvent
import com.norbemex.supergood.ui.user_email.interactor.UserEmailInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

import io.reactivex.disposables.CompositeDisposable

import java.util.regex.Pattern

class UserEmailViewModelImpl(
    val preferencesDelegate: PreferencesDelegate,
    val userEmailInteractor: UserEmailInteractor
) : ViewModel(), UserEmailViewModel {

    private val compositeDisposable = CompositeDisposable()
    override val emailEvent = SingleLiveEvent<EmailEvent>()

    override fun onSaveEmail(email: String){
        if (isCorrectEmail(email)) {
            compositeDisposable.add(userEmailInteractor
                .saveEmail(
                    preferencesDelegate.phoneId,
                    preferencesDelegate.token,
                    preferencesDelegate.hash,
                    email.replace(" ", "")
                )
                .subscribe(
                    { statusResponse ->
                        if (statusResponse.status == "ok") {
                            emailEvent.postValue(EmailEvent.EmailSaved())
                        } else {
                            emailEvent.postValue(EmailEvent.EmailError(statusResponse.msg))
                        }
                    },
                    { emailEvent.postValue(EmailEvent.EmailError(it.message ?: it.toString())) }
                )
            )
        } else {
            emailEvent.postValue(EmailEvent.EmailIncorrect())
        }
    }

    fun isCorrectEmail(email: String?): Boolean {
        email?.let{
            return Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}").matcher(email.replace(" ", "")).matches()
        }
        // A null address is always rejected.
        return false
    }

    override fun onCleared() {
        // Disposes of pending save requests so that their callbacks stop posting events once the
        // view model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
