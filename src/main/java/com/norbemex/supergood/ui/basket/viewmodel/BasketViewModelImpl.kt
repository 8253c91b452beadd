/*
 * Backs the basket screen. It loads the local order and mirrors the server's order lines into it,
 * then turns each user action into interactor calls whose RxJava results are posted as one-shot
 * events for the UI. Actions covered are quantity changes, cutlery, gifts, promo codes, bonuses,
 * payment choice and checkout. Loading runs as a chain: onViewCreatedCallback reads the order,
 * getLines rebuilds the goods from the server, getCards posts the saved card, prepareBonus
 * computes spendable bonuses, and getAddress and getPayments add the address and payment types.
 * Most mutations end in updateOrder, which recomputes totals and bonus caps, saves the order and
 * posts UpdateBasket, or in a getLines reload. Mutable fields such as currentOrder, promoAmount,
 * discPercent, cutleryCount and gifts are shared by these callbacks, and most methods dereference
 * currentOrder with !!, so they rely on the load chain having set it.
 */
package com.norbemex.supergood.ui.basket.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.basket.events.AddGoodsEvents
import com.norbemex.supergood.ui.basket.events.BasketEvents
import com.norbemex.supergood.ui.basket.events.CutleryEvents
import com.norbemex.supergood.ui.basket.events.GoodsEvents
import com.norbemex.supergood.ui.basket.interactor.BasketInteractor
import com.norbemex.supergood.ui.model.GiftData
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.ui.model.PaymentData
import com.norbemex.supergood.ui.model.TagData
import com.norbemex.supergood.ui.payment.events.PaymentEvents
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate
import com.yandex.metrica.ecommerce.ECommerceAmount
import com.yandex.metrica.ecommerce.ECommerceCartItem
import com.yandex.metrica.ecommerce.ECommerceEvent
import com.yandex.metrica.ecommerce.ECommerceOrder
import com.yandex.metrica.ecommerce.ECommercePrice
import com.yandex.metrica.ecommerce.ECommerceProduct
import com.yandex.metrica.ecommerce.ECommerceReferrer
import com.yandex.metrica.ecommerce.ECommerceScreen

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs

import org.json.JSONObject

/**
 * preferencesDelegate supplies session credentials, order, address, card and department ids, and
 * cached UI state. basketInteractor performs the network and database calls; each returns an
 * RxJava source that is subscribed here.
 */
