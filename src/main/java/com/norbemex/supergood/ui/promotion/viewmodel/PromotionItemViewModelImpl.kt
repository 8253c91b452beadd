/*
 * Applies a promo code to the current order and reports the outcome as a promo dialog event.
 * setPromoCode chains three asynchronous steps: it loads the saved order, then the saved address
 * (whose department id the server needs), then calls the server, each step starting from the
 * previous one's success callback. The coupon fields from the reply are kept in private state and
 * folded into one displayed value by coupon type. All subscriptions share one CompositeDisposable
 * that is cleared with the view model.
 */
package com.norbemex.supergood.ui.promotion.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.ui.basket.events.BasketEvents
import com.norbemex.supergood.ui.model.PromotionData
import com.norbemex.supergood.ui.promotion.interactor.PromotionInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.absoluteValue

class PromotionItemViewModelImpl(
    val preferencesDelegate: PreferencesDelegateImpl,
    val promotionInteractor: PromotionInteractor

) : ViewModel(), PromotionItemViewModel {

    /**
     * Set from the database on each setPromoCode; its promocode is changed in memory only, and
     * nothing here writes it back.
     */
    var currentOrder: Order? = null
    private var address: Address? = null
    private val compositeDisposable = CompositeDisposable()
    override val basketEvents = SingleLiveEvent<BasketEvents>()

    /**
     * Coupon fields from the last successful reply: promoAmount is the non-negative line amount,
     * promoType the coupon type or -1 when none applied, discPercent the percentage, promoLine the
     * line id.
     */
    private var promoAmount = 0
    private var promoType = -1
    private var discPercent = 0
    private var promoLine = 0
    var promotions: List<PromotionData> = arrayListOf()
    var destination = ""

    /**
     * Loads the saved address into address on success; on error it only logs and leaves address as
     * it was.
     */
    private fun getAddress() {
        val disposable = promotionInteractor.getAddress(preferencesDelegate.getAddressId())
            .subscribe(
                {
                    Log.d("BasketViewModelImpl", "Address OK t = ${it}")
                    address = it
                },
                {
                    Log.d("BasketViewModelImpl", "Address ERROR = ${it.message}")
                })

        compositeDisposable.add(disposable)
    }

    /**
     * An order lookup failure only logs; an address or network failure posts a failed dialog
     * unless promo is empty; a status other than ok or error posts nothing.
     */
    override fun setPromoCode(promo: String) {

        val orderDisposable = promotionInteractor.getOrder(preferencesDelegate.getOrderId())
            .subscribe(
            {
                Log.d("BasketViewModelImpl", "Basket OK t = ${it}")
                currentOrder = it

                // Runs only after the order has loaded, so currentOrder is set before the promo
                // reply is handled.
                val disposable = promotionInteractor.getAddress(preferencesDelegate.getAddressId())
                    .subscribe({
                        Log.d("BasketViewModelImpl", "Address OK t = ${it}")
                        address = it

                        println("SETTING PROMO")

                        // Reset so that a reply without params, or a failure, reports -1 rather
                        // than the type left from an earlier code.
                        promoType = -1
                        var msg: String? = null
                        // address is the value assigned just above, so the non-null assertion
                        // holds here.
                        val disposable = promotionInteractor.setPromoCode(
                            preferencesDelegate.getPhoneId(),
                            preferencesDelegate.getToken(),
                            preferencesDelegate.getHash(),
                            preferencesDelegate.getOrderId(),
                            address!!.deptId,
                            promo
                        ).subscribe(
                            {

                                when (it.status) {
                                    "ok" -> {
                                        println("promo applied")
                                        // Each param overwrites the same fields, so with several
                                        // params the last one wins; with none, promoType stays -1
                                        // and msg stays null.
                                        for (param in it.params) {

                                            // Stored as an absolute value, so a line amount of
                                            // -150 is kept as 150.
                                            promoAmount = param.lineamount.absoluteValue
                                            discPercent = param.discpercent
                                            promoLine = param.id
                                            promoType = param.coupontype
                                            msg = param.msg ?: ""
                                            Log.d(
                                                "discPercent",
                                                "discPercent = ${discPercent} promo = ${param}"
                                            )
                                        }

                                        println("HAHAHAHAH")
                                        println(promo)
                                        currentOrder!!.promocode = promo


                                        // coupon type 2 carries a fixed amount, type 3 a percentage
                                        val value = when (promoType) {
                                            // Example: coupontype 2 with lineamount -150 gives
                                            // value 150; coupontype 3 with discpercent 10 gives
                                            // 10; any other type, including -1, gives 0.
                                            2 -> promoAmount
                                            3 -> discPercent
                                            else -> 0
                                        }

                                        Log.d("setPromoCode", "value = ${value} promoType = $promoType")

                                        // The fourth argument marks success; a null msg from the
                                        // params is shown as an empty string.
                                        val event = BasketEvents.OnShowPromoDialog(
                                            promo,
                                            promoType,
                                            value,
                                            true,
                                            msg ?: ""
                                        )
                                        basketEvents.postValue(event)
                                    }
                                    "error" -> {
                                        // Clears the in-memory promo code on the order; promoType
                                        // is still -1 from the reset above, and the server's own
                                        // msg is shown.
                                        promoAmount = 0
                                        currentOrder!!.promocode = ""

                                        val event = BasketEvents.OnShowPromoDialog(
                                            promo,
                                            promoType,
                                            0,
                                            false,
                                            it.msg
                                        )
                                        basketEvents.postValue(event)
                                    }
                                }
                            },
                            {
                                Log.d("BasketViewModelImpl", "setPromo ERROR = ${it.message}")

                                // On a network failure promoType is still -1, since only the ok
                                // branch sets it.
                                val event = BasketEvents.OnShowPromoDialog(
                                    promo,
                                    promoType,
                                    0,
                                    false,
                                    ""
                                )
                                if (promo != "")
                                    basketEvents.postValue(event)
                            })

                        compositeDisposable.add(disposable)

                    }, {
                        Log.d("BasketViewModelImpl", "Address ERROR = ${it.message}")

                        // An address failure skips the server call altogether and reports type -1.
                        val event = BasketEvents.OnShowPromoDialog(
                            promo,
                            -1,
                            0,
                            false,
                            ""
                        )
                        if (promo != "")
                            basketEvents.postValue(event)
                    })
                compositeDisposable.add(disposable)
            },
            {
                Log.d("BasketViewModelImpl", "Basket ERROR = ${it.message}")
            })
        compositeDisposable.add(orderDisposable)
    }

    override fun onCleared() {
        // Disposes every chained subscription, nested ones included, since each was added to this
        // same composite.
        compositeDisposable.clear()
        super.onCleared()
    }
}
