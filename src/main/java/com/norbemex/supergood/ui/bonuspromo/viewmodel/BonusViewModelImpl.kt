/*
 * Loads the user's bonuses and totals those still valid, then fetches user preferences before
 * posting one BonusCount event with the total, optional text and image, and the entries that
 * expire soon. The user id from that preferences reply gates certificate submission, which posts a
 * CertificateMessage and, on success, reloads everything. Input checks drive the confirm button
 * state. All subscriptions go into one CompositeDisposable that is cleared with the view model.
 */
package com.norbemex.supergood.ui.bonuspromo.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.bonuspromo.events.BonusEvents
import com.norbemex.supergood.ui.bonuspromo.interactor.BonusInteractor
import com.norbemex.supergood.ui.model.BonusAmountInfo
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BonusViewModelImpl(val preferencesDelegate: PreferencesDelegateImpl, val bonusInteractor: BonusInteractor): ViewModel(), BonusViewModel{
    private val compositeDisposable = CompositeDisposable()
    /**
     * Sixty days in milliseconds, 5,184,000,000, which is beyond Int range, so the operands are
     * Long.
     */
    val sixtyDays = 1000L * 60L * 60L * 24L * 60L
    /**
     * Stays -1 until a preferences reply arrives, and setCertificate does nothing while it is
     * negative.
     */
    var userId = -1
    private var certificate = ""
    var additionalBonus = 10
    /**
     * Set while a certificate request is in flight, so repeated taps send only one request.
     */
    var isSend = false

    override val bonusEvents: SingleLiveEvent<BonusEvents> =  SingleLiveEvent()
    override val isEnabledConfirmButton: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCreateViewCallback() {
        val phoneId = preferencesDelegate.getPhoneId()
        val token = preferencesDelegate.getToken()
        val hash = preferencesDelegate.getHash()

        // The preferences request starts only inside this success handler, so no BonusCount event
        // is posted if the bonus request fails.
        val bonusDisposable = bonusInteractor.getBonus(phoneId, token, hash).subscribe({bonus ->
            var currentBonus = 0.0
            val arrList = ArrayList<BonusAmountInfo>()
            var bonusInfo = ""
            var bonusImage = ""
            if(bonus.bonuses != null && bonus.bonuses.isNotEmpty()) {
                for (data in bonus.bonuses) {
                    if(data.discamount != null) {
                        val current = Calendar.getInstance().time.time
                        val validityDate = Calendar.getInstance()
                        // data.edate must match this pattern, or parse throws.
                        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(data.edate)
                        validityDate.time = date!!

                        // Counts only unexpired entries with a positive amount; for example, 150.5
                        // adds 150.5 to the total.
                        if (validityDate.time.time > current && data.discamount.toDouble() > 0.0) {
                            currentBonus += data.discamount.toDouble()
                            // bonuses expiring within sixtyDays are listed separately
                            if(validityDate.time.time < current + sixtyDays) {
                                // An entry of 150 that expires in 30 days is both totalled and
                                // listed, while one that expires in 90 days is only totalled. The
                                // listed amount is truncated to Int.
                                arrList.add(
                                    BonusAmountInfo(
                                        data.discamount.toDouble().toInt(),
                                        UIUtils.getDate(validityDate)
                                    )
                                )
                            }
                        }
                    }
                }
            }

            val userPrefDisposable = bonusInteractor
                .getUserPref(phoneId,token, hash, preferencesDelegate.getVersion()).subscribe(
                    { response ->
                        userId = response.userid
                        // Only the first element of each list is used, and an empty list leaves
                        // the text or image as an empty string.
                        if(response.sg_app_bonushtml.isNotEmpty()){
                            bonusInfo = response.sg_app_bonushtml[0].value
                        }
                        if(response.sg_app_bonusimg.isNotEmpty()){
                            bonusImage = response.sg_app_bonusimg[0].value
                        }
                        // The total is truncated to Int, so 150.9 is shown as 150.
                        bonusEvents.postValue(BonusEvents.BonusCount(currentBonus.toInt(), bonusInfo, bonusImage, arrList))
                    },
                    {
                        // If the preferences request fails, the bonus data is still posted,
                        // without text or image, and userId keeps its earlier value.
                        bonusEvents.postValue(BonusEvents.BonusCount(currentBonus.toInt(), bonusInfo, bonusImage, arrList))
                    }
                )
            compositeDisposable.add(userPrefDisposable)
        }, {
            Log.d("BonusViewModelImpl", "Throwable")
        })

        compositeDisposable.add(bonusDisposable)
    }

    override fun setCertificate(certificate: String) {
        // Requires a loaded user id and no pending request.
        if(userId >= 0 && !isSend) {
            isSend = true
            val phoneId = preferencesDelegate.getPhoneId()
            bonusInteractor.setCertificate(
                phoneId, certificate, userId
            )
                .subscribe(
                    { message ->
                        bonusEvents.postValue(
                            BonusEvents.CertificateMessage(
                                message.successful,
                                message.message
                            )
                        )
                        // Releases the guard, then reloads the bonuses so the screen shows the
                        // updated total.
                        isSend = false
                        this.onCreateViewCallback()
                    },
                    {
                        // A failure posts an unsuccessful message with empty text and releases the
                        // guard without reloading.
                        bonusEvents.postValue(BonusEvents.CertificateMessage(false, ""))
                        isSend = false
                    }
                ).also { compositeDisposable.add(it) }
        }
    }

    override fun checkCertificate(certificate: String) {
        if(certificate.length > 9) {
            // Inputs longer than nine characters are stored with spaces and plus signs removed.
            this.certificate = certificate.replace(" ", "").replace("+", "")
        }
        // The length is checked on the raw input, so spaces count toward the nine characters.
        isEnabledConfirmButton.value = certificate.length >= 9
    }

    override fun onCleared() {
        // Disposes pending requests so that no callback posts to this view model after it is
        // cleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}
