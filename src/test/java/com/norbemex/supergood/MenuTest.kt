/*
 * Tests the signed-in home screen on a phone-sized screen: tabs, menu, quick add from a price, the
 * item pager, promotion codes, bonuses and bonus pay. Each test signs in, prepares the server's
 * state, launches, and waits until the menu catalogue is visible. Robolectric does not lay out
 * views by itself. So layout is run inside the waits, and RecyclerViews and pagers bind their rows
 * only then. Results are checked on screen through find, row and visibleTexts, and on the server
 * through serverLines and the api client.
 */
package com.norbemex.supergood

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.norbemex.supergood.ui.fragment.CustomDialogFragment
import com.norbemex.supergood.ui.fragment.PromoDialogFragment
import com.norbemex.supergood.ui.menu_list.MenuListFragment
import com.norbemex.supergood.ui.promotion.PromotionFragment
import com.norbemex.supergood.ui.user_menu.UserMenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Home tabs, menu, quick add, item pager, promotions, bonuses, bonus pay (a phone-sized screen). */
@Config(qualifiers = "w411dp-h891dp")
class MenuTest : AppTest() {

    /**
     * One test switches the kitchen to closed through a system property. Clearing it after every
     * test keeps that setting out of the tests that follow.
     */
    @After
    fun clearProperties() {
        System.clearProperty("supergood.stub.kitchen")
    }

    /** Measures and lays out the window (or a dialog's view) so RecyclerViews and pagers bind their rows. */
    private fun layout(root: View = main.window.decorView) {
        val w = main.resources.displayMetrics.widthPixels
        val h = main.resources.displayMetrics.heightPixels
        // Measures exactly at the display size from the screen qualifiers, then lays out from the
        // top-left corner. Each pass ends with idle so posted binds run.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        idle()
    }

    /**
     * The first child fragment of the current screen of type T. It throws if none is attached yet,
     * so callers that poll use view?. instead.
     */
    private inline fun <reified T : Fragment> page(): T =
        screen.childFragmentManager.fragments.first { it is T } as T

    /** The visible view of that id showing that text (a row of a list). */
    private fun find(id: Int, text: String, root: View = main.window.decorView): View? {
        // A view that is not VISIBLE cuts off its whole subtree. Rows hidden behind a GONE parent
        // are never matched.
        if (root.visibility != View.VISIBLE) return null
        if (root.id == id && root is TextView && root.text.toString() == text) return root
        // Searches depth first in child order and returns the first match, so the first matching
        // row from the top wins.
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(id, text, root.getChildAt(i))?.let { return it }
        return null
    }

    /** The list row that holds the view. */
    private fun row(v: View): View = if (v.parent is RecyclerView) v else row(v.parent as View)

    /** item id -> quantity of the open order's lines, as the server holds them. */
    private fun serverLines(): Map<Int, Int> {
        val p = prefs
        // If two lines share an item id, associate keeps the last one.
        return api.getOrderInfo(p.getPhoneId(), p.getToken(), p.getHash(), p.getOrderId(), p.getDeptId()).blockingGet()
            .sales!!.lines!!.values.associate { it.itemid to it.qty }
    }

    /** Signs in, sets up the server's state, launches and waits for the menu tab to show the catalogue. */
    private fun openMenu(phone: String = "79990001122", before: () -> Unit = {}) {
        signIn(phone)
        // before runs after signIn but before launch, so the server already holds the order when
        // the app first loads it.
        before()
        launch()
        waitForScreen(R.id.commonFragment)
        // layout runs on every poll, because the menu rows bind only when laid out.
        waitUntil("menu") { layout(); visibleTexts().contains("Маргарита") }
    }

