/*
 * Drives the registration screen. Phone input is normalized into phoneNumber, and the confirm
 * button is enabled from that number's length and the rules checkbox. A button press sends the
 * number through RegistrationInteractor. A response with status "sms" stores the returned token
 * and the phone number in preferences and posts Success, while any other status or an error
 * re-enables the button and posts Failure. setPhoneNumber must run before getCodeButtonClicked,
 * because the request sends whatever phoneNumber holds at that moment.
 */
package com.norbemex.supergood.ui.registration.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbemex.supergood.ui.registration.events.RegistrationEvents
import com.norbemex.supergood.ui.registration.interactor.RegistrationInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate
import io.reactivex.disposables.CompositeDisposable

class RegistrationViewModelImpl(
    private val preferencesDelegate: PreferencesDelegate,
    private val registrationInteractor: RegistrationInteractor
): RegistrationViewModel, ViewModel() {

    override val registrationEvent = SingleLiveEvent<RegistrationEvents>()
    override val isEnabledConfirmButton = MutableLiveData<Boolean>()
    private val compositeDisposable = CompositeDisposable()
    private var phoneNumber = ""
    /**
     * Minimum digit count for a complete number, checked by both onCheckRules and setPhoneNumber.
     */
    private val phoneMaskLength = 11

    override fun getCodeButtonClicked() {
        // Disabled while the request is pending; only the failure paths turn it back on, so after
        // Success it stays off.
        isEnabledConfirmButton.value = false

        val phoneId = preferencesDelegate.getPhoneId()

        // Token and code are sent as empty strings here.
        compositeDisposable.add(registrationInteractor.getRegistration(phoneId, phoneNumber, "", "")
            .subscribe({
                if (it.status == "sms") {
                    Log.d("RegistrationResponse", "SUCCESS: ${it.status}")
                    preferencesDelegate.writeToken(it.token)
                    preferencesDelegate.writePhone(phoneNumber)
                    registrationEvent.postValue(RegistrationEvents.Success("ok", phoneNumber))
                } else {
                    Log.d("RegistrationResponse", "ERROR: ${it.status}")
                    // Setting value directly works because the interactor delivers its result on
                    // the main thread.
                    isEnabledConfirmButton.value = true
                    registrationEvent.postValue(RegistrationEvents.Failure("failure"))
                }
            }, {
                Log.d("RegistrationResponse", "Throwable: $it")
                isEnabledConfirmButton.value = true
                registrationEvent.postValue(RegistrationEvents.Failure("$it"))
            })
        )
    }

    override fun onCheckRules(checked: Boolean) {
        isEnabledConfirmButton.value = (phoneNumber.length >= phoneMaskLength && checked)
    }

    /**
     * Only input longer than 14 characters replaces phoneNumber. For example, "+1 234 567-89-01"
     * (16 characters) becomes "12345678901", which is 11 digits. Shorter input leaves the
     * stored number cleared.
     */
    override fun setPhoneNumber(phoneValue: String, checked: Boolean) {
        // Strip the input mask characters, keeping only the digits
        if (phoneValue.length > 14) {
            phoneNumber = phoneValue.replace(" ","").replace("+","").replace("-","")
        } else {
            phoneNumber = ""
        }
        isEnabledConfirmButton.value = (phoneNumber.length >= phoneMaskLength && checked)
    }

    override fun onCleared() {
        // Disposes any pending request so its callbacks no longer run against the cleared
        // ViewModel.
        compositeDisposable.clear()
        super.onCleared()
    }

}
