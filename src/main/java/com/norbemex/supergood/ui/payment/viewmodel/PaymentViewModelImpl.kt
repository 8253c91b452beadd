/*
 * Loads and edits the user's saved payment cards. Each request reads the phone id, token and hash
 * fresh from the preferences delegate. Every subscription goes into one CompositeDisposable, which
 * is disposed in onCleared, and results reach the screen only as PaymentEvents posted to a
 * SingleLiveEvent. A successful removal triggers a full reload through onViewCreatedCallback.
 * Choosing a default card only stores its id locally, so the checked flags change on the next
 * load.
 */
package com.norbemex.supergood.ui.payment.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.norbemex.supergood.ui.model.CardData
import com.norbemex.supergood.ui.payment.events.PaymentEvents
import com.norbemex.supergood.ui.payment.iteractor.PaymentInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import io.reactivex.disposables.CompositeDisposable

class PaymentViewModelImpl(
    val paymentInteractor: PaymentInteractor,
    val preferencesDelegate: PreferencesDelegateImpl
) : PaymentViewModel, ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val paymentEvents = SingleLiveEvent<PaymentEvents>()
    override fun getPaymentEvents(): SingleLiveEvent<PaymentEvents> = paymentEvents


    override fun onViewCreatedCallback() {
        Log.d("PaymentViewModelImpl", "onViewCreatedCallback")
        compositeDisposable.add(
            paymentInteractor.getAllCards(
                phoneId = preferencesDelegate.getPhoneId(),
                token = preferencesDelegate.getToken(),
                hash = preferencesDelegate.getHash()
            )
                .subscribe({ cardResponse ->
                    val mappedList: ArrayList<CardData> = ArrayList()
                    // Only the values of the cards map are used, so list order follows the map's
                    // iteration order. If the map is null, an empty list is still posted. Entries
                    // without a cardnumber are dropped. checked is set by comparing each id with
                    // the stored default id, so with three cards whose second id matches, only
                    // that card is checked.
                    cardResponse.cards?.values?.toList()?.forEach { card ->
                        if (card.cardnumber != null) {
                            card.checked = card.id == preferencesDelegate.getCardId()
                            mappedList.add(card)
                        }
                    }
                    paymentEvents.postValue(
                        PaymentEvents.UpdateCardList(mappedList, preferencesDelegate.getCardId())
                    )
                }, { throwable ->
                    paymentEvents.postValue(PaymentEvents.ShowError(throwable.message ?: throwable.toString()))
                })
        )

    }

    override fun onRemoveCard(cardId: String) {
        compositeDisposable.add(
            paymentInteractor.removeCard(
                phoneId = preferencesDelegate.getPhoneId(),
                token = preferencesDelegate.getToken(),
                hash = preferencesDelegate.getHash(),
                id = cardId
            )
                .subscribe({ t1 ->
                    Log.d("PaymentViewModelImpl", "card removed ok")
                    // The list is reloaded from the server rather than edited locally, so the
                    // screen shows what the server now holds.
                    onViewCreatedCallback()
                }, { t2 ->
                    Log.d("PaymentViewModelImpl", "card not removed throwable")
                    paymentEvents.postValue(PaymentEvents.ShowError(t2.message ?: t2.toString()))
                })
        )
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    override fun onChangeDefaultCard(cardData: CardData) {
        // No event is posted here, so the checked flags on screen stay as they are until the list
        // is loaded again.
        preferencesDelegate.writeCardId(cardData.id)
    }

}
