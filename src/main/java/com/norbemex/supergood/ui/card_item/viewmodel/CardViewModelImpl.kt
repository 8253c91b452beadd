/*
 * Runs a card payment screen: it checks the card number and expiry as they are typed, builds a
 * CloudPayments cryptogram, submits the payment, finishes 3-D Secure, polls order status, cancels
 * payments and builds an AppMetrica basket once an order is paid. Every result reaches the view
 * only as a CardEvents value posted on cardEvents. Each request takes phoneId, token and hash from
 * the preferences delegate, and most take the order id from orderOldId. onPay uses publicId, which
 * is only filled by the getAction response in onViewCreatedCallback. Each subscription goes into
 * compositeDisposable, which onCleared clears.
 */
package com.norbemex.supergood.ui.card_item.viewmodel

import android.util.Base64
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norbemex.supergood.room.Order
import com.norbemex.supergood.ui.card_item.events.CardEvents
import com.norbemex.supergood.ui.card_item.interactor.CardInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import com.yandex.metrica.ecommerce.ECommerceAmount
import com.yandex.metrica.ecommerce.ECommerceCartItem
import com.yandex.metrica.ecommerce.ECommerceOrder
import com.yandex.metrica.ecommerce.ECommercePrice
import com.yandex.metrica.ecommerce.ECommerceProduct
import com.yandex.metrica.ecommerce.ECommerceReferrer
import com.yandex.metrica.ecommerce.ECommerceScreen

import io.reactivex.disposables.CompositeDisposable

import java.math.BigDecimal

import ru.cloudpayments.sdk.cp_card.CPCard

