/*
 * Defines, as one sealed hierarchy, the events used around the basket, so a when over BasketEvents
 * can be checked for exhaustiveness. Every subclass is a plain class rather than a data class, so
 * two events with equal fields still compare unequal under == and get no generated copy. Most
 * events carry an Order and Address from the room package, or sums, counts and amounts as Int.
 */
package com.norbemex.supergood.ui.basket.events

import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.ui.model.GiftData
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.ui.model.PaymentData
import com.yandex.metrica.ecommerce.ECommerceOrder

sealed class BasketEvents {
    /**
     * Carries time, sum and item count together with two flags: one for showing the menu and one
     * for animating.
     */
    class UpdateBasketContents(val time:Int, val sum:Int,
                               val showMenu: Boolean,
                               val isAnimation: Boolean,
                               val count:Int): BasketEvents()
    class UpdateTime(val time: Int): BasketEvents()

    /**
     * Bundles the full basket state in one event: sum, gift list and its open flag, amount for
     * gift, cutlery count, the order, a last position, bonus flag and maximum, and promo amount.
     */
    class UpdateBasket(val sum: Int,
                       val giftList: ArrayList<GiftData>,
                       val openGiftList: Boolean,
                       val amountForGift: Int,
                       val cutleryCount: Int,
                       val order: Order, val lastPosition: Int,
                       val bonusShow: Boolean,
                       val bonusMax: Int,
                       val promoAmount: Int): BasketEvents()
    class UpdateBasketList(val count: Int): BasketEvents()
    class GetAddress(val address: Address): BasketEvents()
    class AddPayCard(val order: Order, val address: Address): BasketEvents()
    class OrderPost(val order: Order, val address: Address): BasketEvents()
    class CheckOrderAmount(val order: Order, val address: Address): BasketEvents()

    /**
     * Events without fields, like this one, are classes rather than objects, so each use creates a
     * new instance; match them with is, not ==.
     */
    class NeedAuthorization: BasketEvents()
    class ShowBonusPay(val bonusAvailable: Boolean): BasketEvents()
    class CheckBonusPay(val isChecked: Boolean, val bonusSum:Int, val orderSum:Int): BasketEvents()
    class GoToBonus(val amount: Int, val address: Address): BasketEvents()
    class ShowContactLess(val isContact: Boolean): BasketEvents()
    class UpdateCard(val card: String): BasketEvents()
    class AddFlat(val currentOrder: Order, val address: Address): BasketEvents()
    /**
     * The id is nullable, so a handler must also accept an error that has only a message.
     */
    class ShowError(val message: String, val id: String?): BasketEvents()
    class NeedUpdate(val msg: String): BasketEvents()
    class ShowToast(val msg: String): BasketEvents()
    class KitchenNotWork: BasketEvents()
    class GoToPayment: BasketEvents()
    class DeleteItems(val items: ArrayList<MenuItemData>, val notEmpty: Boolean): BasketEvents()
    class UpdatePayments(val payments: ArrayList<PaymentData>): BasketEvents()
    class ShowRepay: BasketEvents()
    /**
     * orderId is required here, but shortId may be null.
     */
    class OrderPaid(val orderSum: Int, val orderId: String, val shortId: String?, val type: Int): BasketEvents()
    class StatusError(val orderSum: Int, val status: Int): BasketEvents()
    class ShowProgress(val orderSum: Int): BasketEvents()

    class PossibleCheckPromo(val isPossible: Boolean): BasketEvents()
    class ClearPromo: BasketEvents()
    class OnShowPromoDialog(val promo: String, val promoType:Int, val promoValue: Int, val isPositive:Boolean, val msg: String): BasketEvents()

    class UpdateGiftList(val giftList: ArrayList<GiftData>, val openGiftList: Boolean, val giftChosen: Boolean, val amountForGift: Int): BasketEvents()
    class ShowGifts(val openGiftList: Boolean, val giftChosen: Boolean): BasketEvents()

    class GooglePay(val amount: Int, val publicId: String): BasketEvents()
    /**
     * acsUrl is nullable, while transactionId and paReq are always supplied.
     */
    class Open3d(val acsUrl: String?, val transactionId: String, val paReq: String): BasketEvents()

    /**
     * Wraps an ECommerceOrder from the Yandex AppMetrica library.
     */
    class SentAppMetrica(val order: ECommerceOrder): BasketEvents()

}
