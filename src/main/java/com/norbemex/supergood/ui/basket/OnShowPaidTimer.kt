/*
 * A countdown that ignores its ticks and, on expiry, stops the fragment's paid timer, calls
 * goToOrders, then hides the loading layout.
 */
package com.norbemex.supergood.ui.basket

import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbemex.supergood.R

class OnShowPaidTimer(millisInFuture: Long, private val fragment: BasketFragment) :
    CountDownTimer(millisInFuture, 500) {

    override fun onFinish() {
        fragment.stopPaidTimer()
        fragment.goToOrders()
        fragment.view!!.findViewById<ConstraintLayout>(R.id.loading_layout).visibility =
            View.GONE

    }

    override fun onTick(millisUntilFinished: Long) {}
}
