/*
 * Drives the basket end to end against the API replacement. Each test signs in, seeds order lines
 * through the API, launches the app and opens the basket from the menu bar. It then acts only
 * through views and checks both the screen texts and the order the server reports. serverLines
 * reads an order back as "name×qty" strings, and waitPolling moves Robolectric's clock so the
 * status polling can finish.
 */
package com.norbemex.supergood

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.norbemex.supergood.di.modul.RoomModule
import com.norbemex.supergood.ui.card_item.CardFragment
import com.norbemex.supergood.ui.fragment.BasketDialogFragment
import com.norbemex.supergood.ui.fragment.BasketErrorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Basket, promo code, gifts, payment method, placing and paying an order. */
class BasketTest : AppTest() {

    /**
     * Lines come back in the order the server's map yields its values, and the exact-list
     * assertions depend on that order. Cutlery, promo codes and gifts appear as lines too, for
     * example "Приборы×1".
     */
    private fun serverLines(orderId: String = prefs.getOrderId()): List<String> {
        val p = prefs
        return api.getOrderInfo(p.getPhoneId(), p.getToken(), p.getHash(), orderId, p.getDeptId()).blockingGet()
            .sales!!.lines!!.values.map { "${it.itemname}×${it.qty}" }
    }

    /** Menu, then the basket bar, as a person opens the basket; waits for the sum. */
    private fun openBasket(sum: String) {
        // Waiting for the bar sum first makes sure the seeded lines have loaded before the tap.
        // The waitQuiet call at the end lets the basket's follow-up requests stop before the test
        // acts.
        launch()
        waitForScreen(R.id.commonFragment)
        waitUntil("basket bar") { text(R.id.basket_order_amount) == sum }
        click(R.id.basket_layout)
        waitForScreen(R.id.basketFragment)
        waitUntil("basket loaded") { text(R.id.order_sum_to_pay) == sum && text(R.id.basket_address).isNotEmpty() }
        waitQuiet()
    }

    /** Basket rows as "name sum count". */
    private fun rows() = items(R.id.recycler_view_basket).map { visibleTexts(it).joinToString(" ") }

    private fun tapInRow(name: String, button: Int) {
        // Picks the first row whose text views include one whose whole text equals the name. If no
        // row matches, it throws NoSuchElementException.
        items(R.id.recycler_view_basket).first { visibleTexts(it).contains(name) }.findViewById<View>(button).performClick()
        idle()
    }

    /**
     * Only the current screen's child fragments are searched, so a dialog attached elsewhere
     * returns null.
     */
    private inline fun <reified T : DialogFragment> dialog(): T? = screen.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun dialogTexts() = screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { visibleTexts(it.requireView()) }

    private fun clickInDialog(id: Int) {
        // Clicks inside the first DialogFragment in the child fragment list, whichever dialog that
        // is.
        screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().first().requireView().findViewById<View>(id).performClick()
        idle()
    }