class CardViewModelImpl(
    val cardInteractor: CardInteractor,
    val preferencesDelegate: PreferencesDelegateImpl
) : ViewModel(), CardViewModel {
    /**
     * The only channel to the view, written with postValue so the Rx callbacks can post from any
     * thread.
     */
    override val cardEvents: SingleLiveEvent<CardEvents> = SingleLiveEvent()
    /**
     * Set to true only by changeCardNumber, and only while the input is too short to check.
     */
    private val isCorrectNumber = MutableLiveData<Boolean>()
    /**
     * Set to true only by changeCardDate, and only while the input is too short to check.
     */
    private val isCorrectDate = MutableLiveData<Boolean>()
    private val compositeDisposable = CompositeDisposable()
    var order: Order? = null
    /**
     * Restored from preferences in onViewCreatedCallback and updated by onCheckSaveCard. onPay
     * persists it after a successful payment, and onTdsPay sends it to the server.
     */
    private var isCheckedSaveCard = false
    var publicId = ""
    /**
     * Assigned only in changeCardDate, either as MMYY digits or as an empty string when invalid.
     * Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var cardDate: String
    /**
     * Holds the 16 digits without spaces once a full number is typed, or an empty string if that
     * number fails validation.
     */
    private var cardNumber: String? = null
    /**
     * Keeps repeated getStatus polls from building the AppMetrica basket more than once for this
     * ViewModel.
     */
    private var appMetricaSent = false

    override fun isCorrectNumber(): MutableLiveData<Boolean> = isCorrectNumber

    override fun isCorrectDate(): MutableLiveData<Boolean> = isCorrectDate

    /**
     * Spaces and the slash are stripped before validation, so "12 / 25" becomes "1225" and "1234
     * 5678 9012 3456" becomes 16 digits.
     */
    override fun onPay(order: Order?, number: String, date: String, code: String) {
        if (CPCard.isValidExpDate(
                date.replace(" ", "").replace(
                    "/",
                    ""
                )
            ) && CPCard.isValidNumber(number.replace(" ", ""))
        ) {

            // The cryptogram combines the stripped number, the MMYY date, the code and publicId.
            // When it comes back null, crypto?.let skips the request and no event is posted.
            val crypto =
                CPCard(number.replace(" ", ""), date.replace(" ", "").replace("/", ""), code).cardCryptogram(
                    publicId
                )
            // Falls back to the order id stored in preferences when no order is passed in.
            val orderId = order?.id ?: preferencesDelegate.orderOldId

            Log.d("CardViewModelImpl", "onPay orderId = $orderId")
            crypto?.let {
                val disposableCompletable = cardInteractor.pay(
                    preferencesDelegate.phoneId,
                    preferencesDelegate.token,
                    preferencesDelegate.hash,
                    orderId,
                    crypto
                )
                    .subscribe({
                        Log.d(
                            "CardViewModelImpl",
                            "onPay orderId = $orderId PaReq = ${it.model?.paReq} pareqBase64 = ${""} isCheckedSaveCard = $isCheckedSaveCard"
                        )
                        // On success the save-card choice is persisted and ShowProgress carries
                        // the charged amount.
                        if (it.success) {
                            preferencesDelegate.writeCardSave(isCheckedSaveCard)
                            cardEvents.postValue(CardEvents.ShowProgress(it.model!!.amount!!))
                        } else {
                            // A failed response that includes an acsUrl means the bank wants 3-D
                            // Secure. The view gets the URL, transaction id and paReq, and the
                            // bank's md and paRes later return through onViewCreatedCallback into
                            // onTdsPay.
                            if (it.model?.acsUrl != null) {
                                cardEvents.postValue(
                                    CardEvents.Open3d(
                                        it.model.acsUrl,
                                        it.model.transactionId,
                                        it.model.paReq
                                    )
                                )
                            } else {
                                cardEvents.postValue(
                                    CardEvents.OrderNotPaid(
                                        it.model?.cardHolderMessage
                                    )
                                )
                            }
                        }
                    }, {
                        // Network errors are logged and reported to the view as not paid.
                        Log.d("CardViewModelImpl", "onPay Throwable it = $it")
                        cardEvents.postValue(CardEvents.OrderNotPaid(null))
                    })
                compositeDisposable.add(disposableCompletable)
            }
        } else {
            // An invalid number or date posts InputCorrectData without any network call.
            cardEvents.postValue(CardEvents.InputCorrectData())
        }
    }

    /**
     * Called from onViewCreatedCallback with md as transactId and paRes as paReq. transactId must
     * be non-null because of the !! below.
     */
    override fun onTdsPay(transactId: String?, paReq: String?) {

        // The bank response is Base64-encoded before it is sent. With Base64.DEFAULT the output
        // contains line breaks.
        val paReqBase64 = Base64.encodeToString(paReq?.toByteArray(), Base64.DEFAULT)
        Log.d("CardViewModelImpl", "onTdsPay paReq = ${paReq}")

        val disposableCompletable = cardInteractor.sendPay3d(
            preferencesDelegate.phoneId,
            preferencesDelegate.token,
            preferencesDelegate.hash,
            transactId!!,
            paReqBase64,
            preferencesDelegate.orderOldId,
            isCheckedSaveCard
        )
            .subscribe({
                Log.d("CardViewModelImpl", "onTdsPay 3ds sendPay = ${it}")
                if (it.success) {
                    cardEvents.postValue(CardEvents.ShowProgress(it.model!!.amount!!))
                    // The stored save-card flag is reset to false on both outcomes, while the
                    // isCheckedSaveCard field keeps the user's choice.
                    preferencesDelegate.writeCardSave(false)
                } else {
                    cardEvents.postValue(
                        CardEvents.OrderNotPaid(
                            it.model?.cardHolderMessage
                        )
                    )
                    preferencesDelegate.writeCardSave(false)
                }
            }, {
                Log.d("CardViewModelImpl", "onTdsPay 3ds Throwable it = $it")
                cardEvents.postValue(CardEvents.OrderNotPaid(null))
            })
        compositeDisposable.add(disposableCompletable)
    }

    /**
     * Writing to preferences as well lets the choice survive a screen rebuild during the 3-D
     * Secure round trip, because onViewCreatedCallback reads it back.
     */
    override fun onCheckSaveCard(checked: Boolean) {
        isCheckedSaveCard = checked
        preferencesDelegate.writeCardSave(checked)
    }

    /**
     * Sends status 0 for orderOldId. Any response, whatever its status, moves orderOldId back into
     * orderId and clears orderOldId. Only "ok" then loads the address and posts BackToOrder; any
     * other status posts StatusError. Network errors are only logged.
     */
    override fun onCancelPayment() {
        val disposableCompletable = cardInteractor.setStatus(
            preferencesDelegate.phoneId,
            preferencesDelegate.token,
            preferencesDelegate.hash,
            preferencesDelegate.orderOldId,
            0

        )
            .subscribe({

                Log.d(
                    "CardViewModelImpl",
                    "PaymentCanceled msg = $it"
                )
                preferencesDelegate.writeOrderId(preferencesDelegate.orderOldId)
                preferencesDelegate.writeOrderOldId("")
                if (it.status == "ok") {
                    compositeDisposable.add(cardInteractor.getAddress(preferencesDelegate.addressId)
                        .subscribe({
                            cardEvents.postValue(CardEvents.BackToOrder(it))
                        }, {

                        }))
                } else {
                    cardEvents.postValue(CardEvents.StatusError())
                }


            }, {
                Log.d(
                    "CardViewModelImpl",
                    "throwable PaymentCanceled msg = $it"
                )
            })
        compositeDisposable.add(disposableCompletable)


    }


    /**
     * Branches on sales.status. A status of 0 is only logged. Statuses 3 and 4 post ServerError,
     * and only when endTimer is true. Any other value posts OrderPaid; for example, status 2 posts
     * OrderPaid with sales.shortid. A response with null sales posts nothing.
     */
    override fun getStatus(orderSum: Int?, orderId: String?, endTimer: Boolean) {
        val disposableCompletable = cardInteractor.getOrderStatus(
            preferencesDelegate.phoneId,
            preferencesDelegate.token,
            preferencesDelegate.hash,
            preferencesDelegate.orderOldId
        )
            .subscribe({
                Log.d(
                    "CardViewModelImpl",
                    "getOrderStatus status = $it"
                )
                if (it.sales != null) {
                    val status = it.sales.status

                    if (status == 0) {
                        Log.d(
                            "CardViewModelImpl",
                            "getOrderStatus status = $status Оплата не прошла"
                        )
                    } else if (status == 3 || status == 4) {
                        Log.d(
                            "CardViewModelImpl",
                            "getOrderStatus when 3, 4 status = $status"
                        )
                        if (endTimer) cardEvents.postValue(
                            CardEvents.ServerError(
                                orderSum ?: 0,
                                orderId ?: preferencesDelegate.orderOldId, status
                            )
                        )
                    } else {
                        Log.d(
                            "CardViewModelImpl",
                            "getOrderStatus when status = $status"
                        )
                        cardEvents.postValue(
                            CardEvents.OrderPaid(
                                orderSum ?: 0,
                                orderId ?: preferencesDelegate.orderOldId,
                                it.sales.shortid
                            )
                        )
                        // The basket is built on the first paid status only, even if polling keeps
                        // returning paid.
                        if (!appMetricaSent) {
                            addBasketToAppMetrica()
                            appMetricaSent = true
                        }
                    }


                }


            }, {
                // A failed request is reported as ServerError with status 4, but only when
                // endTimer is true. Otherwise polling failures are silent.
                if (endTimer) cardEvents.postValue(
                    CardEvents.ServerError(orderSum ?: 0, orderId ?: preferencesDelegate.orderOldId, 4)
                )
            })
        compositeDisposable.add(disposableCompletable)
    }

    /**
     * Requests a repost of orderOldId. The response is only logged and errors are ignored.
     */
    override fun getRepost() {
        compositeDisposable.add(cardInteractor.repostOrder(
            preferencesDelegate.phoneId,
            preferencesDelegate.token,
            preferencesDelegate.hash,
            preferencesDelegate.orderOldId
        )
            .subscribe({
                Log.d(
                    "CardViewModelImpl",
                    " it = $it"
                )
            }, {

            }))

    }

    /**
     * Loads the saved address and hands it to the view with GoToOrders. Errors post nothing.
     */
    override fun goToOrders() {
        compositeDisposable.add(cardInteractor.getAddress(preferencesDelegate.addressId)
            .subscribe({
                cardEvents.postValue(CardEvents.GoToOrders(it))
            }, {

            }))
    }

    /**
     * When md and paRes are both null, this is a normal entry. It fetches the action for the
     * order, stores public_id for onPay and, when amount is above zero, posts UpdateOrderAmount
     * with the saved address. If either value is present, the screen is treated as returning from
     * 3-D Secure and the pair goes to onTdsPay.
     */
    override fun onViewCreatedCallback(order: Order?, md: String?, paRes: String?) {
        isCheckedSaveCard = preferencesDelegate.cardSave


        if (md == null && paRes == null) {
            val orderId = order?.id ?: preferencesDelegate.orderOldId
            val disposableCompletable = cardInteractor.getAction(
                preferencesDelegate.phoneId,
                preferencesDelegate.token,
                preferencesDelegate.hash,
                orderId
            )
                .subscribe({
                    Log.d(
                        "CardViewModelImpl",
                        "getAction orderId = $orderId it = $it"
                    )
                    if (it.public_id != null) {
                        publicId = it.public_id
                    }

                    if (it.amount > 0) {
                        compositeDisposable.add(cardInteractor.getAddress(preferencesDelegate.addressId)
                            .subscribe({ address ->
                                cardEvents.postValue(CardEvents.UpdateOrderAmount(it.amount, address))
                            }, {

                            }))
                    }

                }, {
                    Log.d("CardViewModelImpl", "getAction Throwable it = $it")
                })
            compositeDisposable.add(disposableCompletable)
        } else {
            onTdsPay(md, paRes)
        }




    }

    override fun changeCardNumber(number: String) {
        // A grouped number "1234 5678 9012 3456" is 19 characters, so more than 18 means all 16
        // digits are present. Only the first 19 characters are checked.
        if (number.length > 18) {
            val newCardNumber0 = if (!CPCard.isValidNumber(number.substring(0, 19).replace(" ", "")))  {
                cardEvents.postValue(CardEvents.FailedCard("Неверные данные"))
                ""
            } else {
                number.substring(0, 19).replace(" ", "")
            }
            cardNumber = newCardNumber0



            // A 20th character, typed after a valid number, moves focus on with GoToDate.
            if (CPCard.isValidNumber(number.substring(0, 19).replace(" ", "")) && number.length > 19) {
                cardEvents.postValue(CardEvents.GoToDate())
            }

            Log.d("CardViewModelImpl", "number " +
                    " isOk =${CPCard.isValidNumber(number.substring(0, 19).replace(" ", ""))}")


        } else isCorrectNumber().value = true


    }

    override fun changeCardDate(date: String) {
        // "12/25" is 5 characters, so more than 4 means a complete date, which is reduced to
        // "1225" for validation.
        if (date.length > 4) {
            val validDate = if (!CPCard.isValidExpDate(date.substring(0, 5).replace("/", ""))) {
                cardEvents.postValue(CardEvents.FailedDate("Неверные данные"))
                ""
            } else date.substring(0, 5).replace("/", "")
            cardDate = validDate

            if (!CPCard.isValidExpDate(date.substring(0, 5).replace("/", ""))) {

            }else{
                // A sixth character after a valid date moves focus to the CVV field.
                if (date.length > 5) {
                    cardEvents.postValue(CardEvents.GoToCvv())
                }
            }
        } else
            isCorrectDate().value = true


    }


    /**
     * Loads the order by orderId rather than orderOldId, sums price × count over its goods and
     * derives priceKoeff from that sum. The result is handed to the view as an ECommerceOrder.
     */
    fun addBasketToAppMetrica() {
        compositeDisposable.add(cardInteractor.getOrder(preferencesDelegate.orderId)
            .subscribe({ order ->
                var sumWithOutDiscount = 0

                order.goodList.forEach { good ->
                    sumWithOutDiscount += good.price * good.count.toInt()
                }

                // Share of the full price actually paid after bonuses
                val priceKoeff =
                    (sumWithOutDiscount - order.bonusSum.toDouble()) / order.orderSum.toDouble()

                Log.d(
                    "CardViewModelImpl",
                    "priceKoeff = " + priceKoeff + "  user = " + preferencesDelegate.phone
                )


                val screen = ECommerceScreen()
                screen.setCategoriesPath(
                    listOf(
                        "Заказ"
                    )
                ).setName("BasketFragment").setSearchQuery("Покупка")
                val referrer = ECommerceReferrer().setIdentifier(preferencesDelegate.phone);


                val cartItems = ArrayList<ECommerceCartItem>()

                order?.goodList?.let { goodList ->
                    goodList.forEach {
                        // The actual unit price is the list price scaled by priceKoeff; for
                        // example, 300 × 0.9 = 270 RUB. The original price stays at 300 RUB.
                        val priceOfItem = ECommercePrice(
                            ECommerceAmount(
                                BigDecimal(it.price.toDouble() * priceKoeff),
                                "RUB"
                            )
                        )
                        val ecomerPrice =
                            ECommercePrice(ECommerceAmount(BigDecimal(it.price.toDouble()), "RUB"))
                        val ecomerProduct =
                            ECommerceProduct(it.itemid.toString()).setActualPrice(priceOfItem)
                                .setOriginalPrice(ecomerPrice)

                        // The order's promocode, if any, is attached to every product in the
                        // basket.
                        if (order?.promocode != null) {
                            ecomerProduct.setPromocodes(listOf(order?.promocode))
                        }

                        ecomerProduct.setName(it.name)
                            .setCategoriesPath(listOf(it.catname, it.category_id.toString()))


                        // Each cart item uses the scaled price and the good's count as quantity.
                        // The referrer carries the user's phone as its identifier.
                        val ecommerceCartItem = ECommerceCartItem(
                            ecomerProduct,
                            priceOfItem,
                            (it.count * 1).toLong()
                        ).setReferrer(referrer)


                        cartItems.add(ecommerceCartItem)
                    }
                }


                val cartOrder = ECommerceOrder(order?.id ?: "", cartItems);

                // The basket is handed to the view through SentAppMetrica instead of being
                // reported from the ViewModel.
                cardEvents.postValue(CardEvents.SentAppMetrica(cartOrder))

            }, {

            }))


    }

    override fun onCleared() {
        // Disposes every pending request so that no callback posts events after the ViewModel is
        // cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

    override fun onGetAction() {}


}