    @Test
    fun homeTabsShowActiveOrderCountAndBonusBalance() {
        signIn("79990000001")
        // Gives the user one active order, which the first tab's badge counts.
        placeOrder(40101 to 2)
        launch()
        waitForScreen(R.id.commonFragment)
        val tabs = view<TabLayout>(R.id.main_tabs)
        assertEquals(3, tabs.tabCount)
        // The pager opens on the middle tab, which is the menu.
        assertEquals(1, view<ViewPager2>(R.id.main_view_pager).currentItem)
        val badge = tabs.getTabAt(0)!!.customView!!
        // one active order; 800 + 1200 unexpired bonuses
        waitUntil("badges") {
            badge.findViewById<TextView>(R.id.text_tab).text.toString() == "1" &&
                badge.findViewById<TextView>(R.id.bonus_tab).text.toString() == "2000"
        }
        tabs.getTabAt(0)!!.select()
        waitUntil("user menu") { layout(); page<UserMenuFragment>().isResumed }
        tabs.getTabAt(2)!!.select()
        waitUntil("promotions") {
            layout()
            screen.childFragmentManager.fragments.any { it is PromotionFragment && it.isResumed &&
                it.requireView().findViewById<RecyclerView>(R.id.promotion_recycler_view).adapter?.itemCount == 3 }
        }
    }

