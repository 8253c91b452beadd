/*
 * Loads the department's promotions and turns the reply into one-shot screen events: an empty-list
 * event, a list update, or a jump straight to one promotion. onViewCreatedCallback must run before
 * showPromotion, because it fills promotions and destination, which showPromotion indexes and
 * forwards. Each jump to a promotion first reads the saved address and sends it along with the
 * promotion and destination.
 */
package com.norbemex.supergood.ui.promotion.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.model.PromotionData
import com.norbemex.supergood.ui.promotion.events.PromotionEvents
import com.norbemex.supergood.ui.promotion.interactor.PromotionInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import io.reactivex.disposables.CompositeDisposable

class PromotionViewModelImpl(
    val preferencesDelegate: PreferencesDelegateImpl,
    val promotionInteractor: PromotionInteractor

) : ViewModel(), PromotionViewModel {

    private val compositeDisposable = CompositeDisposable()
    private val promotionEvent = SingleLiveEvent<PromotionEvents>()

    private var address: Address? = null

    /**
     * Values of the last non-empty promotions map; showPromotion indexes into this list.
     */
    var promotions: List<PromotionData> = arrayListOf()
    var destination = ""

    override val promotionEvents: SingleLiveEvent<PromotionEvents>
        get() = promotionEvent

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * position must index into promotions as last loaded; the saved address is read first and sent
     * with the chosen promotion, and address errors are ignored.
     */
    override fun showPromotion(position: Int) {

        val d = promotionInteractor.getAddress(preferencesDelegate.getAddressId())
            .subscribe(
                {
                    if (it!= null)
                        promotionEvent.postValue(PromotionEvents.GoToPromotion(promotions[position],it, destination))
                },
                {
                })
        compositeDisposable.add(d)
    }

    override fun onViewCreatedCallback(dealId: String?, goToMenu: String) {
        destination = goToMenu
        val disposable = promotionInteractor.getPromotion(
            preferencesDelegate.getPhoneId(),
            preferencesDelegate.getToken(),
            preferencesDelegate.getHash(),
            preferencesDelegate.getDeptId()
        ).subscribe(
            { response ->
                Log.d("StocksViewModelImpl", "dealId = ${dealId} getStocks it = $response ")

                // The reply maps deal ids to promotions; a null or empty map posts ShowEmptyList
                // instead.
                if (response.promotions != null && !response.promotions.isEmpty()) {

                    promotions = response.promotions.values.toList()

                    Log.d("PromotionViewModelImpl", "promotions = $promotions")

                    if (dealId != null) {
                        val d = promotionInteractor.getAddress(preferencesDelegate.getAddressId())
                            .subscribe(
                                {
                                    if (it != null) {
                                        // A dealId missing from the map falls back to the full
                                        // list, e.g. dealId "7" with only keys "3" and "5" posts
                                        // UpdateStockList.
                                        val data = response.promotions[dealId]
                                        val event = if (data != null) {
                                            PromotionEvents.GoToPromotion(data, it, destination)
                                        } else PromotionEvents.UpdateStockList(promotions)

                                        promotionEvent.postValue(event)
                                    }
                                },
                                {
                                    // If the address can't be read, the screen still gets the
                                    // list.
                                    promotionEvent.postValue(PromotionEvents.UpdateStockList(promotions))
                                })
                        compositeDisposable.add(d)
                    } else {
                        val event = PromotionEvents.UpdateStockList(promotions)
                        promotionEvent.postValue(event)
                    }
                } else {
                    val event = PromotionEvents.ShowEmptyList()
                    promotionEvent.postValue(event)
                }
            },
            {
                // A failed promotions request only logs, so no event reaches the screen.
                Log.d("StocksViewModelImpl", "getStocks throwable = $it")
            })

        compositeDisposable.add(disposable)
    }
}
