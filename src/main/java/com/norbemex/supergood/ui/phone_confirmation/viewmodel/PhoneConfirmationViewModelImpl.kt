/*
 * Drives the SMS code confirmation screen: it keeps the phone number and the typed code, runs a
 * countdown that the UI shows as m:ss, and sends the code through the interactor. After an "ok"
 * confirmation it stores hash, order id and phone in preferences, may post the FCM token, then
 * chains address lookup, server save and local save. Every branch of that chain ends in a Success
 * event, whichever address step fails. Each Rx subscription goes into one CompositeDisposable that
 * onCleared clears, and onCleared also cancels the timer. onViewCreatedCallback must run before
 * onConfirmSmsCode, because it reads the FCM token and starts the first timer.
 */
package com.norbemex.supergood.ui.phone_confirmation.viewmodel

import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norbemex.supergood.ui.phone_confirmation.events.PhoneConfirmationEvents
import com.norbemex.supergood.ui.registration.interactor.PhoneConfirmationInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.launch

class PhoneConfirmationViewModelImpl(
    private val preferencesDelegate: PreferencesDelegate,
    private val phoneConfirmationInteractor: PhoneConfirmationInteractor
) : ViewModel(), PhoneConfirmationViewModel {

    /**
     * Holds the timer most recently created by startTimer, which pauseTimer, stopTimer,
     * updateTextUI and onCleared cancel.
     */
    private lateinit var countdownTimer: CountDownTimer
    /**
     * Read once in onViewCreatedCallback; an empty value means the token is not posted after
     * confirmation.
     */
    private lateinit var fcmToken: String
    private var isRunning = false
    /**
     * Remaining countdown time, rewritten on every tick; updateTextUI formats it and
     * onCancelRegistration saves it so the next screen start can resume from it.
     */
    var timeInMilliseconds: Long = 0
    /**
     * One-shot channel that carries the outcome of onConfirmSmsCode to the screen as Success,
     * Failure or Error.
     */
    private val registrationEvent = SingleLiveEvent<PhoneConfirmationEvents>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Default countdown length, used when no positive saved time exists and on every resetTimer.
     */
    private var START_MILLI_SECONDS = 60_000L //1 minute
    /**
     * Set false while a confirmation request is in flight, true again after a failure, and
     * otherwise tracks whether four digits have been entered.
     */
    private val isEnabledConfirmButton = MutableLiveData<Boolean>()

    private var phoneNumber: String = ""
    private var smsCode: String = ""

    /**
     * Set true by the timer's onFinish.
     */
    private val onRestartTimer = MutableLiveData<Boolean>()
    /**
     * Set true when the displayed time reaches 0:00.
     */
    private val onTimerRunOut = MutableLiveData<Boolean>()
    /**
     * Formatted m:ss text, for example "0:09".
     */
    private val onUpdateTimer = MutableLiveData<String>()

    override fun getRegistrationEvent(): SingleLiveEvent<PhoneConfirmationEvents> {
        return registrationEvent
    }

    override fun isEnabledConfirmButton(): MutableLiveData<Boolean> {
        return isEnabledConfirmButton
    }

    override fun getOnRestartTimer(): MutableLiveData<Boolean> {
        return onRestartTimer
    }

    override fun getOnTimerRunOut(): MutableLiveData<Boolean> {
        return onTimerRunOut
    }

    override fun getOnUpdateTimer(): MutableLiveData<String> {
        return onUpdateTimer
    }

    /**
     * A saved confirm time of 42_000 resumes a 42 s countdown; a saved time of zero or less starts
     * the full 60_000 ms, and timeInMilliseconds is then first set by the timer's first tick.
     */
    override fun onViewCreatedCallback(phoneNumber: String) {
        this.phoneNumber = phoneNumber

        fcmToken = preferencesDelegate.getFCMToken()

        if (fcmToken == "") {
        }

        //timer part
        if (preferencesDelegate.getConfirmTime() > 0)
        {
            timeInMilliseconds = preferencesDelegate.getConfirmTime()
            startTimer(timeInMilliseconds)
        } else {
            startTimer(START_MILLI_SECONDS)
        }
    }

    override fun onConfirmSmsCode() {
        Log.d("PhoneConfirmationImpl", " fcm_token = ${preferencesDelegate.getFCMToken()} phoneNumber = $phoneNumber")
        // Disabled first, so the code cannot be submitted again while this request is running.
        isEnabledConfirmButton().value = false
        val phoneId = preferencesDelegate.getPhoneId()
        val token = preferencesDelegate.getToken()

        viewModelScope.launch {
            // The phone id and token come from preferences, so a token stored by getNextSmsCode is
            // used on the next attempt.
            val disposable = phoneConfirmationInteractor.getConfirmation(
                phoneId,
                token,
                smsCode
            )
                .subscribe(
                    { getConfirmResponse ->
                        if (getConfirmResponse.status == "ok") {
                            // Save Hash!
                            preferencesDelegate.writeHash(getConfirmResponse.hash)
                            // Save SalesId!
                            preferencesDelegate.writeOrderId(getConfirmResponse.salesid)
                            Log.d(
                                "getConfirmResponse",
                                "status: ${getConfirmResponse.status} salesid = ${getConfirmResponse.salesid}"
                            )
                            // The phone is written only after the server has accepted the code.
                            preferencesDelegate.writePhone(phoneNumber)
                            // Uses the hash and token from this response, not the ones held in
                            // preferences.
                            if (fcmToken != "") setFcmToken(
                                getConfirmResponse.hash,
                                getConfirmResponse.token
                            )

                            // here save Address on server and then in DB in PhoneConfirmationInteractor
                            val addressDBDisposable = phoneConfirmationInteractor.getAddress(preferencesDelegate.getAddressId())
                                .subscribe(
                                    { address ->
                                        address?.let {
                                            // Uses the address found under the stored address id,
                                            // with the fresh token and hash from the confirmation
                                            // response.
                                            val addressDisposable = phoneConfirmationInteractor.saveAddressOnServer(
                                                preferencesDelegate.getPhoneId(),
                                                getConfirmResponse.token,
                                                getConfirmResponse.hash,
                                                address
                                            )
                                                .subscribe(
                                                    { addressSaved ->
                                                        Log.d("getConfirmResponse","Address Saved on Server addressSaved = $addressSaved")
                                                        // Without an address id from the server, the address is
                                                        // not stored locally.
                                                        if (addressSaved.params?.addressid != null) {
                                                            // Server ids are copied into the address object
                                                            // before the local save, so the stored row carries
                                                            // them.
                                                            address.addressid = addressSaved.params.addressid
                                                            address.deptId = addressSaved.params.deptid
                                                            preferencesDelegate.writeDeptId(addressSaved.params.deptid)
                                                            preferencesDelegate.writeAddressId(addressSaved.params.addressid)

                                                            val dbDisposable = phoneConfirmationInteractor.saveAddress(address)
                                                                .subscribe(
                                                                    {
                                                                        Log.d("getConfirmResponse","Address Saved on DB id = ${address.addressid}")
                                                                        // Success carries the address, which now holds the
                                                                        // server ids.
                                                                        registrationEvent.postValue(PhoneConfirmationEvents.Success("ok", address))
                                                                    },
                                                                    { error ->
                                                                        Log.d("getConfirmResponse","Address Error on DB")
                                                                        // Registration is already confirmed, so a local
                                                                        // database failure still yields Success with the
                                                                        // address.
                                                                        registrationEvent.postValue(PhoneConfirmationEvents.Success("ok", address))
                                                                    }
                                                                )
                                                            compositeDisposable.add(dbDisposable)
                                                        } else {
                                                            // The server returned no address id, so nothing is
                                                            // stored and the screen gets Success with a null
                                                            // address.
                                                            registrationEvent.postValue(PhoneConfirmationEvents.Success("ok", null))
                                                        }
                                                    },
                                                    { addressError ->
                                                        Log.d("getConfirmResponse","Address Saved on Server Error = $addressError")
                                                        registrationEvent.postValue(PhoneConfirmationEvents.Success("ok", null))
                                                    }
                                                )
                                            // Each nested subscription is added when it is
                                            // created, so clearing in onCleared also stops the
                                            // inner steps.
                                            compositeDisposable.add(addressDisposable)
                                        } ?: registrationEvent.postValue(PhoneConfirmationEvents.Success("ok", null))

                                    },
                                    { error ->
                                        registrationEvent.postValue(PhoneConfirmationEvents.Success("ok", null))
                                    }
                                )

                            compositeDisposable.add(addressDBDisposable)

                        } else {
                            // Any status other than "ok" counts as a rejected code: the button is
                            // enabled again for a retry and Failure is posted.
                            Log.d("getConfirmResponse", "error: ${getConfirmResponse.status}")
                            isEnabledConfirmButton().value = true
                            registrationEvent.postValue(PhoneConfirmationEvents.Failure("error"))
                        }
                    },
                    { getConfirmThrowable ->
                        Log.d("getConfirmResponse", "Throwable: $getConfirmThrowable")
                        isEnabledConfirmButton().value = true
                        // A thrown error becomes Error, which is distinct from Failure for a
                        // rejected code.
                        registrationEvent.postValue(PhoneConfirmationEvents.Error)
                    }
                )
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Posts the FCM token stored in fcmToken; the result is only logged and never changes state or
     * events.
     */
    fun setFcmToken(hash: String, token: String) {
        val phoneId = preferencesDelegate.getPhoneId()
        val disposable = phoneConfirmationInteractor.postFcmToken(
                phoneId,
                token,
                hash,
                fcmToken
            )
            .subscribe(
                { response ->
                    Log.d("setFcmToken", "ok: ${response.status}")
                },
                { error ->
                    Log.d("setFcmToken", "error: $error")
                }
            )
        compositeDisposable.add(disposable)
    }

    override fun setPhoneNumber(phoneValue: String) {
        phoneNumber = phoneValue
    }

    /**
     * Requests a new SMS for the current phone number. On status "sms" it stores the returned
     * token, which the next onConfirmSmsCode reads. Other statuses and errors are only logged.
     */
    private fun getNextSmsCode() {
        val phoneId = preferencesDelegate.getPhoneId()
        val disposable = phoneConfirmationInteractor.getSms(
                phoneId,
                phoneNumber,
                "",
                ""
            )
            .subscribe(
                { response ->
                    if (response.status == "sms") {
                        Log.d("PhoneConfirmationImpl", "SUCCESS: ${response.status}")
                        val token = response.token
                        preferencesDelegate.writeToken(token)
                    } else {
                        Log.d("PhoneConfirmationImpl", "ERROR: ${response.status}")
                    }
                },
                { error ->
                    Log.d("PhoneConfirmationImpl", "Throwable: $error")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Keeps at most the first four characters: "12345" becomes "1234" and enables the button,
     * while "123" leaves it disabled.
     */
    override fun setSmsCode(code: String) {
        var cleanCode = code
        if (code.length > 4) cleanCode = code.substring(0, 4)
        smsCode = cleanCode
        Log.d("setSmsCode", "smsCode length = ${cleanCode.length}")
        isEnabledConfirmButton().value = smsCode.length >= 4
    }

    private fun startTimer(timeInMillis: Long) {
        // Ticks every 500 ms. Each tick stores the remaining time and refreshes the text, and
        // onFinish signals the restart LiveData.
        countdownTimer = object : CountDownTimer(timeInMillis, 500) {
            override fun onTick(millisUntilFinished: Long) {
                timeInMilliseconds = millisUntilFinished
                updateTextUI()
            }
            override fun onFinish() {
                getOnRestartTimer().value = true
            }
        }.start()
        isRunning = true
    }

    /**
     * Needs a timer already started by onViewCreatedCallback or resetTimer, since countdownTimer
     * is lateinit.
     */
    override fun pauseTimer() {
        countdownTimer.cancel()
        isRunning = false
    }

    /**
     * Restarts the full minute, asks for a new SMS, and shows "1:00" at once (60_000 ms gives 1
     * minute and 0 seconds) without waiting for the first tick.
     */
    override fun resetTimer() {
        timeInMilliseconds = START_MILLI_SECONDS
        startTimer(timeInMilliseconds)
        getNextSmsCode()
        updateTextUI()
    }

    /**
     * Clears the SMS token and saves the remaining time, which onViewCreatedCallback picks up on
     * the next start if it is above zero.
     */
    override fun onCancelRegistration() {
        preferencesDelegate.writeToken("")
        preferencesDelegate.setConfirmTime(timeInMilliseconds)
    }

    /**
     * Integer division truncates: 65_400 ms is 65 s, shown as "1:05". Any remainder under 1000 ms
     * shows "0:00", which sets onTimerRunOut and cancels the timer.
     */
    internal fun updateTextUI() {
        val minutes = timeInMilliseconds / 1000 / 60
        val seconds = timeInMilliseconds / 1000 % 60
        if (seconds < 10) {
            onUpdateTimer.value = "$minutes:0$seconds"
        } else {
            onUpdateTimer.value = "$minutes:$seconds"
        }
        if (minutes == 0L && seconds == 0L) {
            getOnTimerRunOut().value = true
            countdownTimer.cancel()
        }
    }

    override fun stopTimer() {
        countdownTimer.cancel()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        // The isInitialized check covers a view model cleared before any timer was started.
        if (this::countdownTimer.isInitialized) countdownTimer.cancel()
        super.onCleared()
    }

}