    @Test
    fun menuShowsCategoriesItemsBannersDeliveryTimeAndCategoryPicker() {
        openMenu()
        val texts = visibleTexts()
        assertTrue(texts.containsAll(listOf("Пицца", "Роллы", "Салаты", "Напитки")))
        assertTrue(texts.containsAll(listOf("Маргарита", "490 ₽", "Пепперони", "650 ₽", "590 ₽")))
        // The address arrives with the order, later than the menu. It is waited for, not asserted
        // at once.
        waitUntil("address") { text(R.id.menu_address) == "Садовая ул, д. 1" } // it comes with the order, not with the menu
        assertEquals("Доставка ~40 мин", text(R.id.menu_delivery_time))
        waitUntil("banners") { layout(); visibleTexts(view(R.id.banner_recycler)).containsAll(
            listOf("Промокод SUPER100: минус 100 ₽ от 700 ₽", "Промокод GOOD10: скидка 10%")) }

        click(R.id.menu_category_list)
        val menu = page<MenuListFragment>()
        // The category picker is a dialog under the menu fragment's own fragment manager, tagged
        // categoryListMenu.
        val picker = menu.childFragmentManager.findFragmentByTag("categoryListMenu") as CustomDialogFragment
        val rows = picker.requireView().findViewById<RecyclerView>(R.id.popup_list)
        layout(rows)
        assertEquals(listOf("Пицца", "Роллы", "Салаты", "Напитки"), visibleTexts(rows))
        // The third row is Салаты. Tapping it dismisses the picker, moves the strip's selection to
        // that category and scrolls the list to its header at position 2.
        rows.getChildAt(2).findViewById<TextView>(R.id.category).performClick()
        idle()
        layout()
        assertTrue(picker.isRemoving || !picker.isAdded)
        val list = view<RecyclerView>(R.id.recycler_view)
        val strip = view<RecyclerView>(R.id.menu_recycler)
        val selected = (0 until strip.childCount).map { strip.getChildAt(it) }
            .first { strip.getChildViewHolder(it).itemViewType == 1 }
        assertEquals("Салаты", selected.findViewById<TextView>(R.id.category).text.toString())
        assertTrue(visibleTexts(list).containsAll(listOf("Салаты", "Цезарь с курицей", "390 ₽")))
        assertEquals(2, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        // Set before launching a second time, so the new start reads the kitchen as closed. It
        // shows the sleep layout and hides the menu list.
        System.setProperty("supergood.stub.kitchen", "closed")
        launch()
        waitForScreen(R.id.commonFragment)
        waitUntil("closed kitchen") { layout(); view<View>(R.id.cook_sleep_layout).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(R.id.recycler_view).visibility)
    }

    @Test
    fun tappingAPriceAddsTheItemAndTheBasketBarShowsSumAndCount() {
        openMenu { addLines(40101 to 1) }
        waitUntil("order from the server") { text(R.id.basket_count) == "1" }
        assertEquals(View.VISIBLE, view<View>(R.id.basket_layout).visibility)
        assertEquals("490 ₽", text(R.id.basket_order_amount))
        // The order starts with one 490 ₽ item. Each tap on a 590 ₽ price adds one: 490 + 590 =
        // 1080, then 1670.
        find(R.id.price_cutlery, "590 ₽")!!.performClick()
        waitUntil("first add") { text(R.id.basket_count) == "2" }
        assertEquals("1080 ₽", text(R.id.basket_order_amount))
        find(R.id.price_cutlery, "590 ₽")!!.performClick()
        waitUntil("second add") { text(R.id.basket_count) == "3" }
        // Waits for the second add to settle before laying out again. Only then is the 640 ₽ row
        // searched for.
        waitQuiet()
        layout()
        find(R.id.price_cutlery, "640 ₽")!!.performClick()
        waitUntil("third add") { text(R.id.basket_count) == "4" }
        // Adding 640 ₽ gives 1670 + 640 = 2310 ₽, and the delivery estimate rises from 40 to 45
        // minutes.
        assertEquals("2310 ₽", text(R.id.basket_order_amount))
        waitUntil("delivery time with the extra 5 min") { text(R.id.basket_time_delivery) == "Доставка ~45 мин" }
        assertEquals(mapOf(40101 to 1, 40102 to 2, 40103 to 1), serverLines())
    }

    @Test
    fun itemPagerShowsDetailsAndAddsTheChosenQuantity() {
        openMenu { addLines(40101 to 1) }
        // row turns the title into its whole list row. Clicking the row opens the item pager at
        // that item.
        row(find(R.id.title, "Пепперони")!!).performClick()
        waitForScreen(R.id.itemMenuFragment)
        waitUntil("order loaded") { layout(); text(R.id.basket_count) == "1" }
        // The pager's current page is found again by the item name, because the page is itself a
        // row of a RecyclerView.
        val page = row(find(R.id.item_name, "Пепперони")!!)
        assertTrue(visibleTexts(page).containsAll(listOf("Томатный соус, моцарелла, пепперони", "Острое", "Популярное",
            "480 г", "1320", "55", "58", "148", "590 ₽")))
        // Two pluses and a minus leave the counter at 2.
        page.findViewById<View>(R.id.btn_plus).performClick()
        page.findViewById<View>(R.id.btn_plus).performClick()
        page.findViewById<View>(R.id.btn_minus).performClick()
        idle(); layout()
        // Looked up again after layout, because the page may have been rebound.
        val shown = row(find(R.id.item_name, "Пепперони")!!)
        assertEquals("2", shown.findViewById<TextView>(R.id.value).text.toString())
        shown.findViewById<View>(R.id.btn_order).performClick()
        waitUntil("added") { text(R.id.basket_count) == "3" }
        // One 490 ₽ item plus two at 590 ₽ gives 1670 ₽. The server holds the same two lines.
        assertEquals("1670 ₽", text(R.id.basket_category_amount))
        assertEquals(mapOf(40101 to 1, 40102 to 2), serverLines())
    }

    /** From the promotions tab, opens the promotion at that row and taps its code. */
    private fun applyPromotionCode(position: Int, title: String, code: String): PromoDialogFragment {
        view<TabLayout>(R.id.main_tabs).getTabAt(2)!!.select()
        // Waits until the promotion list has laid out its three rows, because getChildAt needs
        // bound children.
        waitUntil("promotions") { layout(); page<PromotionFragment>().view?.findViewById<RecyclerView>(R.id.promotion_recycler_view)?.childCount == 3 }
        page<PromotionFragment>().requireView().findViewById<RecyclerView>(R.id.promotion_recycler_view).getChildAt(position).performClick()
        waitForScreen(R.id.promotionItemFragment)
        assertEquals(title, text(R.id.title))
        assertEquals(code, text(R.id.code_btn))
        click(R.id.code_btn)
        // The result dialog is found by the tag promotionItemFragment. Its view exists only once
        // the server's answer has been shown.
        waitUntil("promo dialog") { screen.childFragmentManager.findFragmentByTag("promotionItemFragment")?.view != null }
        return screen.childFragmentManager.findFragmentByTag("promotionItemFragment") as PromoDialogFragment
    }

    @Test
    fun promotionCodeIsAppliedToTheOrderWithTheResultDialog() {
        openMenu { addLines(40101 to 1) }
        waitUntil("order saved") { text(R.id.basket_count) == "1" }
        val dialog = applyPromotionCode(1, "Скидка 10% на всё", "GOOD10").requireView()
        assertEquals("GOOD10", dialog.findViewById<TextView>(R.id.promocode).text.toString())
        assertEquals("Промокод применён", dialog.findViewById<TextView>(R.id.message_status).text.toString())
        assertEquals("Скидка 10%", dialog.findViewById<TextView>(R.id.message_value).text.toString())
        val p = prefs
        val sale = api.getOrderInfo(p.getPhoneId(), p.getToken(), p.getHash(), p.getOrderId(), p.getDeptId()).blockingGet().sales!!
        // A 10% discount on the 490 ₽ order leaves 441.
        assertEquals(441, sale.amount)
    }

    @Test
    fun promotionCodeTheServerRefusesShowsItsReason() {
        openMenu { addLines(40101 to 1) }
        waitUntil("order saved") { text(R.id.basket_count) == "1" }
        // The minus 100 ₽ code needs an order of at least 700 ₽. The 490 ₽ order is refused, so
        // the dialog shows only the reason and a close button.
        val dialog = applyPromotionCode(0, "Минус 100 ₽ на заказ", "SUPER100").requireView()
        assertEquals("Промокод действует для заказа от 700 ₽", dialog.findViewById<TextView>(R.id.message_status).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.message_value).visibility)
        assertEquals("Закрыть", dialog.findViewById<TextView>(R.id.button).text.toString())
    }

