/*
 * Loads the user's bonuses, caps them against the order, and validates the amounts the user types.
 * onViewCreatedCallback must run first, because it sets bonusAmount and bonusMax and posts
 * BonusCount. checkBonus then checks input against that capped bonusAmount and posts
 * BonusAvailable.
 */
package com.norbemex.supergood.ui.bonus_pay.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.norbemex.supergood.ui.bonus_pay.events.BonusPayEvents
import com.norbemex.supergood.ui.bonus_pay.interactor.BonusPayInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BonusPayViewModelImpl(
    val preferencesDelegate: PreferencesDelegateImpl,
    val bonusPayInteractor: BonusPayInteractor
) : ViewModel(), BonusPayViewModel {

    override val bonusPayEvents = SingleLiveEvent<BonusPayEvents>()

    /**
     * The usable bonus: the unexpired total capped at the allowed share of the order, and zero
     * until a load succeeds.
     */
    var bonusAmount: Int = 0
    var bonusMax: Int =0
    private var bonusDisposable: Disposable? = null

    override fun onViewCreatedCallback(orderAmount: Int) {

        val phoneID: String = preferencesDelegate.phoneId
        val token: String = preferencesDelegate.token
        val hash: String = preferencesDelegate.hash

        // Cancels any earlier request, so a repeated call cannot post a stale count after the
        // newer one.
        bonusDisposable?.dispose()
        bonusDisposable = bonusPayInteractor.getBonus( phoneID,  token,  hash)
            .subscribe({
            Log.d("BonusPayViewModelImpl","it = $it orderAmount = $orderAmount")
            bonusAmount = 0
            if (null!=it.bonuses && !it.bonuses.isEmpty()){
                for (bonus in it.bonuses) {
                    if (null != bonus.discamount) {
                        val currentTime = Calendar.getInstance().time.time
                        val calendar = Calendar.getInstance()
                        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(bonus.edate)
                        calendar.setTime(time)

                        // Only bonuses that have not expired yet count
                        if(calendar.time.time > currentTime){
                            // Going through Double truncates fractional amounts, so 12.7 adds 12.
                            bonusAmount += bonus.discamount.toDouble().toInt()
                        }
                    }
                }
            }
                // Share of the order payable by bonuses; half when the server gives no limit
                var percent: Float  = 0.5f
                // maxpercent is a whole percent, so 30 gives 0.3. With 30%, an order of 1000 and
                // 500 unexpired, bonusMax is 500 and bonusAmount is 300. With only 200 unexpired,
                // both stay 200.
                if(it.maxpercent > 0){
                    percent = it.maxpercent.toFloat() / 100
                }
                bonusMax = bonusAmount
                if(percent*orderAmount < bonusMax){
                    bonusAmount = (percent*orderAmount).toInt()
                }

            val bonusAvailable = BonusPayEvents.BonusCount(bonusAmount, bonusMax)
            bonusPayEvents.postValue(bonusAvailable)
            },{
                Log.d("BonusPayViewModelImpl","Throwable")
            })


    }

    override fun checkBonus(text: String) {




        // Only whole numbers from 1 to bonusAmount pass. Blank, non-numeric, zero or too-large
        // input fails, and before any load every value fails.
        val isOk = text != "" && text.toIntOrNull()?.let { it in 1..bonusAmount } == true
        val bonusAvailable = BonusPayEvents.BonusAvailable(isOk, bonusAmount)
        bonusPayEvents.postValue(bonusAvailable)
    }

    override fun onCleared() {
        bonusDisposable?.dispose()
        super.onCleared()
    }


}