    /** Waits while the status polling (every 3 s for 9 s) runs on Robolectric's clock. */
    private fun waitPolling(what: String, condition: () -> Boolean) =
        waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); condition() }

    /**
     * The unpaid result is recognised when the repeat button is visible and the message matches
     * this exact text.
     */
    private fun unpaidPanelShown() = view<View>(R.id.btn_repeat).visibility == View.VISIBLE &&
        text(R.id.text) == "Связь с сервером прервалась.\nПопробуйте ещё раз или позвоните нам."

    @Test
    fun basketShowsLinesSumsAndCutleryAndChangesThemOnTheServer() {
        signIn()
        addLines(40101 to 2, 40201 to 1)
        // Маргарита costs 490 and Филадельфия 560, so 2×490 + 560 = 1540. One plus gives 1540 +
        // 560 = 2100. Two minus taps on Маргарита take it to one and then delete it, which leaves
        // 2×560 = 1120.
        openBasket("1540 ₽")
        assertEquals(listOf("Маргарита 980 ₽ 2", "Филадельфия 560 ₽ 1"), rows())
        // The basket adds the first cutlery set by itself. The check reads the server as well as
        // the counter.
        waitUntil("one cutlery set added") { text(R.id.count_cutlery) == "1" && "Приборы×1" in serverLines() }

        tapInRow("Филадельфия", R.id.btn_plus_bread)
        waitUntil("plus") { text(R.id.order_sum_to_pay) == "2100 ₽" && "Филадельфия×2" in serverLines() }
        tapInRow("Маргарита", R.id.btn_minus)
        waitUntil("minus") { "Маргарита 490 ₽ 1" in rows() }
        tapInRow("Маргарита", R.id.btn_minus)
        waitUntil("line deleted") { rows() == listOf("Филадельфия 1120 ₽ 2") && text(R.id.order_sum_to_pay) == "1120 ₽" }
        assertEquals(listOf("Филадельфия×2", "Приборы×1"), serverLines())

        click(R.id.btn_plus_cutlery)
        click(R.id.btn_plus_cutlery) // no more sets than goods
        // With two Филадельфия in the basket, two sets is the limit, so the second tap leaves the
        // count at 2.
        waitUntil("cutlery plus") { text(R.id.count_cutlery) == "2" && "Приборы×2" in serverLines() }
        click(R.id.btn_minus_cutlery)
        waitUntil("cutlery minus") { text(R.id.count_cutlery) == "1" && "Приборы×1" in serverLines() }

        // suggested goods: the first item of each category the basket lacks, and the pizza taken out
        waitUntil("suggestions") { items(R.id.additional_good).size == 3 }
        assertEquals(listOf("Цезарь с курицей", "Морс клюквенный", "Маргарита"), items(R.id.additional_good).map { visibleTexts(it)[0] })
        items(R.id.additional_good)[0].findViewById<View>(R.id.price_cutlery).performClick()
        // Adding Цезарь at 390 gives 1120 + 390 = 1510.
        waitUntil("suggestion added") { "Цезарь с курицей 390 ₽ 1" in rows() && text(R.id.order_sum_to_pay) == "1510 ₽" }

        // Emptying the basket goes back to the menu and leaves the server order with no lines at
        // all, cutlery included.
        click(R.id.btn_garbage)
        waitForScreen(R.id.commonFragment)
        assertEquals(emptyList<String>(), serverLines())
    }

    @Test
    fun lineTheServerRefusesIsReportedAndTakenOut() {
        signIn()
        addLines(40101 to 1, 40201 to 1)
        openBasket("1050 ₽")
        // Item 40201 is stopped only after the basket has loaded, so the next change to that line
        // is the one the server refuses.
        server.setStopped(40201, true)
        tapInRow("Филадельфия", R.id.btn_plus_bread)
        waitUntil("error dialog") { dialog<BasketErrorFragment>() != null }
        assertTrue(dialogTexts().contains("Сейчас позиция недоступна и будет удалена из корзины"))
        clickInDialog(R.id.btn_ok)
        waitUntil("line taken out") { rows() == listOf("Маргарита 490 ₽ 1") }
        assertFalse(serverLines().any { it.startsWith("Филадельфия") })
    }

    @Test
    fun promoCodeIsCheckedAppliedAndRemoved() {
        signIn()
        addLines(40101 to 2)
        openBasket("980 ₽")
        // A code the server does not know brings up the refusal dialog, which must be closed
        // before the next attempt.
        view<EditText>(R.id.promo_code).setText("nope1")
        click(R.id.btn_use_promo)
        waitUntil("refusal") { dialogTexts().contains(main.getString(R.string.promo_incorrect)) }
        clickInDialog(R.id.button)

        view<EditText>(R.id.promo_code).setText("super100")
        click(R.id.btn_use_promo)
        waitUntil("promo dialog") { dialogTexts().contains(main.getString(R.string.promo_approved)) }
        assertTrue(dialogTexts().containsAll(listOf("SUPER100", "Скидка 100 ₽")))
        clickInDialog(R.id.button)
        // A fixed 100 ₽ code on 980 ₽ gives 880 ₽, and the code is stored as its own order line.
        waitUntil("discount") { text(R.id.order_sum_to_pay) == "880 ₽" && text(R.id.discount_text) == "Скидка по промокоду: 100 ₽" }
        assertTrue("Промокод SUPER100×1" in serverLines())

        click(R.id.btn_use_promo) // now "Отменить"
        // Removing the code restores 980 ₽ and deletes its line, so only goods and cutlery remain.
        waitUntil("promo removed") { text(R.id.order_sum_to_pay) == "980 ₽" && view<View>(R.id.discount_text).visibility == View.GONE }
        assertEquals(listOf("Маргарита×2", "Приборы×1"), serverLines())

        view<EditText>(R.id.promo_code).setText("good10")
        click(R.id.btn_use_promo)
        waitUntil("percent promo dialog") { dialogTexts().contains(main.getString(R.string.promo_approved)) }
        clickInDialog(R.id.button)
        // A percent code is shown as a percentage, not as a ruble amount.
        waitUntil("percent discount") { text(R.id.discount_text) == "Скидка по промокоду: 10%" }
    }

    @Test
    fun giftOfferedForTheOrderSumIsChosen() {
        signIn()
        // 2×490 + 2×560 = 2100 ₽ is above both headers, so gifts under the 1000 ₽ and 2000 ₽
        // headers are listed.
        addLines(40101 to 2, 40201 to 2)
        openBasket("2100 ₽")
        click(R.id.btn_choose_gift)
        waitUntil("gifts") { items(R.id.gift_list).size == 5 }
        assertEquals(listOf("от суммы заказа 1000 ₽", "Морс клюквенный в подарок", "от суммы заказа 2000 ₽",
            "Греческий салат в подарок", "Пицца Маргарита в подарок"), items(R.id.gift_list).map { visibleTexts(it)[0] })

        // Index 3 is the first gift under the 2000 ₽ header. Once it is chosen, the list shrinks
        // to that gift alone and the title changes.
        items(R.id.gift_list)[3].performClick()
        waitUntil("gift chosen") { items(R.id.gift_list).map { visibleTexts(it)[0] } == listOf("Греческий салат в подарок") }
        assertEquals(main.getString(R.string.gift_chosen_info), text(R.id.choose_gift_title))
        assertTrue("Греческий салат в подарок×1" in serverLines())
    }

    @Test
    fun savedCardIsChosenInTheBasketAndRemovedFromTheAccountMenu() {
        signIn()
        addLines(40101 to 2)
        openBasket("980 ₽")
        click(R.id.basket_payment_method_arrow)
        waitForScreen(R.id.paymentMethodFragment)
        // The basket's picker lists the saved card from the API replacement followed by a "Новая
        // карта" entry.
        waitUntil("cards") { items(R.id.payment_recycle_view).map { visibleTexts(it) } == listOf(listOf("Visa...4242"), listOf("Новая карта")) }
        items(R.id.payment_recycle_view)[0].performClick()
        click(R.id.select_card)
        waitForScreen(R.id.basketFragment)
        waitUntil("card chosen") { text(R.id.basket_payment_method) == "Visa...4242" }

        // A second launch reaches the account menu through the first main tab. The card list there
        // has no new-card entry, so it holds one row.
        launch()
        waitForScreen(R.id.commonFragment)
        view<TabLayout>(R.id.main_tabs).getTabAt(0)!!.select()
        idle()
        click(R.id.payment_method)
        waitForScreen(R.id.paymentMethodFragment)
        waitUntil("card listed") { items(R.id.payment_recycle_view).size == 1 }
        items(R.id.payment_recycle_view)[0].findViewById<View>(R.id.btn_remove_card).performClick()
        idle()
        assertTrue(dialogTexts().contains("Удалить карту?"))
        clickInDialog(R.id.yes)
        // After confirmation the empty-list info view appears, and the server also reports no
        // cards.
        waitUntil("card removed") { view<View>(R.id.info).visibility == View.VISIBLE && items(R.id.payment_recycle_view).isEmpty() }
        assertTrue(api.getCards(prefs.getPhoneId(), prefs.getToken(), prefs.getHash()).blockingGet().cards!!.isEmpty())
    }

    @Test
    fun cashOrderIsPlacedAndAcceptedWithItsNumber() {
        signIn()
        addLines(40101 to 2)
        openBasket("980 ₽")
        // The id is read before confirming because the test later expects it to be the active
        // order id.
        val orderId = prefs.getOrderId()
        click(R.id.courier_cash)
        click(R.id.btn_confirm_order)
        waitPolling("accepted") { text(R.id.processing_message) == "Заказ №101 принят!" }
        assertEquals(View.VISIBLE, view<View>(R.id.btn_continue).visibility)
        val p = prefs
        val placed = api.getOrders(p.getPhoneId(), p.getToken(), p.getHash()).blockingGet().sales!![orderId]!!
        // Status, payment type and amount are compared exactly as the server stored them for this
        // order.
        assertEquals(listOf("10", "1", 980), listOf(placed.status, placed.paym_type, placed.amount))
        assertEquals(orderId, p.getActiveOrderId())
    }

    @Test
    fun emptyFlatOpensTheAddAddressDialog() {
        signIn()
        val dao = RoomModule().provideSuperGoodDatabase(RuntimeEnvironment.getApplication()).superGood()
        // Only the Room copy of the address loses its flat. That is enough for the basket to ask
        // for a fuller address when the order is confirmed.
        dao.saveAddress(dao.getAddressById(prefs.getAddressId()).blockingGet().apply { flatOffice = "" }).blockingAwait()
        addLines(40101 to 2)
        openBasket("980 ₽")
        click(R.id.btn_confirm_order)
        waitUntil("dialog") { dialog<BasketDialogFragment>() != null }
        assertTrue(dialogTexts().containsAll(listOf("Добавить адрес?", "Нет", "Да")))
        clickInDialog(R.id.add_address_yes)
        waitForScreen(R.id.editAddressFragment)
    }

    /** Basket with a new card chosen, then the card screen; waits for the amount from getAction. */
    private fun openCardScreen() {
        signIn()
        addLines(40101 to 2)
        openBasket("980 ₽")
        click(R.id.basket_payment_method)
        click(R.id.btn_confirm_order)
        waitForScreen(R.id.cardFragment)
        waitUntil("amount") { text(R.id.confirm_card) == "Оплатить 980 ₽" }
    }

    @Test
    fun newCardFormChecksItsDataAndThe3dsReturnReachesTheCardScreen() {
        openCardScreen()
        // A number ending in 4241 fails the card checksum, and 12/19 is a past expiry date. Each
        // one shows its own error text.
        view<EditText>(R.id.card_number).setText("4242 4242 4242 4241")
        idle()
        assertEquals("Неверные данные", text(R.id.number_message))
        view<EditText>(R.id.card_date).setText("12/19")
        idle()
        assertEquals("Неверные данные", text(R.id.date_message))
        assertEquals(View.VISIBLE, view<View>(R.id.date_message).visibility)
        click(R.id.confirm_card)
        // Paying with bad data only shows a toast. The button stays visible, so no payment was
        // started.
        assertEquals(main.getString(R.string.input_correct_data), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, view<View>(R.id.confirm_card).visibility)

        // The order being paid is read from getOrderOldId, not getOrderId.
        val orderId = prefs.getOrderOldId()
        val before = screen
        main.onAuthorizationCompleted("880123", "paRes") // as the bank's 3-D Secure page returns
        // A new CardFragment instance must appear; the old screen still showing does not count.
        waitUntil("card screen for the 3-D Secure result") { screen is CardFragment && screen !== before }
        waitPolling("unpaid") { unpaidPanelShown() }
        val p = prefs
        // The server holds status "4" for the order left unpaid.
        assertEquals("4", api.getOrders(p.getPhoneId(), p.getToken(), p.getHash()).blockingGet().sales!![orderId]!!.status)
    }

    @Test
    fun declinedCardShowsTheUnpaidResult() {
        openCardScreen()
        val orderId = prefs.getOrderOldId()
        // A valid number, a future date and a CVV pass the form, so the decline comes from the
        // server.
        view<EditText>(R.id.card_number).setText("4242 4242 4242 4242")
        view<EditText>(R.id.card_date).setText("12/39")
        view<EditText>(R.id.card_cvv_cvc).setText("123")
        click(R.id.confirm_card)
        waitPolling("unpaid") { unpaidPanelShown() }
        assertEquals(main.getString(R.string.in_process), text(R.id.title))
        val p = prefs
        assertEquals("4", api.getOrders(p.getPhoneId(), p.getToken(), p.getHash()).blockingGet().sales!![orderId]!!.status)
    }

    @Test
    fun savedCardAndGooglePayLeaveTheOrderUnpaid() {
        signIn()
        val p = prefs
        // The server's first card is stored as the chosen card before launch, so the basket opens
        // with it selected.
        p.writeCardId(api.getCards(p.getPhoneId(), p.getToken(), p.getHash()).blockingGet().cards!!.keys.first())
        addLines(40101 to 2)
        openBasket("980 ₽")
        waitUntil("saved card") { text(R.id.basket_payment_method) == "Visa...4242" }
        click(R.id.basket_payment_method)
        click(R.id.btn_confirm_order)
        waitPolling("unpaid") { unpaidPanelShown() }
        // The unpaid order's goods remain in the basket.
        assertTrue(rows().toString(), rows().first().startsWith("Маргарита"))

        // Lines go to whatever order id the session holds at this point.
        addLines(40201 to 1)
        openBasket("560 ₽")
        val orderId = prefs.getOrderId()
        click(R.id.google_pay)
        assertEquals(main.getString(R.string.pay_by_google), text(R.id.btn_confirm_order))
        click(R.id.btn_confirm_order)
        waitUntil("order waits for Google Pay") {
            api.getOrders(p.getPhoneId(), p.getToken(), p.getHash()).blockingGet().sales!![orderId]?.status == "0"
        }
        // Once the Google Pay sheet is cancelled, the confirm button is enabled again and the
        // loading layout is hidden.
        waitUntil("sheet cancelled") { view<TextView>(R.id.btn_confirm_order).isEnabled }
        assertEquals(View.GONE, view<View>(R.id.loading_layout).visibility)
    }
}
