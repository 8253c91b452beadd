/*
 * Wraps the basket's server calls and local database reads and writes as RxJava Single and
 * Completable sources. Each method hands its arguments straight to SuperGoodApi or SuperGoodDao
 * and adds the same two steps: the work is subscribed on the IO scheduler, and results and errors
 * are delivered on the Android main thread. The class keeps no state of its own, so its methods
 * can be called in any order. Every server call takes the caller's telephony id, token and hash as
 * its first three arguments.
 */
package com.norbemex.supergood.ui.basket.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.room.SuperGoodDao
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Besides the API client and the DAO it holds no fields, and both are fixed at construction.
 */
class BasketInteractor(
    private val api: SuperGoodApi,
    private val dao: SuperGoodDao
) {
    /**
     * The IO scheduler keeps the database write off the main thread. Completion or failure is
     * reported on the main thread, so UI code can react to it directly.
     */
    fun updateOrderToDB(order: Order): Completable = dao.updateOrder(order)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Reads the locally stored order for id off the main thread and emits it on the main thread.
     */
    fun getOrder(id: String): Single<Order> = dao.getOrderById(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())


    /**
     * Fetches the server's lines for the sale identified by salesid.
     */
    fun getOrderLines(telephonyId: String, token: String, hash: String, salesid: String):
            Single<Response.OrderLinesResponse> = api.getLines(telephonyId, token, hash, salesid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Menu data is requested per department, so deptId selects which menu categories come back.
     */
    fun getMenuList(telephonyId: String, token: String, hash: String, deptId: Int):
            Single<Response.MenuItemsResponse> = api.getMenuCategory(telephonyId, token, hash, deptId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Reads an Address row from the local database. getAddressById further down asks the server
     * instead and returns a response wrapper.
     */
    fun getAddress(id: String): Single<Address> = dao.getAddressById(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * All ids and qty are forwarded as given; no range check is made for zero or negative
     * values.
     */
    fun addPositionToServer(
        phoneId: String,
        token: String,
        hash: String,
        salesid: String,
        lineid: Int,
        itemid: Int,
        deptid: Int,
        qty: Int
    ): Single<Response.OrderPositionPostResponse> = api.positionPost(
        phoneId, token, hash, salesid, lineid, itemid, deptid, qty
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike addPositionToServer, this takes no department id and carries dimid and dimrecid
     * through to giftPost. It returns the same OrderPositionPostResponse type.
     */
    fun addGiftToServer(
        telephonyId: String,
        token: String,
        hash: String,
        order: String,
        lineId: Int,
        itemId: Int,
        count: Int,
        dimid: String,
        dimrecid: Int
    ): Single<Response.OrderPositionPostResponse> = api.giftPost(
        telephonyId, token, hash, order, lineId, itemId, count, dimid, dimrecid
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Here lineid is a String, unlike the Int line ids taken by addPositionToServer and
     * addGiftToServer.
     */
    fun clearBasketOnServer(
        phoneId: String,
        token: String,
        hash: String,
        salesid: String,
        lineid: String
    ): Single<Response.OrderPositionPostResponse> = api.positionsDelete(
        phoneId, token, hash, salesid, lineid
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The bonus request needs only the caller's credentials, with no order or department id.
     */
    fun getBonus(phoneID: String, token: String, hash: String):
            Single<Response.BonusResponse> = api.getBonus(phoneID, token, hash)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The amounts (payamount, bonus, changeAmount) and the contactLess, payType and
     * orderDeliveryTime codes are plain Ints forwarded unchanged. No checks or conversions happen
     * here. fcmToken is sent alongside the order data.
     */
    fun orderPost(
        telephonyId: String,
        token: String,
        hash: String,
        debugType: String,
        orderId: String,
        addressId: String,
        contactLess: Int,
        payamount: Int,
        bonus: Int,
        changeAmount: Int,
        payType: Int,
        description: String,
        orderDeliveryTime: Int,
        fcmToken: String
    ): Single<Response.OrderPostResponse> =
        api.orderPost(
            telephonyId,
            token,
            hash,
            orderId,
            addressId,
            contactLess,
            payamount,
            bonus,
            changeAmount,
            payType,
            description,
            orderDeliveryTime,
            fcmToken
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only the caller's credentials are sent, and the server's card list comes back as a
     * CardsResponse.
     */
    fun getCard(
        telephonyId: String,
        token: String,
        hash: String
    ):Single<Response.CardsResponse> =
        api.getCards(telephonyId, token, hash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The available payments depend on deptId, so they are fetched per department rather than
     * once.
     */
    fun getPayments(
        telephonyId: String,
        token: String,
        hash: String,
        deptId: Int
    ):Single<Response.PaymentsResponse> =
        api.getPayments(telephonyId, token, hash, deptId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Both the order id and cardId are forwarded as Strings unchanged. This method does not look
     * up or validate the card.
     */
    fun sendRePay(
        telephonyId: String,
        token: String,
        hash: String,
        id: String,
        cardId: String
    ):Single<Response.SendRepayResponse> =
        api.sendRePay(telephonyId, token, hash, id, cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The server call is selected by orderId together with deptId, and both are forwarded in that
     * order.
     */
    fun getOrderInfo(
        telephonyId: String,
        token: String,
        hash: String,
        orderId : String,
        deptId : Int
    ):Single<Response.OrderInfoResponse> =
        api.getOrderInfo(telephonyId, token, hash, orderId, deptId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * This only reads the status. Changing it goes through setStatus, which takes a numeric code.
     */
    fun getOrderStatus(
        telephonyId: String,
        token: String,
        hash: String,
        orderId : String
    ):Single<Response.GetOrderStatusResponse> =
        api.getOrderStatus(telephonyId, token, hash, orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    /**
     * status is a raw Int code forwarded as is. No mapping to named states happens in this class.
     */
    fun setStatus(
        telephonyId: String,
        token: String,
        hash: String,
        orderID: String,
        status: Int
    ):Single<Response.SetOrderStatusResponse> =
        api.setStatus(telephonyId, token, hash, orderID, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Applies promo to the sale salesid within department deptId. Whatever the server decides
     * comes back inside PromoInfoResponse. A rejected code is not turned into an Rx error here.
     */
    fun setPromoCode(
        telephonyId: String,
        token: String,
        hash: String,
        salesid: String,
        deptId: Int,
        promo: String
    ): Single<Response.PromoInfoResponse> = api.setPromoCode(
        telephonyId, token, hash, salesid, deptId, promo
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Mind the argument order: deptId comes before salesid, the reverse of setPromoCode.
     */
    fun getGifts(
        telephonyId: String,
        token: String,
        hash: String,
        deptId: Int,
        salesid: String
    ): Single<Response.GiftsResponse> = api.getGifts(
        telephonyId, token, hash, deptId, salesid
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Sends an existing order again by its id. The reply uses its own GetOrderStatusRepostResponse
     * type rather than OrderPostResponse.
     */
    fun repostOrder(
        telephonyId: String,
        token: String,
        hash: String,
        orderId: String
    ): Single<Response.GetOrderStatusRepostResponse> = api.repostOrder(
       telephonyId,
        token,
        hash,
        orderId
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * crypto is passed to sendPay untouched, so this class neither builds nor inspects the payment
     * payload.
     */
    fun pay(
        phoneId: String,
        token: String,
        hash: String,
        orderId: String,
        crypto: String
    ): Single<Response.SendPayResponse> = api.sendPay(
        phoneId,
        token,
        hash,
        orderId,
        crypto
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Requests the action data tied to orderID with the caller's credentials.
     */
    fun getAction(
        phoneId: String,
        token: String,
        hash: String,
        orderID: String
    ): Single<Response.GetActionResponseSrc> = api.getAction(
        phoneId,
        token,
        hash,
        orderID
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Besides the caller's four arguments, api.testPush always receives the same four fixed string
     * literals. A caller cannot vary them through this method.
     */
    fun testPush(
        phoneId: String,
        token: String,
        hash: String,
        orderID: String
    ):Single<Response.RemoveCardResponse> = api.testPush(
        phoneId,
        token,
        hash,
        orderID,
        "1114",
        "29806198",
        "1",
        "4"
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Server-side address lookup that returns the whole AddressByIdResponse, not a bare Address.
     */
    fun getAddressById(
        telephonyId: String,
        token: String,
        hash: String,
        id: String
    ):Single<Response.AddressByIdResponse> = api.getAddressById(
        telephonyId,
        token,
        hash,
        id
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

}
