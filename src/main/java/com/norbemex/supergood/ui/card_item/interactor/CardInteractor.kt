/*
 * Wraps the remote payment API and the local DAO in RxJava streams for the card screen. Every
 * method except updateCard subscribes on the io scheduler and delivers results on the Android main
 * thread, so subscribers can touch views directly. API methods pass the phone or telephony id,
 * token and hash through unchanged, together with their request values. Nothing runs until a
 * caller subscribes.
 */
package com.norbemex.supergood.ui.card_item.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.Card
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.room.SuperGoodDao
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CardInteractor(val api: SuperGoodApi, val dao: SuperGoodDao) {

    /**
     * Loads one stored card by its Int id; order lookups below use String ids instead.
     */
    fun getCardsById(id: Int): Single<Card> {
        return dao.getCardById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Despite sharing a name with the reader above, this overload writes the given card through
     * dao.saveCard; the argument type picks which one runs.
     */
    fun getCardsById(card: Card): Completable {
        return dao.saveCard(card)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Writes only the type, info, date and checked flag for the card's id. Since no schedulers are
     * applied, the DAO work runs on whatever thread subscribes unless the caller adds subscribeOn.
     */
    fun updateCard(card: Card): Completable {
        return dao.updateCard(card.id, card.type, card.info, card.date, card.isChecked)
    }

    fun getAddress(id: String): Single<Address> = dao.getAddressById(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Submits a card payment for orderId, forwarding the crypto string to the API as is.
     */
    fun pay(
        phoneId: String,
        token: String,
        hash: String,
        orderId: String,
        crypto: String
    ): Single<Response.SendPayResponse> =
        api.sendPay(phoneId, token, hash, orderId, crypto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The follow-up call of a 3-D Secure payment: it pairs a transaction id, like the one Open3d
     * carries, with the paRes result, and forwards needsave unchanged.
     */
    fun sendPay3d(
        phoneId: String,
        token: String,
        hash: String,
        transactionId: String,
        paRes: String,
        orderId: String,
        needsave: Boolean
    ): Single<Response.SendPayResponse> = api.sendPay3d(
        phoneId,
        token,
        hash,
        transactionId,
        paRes,
        orderId,
        needsave
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun getAction(phoneId: String, token: String, hash: String, orderID: String): Single<Response.GetActionResponseSrc> =
        api.getAction(phoneId, token, hash, orderID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Sends an integer status for the order; the value is forwarded without any range check here.
     */
    fun setStatus(
        telephonyId: String,
        token: String,
        hash: String,
        orderID: String,
        status: Int
    ): Single<Response.SetOrderStatusResponse> = api.setStatus(
        telephonyId, token, hash, orderID, status
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Takes the same arguments as repostOrder below but returns a GetOrderStatusResponse rather
     * than the repost response type.
     */
    fun getOrderStatus(
        telephonyId: String,
        token: String,
        hash: String,
        orderId: String
    ): Single<Response.GetOrderStatusResponse> =
        api.getOrderStatus(telephonyId, token, hash, orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun repostOrder(
        telephonyId: String,
        token: String,
        hash: String,
        orderId: String
    ): Single<Response.GetOrderStatusRepostResponse> =
        api.repostOrder(telephonyId, token, hash, orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Reads the locally stored order by its String id on the io scheduler.
     */
    fun getOrder(id: String): Single<Order> =
        dao.getOrderById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
