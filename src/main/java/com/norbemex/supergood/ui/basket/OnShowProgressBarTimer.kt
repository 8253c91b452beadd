/*
 * Polls the order status for the given amount through the fragment's basket model every three
 * seconds, passing false on ticks and true once the countdown ends.
 */
package com.norbemex.supergood.ui.basket

import android.os.CountDownTimer
import android.util.Log

class OnShowProgressBarTimer(
    millisInFuture: Long,
    private val fragment: BasketFragment,
    private val amount: Int
) : CountDownTimer(millisInFuture, 3000) {
    override fun onFinish() {
        fragment.stopProgressTimer()
        fragment.basketModel.getOrderStatus(amount, true)
    }

    override fun onTick(p0: Long) {
        Log.d("BasketFragment", "onShowProgressBar onTick  p0 = $p0")
        fragment.basketModel.getOrderStatus(amount, false)
    }

}