class BasketViewModelImpl(
    private val preferencesDelegate: PreferencesDelegate,
    private val basketInteractor: BasketInteractor
) : ViewModel(), BasketViewModel {

    /**
     * Collects subscriptions so that onCleared can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * One-shot event streams observed by the fragment. Values are sent with postValue, so they can
     * be emitted from RxJava callback threads.
     */
    override val addGoodsEvents = SingleLiveEvent<AddGoodsEvents>()
    override val basketEvents = SingleLiveEvent<BasketEvents>()
    override val goodsEvents = SingleLiveEvent<GoodsEvents>()
    override val paymentEvents = SingleLiveEvent<PaymentEvents>()
    /**
     * Kept private and exposed read-only through breadCutleryEvents.
     */
    private val cutleryEvents = SingleLiveEvent<CutleryEvents>()

    /**
     * Amount parsed from user text. It is stored as the order's changeSum and sent as the change
     * argument of orderPost.
     */
    private var changeAmount = 0
    /**
     * cutleryCount mirrors the quantity on the server line whose item id equals cutleryId.
     * cutleryLine holds that line's id and is 0 while no such line is known.
     */
    private var cutleryCount = 0
    var cutleryLine = 0

    /**
     * Percentage from a coupon type 3 line. While it is above zero, quantity changes reload every
     * line from the server instead of recomputing totals locally.
     */
    private var discPercent = 0
    /**
     * Saved scroll position of the basket list. It is -1 until onViewCreatedCallback reads it from
     * preferences, and it is passed through in UpdateBasket.
     */
    private var lastPosition = -1

    /**
     * Bonus amount fixed by the caller through prepareBonus. While it is 0, updateOrder and
     * onCheckBonusPay compute bonusSum themselves; otherwise the fixed value is kept.
     */
    private var bonus = 0
    /**
     * Sum of the unexpired bonus amounts found by prepareBonus; the upper limit for bonusSum.
     */
    private var bonusMax = 0
    /**
     * Share of the eligible sum that bonuses may cover. It comes from maxpercent/100 in the server
     * reply, or is 0.5 when maxpercent is not positive.
     */
    private var bonusKoeff = 0.5F
    /**
     * Ratio of the payable sum to the order sum. It is used only to scale the item prices reported
     * to analytics.
     */
    private var priceKoeff = 1.0
    private var isBonusAvailable = false

    /**
     * Keeps the purchase analytics from being posted more than once per ViewModel, since
     * getOrderStatus can be called many times.
     */
    private var appMetricaSent = false
    /**
     * Blocks a second setPromoCode request while one is in flight; both result callbacks reset it.
     */
    private var isPossibleSetPromo = true
    /**
     * Positive money value of the active coupon line. It is subtracted from the order sum when the
     * payable amount is computed.
     */
    private var promoAmount = 0
    /**
     * Line id of the applied promo code line, or 0. When it is non-zero, onClickGift clears the
     * promo instead of toggling a gift.
     */
    private var promoLine = 0
    /**
     * Coupon type from the last promo reply, -1 before one arrives. Types 2 and 3 decide which
     * value the promo dialog shows.
     */
    private var promoType = -1

    /**
     * Item id that marks the cutlery line, both in server lines and in clearGoods filtering.
     */
    private val cutleryId = 50831
    private val promoId = 51031

    /**
     * Delivery address loaded by getAddress. onConfirmOrder does nothing until it is set, and
     * setPromoCode reads its deptId.
     */
    private var address: Address? = null
    /**
     * Working copy of the order, loaded from the database and patched by server replies. Most
     * methods dereference it without a null check.
     */
    var currentOrder: Order? = null

    private var orderDescription = ""
    /**
     * Payment type id. 11 is used when the stored order has paymentType 0, and onOrderPost sends 1
     * in its place when nothing is left to pay.
     */
    private var payType = 11
    /**
     * Delivery time taken from the server's calcdlvtime, or from the stored default; it is copied
     * into orderDeliveryTime.
     */
    private var time = 0

    var isLongClick = false

    /**
     * Gift entries shown in the basket. They are either the grouped list from getGifts, with
     * header entries, or the promo and gift lines found in the server's order.
     */
    private var gifts = arrayListOf<GiftData>()
    /**
     * Smallest gift threshold seen by conversionGiftList, or 0 before any.
     */
    private var amountForGift = 0
    /**
     * Server line id of the gift or promo line. When it is non-zero together with a promo code,
     * updateOrder disables bonus spending.
     */
    var giftlineId = 0
    var openGiftList = false

    /**
     * Push token read from preferences when the view is created and sent with the order post.
     */
    var fcmToken = ""
    var publicId = ""
    /**
     * Set once the empty flat/office prompt has been shown, so the next confirm goes on to the
     * amount check.
     */
    var isAsked = false

    /**
     * menuList holds suggestions, at most one per category not yet in the basket. fullMenuList
     * holds every item from the last menu load.
     */
    var menuList = arrayListOf<MenuItemData>()
    var fullMenuList = arrayListOf<MenuItemData>()

    /**
     * These credentials are read once, when the ViewModel is built. Methods that read
     * preferencesDelegate directly get the values current at call time instead.
     */
    val phoneID = preferencesDelegate.phoneId
    val token = preferencesDelegate.token
    val hash = preferencesDelegate.hash

    // Эвенты
    override val breadCutleryEvents: SingleLiveEvent<CutleryEvents> get() = cutleryEvents


    /**
     * Confirms checkout in two passes. If the address has an empty flat/office field and the user
     * has not been asked yet, only AddFlat is posted, and the next call skips that prompt.
     * Otherwise the payment method becomes the stored card id unless card is "new". In that case
     * "new" is kept, so onOrderPost later posts AddPayCard. CheckOrderAmount is then posted to
     * start the server check.
     */
    override fun onConfirmOrder(card: String, change_amount: String) {
        try {
            // Non-numeric input such as "" or "12a" leaves the previous changeAmount unchanged.
            changeAmount = change_amount.toInt()
        } catch (e: NumberFormatException) {
        }
        // Without both a loaded order and an address, the confirm is ignored.
        if (currentOrder != null && address != null) {
            currentOrder!!.changeSum = changeAmount
            // Saves the change amount before the flow continues; the save result is not waited
            // for.
            basketInteractor.updateOrderToDB(currentOrder!!)
                .subscribe({}, {
                })
            if (address?.flatOffice == "" && !isAsked) {
                isAsked = true
                val event = BasketEvents.AddFlat(currentOrder!!, address!!)
                basketEvents.postValue(event)
            } else {
                if (card != "new") currentOrder!!.paymentMethod = preferencesDelegate.cardId
                val event = BasketEvents.CheckOrderAmount(currentOrder!!, address!!)
                basketEvents.postValue(event)
            }
        }
    }

    /**
     * Reloads the server's lines for the order and rebuilds currentOrder's goods the way getLines
     * does. If the summed prices of order's goods exceed order.orderSum, cards and bonuses are
     * refreshed and an error asks the user to check the basket. Otherwise OrderPost continues
     * checkout with currentOrder.
     */
    override fun checkOrderAmount(order: Order, address: Address) {
        val disposable = basketInteractor.getOrderInfo(
            phoneID, token,
            hash, preferencesDelegate.orderId,
            preferencesDelegate.deptId
        )
            .subscribe({
                // A missing or empty line map leaves the order untouched and posts nothing.
                if (it.sales?.lines != null && it.sales.lines!!.isNotEmpty()) {

                    val goodList = it.sales.lines!!.values.toList()
                    val basketGoods = arrayListOf<MenuItemData>()
                    time = if (it.sales.calcdlvtime != null)
                        Integer.parseInt(it.sales.calcdlvtime)
                    else preferencesDelegate.timeDelivery
                    // Promo and gift state is rebuilt from scratch out of the lines, so a promo
                    // removed on the server also disappears here.
                    gifts.clear()
                    promoAmount = 0
                    discPercent = 0
                    currentOrder?.promocode = ""
                    // Each line is one of three kinds. The cutlery line updates cutleryCount and
                    // cutleryLine; a plain line becomes a basket item; a line with a promo code or
                    // the gift flag updates promo and gift state.
                    for (i in goodList.indices) {
                        if (goodList[i].itemid == cutleryId) {
                            cutleryCount = goodList[i].qty
                            cutleryLine = goodList[i].id
                        } else if (goodList[i].promocode.isNullOrEmpty() && !goodList[i].isgift) {
                            // Unnamed plain lines are skipped. Unlike in getLines, lines without
                            // an image are kept.
                            if (goodList[i].itemname.isNullOrEmpty()) continue
                            // Unit price is lineamount divided by qty: 900 for 3 pieces gives 300,
                            // and integer division makes 1000 for 3 give 333. A zero amount or
                            // zero qty keeps lineamount as it is.
                            val item = MenuItemData(
                                false, "", goodList[i].category_id, 0, goodList[i].itemid, goodList[i].id,
                                UIUtils.getPicture(goodList[i].img, "450"), goodList[i].itemname, "",
                                if (goodList[i].lineamount == 0 || goodList[i].qty == 0) goodList[i].lineamount else goodList[i].lineamount / goodList[i].qty,
                                0, 0, goodList[i].qty, goodList[i].img, "", goodList[i].params,
                                if (goodList[i].tags.isNullOrEmpty()) arrayListOf() else goodList[i].tags,
                                "", 1, 1, 0
                            )
                            basketGoods.add(item)
                        } else {
                            // When several promo or gift lines exist, the last one processed
                            // decides promocode, promoAmount, promoLine and giftlineId.
                            currentOrder!!.promocode = if (!goodList[i].promocode.isNullOrEmpty()) {
                                goodList[i].promocode!!
                            } else ""
                            // abs turns a negative line amount positive, e.g. -150 gives 150. A
                            // type 3 coupon also records its percentage, and any other type leaves
                            // promoAmount at 0.
                            promoAmount = if (goodList[i].coupontype == 2)
                                abs(goodList[i].lineamount) else 0
                            if (goodList[i].coupontype == 3) {
                                discPercent = goodList[i].promodiscvalue
                                promoAmount = abs(goodList[i].lineamount)
                            }
                            promoLine = if (!goodList[i].promocode.isNullOrEmpty()) goodList[i].id else 0
                            gifts.add(GiftData(
                                "", goodList[i].itemname, true, goodList[i].itemid, 0,
                                goodList[i].img, goodList[i].dimrecid, goodList[i].dimid))
                            // Promo lines set this too, so giftlineId is non-zero whenever any
                            // such line exists.
                            giftlineId = goodList[i].id
                            openGiftList = true
                        }
                    }
                    currentOrder!!.goodList = basketGoods
                    // Sums the goods of the order argument. When that argument is currentOrder
                    // itself, this covers the lines just rebuilt.
                    val sum = order.goodList.sumOf { it.price * it.count }
                    // A larger recomputed sum means the goods no longer match the stored total,
                    // e.g. a stored 1200 against lines adding up to 1350.
                    if (order.orderSum < sum) {
                        // Refreshes cards and, through prepareBonus, totals and bonuses before the
                        // error is shown.
                        getCards(currentOrder!!.bonusSum)
                        val event = BasketEvents.ShowError(
                            message = "Сумма заказа изменилась. Проверьте позиции в корзине.", null
                        )
                        basketEvents.postValue(event)
                    } else {
                        // Amounts match, so checkout continues with the freshly rebuilt order and
                        // the given address.
                        val event = BasketEvents.OrderPost(currentOrder!!, address)
                        basketEvents.postValue(event)
                    }
                }
            }, { Log.d("BasketViewModelImpl", "getLines ERROR = ${it.message}") })
        compositeDisposable.add(disposable)
    }

    /**
     * Posts the order to the server and routes the reply. The amount sent is orderSum, minus
     * bonusSum when checked, minus promoAmount, floored at 0: 1500 - 200 - 100 gives 1200. When
     * nothing is left to pay, payment type 1 is sent instead of payType. The local goods are
     * checked first, and the post is skipped with an error if they add up to more than orderSum.
     */
    override fun onOrderPost(address: Address, order: Order, checked: Boolean) {
        val phoneId = preferencesDelegate.phoneId
        val token = preferencesDelegate.token
        val hash = preferencesDelegate.hash
        val orderId = preferencesDelegate.orderId
        val adrID = preferencesDelegate.addressId
        val costCards = order.orderSum - if (checked) order.bonusSum else 0
        val summa = costCards - promoAmount
        // A zero or negative remainder, e.g. 300 - 300 - 100, sends type 1 and an amount of 0.
        val postPayType = if (summa > 0) payType else 1
        order.description = order.description
        val sum = order.goodList.sumOf { it.price * it.count }
        if (order.orderSum < sum) {
            val event = BasketEvents.ShowError(
                message = "Сумма заказа изменилась", null
            )
            basketEvents.postValue(event)
        } else {
            val disposable = basketInteractor.orderPost(
                phoneId, token, hash, "",
                orderId, adrID, if (order.contactless) 1 else 0, if (summa > 0) summa else 0,
                if (checked) order.bonusSum else 0, changeAmount, postPayType, order.description,
                order.orderDeliveryTime, fcmToken
            )
                .subscribe({ t ->
                    Log.d("BasketViewModelImpl", " orderConfirm orderId = $orderId")
                    // Error replies are classified by errorcode; a missing code posts an error
                    // with an empty message.
                    if (t.status == "error") {
                        if (t.errorcode != null) {
                            Log.d(
                                "BasketViewModelImpl",
                                "orderPost orderConfirm status error msg = ${t.error}"
                            )
                            when (t.errorcode) {
                                "433" -> {
                                    // Code 433 asks the user to update the app, using the server
                                    // message when one is present.
                                    val event = BasketEvents.NeedUpdate(
                                        t.msg ?: "Необходимо обновить приложение"
                                    )
                                    basketEvents.postValue(event)
                                }
                                "100" -> {
                                    // Code 100 reports the kitchen as not working when deptstatus
                                    // is 0 or 2; any other status posts nothing.
                                    if (t.params != null) {
                                        if (t.params!!.deptstatus == 0) {
                                            val event = BasketEvents.KitchenNotWork()
                                            basketEvents.postValue(event)
                                        } else if (t.params!!.deptstatus == 2) {
                                            val event = BasketEvents.KitchenNotWork()
                                            basketEvents.postValue(event)
                                        }
                                    }
                                }
                                "200" -> {
                                    // Code 200 names items. Each basket entry whose itemid appears
                                    // goes into list_excl when the server marks it available and
                                    // into list_error when not.
                                    if (t.params?.items != null && t.params?.items!!.isNotEmpty()) {
                                        val list_error = arrayListOf<MenuItemData>()
                                        val list_excl = arrayListOf<MenuItemData>()
                                        t.params?.items?.let { items ->
                                            items.forEach { params_id ->
                                                currentOrder!!.goodList.forEach { general ->
                                                    if (params_id.itemid == general.itemid) {
                                                        if (params_id.available) {
                                                            list_excl.add(general)
                                                        } else {
                                                            list_error.add(general)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Each non-empty list is posted as its own DeleteItems
                                        // event, and the flag tells whether unavailable items
                                        // exist.
                                        if (list_error.isNotEmpty()) {
                                            val event = BasketEvents.DeleteItems(
                                                list_error, list_error.isNotEmpty()
                                            )
                                            basketEvents.postValue(event)
                                        }
                                        if (list_excl.isNotEmpty()) {
                                            val event = BasketEvents.DeleteItems(
                                                list_excl, list_error.isNotEmpty()
                                            )
                                            basketEvents.postValue(event)
                                        }
                                        // No basket entry matched the reported items, so the
                                        // server's message is shown instead.
                                        if (list_excl.isEmpty() && list_error.isEmpty()) {
                                            val event = BasketEvents.ShowError(
                                                t.msg ?: (t.error ?: "has stopped items"), null
                                            )
                                            basketEvents.postValue(event)
                                        }
                                    }
                                }
                                "update_price" -> {
                                    // update_price overwrites the local prices of matching items
                                    // with the server amount. No event is posted, so the new
                                    // prices appear on the next basket update.
                                    if (t.params?.items != null && t.params?.items!!.isNotEmpty()) {
                                        t.params?.items?.let { list ->
                                            list.forEach { items ->
                                                currentOrder!!.goodList.forEach { order_history ->
                                                    if (order_history.itemid == items.itemid) order_history.price = items.amount
                                                }
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // Codes not handled above show the server message, or a
                                    // generic one.
                                    val event = BasketEvents.ShowError(
                                        t.msg ?: "Неизвестная ошибка", null
                                    )
                                    basketEvents.postValue(event)
                                }
                            }
                        } else {
                            val event = BasketEvents.ShowError("", null)
                            basketEvents.postValue(event)
                        }
                    } else if (t.status == "ok" && t.salesid != null) {
                        // On success the local order id is saved as both the old and the active
                        // id, and the server's salesid becomes the current order id.
                        // getOrderStatus and getRepost then work with orderOldId.
                        preferencesDelegate.writeOrderOldId(currentOrder!!.id)
                        preferencesDelegate.writeActiveOrderId(currentOrder!!.id)
                        preferencesDelegate.writeOrderId(t.salesid)
                        // Same payable amount as summa, but not floored at 0.
                        val amount = if (checked) order.orderSum - order.bonusSum else order.orderSum
                        val summ = amount - promoAmount
                        // Branches on the payment type that was sent. Types 1 and 16 go straight
                        // to progress, type 21 fetches a public id for the GooglePay event, and
                        // any other type pays by card. getPayments keeps the same ids, 1, 11, 16
                        // and 21.
                        when (postPayType) {
                            1 -> {
                                val event = BasketEvents.ShowProgress(summ)
                                basketEvents.postValue(event)
                            }
                            16 -> {
                                val event = BasketEvents.ShowProgress(summ)
                                basketEvents.postValue(event)
                            }
                            21 -> {
                                val disposable1 = basketInteractor.getAction(
                                    phoneId, token, hash, currentOrder!!.id
                                ).subscribe({
                                    // GooglePay is posted only when the action reply carries a
                                    // public id; otherwise the flow stops silently.
                                    if (it.public_id != null) {
                                        val event = BasketEvents.GooglePay(
                                            (if (checked) order.orderSum - order.bonusSum else order.orderSum) - promoAmount,
                                            it.public_id!!
                                        )
                                        basketEvents.postValue(event)
                                    }
                                }, {
                                })
                                compositeDisposable.add(disposable1)
                            }
                            else -> {
                                // "new" is left by onConfirmOrder when no saved card was chosen,
                                // so the user is sent to add a card instead of being charged
                                // again.
                                if (currentOrder!!.paymentMethod == "new") {
                                    Log.d("BasketViewModelImpl", "address = $address")
                                    val event = BasketEvents.AddPayCard(currentOrder!!, address)
                                    basketEvents.postValue(event)
                                } else {
                                    // With a saved card, sendRePay charges it by the order's
                                    // paymentMethod id. Progress is posted on success and a card
                                    // payment error otherwise.
                                    val disposable1 = basketInteractor
                                        .sendRePay(
                                            phoneId,
                                            token,
                                            hash,
                                            currentOrder!!.id,
                                            currentOrder!!.paymentMethod
                                        )
                                        .subscribe({
                                            val event = BasketEvents.ShowProgress(
                                                (if (checked) order.orderSum - order.bonusSum else order.orderSum) - promoAmount)
                                            basketEvents.postValue(event)
                                        }, {
                                            val event = BasketEvents.ShowError(
                                                message = "Ошибка оплаты картой", null
                                            )
                                            basketEvents.postValue(event)
                                        })
                                    compositeDisposable.add(disposable1)
                                }
                            }
                        }
                    }
                }, {
                    // Transport or parsing failures show a generic error.
                    Log.d("BasketViewModelImpl", " orderError it = $it")
                    val event = BasketEvents.ShowError("Это что-то новенькое", null)
                    basketEvents.postValue(event)
                })
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Empties the local order first, then asks the server to delete all of its lines. On success
     * the basket is updated from the empty local state. If the server reports an error or the call
     * fails, the lines are reloaded so the basket matches the server again.
     */
    override fun onCancelOrder() {
        if (currentOrder != null) {
            currentOrder!!.goodList = arrayListOf()
            currentOrder!!.orderSum = 0
            currentOrder!!.promocode = ""
            val orderId = preferencesDelegate.orderId
            val disposable =
                basketInteractor.clearBasketOnServer(phoneID, token, hash, orderId, "all")
                    .subscribe({
                        updateOrder(currentOrder!!)
                        Log.d("BasketViewModelImpl", "addPositionToServer Basket Cleared")
                        // The basket has already been updated from the empty local state; an error
                        // status then reloads the server's real lines on top.
                        if (it.status == "error") {
                            getLines(currentOrder!!.bonusSum)
                            updateOrder(currentOrder!!)
                        }
                    }, {
                        Log.d("BasketViewModelImpl", "addPositionToServer PositionError onCancelOrder")
                        getLines(currentOrder!!.bonusSum)
                        updateOrder(currentOrder!!)
                    })
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Re-creates the order's visible items on the server, sending one request per item.
     */
    fun addPositionsOnServer() {
        val goodList = currentOrder?.goodList ?: arrayListOf()
        // Every line id is cleared and each item is posted with line id 0. The id returned in each
        // reply becomes that item's new lineId.
        goodList.forEach { it.lineId = 0 }
        var count = 0
        for (i in 0 until goodList.size) {
            if (goodList[i].visible == 1) {
                // The cutlery entry's count is copied into cutleryCount before it is sent.
                if (goodList[i].itemid == cutleryId) cutleryCount = goodList[i].count
                val disposable = basketInteractor.addPositionToServer(
                    phoneID, token,
                    hash, preferencesDelegate.orderId,
                    0, goodList[i].itemid, preferencesDelegate.deptId, goodList[i].count
                )
                    .subscribe({ t ->
                        if (t.params != null) {
                            // Only replies that carry params are counted; a reply without them
                            // never completes the count, so the order is then not replaced.
                            count++
                            goodList[i].lineId = t.params!!.id
                            // The local order is replaced only after as many replies with params
                            // as goodList has visible entries. Lines with visible other than 1
                            // are not sent and add nothing to count.
                            if (count == goodList.count { it.visible == 1 }) {
                                currentOrder!!.goodList = goodList
                                updateOrder(currentOrder!!)
                            }
                        }
                    }, {
                        Log.d(
                            "BasketViewModelImpl", "clearGoods PositionError it = $it"
                        )
                    })
                compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * Entry point when the basket screen is created. It loads the push token and the saved list
     * position, then the stored order. On success the order takes card as its payment method, its
     * description, payment type and change are restored, and the menu, address and lines loads
     * start. If the order cannot be read, getLines still runs with currentOrder as it was.
     */
    override fun onViewCreatedCallback(card: String, bonus: Int) {
        fcmToken = preferencesDelegate.fcmToken
        lastPosition = preferencesDelegate.lastBasketPosition
        Log.d("fcmToken", "token loaded = ${fcmToken.isNotEmpty()}")
        Log.d("BasketViewModelImpl", "Basket Order = ${preferencesDelegate.orderId} " +
                    "lastPosition = $lastPosition")
        val disposable = basketInteractor.getOrder(preferencesDelegate.orderId).subscribe({ t ->
            Log.d("BasketViewModelImpl", "Basket OK t = $t")
            currentOrder = t
            currentOrder!!.paymentMethod = card
            orderDescription = currentOrder!!.description
            // A stored paymentType of 0 falls back to the default 11.
            payType = if (currentOrder!!.paymentType == 0)
                11 else currentOrder!!.paymentType
            changeAmount = currentOrder!!.changeSum
            // These three loads run independently; getLines also reaches getAddress again later
            // through the getCards and prepareBonus chain.
            createAdditionalGoods()
            getAddress()
            getLines(bonus)
        }, {
            Log.d("BasketViewModelImpl", "Basket ERROR = ${it.message}")
            getLines(bonus)
        })
        compositeDisposable.add(disposable)
    }

    /**
     * Builds the suggestion list from the department menu. For each category it takes the first
     * item, drops categories already in the basket, fills menuList and fullMenuList, and posts
     * UpdateMenuList.
     */
    override fun createAdditionalGoods() {
        Log.d("onViewCreatedCallback", "deptId = ${preferencesDelegate.deptId}")
        val disposable = basketInteractor.getMenuList(
            phoneID,
            token,
            hash, preferencesDelegate.deptId
        )
            .subscribe({ response ->
                if (response.status != "error" && response.categories != null) {
                    // Categories already represented in the basket, kept as strings so they match
                    // the response's map keys.
                    val goodsIds = arrayListOf<String>()
                    for (i in 0 until currentOrder!!.goodList.size) {
                        goodsIds.add(currentOrder!!.goodList[i].category_id.toString())
                    }
                    val menuListFilter = response.categories
                    val items = menuListFilter.mapValues { it.value.items }
                    // E.g. basket categories 12 and 40, with menu keys "12", "33" and "40", leave
                    // only the first item of "33".
                    val suggestions = items.mapValues { it.value.values.first() }.filter {
                        it.key !in goodsIds
                    }.values
                    menuList.clear()
                    menuList.addAll(suggestions)
                    for (i in menuList.indices) {
                        // Image paths are built only for items that have an image.
                        if (menuList[i].img != null) {
                            menuList[i].pathImage =
                                UIUtils.getPicture(menuList[i].img, "450")
                        }
                    }
                    // All items from every category, including those filtered out of the
                    // suggestions.
                    fullMenuList = items.values.flatMap { it.values }.toCollection(ArrayList())
                    Log.d("BasketViewModelImpl", "menuList = ${menuList.size}")
                    val event = AddGoodsEvents.UpdateMenuList(menuList, fullMenuList)
                    addGoodsEvents.postValue(event)
                }
            }, {
                Log.d("BasketViewModelImpl", "Throwable: $it")
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Checks the status of the last posted order (orderOldId). Statuses 3 and 4 build a
     * StatusError, which is posted only when endTimer is true, so calls with endTimer false post
     * nothing for them. Any other status posts OrderPaid with the short id and payment type, and
     * sends the purchase analytics once.
     */
    override fun getOrderStatus(amount: Int, endTimer: Boolean) {
        val disposable = basketInteractor.getOrderStatus(
            phoneID, token,
            hash, preferencesDelegate.orderOldId
        )
            .subscribe({
                Log.d("BasketViewModelImpl", "getOrderStatus it = $it endTimer = $endTimer")
                if (it.sales.status == 3 || it.sales.status == 4) {
                    val event = BasketEvents.StatusError(amount, it.sales.status)
                    if (endTimer) basketEvents.postValue(event)
                } else {
                    Log.d("BasketViewModelImpl", "getOrderStatus status = ${it.sales.status}")
                    val event = BasketEvents.OrderPaid(
                        amount, currentOrder!!.id, it.sales.shortid, payType
                    )
                    basketEvents.postValue(event)
                    if (!appMetricaSent) {
                        addBasketToAppMetrica()
                        appMetricaSent = true
                    }
                }
            }, {
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Asks the server to repost the last posted order; the reply is only logged.
     */
    override fun getRepost() {
        basketInteractor.repostOrder(
            preferencesDelegate.phoneId, preferencesDelegate.token,
            preferencesDelegate.hash, preferencesDelegate.orderOldId
        )
            .subscribe({
                Log.d("CardViewModelImpl", " it = $it")
            }, {
            })
    }

    /**
     * Refreshes only the delivery time from the server's order info and posts UpdateTime; goods,
     * promo and gift state are not touched.
     */
    override fun getStatusForTime() {
        val disposable = basketInteractor.getOrderInfo(
            phoneID, token,
            hash, preferencesDelegate.orderId,
            preferencesDelegate.deptId
        )
            .subscribe({
                Log.d("BasketVMOrderStatus", "orderStatus: $it")
                if (it.sales?.lines != null && it.sales.lines!!.isNotEmpty()) {
                    time = if (it.sales.calcdlvtime != null)
                        Integer.parseInt(it.sales.calcdlvtime)
                    else preferencesDelegate.timeDelivery
                    val event = BasketEvents.UpdateTime(time)
                    basketEvents.postValue(event)
                }
            }, {
                Log.d("MenuListViewModelImpl", "Throwable: $it")
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Central reload. It rebuilds currentOrder's goods, cutlery, promo and gift state from the
     * server lines, requests a cutlery unit when none is recorded, and continues the chain through
     * getCards, prepareBonus and updateOrder. bonus is handed down to prepareBonus, where a
     * positive value fixes the order's bonusSum.
     */
    private fun getLines(bonus: Int) {
        val disposable = basketInteractor.getOrderInfo(
            phoneID, token,
            hash, preferencesDelegate.orderId,
            preferencesDelegate.deptId
        )
            .subscribe({
                // With no lines the order's goods are kept, but the cutlery check and card refresh
                // below still run.
                if (it.sales?.lines != null && it.sales.lines!!.isNotEmpty()) {
                    val list = it.sales.lines!!.values
                    val goods = list.toList()
                    val basketGoods = arrayListOf<MenuItemData>()
                    time = if (it.sales.calcdlvtime != null)
                        Integer.parseInt(it.sales.calcdlvtime)
                    else preferencesDelegate.timeDelivery
                    gifts.clear()
                    promoAmount = 0
                    discPercent = 0
                    currentOrder?.promocode = ""
                    // The loop variable shadows the implicit lambda parameter, so goods[it]
                    // indexes the list.
                    for (it in 0 until goods.size) {
                        if (goods[it].itemid == cutleryId) {
                            cutleryCount = goods[it].qty
                            cutleryLine = goods[it].id
                        } else if (!goods[it].promocode.isNullOrEmpty() ||
                            goods[it].isgift) {
                            // For promo or gift lines, the last such line sets promocode,
                            // promoLine and giftlineId. A type 2 coupon sets promoAmount, a type 3
                            // coupon sets discPercent and promoAmount, and other types reset
                            // promoAmount to 0.
                            currentOrder!!.promocode = if (!goods[it].promocode.isNullOrEmpty()) {
                                goods[it].promocode!!
                            } else ""
                            promoAmount = if (goods[it].coupontype == 2)
                                abs(goods[it].lineamount) else 0
                            if (goods[it].coupontype == 3) {
                                discPercent = goods[it].promodiscvalue
                                promoAmount = abs(goods[it].lineamount)
                            }
                            Log.d(
                                "discPercent", "discPercent = $discPercent " +
                                        "promodiscvalue = ${goods[it].promodiscvalue}"
                            )
                            promoLine = if (!goods[it].promocode.isNullOrEmpty()) goods[it].id else 0
                            gifts.add(
                                GiftData(
                                    "", goods[it].itemname, true, goods[it].itemid, 0,
                                    goods[it].img, goods[it].dimrecid, goods[it].dimid
                                )
                            )
                            giftlineId = goods[it].id
                            openGiftList = true
                        } else {
                            // Plain lines need both a name and an image; other lines are left out
                            // of the basket list.
                            if (goods[it].itemname.isNullOrEmpty() || goods[it].img == null) continue
                            val item = MenuItemData(
                                false, "", goods[it].category_id, 0, goods[it].itemid, goods[it].id,
                                UIUtils.getPicture(goods[it].img, "450"), goods[it].itemname, "",
                                if (goods[it].lineamount == 0 || goods[it].qty == 0)
                                    goods[it].lineamount else goods[it].lineamount / goods[it].qty,
                                0, 0, goods[it].qty, goods[it].img, "", goods[it].params,
                                if (goods[it].tags.isNullOrEmpty()) arrayListOf()
                                else goods[it].tags,
                                "", 1, 1, 0
                            )
                            basketGoods.add(item)
                        }
                    }
                    // Replaces the goods list with new objects, so entries held from the previous
                    // list are no longer part of the order.
                    currentOrder!!.goodList = basketGoods
                }
                // When cutleryCount is still 0 after the reload, one cutlery unit is requested,
                // provided there are countable items.
                if (cutleryCount == 0) onClickCutleryPlus()
                getCards(bonus)
            }, {
                Log.d("BasketViewModelImpl", "getLines ERROR = ${it.message}")
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Toggles the gift list, and opening it loads gifts when none are held. ShowGifts is posted on
     * every toggle.
     */
    override fun onShowGifts() {
        openGiftList = !openGiftList
        if (openGiftList) getGifts()
        val event = BasketEvents.ShowGifts(openGiftList, false)
        basketEvents.postValue(event)
    }

    /**
     * While a promo line exists, tapping a gift only clears the promo and reloads. Otherwise a
     * chosen gift is removed from the server by giftlineId, and an unchosen one is added with its
     * dimension ids, after which it becomes the only gift held.
     */
    override fun onClickGift(position: Int) {
        if (promoLine != 0) clearPromoCode(true)
        else {
            if (gifts[position].isChosen) {
                // Removal uses giftlineId from the last reload or add. gifts is emptied so that
                // the next opening fetches the list again.
                val disposable = basketInteractor.clearBasketOnServer(
                    phoneID, token, hash, currentOrder!!.id, "$giftlineId"
                )
                    .subscribe({
                        Log.d("BasketViewModelImpl", "delGift OK it = $it")
                        gifts.clear()
                        if (it.status == "error") getLines(currentOrder!!.bonusSum)
                    }, {
                        Log.d("BasketViewModelImpl", "delGift PositionError")
                        getLines(currentOrder!!.bonusSum)
                    })
                compositeDisposable.add(disposable)
            } else {
                // The same object is kept, so its chosen flag carries into the single-entry list
                // built on success.
                val gift = gifts[position]
                gift.isChosen = true
                val phoneId = preferencesDelegate.phoneId
                val token = preferencesDelegate.token
                val hash = preferencesDelegate.hash
                val disposable = basketInteractor.addGiftToServer(
                    phoneId, token, hash, currentOrder!!.id, 0, gifts[position].itemid,
                    1, gifts[position].dimid ?: "", gifts[position].dimrecid
                )
                    .subscribe({
                        // Only an ok reply records the new line id (0 without params) and narrows
                        // the list to this gift.
                        if (it.status == "ok") {
                            giftlineId = if (it.params != null) it.params!!.id else 0
                            gifts.clear()
                            gifts.add(gift)
                            updateOrder(currentOrder!!)
                            Log.d("BasketViewModelImpl", "onClickGift it = $it")
                        }
                    }, {
                        Log.d("BasketViewModelImpl", "onClickGift ERROR it = $it")
                    })
                compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * Fetches the gift list only when none is held; otherwise the held list is reposted with both
     * flags true and amount 0. A fetch replaces gifts with the grouped list from
     * conversionGiftList and then refreshes the basket.
     */
    fun getGifts() {
        if (gifts.isEmpty()) {
            val phoneId = preferencesDelegate.phoneId
            val token = preferencesDelegate.token
            val hash = preferencesDelegate.hash
            val deptId = preferencesDelegate.deptId
            val disposable = basketInteractor.getGifts(
                phoneId, token, hash, deptId, currentOrder!!.id
            )
                .subscribe({ response ->
                    Log.d("BasketViewModelImpl", "getGift OK = $response")
                    gifts = conversionGiftList(response.gifts)
                    val event = BasketEvents.UpdateGiftList(
                        gifts, openGiftList, false, amountForGift
                    )
                    basketEvents.postValue(event)
                    Log.d("BasketViewModelImpl", "getGifts updateOrder")
                    updateOrder(currentOrder!!)
                }, { t ->
                    Log.d("BasketViewModelImpl", "getGift ERROR = ${t.message}")
                })
            compositeDisposable.add(disposable)
        } else {
            val event = BasketEvents.UpdateGiftList(gifts, true, true, 0)
            basketEvents.postValue(event)
        }
    }

    /**
     * Sorts gifts by threshold amount and inserts a header entry before each new amount, clearing
     * the gifts' own titles. E.g. amounts 1000, 500, 500 give: header 500, gift, gift, header
     * 1000, gift. amountForGift is lowered to the smallest threshold, or set when it is 0, but
     * never raised, including across calls.
     */
    private fun conversionGiftList(gifts: ArrayList<GiftData>): ArrayList<GiftData> {
        val list = arrayListOf<GiftData>()
        if (gifts.size > 1) {
            // Sorting happens in place on the list passed in.
            gifts.sortBy { it.salesamount }
        }
        var title = ""
        for (i in 0 until gifts.size) {
            val string = "от суммы заказа ${gifts[i].salesamount} ₽"
            amountForGift = if (amountForGift >= gifts[i].salesamount || amountForGift == 0)
                gifts[i].salesamount else amountForGift
            Log.d(
                "conversionGiftList",
                "title = $title string = $string gifts = ${gifts[i]} "
            )
            // A header entry starts each new order-amount group
            if (title != string) {
                // Header entries have an empty name, are not chosen, and carry the threshold in
                // salesamount.
                list.add(GiftData(string, "", false, 0, gifts[i].salesamount, null, 0, ""))
                title = string
            }
            gifts[i].title = ""
            list.add(gifts[i])
        }
        return list
    }

    /**
     * Loads the user's bonuses and sums the amounts of those whose edate is still ahead. It sets
     * bonusMax, bonusKoeff and, for a positive bonus argument, the fixed bonusSum, then refreshes
     * the basket and continues to getAddress. E.g. amounts "150.75" and "100" with future dates
     * give bonusMax 250, since each amount is truncated to an Int.
     */
    private fun prepareBonus(bonus: Int) {
        val disposable = basketInteractor.getBonus(
            preferencesDelegate.phoneId, preferencesDelegate.token,
            preferencesDelegate.hash
        )
            .subscribe({ t ->
                var bonusAvailable = 0
                if (t.bonuses != null && t.bonuses!!.isNotEmpty()) {
                    for (element in t.bonuses!!) {
                        // Expiry is compared in epoch milliseconds. edate is parsed in yyyy-MM-dd
                        // HH:mm:ss form in the device's default time zone.
                        if (element.discamount != null && Calendar.getInstance().time.time < SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH
                            ).parse(element.edate!!)!!.time)
                            bonusAvailable += element.discamount!!.toDouble().toInt()
                    }
                }
                // maxpercent 30 gives 0.3; 0 or below falls back to 0.5.
                bonusKoeff = if (t.maxpercent > 0) t.maxpercent / 100F else 0.5F
                bonusMax = bonusAvailable
                // Once a positive bonus is stored, updateOrder and onCheckBonusPay no longer
                // recalculate bonusSum.
                if (bonus > 0) {
                    this.bonus = bonus
                    currentOrder!!.bonusSum = bonus
                }
                // Only stored here; nothing in this class reads it.
                isBonusAvailable = bonusMax > 0
                Log.d("BasketViewModelImpl", "prepareBonus updateOrder")
                updateOrder(currentOrder!!)
                getAddress()
            }, { t -> Log.d("BasketViewModelImpl", "Address ERROR = ${t.message}") })
        compositeDisposable.add(disposable)
    }

    /**
     * Loads the address by the stored address id and posts it, then loads the payment types for
     * the address's department.
     */
    private fun getAddress() {
        val disposable = basketInteractor.getAddress(preferencesDelegate.addressId).subscribe({ t ->
            Log.d("BasketViewModelImpl", "Address OK t = $t")
            address = t
            val event = BasketEvents.GetAddress(t)
            basketEvents.postValue(event)
            getPayments(address!!.deptId)
        }, { t -> Log.d("BasketViewModelImpl", "Address ERROR = ${t.message}") })
        compositeDisposable.add(disposable)
    }

    /**
     * Enables the promo check for codes of three or more characters.
     */
    override fun onPromoChanged(promo: String) {
        val event = BasketEvents.PossibleCheckPromo(promo.length > 2)
        basketEvents.postValue(event)
    }

    /**
     * Sends an empty promo code to the server. On success it resets all local promo state:
     * promocode, giftlineId, promoAmount, discPercent and promoLine. With recalc it also posts
     * ClearPromo and reloads lines; without it nothing is posted or reloaded.
     */
    override fun clearPromoCode(recalc: Boolean) {
        println("clear that shit")
        val disposable = basketInteractor.setPromoCode(
            phoneID, token, hash, currentOrder!!.id, preferencesDelegate.deptId, ""
        ).subscribe({
            println("promo is cleared")
            Log.d("BasketViewModelImpl", "clearPromoCode " +
                        "payType = $payType ${currentOrder!!.paymentType}")
            currentOrder!!.promocode = ""
            giftlineId = 0
            promoAmount = 0
            discPercent = 0
            promoLine = 0
            if (recalc) {
                println("AND RECALC")
                val event = BasketEvents.ClearPromo()
                basketEvents.postValue(event)
                getLines(currentOrder!!.bonusSum)
            }
        },
            {
                Log.d("BasketViewModelImpl", "clearPromoCode Promo PositionError it= $it")
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Applies a promo code through the server, one request at a time. On ok each returned line
     * overwrites promoAmount, discPercent, promoLine, promoType and the message, so the last line
     * wins. The dialog then shows the amount for type 2, the percentage for type 3 and 0
     * otherwise, and lines are reloaded. An error reply clears the promo locally and shows the
     * server message.
     */
    override fun setPromoCode(promo: String) {
        if (isPossibleSetPromo) {
            isPossibleSetPromo = false
            promoType = -1
            var promoMsg: String? = null
            val disposable = basketInteractor.setPromoCode(
                telephonyId = preferencesDelegate.phoneId,
                token = preferencesDelegate.token,
                hash = preferencesDelegate.hash,
                salesid = preferencesDelegate.orderId,
                deptId = address!!.deptId,
                promo = promo
            ).subscribe({
                Log.d("BasketViewModelImpl", "setPromo OK = $it payType = $payType  " +
                            currentOrder!!.paymentType.toString())
                if (it.status == "ok") {
                    it.params!!.forEach { promocodes ->
                        promoAmount = abs(promocodes.lineamount)
                        discPercent = promocodes.discpercent
                        promoLine = promocodes.id
                        promoType = promocodes.coupontype
                        promoMsg = promocodes.msg ?: ""
                        Log.d("discPercent", "discPercent = $discPercent promo = $promocodes")
                    }
                    currentOrder!!.promocode = promo
                    val value = when (promoType) {
                        2 -> promoAmount
                        3 -> discPercent
                        else -> 0
                    }
                    Log.d("setPromoCode", "value = $value promoType = $promoType")
                    val event = BasketEvents.OnShowPromoDialog(
                        promo, promoType, value, true, promoMsg ?: ""
                    )
                    basketEvents.postValue(event)
                    // getLines(0) leaves this.bonus as it was, so a bonus fixed earlier still
                    // applies after the reload.
                    getLines(0)
                } else if (it.status == "error") {
                    promoAmount = 0
                    currentOrder!!.promocode = ""
                    val event = BasketEvents.OnShowPromoDialog(
                        promo, promoType, 0, false, it.msg
                    )
                    basketEvents.postValue(event)
                }
                isPossibleSetPromo = true
            }, {
                Log.d("BasketViewModelImpl", "setPromo ERROR = ${it.message}")
                val event = BasketEvents.OnShowPromoDialog(
                    promo, promoType, 0, false, ""
                )
                // A failed call shows the dialog only for a non-empty code.
                if (promo != "") basketEvents.postValue(event)
                isPossibleSetPromo = true
            })
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Looks up the saved card by preferencesDelegate.cardId, where the last match wins, and counts
     * the cards that have a number. It posts UpdateCard and then continues to prepareBonus. On
     * failure UpdateCard(null, 0) is posted and the bonus step does not run.
     */
    private fun getCards(bonus: Int) {
        val disposable = basketInteractor.getCard(phoneID, token, hash).subscribe({ t ->
            var card1 = t.cards?.values?.toList()?.findLast {
                it.id == preferencesDelegate.cardId
            }
            val cardsSize = t.cards?.values?.toList()?.filter {
                it.cardnumber != null
            }?.size ?: 0
            val event = PaymentEvents.UpdateCard(card1, cardsSize)
            paymentEvents.postValue(event)
            prepareBonus(bonus)
        }, {
            val event = PaymentEvents.UpdateCard(null, 0)
            paymentEvents.postValue(event)
        })
        compositeDisposable.add(disposable)
    }

    /**
     * Keeps only payment types 1, 11, 16 and 21, the ids onOrderPost branches on, and posts them.
     * A reply without paymtypes posts nothing.
     */
    private fun getPayments(deptId: Int) {
        val disposable = basketInteractor.getPayments(phoneID, token, hash, deptId)
            .subscribe({ t ->
                if (t.paymtypes != null) {
                    val avaliablePayments = arrayListOf<PaymentData>()
                    t.paymtypes!!.values.toList().forEach {
                        Log.d("BasketViewModelImpl", "SOURCE_ANDROID  = 22 " +
                                    "payTypes = ${it.typeid} ${it.typeid == 1 || it.typeid == 11
                                            || it.typeid == 16 || it.typeid == 21}")
                        if (it.typeid == 1 || it.typeid == 11 ||
                            it.typeid == 16 || it.typeid == 21) {
                            avaliablePayments.add(it)
                        }
                    }
                    val paymentData = BasketEvents.UpdatePayments(avaliablePayments)
                    basketEvents.postValue(paymentData)
                }
            }, {
                Log.d("BasketViewModelImpl", "getPayments error = $it")
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Opens the bonus screen with the eligible amount from getBonusMax; nothing happens before the
     * address is loaded.
     */
    override fun getBonus() {
        if (address != null) {
            val event = BasketEvents.GoToBonus(getBonusMax(), address!!)
            basketEvents.postValue(event)
        }
    }

    /**
     * Sum of price × count over items not tagged combo. E.g. two items at 300 plus a combo at 500
     * give 600.
     */
    private fun getBonusMax(): Int {
        val bonusMax = currentOrder!!.goodList.sumOf {
            if (it.tags.isNotComboList()) it.price * it.count else 0
        }
        return bonusMax
    }

    override fun goToPayment() {
        val event = BasketEvents.GoToPayment()
        basketEvents.postValue(event)
    }

    /**
     * Removes the given items from the local list by lineId, clears the local promo code, then
     * asks the server to delete each given line. Items in list whose itemid is cutleryId stay in
     * the local list, but their lines are still deleted on the server. Each deletePosition call
     * reloads lines on its own.
     */
    override fun clearGoods(list: ArrayList<MenuItemData>, isExit: Boolean) {
        preferencesDelegate.orderId
        val listDelete = arrayListOf<Int>()
        val basketGoods: ArrayList<MenuItemData> = currentOrder!!.goodList
        for (i in list) {
            for (k in 0 until basketGoods.size) {
                if (basketGoods[k].lineId == i.lineId && i.itemid != cutleryId) {
                    listDelete.add(k)
                }
            }
        }
        // Remove from the highest index down so earlier removals don't shift later ones
        listDelete.sortedDescending().forEach { index -> if (basketGoods.isNotEmpty()) basketGoods.removeAt(index) }
        // The list is modified in place, so this reassignment keeps the same object.
        currentOrder!!.goodList = basketGoods
        currentOrder!!.promocode = ""
        list.forEach { deletePosition(it.lineId.toString()) }
    }

    /**
     * Deletes one server line by id. On success it reloads lines, updates the basket and trims
     * cutlery to the remaining item count; on failure it reloads and updates without the cutlery
     * step.
     */
    override fun deletePosition(id: String) {
        val disposable =
            basketInteractor.clearBasketOnServer(phoneID, token, hash, preferencesDelegate.orderId, id).subscribe({
                    getLines(currentOrder!!.bonusSum)
                    updateOrder(currentOrder!!)
                    Log.d("BasketViewModelImpl", "deletePosition Basket Cleared $id")
                    reculcCutlery()
                }, {
                    Log.d("BasketViewModelImpl", "deletePosition PositionError")
                    getLines(currentOrder!!.bonusSum)
                    updateOrder(currentOrder!!)
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Sends the wallet token found at tokenizationData.token in the payment JSON for the current
     * order. A successful reply shows progress with the server's amount. Otherwise, if an acsUrl
     * is returned, Open3d is posted with that URL, the transaction id and paReq.
     */
    override fun onPay(paymentMethodData: JSONObject) {
        // getJSONObject and getString throw JSONException when a key is missing.
        val crypto = paymentMethodData.getJSONObject("tokenizationData").getString("token")
        val phoneId = preferencesDelegate.phoneId
        val token = preferencesDelegate.token
        val hash = preferencesDelegate.hash
        val orderId = preferencesDelegate.orderId
        val disposable = basketInteractor.pay(phoneId, token, hash, orderId, crypto)
            .subscribe({
                if (it.success) {
                    val event = BasketEvents.ShowProgress(it.model!!.amount!!)
                    basketEvents.postValue(event)
                } else if (it.model?.acsUrl != null) {
                    val event = BasketEvents.Open3d(
                        it.model!!.acsUrl, it.model!!.transactionId, it.model!!.paReq
                    )
                    basketEvents.postValue(event)
                }
            }, {
                Log.d("CardViewModelImpl", "onPay Throwable it = $it")
            })
        compositeDisposable.add(disposable)
    }

    override fun setPayment(type: Int) {
        payType = type
    }

    /**
     * Same parsing as onConfirmOrder: invalid text keeps the previous amount.
     */
    override fun onChangeAmount(amount: String) {
        try {
            changeAmount = amount.toInt()
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * Copies the comment, change amount and payment type into the order and saves it to the
     * database. Without a loaded order only orderDescription changes.
     */
    override fun saveComment(comment: String) {
        orderDescription = comment
        if (currentOrder != null) {
            currentOrder!!.description = comment
            currentOrder!!.changeSum = changeAmount
            currentOrder!!.paymentType = payType
            basketInteractor.updateOrderToDB(currentOrder!!)
                .subscribe({
                    Log.d(
                        "BasketViewModelImpl",
                        "saveComment OK order = $currentOrder"
                    )
                }, { t: Throwable? ->
                    Log.d(
                        "BasketViewModelImpl",
                        "saveComment ERROR " + t.toString()
                    )
                })
        }
    }

    /**
     * Increments the item at position locally, then sends the new quantity for its line. On ok it
     * stores the returned line id, recomputes orderSum, refreshes delivery time and cutlery, and
     * then either reloads lines or updates the basket locally. Error code 1000 shows a fixed
     * "unavailable" message and other errors show the server message; both carry the line id.
     */
    override fun onClickPlus(position: Int) {
        if (currentOrder != null) {
            val basketGoods: ArrayList<MenuItemData> = currentOrder!!.goodList
            val item: MenuItemData = basketGoods[position]
            item.count = item.count + 1
            val orderId = preferencesDelegate.orderId
            // Posts the known delivery time right away, before the server replies.
            val event = BasketEvents.UpdateTime(time)
            basketEvents.postValue(event)
            val disposable = basketInteractor.addPositionToServer(
                phoneID, token, hash, orderId, item.lineId,
                item.itemid, preferencesDelegate.deptId, item.count
            )
                .subscribe({ t ->
                    if (t.status == "ok") {
                        if (t.params != null) {
                            item.lineId = t.params!!.id
                        }
                        // Sums all items at their current local counts; e.g. 2 × 250 plus 1 × 400
                        // gives 900.
                        var sum = 0
                        for (it in currentOrder!!.goodList) {
                            sum += it.price * it.count
                        }
                        currentOrder!!.orderSum = sum
                        currentOrder!!.orderDeliveryTime = time
                        getStatusForTime()
                        reculcCutlery()
                        // A percentage discount's amount depends on the total, so lines are
                        // reloaded to pick up the server's recalculated coupon line; without one,
                        // local totals are enough.
                        if (discPercent > 0) getLines(currentOrder!!.bonusSum) else updateOrder(currentOrder!!)
                    } else if (t.status == "error") {
                        if (t.errorcode == 1000) {
                            val event = BasketEvents.ShowError(
                                message = "Сейчас позиция недоступна и будет удалена из корзины",
                                item.lineId.toString()
                            )
                            basketEvents.postValue(event)
                        } else {
                            val event = BasketEvents.ShowError(
                                t.msg,
                                item.lineId.toString()
                            )
                            basketEvents.postValue(event)
                        }
                    }
                }, {
                    Log.d(
                        "BasketViewModelImpl",
                        "addPositionToServer PositionError onClickPlus"
                    )
                })
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Decrements the item at position; an index outside the list is ignored. An item reaching 0 is
     * removed locally, its server line is deleted, and it may return to the suggestions. Otherwise
     * the new quantity is sent.
     */
    override fun onClickMinus(position: Int) {
        if (currentOrder != null) {
            if (currentOrder!!.goodList.size > position) {
                // item keeps the reference, so it stays usable after removeAt.
                val item = currentOrder!!.goodList[position]
                currentOrder!!.goodList[position].count -= 1
                if (currentOrder!!.goodList[position].count == 0) {
                    // Offer the item again in the additional goods list if its category isn't there yet
                    if(!menuList.any { it.category_id == currentOrder!!.goodList[position].category_id }) {
                        // Re-offered only when no suggestion from its category exists yet.
                        item.pathImage = UIUtils.getPicture(item.img, "450")
                        menuList.add(item)
                        val event = AddGoodsEvents.UpdateMenuList(menuList, fullMenuList)
                        addGoodsEvents.postValue(event)
                    }
                    currentOrder!!.goodList.removeAt(position)
                }
                val orderId = preferencesDelegate.orderId
                // item.count is already decremented, so 0 here means the line must be deleted
                // rather than updated.
                val disposable: Disposable = if (item.count != 0) {
                    basketInteractor.addPositionToServer(
                        phoneID, token, hash, orderId, item.lineId,
                        item.itemid, preferencesDelegate.deptId, item.count
                    )
                        .subscribe({ t ->
                            if (t.status == "ok") {
                                if (t.params != null) {
                                    item.lineId = t.params!!.id
                                    Log.d(
                                        "BasketViewModelImpl", "addPositionToServer PositionSaved " +
                                                " ${t.params!!.id}"
                                    )
                                }
                                val sum: Int = currentOrder!!.goodList.sumOf { it.price * it.count }
                                currentOrder!!.orderSum = sum
                                getStatusForTime()
                                reculcCutlery()
                                if (discPercent > 0) getLines(currentOrder!!.bonusSum) else updateOrder(
                                    currentOrder!!
                                )
                            } else if (t.status == "error") {
                                // This branch compares the message text, whereas onClickPlus
                                // checks errorcode 1000.
                                if (t.msg == "item not found") {
                                    val event = BasketEvents.ShowError(
                                        message = "Сейчас позиция недоступна и будет удалена из корзины",
                                        item.lineId.toString()
                                    )
                                    basketEvents.postValue(event)
                                } else {
                                    val event = BasketEvents.ShowError(
                                        t.msg,
                                        item.lineId.toString()
                                    )
                                    basketEvents.postValue(event)
                                }
                            }
                        }, {
                            // A failed request reloads lines so the local count matches the server
                            // again.
                            getLines(currentOrder!!.bonusSum)
                        })
                } else {
                    basketInteractor.clearBasketOnServer(
                        phoneID, token, hash, orderId,
                        item.lineId.toString()
                    )
                        .subscribe({
                            val sum = currentOrder!!.goodList.sumOf { it.price * it.count }
                            currentOrder!!.orderSum = sum
                            // An empty basket also clears the promo code, without reloading.
                            if (sum <= 0) clearPromoCode(false)
                            getStatusForTime()
                            // Updates locally only when the server reported no error and no
                            // percentage discount is active; otherwise it reloads.
                            if (it.status != "error" && discPercent <= 0) {
                                updateOrder(currentOrder!!)
                            } else getLines(currentOrder!!.bonusSum)
                            reculcCutlery()
                        }, {
                            Log.d("BasketViewModelImpl", "clearGoods PositionError")
                            updateOrder(currentOrder!!)
                        })
                }
                compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * Caps the cutlery quantity at the number of countable items. If cutleryCount is higher, it is
     * lowered and the cutlery line is set to the new quantity, or deleted when the count is 0;
     * e.g. 4 cutlery for 3 items becomes 3. A count at or below the item count is left unchanged.
     */
    private fun reculcCutlery() {
        var count = 0
        // Items of these categories and the cutlery line itself (-1) are not counted
        for (i in 0 until currentOrder!!.goodList.size) {
            if (currentOrder!!.goodList[i].category_id !in arrayOf(5985, 5986, 6004, 6024, 6025, 6024, 6026, -1)) {
                count += currentOrder!!.goodList[i].count
            }
        }
        if (cutleryCount > count) {
            cutleryCount = count
            if (currentOrder != null) {
                val item = MenuItemData(
                    false, "", -1, -1, cutleryId, cutleryLine, "", "",
                    "Приборы", 0, 0, 0, cutleryCount, null, "", null, null, "",
                    1, 1, 0
                )
                val orderId = preferencesDelegate.orderId
                val disposable: Disposable = if (cutleryCount != 0) {
                    // Sets the existing cutlery line (cutleryLine) to the reduced quantity.
                    basketInteractor.addPositionToServer(
                        phoneId = phoneID,
                        token = token,
                        hash = hash,
                        salesid = orderId,
                        lineid = cutleryLine,
                        itemid = item.itemid,
                        deptid = preferencesDelegate.deptId,
                        qty = cutleryCount
                    )
                        .subscribe({
                            val sum: Int = currentOrder!!.goodList.sumOf { it.price * it.count }
                            currentOrder!!.orderSum = sum
                            updateOrder(currentOrder!!)
                        }, {
                            Log.d(
                                "BasketViewModelImpl",
                                "addPositionToServer Cutlery PositionError"
                            )
                        })
                } else {
                    basketInteractor.clearBasketOnServer(
                        phoneId = phoneID,
                        token = token,
                        hash = hash,
                        salesid = orderId,
                        lineid = item.lineId.toString()
                    )
                        .subscribe({
                            val sum: Int = currentOrder!!.goodList.sumOf { it.price * it.count }
                            currentOrder!!.orderSum = sum
                            updateOrder(currentOrder!!)
                            // An error status on deletion reloads lines to resync.
                            if (it.status == "error") {
                                getLines(currentOrder!!.bonusSum)
                                updateOrder(currentOrder!!)
                            }
                        }, {
                            Log.d("BasketViewModelImpl", "reculcCutlery PositionError")
                            updateOrder(currentOrder!!)
                        })
                }
                compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * Saves the list position and keeps a cached copy for the next UpdateBasket.
     */
    override fun setLastPosition(position: Int) {
        preferencesDelegate.writeLastBasketPosition(position)
        lastPosition = position
    }

    /**
     * Adds one cutlery unit when fewer than the countable items are ordered: 2 items with 1
     * cutlery allow a second, while 2 and 2 post nothing. The cutlery line id is taken from
     * entries with category -1. While it is still 0, the server creates a line, whose id is
     * stored, and a local cutlery entry is appended. SetCutleryCount is posted only when the count
     * changed.
     */
    override fun onClickCutleryPlus() {
        var count = 0
        for (i in 0 until currentOrder!!.goodList.size) {
            if (currentOrder!!.goodList[i].category_id !in arrayOf(5985, 5986, 6004, 6024,
                    6025, 6024, 6026, -1)) {
                count += currentOrder!!.goodList[i].count
            }
        }
        Log.d("BasketViewModelImpl", "count = $count")
        if (cutleryCount < count) {
            cutleryCount++
            if (currentOrder != null) {
                currentOrder!!.goodList.forEach {
                    if (it.category_id == -1) {
                        cutleryLine = it.lineId
                        return@forEach
                    }
                }
                val item = MenuItemData(
                    false, "", -1, -1, cutleryId, cutleryLine, "", "",
                    "Приборы", 0, 0, 0, cutleryCount, null, "", null, null,
                    "", 1, 1, 0
                )
                Log.d("BasketViewModelImpl", "lineId = ${item.lineId}")
                val orderId = preferencesDelegate.orderId
                val disposable: Disposable = basketInteractor.addPositionToServer(
                    phoneID, token, hash, orderId, item.lineId,
                    item.itemid, preferencesDelegate.deptId, cutleryCount
                )
                    .subscribe({
                        if (cutleryLine == 0 && it.params != null) {
                            cutleryLine = it.params!!.id
                            currentOrder!!.goodList.add(item)
                        }
                        // orderSum is recomputed, but no basket update is posted here.
                        val sum: Int = currentOrder!!.goodList.sumOf { it.price * it.count }
                        currentOrder!!.orderSum = sum
                    }, {
                        Log.d(
                            "BasketViewModelImpl",
                            "addPositionToServer Cutlery PositionError"
                        )
                    })
                compositeDisposable.add(disposable)
            }
            val event = CutleryEvents.SetCutleryCount(cutleryCount)
            cutleryEvents.postValue(event)
        }
    }

    /**
     * Lowers cutlery by one, not below 0, and sends the new quantity for cutleryLine. At 0 the
     * line is deleted and reculcCutlery runs. SetCutleryCount is posted on every call, even when
     * the count was already 0.
     */
    override fun onClickCutleryMinus() {
        if (cutleryCount > 0) cutleryCount--
        if (currentOrder != null) {
            val item = MenuItemData(
                false, "", -1, -1, cutleryId, cutleryLine, "", "",
                "Приборы", 0, 0, 0, cutleryCount, null, "", null, null, "",
                1, 1, 0
            )
            val orderId = preferencesDelegate.orderId
            val disposable: Disposable = if (cutleryCount != 0) {
                basketInteractor.addPositionToServer(
                    phoneId = phoneID,
                    token = token,
                    hash = hash,
                    salesid = orderId,
                    lineid = cutleryLine,
                    itemid = item.itemid,
                    deptid = preferencesDelegate.deptId,
                    qty = cutleryCount
                )
                    .subscribe({
                        if (it.params != null) {
                            Log.d(
                                "BasketViewModelImpl", "addPositionToServer Cutlery PositionSaved " +
                                        " ${it.params!!.id}"
                            )
                        }
                        val sum: Int = currentOrder!!.goodList.sumOf { it.price * it.count }
                        currentOrder!!.orderSum = sum
                        updateOrder(currentOrder!!)
                    }, {
                    })
            } else {
                basketInteractor.clearBasketOnServer(
                    phoneId = phoneID,
                    token = token,
                    hash = hash,
                    salesid = orderId,
                    lineid = item.lineId.toString()
                )
                    .subscribe({
                        reculcCutlery()
                    }, {
                        Log.d("BasketViewModelImpl", "Cutlery clear PositionError")
                    })
            }
            compositeDisposable.add(disposable)
        }
        val event = CutleryEvents.SetCutleryCount(cutleryCount)
        cutleryEvents.postValue(event)
    }

    /**
     * Stores the checkbox state and recomputes orderSum. Without a fixed bonus, bonusSum becomes
     * the smaller of bonusMax and the truncated sum × bonusKoeff: sum 1000 at 0.5 gives 500, so
     * bonusMax 300 yields 300 and bonusMax 800 yields 500. Unlike updateOrder, combo items count
     * toward the cap here.
     */
    override fun onCheckBonusPay(checked: Boolean) {
        currentOrder!!.checkedBonus = checked
        val sum = currentOrder!!.goodList.sumOf { it.price * it.count }
        currentOrder!!.orderSum = sum
        if (bonus == 0) {
            currentOrder!!.bonusSum =
                if (bonusMax > sum * bonusKoeff) (sum * bonusKoeff).toInt() else bonusMax
        }
        val event = BasketEvents.CheckBonusPay(checked, currentOrder!!.bonusSum, currentOrder!!.orderSum)
        basketEvents.postValue(event)
    }

    /**
     * Only stores the flag; totals change on the next updateOrder.
     */
    override fun onChangeBonusPay(checked: Boolean) {
        currentOrder!!.checkedBonus = checked
    }

    /**
     * Flips the stored contactless flag, saves the order, and posts the saved value once the save
     * succeeds.
     */
    override fun onCheckContactLess(checked: Boolean) {
        currentOrder!!.contactless = !currentOrder!!.contactless
        val disposable = basketInteractor.updateOrderToDB(currentOrder!!)
            .subscribe({
                Log.d("BasketViewModelImpl", "updateOrderToDB OK ")
                val event = BasketEvents.ShowContactLess(currentOrder!!.contactless)
                basketEvents.postValue(event)
            }, { t: Throwable? ->
                Log.d(
                    "BasketViewModelImpl",
                    "updateOrderToDB ERROR " + t.toString()
                )
            })
        compositeDisposable.add(disposable)
    }

    override fun isEnabledConfirmButton(): LiveData<Address?> {
        TODO("Not yet implemented")
    }

    /**
     * True for a null or empty list and for a list with no tag equal to "combo"; false as soon as
     * one is found.
     */
    private fun ArrayList<TagData>?.isNotComboList(): Boolean {
        var flag = true
        this?.let { list ->
            if(list.isEmpty()) {
                return flag
            } else{
                for(it in list.indices){
                    if (list[it].tag == "combo") {
                        flag = false
                        return flag
                    }
                }
            }
        }
        return flag
    }

    /**
     * Recomputes basket totals and posts UpdateBasket. orderSum is the goods total floored at 0.
     * Without a fixed bonus, bonusSum is the smaller of bonusMax and eligible × bonusKoeff, where
     * eligible excludes combo items. It is zeroed when bonus payment is unchecked, or when a promo
     * code and a gift line are both present. The payable sum is orderSum − bonusSum − promoAmount
     * floored at 0: 1000, 200 and 100 give 700.
     */
    private fun updateOrder(order: Order) {
        var sum = order.goodList.sumOf { it.price * it.count }
        // Writes to currentOrder rather than to order; every call here passes currentOrder.
        currentOrder!!.orderSum = if(sum > 0) sum else 0
        Log.d(
            "updateOrder",
            "sum = $sum  discPercent = $discPercent promoAmount1 = $promoAmount"
        )
        val bonusAvailable = getBonusMax()
        if (bonus == 0) {
            currentOrder!!.bonusSum =
                if (bonusMax > bonusAvailable * bonusKoeff) (bonusAvailable * bonusKoeff).toInt()
                else bonusMax
        }
        // E.g. an applied promo with giftlineId set zeroes bonusSum even when the bonus box is
        // checked.
        if (!currentOrder!!.checkedBonus || (currentOrder!!.promocode.isNotEmpty() && giftlineId != 0))
            currentOrder!!.bonusSum = 0
        currentOrder!!.orderDeliveryTime = time
        // The save is not waited for; the event below is posted whatever its result.
        basketInteractor.updateOrderToDB(currentOrder!!)
            .subscribe({}, {
            })
        val summa = currentOrder!!.orderSum - currentOrder!!.bonusSum - promoAmount
        sum = if (summa > 0) summa else 0
        // Bonus spending is offered only when bonuses exist, no promo code is set and no gift line
        // is held. The cap passed is the same minimum of bonusMax and eligible × bonusKoeff.
        val event = BasketEvents.UpdateBasket(sum, gifts, openGiftList, amountForGift, cutleryCount,
            currentOrder!!, lastPosition, (bonusMax >0 && order.promocode.isEmpty() && giftlineId == 0),
            if(bonusMax > bonusAvailable * bonusKoeff) (bonusAvailable * bonusKoeff).toInt()
            else bonusMax, promoAmount,
        )
        basketEvents.postValue(event)
    }

    /**
     * Builds an analytics purchase order from the basket and posts it in SentAppMetrica. Each
     * item's actual price is scaled by priceKoeff, the payable share of the order: orderSum 1000
     * with bonus 100 and promo 100 gives 0.8, so an item at 250 is reported at 200, with 250 as
     * its original price.
     */
    private fun addBasketToAppMetrica() {
        priceKoeff = (currentOrder!!.orderSum - currentOrder!!.bonusSum - promoAmount) * 1.0 / currentOrder!!.orderSum
        val screen = ECommerceScreen()
            .setCategoriesPath(listOf("Заказ"))
            .setName("BasketFragment")
            .setSearchQuery("Покупка")
        val referrer = ECommerceReferrer()
            .setIdentifier(preferencesDelegate.phone)
            .setScreen(screen)
        val product = mutableListOf<ECommerceCartItem>()
        if (currentOrder?.goodList != null) {
            currentOrder?.goodList?.forEach {
                val priceProd: ECommercePrice = ECommercePrice(
                    ECommerceAmount(BigDecimal(it.price * priceKoeff), "RUB")
                )
                val priceBefore: ECommercePrice = ECommercePrice(
                    ECommerceAmount(BigDecimal(it.price), "RUB")
                )
                val productItem = ECommerceProduct(it.itemid.toString())
                    .setActualPrice(priceProd)
                    .setOriginalPrice(priceBefore)
                if (currentOrder?.promocode != null)
                    productItem.setPromocodes(listOf(currentOrder?.promocode))
                productItem.setName(it.name)
                    .setCategoriesPath(listOf(it.catname, it.category_id.toString()))
                val cartItem = ECommerceCartItem(productItem, priceProd, it.count.toLong())
                    .setReferrer(referrer)
                product.add(cartItem)
            }
        }
        val config = ECommerceOrder(currentOrder?.id ?: "", product)
        val event = BasketEvents.SentAppMetrica(config)
        basketEvents.postValue(event)
        ECommerceEvent.purchaseEvent(config)
    }

    /**
     * Adds a suggested item with quantity 1. It is removed from menuList (first match by itemid),
     * the list and the current time are posted, and a new line is requested. On ok with params,
     * the item is appended to the order and every entry with the same itemid gets the new line id
     * and count 1. Totals, time, cutlery and the basket then refresh as in onClickPlus.
     */
    override fun onAddToOrder(menuItemData: MenuItemData) {
        if(currentOrder != null) {
            menuItemData.count = 1
            for (i in 0 until menuList.size) {
                if (menuList[i].itemid == menuItemData.itemid) {
                    menuList.removeAt(i)
                    break
                }
            }
            val event = AddGoodsEvents.UpdateMenuList(menuList, fullMenuList)
            addGoodsEvents.postValue(event)
            val phoneId = preferencesDelegate.phoneId
            val token = preferencesDelegate.token
            val hash = preferencesDelegate.hash
            val orderId = preferencesDelegate.orderId
            val event2 = BasketEvents.UpdateTime(time)
            basketEvents.postValue(event2)
            val disposable = basketInteractor.addPositionToServer(
                phoneId, token, hash, orderId, menuItemData.lineId,
                menuItemData.itemid, preferencesDelegate.deptId, menuItemData.count
            )
                .subscribe({ t ->
                    if (t.status == "ok") {
                        if (t.params != null) {
                            menuItemData.lineId = t.params!!.id
                            menuItemData.pathImage = UIUtils.getPicture(menuItemData.img, "450")
                            currentOrder!!.goodList.add(menuItemData)
                            // Keeps any earlier entry with the same itemid in step with the new
                            // line id and count.
                            currentOrder!!.goodList.forEach {
                                if (it.itemid == menuItemData.itemid) {
                                    it.lineId = t.params!!.id
                                    it.count = menuItemData.count
                                }
                            }
                        }
                        var sum = 0
                        for (item in currentOrder!!.goodList) {
                            sum += item.price * item.count
                        }
                        currentOrder!!.orderSum = sum
                        currentOrder!!.orderDeliveryTime = time
                        getStatusForTime()
                        reculcCutlery()
                        if (discPercent > 0) getLines(currentOrder!!.bonusSum)
                        else updateOrder(currentOrder!!)
                    } else if (t.status == "error") {
                        if (t.errorcode == 1000) {
                            val event = BasketEvents.ShowError(
                                message = "Сейчас позиция недоступна и будет удалена из корзины",
                                menuItemData.lineId.toString()
                            )
                            basketEvents.postValue(event)
                        } else {
                            val event = BasketEvents.ShowError(
                                t.msg,
                                menuItemData.lineId.toString()
                            )
                            basketEvents.postValue(event)
                        }
                    }
                }, {
                    Log.d(
                        "BasketViewModelImpl",
                        "addPositionToServer PositionError "
                    )
                })
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Disposes every subscription added to compositeDisposable when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }

}