    @Test
    fun bonusesScreenShowsUnexpiredBalanceAndThoseExpiringSoon() {
        openMenu() // a new user: 150 bonuses for 20 days, 300 for 200 days, 70 expired 3 days ago
        view<TabLayout>(R.id.main_tabs).getTabAt(0)!!.select()
        waitUntil("user menu") { layout(); page<UserMenuFragment>().view?.findViewById<View>(R.id.bonuses)?.isShown == true }
        page<UserMenuFragment>().requireView().findViewById<View>(R.id.bonuses).performClick()
        waitForScreen(R.id.bonusesFragment)
        // Counts only bonuses that have not expired: 150 + 300 = 450. The expired 70 are left out.
        waitUntil("balance") { text(R.id.bonus_count) == "450" }
        // The date 20 days from now, in the same dd.MM.yyyy form the screen uses. 20 * 24 * 3600
        // fits an Int, and the 1000L makes the product a Long.
        val soon = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(Date(System.currentTimeMillis() + 20 * 24 * 3600 * 1000L))
        assertEquals("из них 150 действуют до $soon", text(R.id.additional_bonus_count).trim())
        waitUntil("bonus picture") { view<ImageView>(R.id.bonus_image).drawable != null }
    }

    @Test
    fun bonusPayOffersBonusesCappedByTheServersPercentOfTheOrder() {
        openMenu { addLines(40101 to 2) } // 980 ₽; the server lets bonuses pay 30%: 294 of the 450
        waitUntil("order loaded") { text(R.id.basket_count) == "2" }
        click(R.id.basket_layout)
        waitForScreen(R.id.basketFragment)
        waitUntil("basket") { layout(); view<View>(R.id.basket_promo_arrow).isShown }
        // taps again while the basket is still loading: its later events replace the posted GoToBonus
        waitUntil("bonus pay") {
            // Keeps tapping while still on the basket. A tap made before the basket finished
            // loading may be replaced by its later events.
            if (nav.currentDestination?.id == R.id.basketFragment) click(R.id.basket_promo_arrow)
            nav.currentDestination?.id == R.id.orderBonusPayFragment
        }
        // 30% of 980 ₽ is 294, less than the 450 held, so 294 is the most the user may pay with
        // bonuses.
        waitUntil("bonuses") { text(R.id.bonus_to_pay_amount) == "294" }
        assertEquals("450", text(R.id.all_bonus_to_pay_amount))
        view<EditText>(R.id.bonus_amount).setText("300")
        idle()
        // 300 is above the 294 cap, so deducting is disabled. 200 is within it and enables the
        // button.
        assertFalse(view<View>(R.id.btn_bonus_deduct).isEnabled)
        view<EditText>(R.id.bonus_amount).setText("200")
        idle()
        assertTrue(view<View>(R.id.btn_bonus_deduct).isEnabled)
        click(R.id.btn_bonus_deduct)
        waitForScreen(R.id.basketFragment)
        // After deducting, the basket shows the 200 bonuses that will be spent.
        waitUntil("bonuses in the basket") { layout(); text(R.id.basket_bonus) == "Списать бонусы: 200" }
    }
}
