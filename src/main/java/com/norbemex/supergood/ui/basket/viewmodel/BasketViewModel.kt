/*
 * Declares the basket view model contract. Five SingleLiveEvent streams carry basket, payment,
 * extra-goods, goods and cutlery events to the UI. The methods take user actions: quantity and
 * cutlery changes, gifts, promo codes, bonus and contactless choices, payment and order posting.
 * Implementations decide how an action becomes an event, and the interface fixes no call order.
 */
package com.norbemex.supergood.ui.basket.viewmodel

import androidx.lifecycle.LiveData

import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.ui.basket.events.AddGoodsEvents
import com.norbemex.supergood.ui.basket.events.BasketEvents
import com.norbemex.supergood.ui.basket.events.CutleryEvents
import com.norbemex.supergood.ui.basket.events.GoodsEvents
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.ui.payment.events.PaymentEvents
import com.norbemex.supergood.utils.SingleLiveEvent

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

interface BasketViewModel {
    val basketEvents: SingleLiveEvent<BasketEvents>
    val paymentEvents: SingleLiveEvent<PaymentEvents>
    val addGoodsEvents: SingleLiveEvent<AddGoodsEvents>
    val goodsEvents: SingleLiveEvent<GoodsEvents>
    val breadCutleryEvents: SingleLiveEvent<CutleryEvents>


    /**
     * The Address inside is nullable, so observers must handle a null value as well as a present
     * address.
     */
    fun isEnabledConfirmButton(): LiveData<Address?>

    fun onClickPlus(position: Int)

    fun onClickMinus(position: Int)

    fun onAddToOrder(item: MenuItemData)

    fun clearGoods(goods: ArrayList<MenuItemData>, isExit: Boolean)

    fun createAdditionalGoods()

    fun onClickCutleryPlus()

    fun onClickCutleryMinus()

    /**
     * Declared to throw JSONException, so Java callers must catch it, while Kotlin callers get no
     * compile-time check.
     */
    @Throws(JSONException::class)
    fun onPay(paymentMethodData: JSONObject)

    fun onShowGifts()

    fun onClickGift(position: Int)

    fun getOrderStatus(idSale: Int, isEnd: Boolean)

    fun goToPayment()

    fun onConfirmOrder(textCard: String, change: String)

    fun saveComment(comment: String)
    fun onChangeAmount(amount: String)
    fun getBonus()
    fun onCheckBonusPay(isChecked: Boolean)
    fun onCheckContactLess(isChecked: Boolean)
    fun onChangeBonusPay(isChecked: Boolean)
    fun onOrderPost(address: Address, order: Order, isContactless: Boolean)
    fun checkOrderAmount(order: Order, address: Address)
    fun getStatusForTime()
    fun onCancelOrder()
    fun setLastPosition(position: Int)
    fun setPayment(idMethod: Int)
    fun deletePosition(id: String)
    fun clearPromoCode(flagRecalc: Boolean)
    fun getRepost()
    fun onPromoChanged(promo: String)
    fun setPromoCode(promo: String)
    fun onViewCreatedCallback(textCard: String, amount: Int)
}
