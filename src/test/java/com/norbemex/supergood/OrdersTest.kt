/*
 * Drives the orders screens end to end under Robolectric against the stub server: each test signs
 * in, then most place orders through the API and move them on the server with setStatus. Each test
 * then opens a screen from the account menu and polls the UI with waitUntil until the expected
 * text appears. The row helpers find an order row by a substring of its visible text, so tapOrder
 * and tapInRow work only once that row is on screen. basketLines reads the server's copy of the
 * open order, so the repeat tests can check the basket without going through its view.
 */
package com.norbemex.supergood

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.norbemex.supergood.ui.fragment.OrdersListDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** Order history, active orders with the courier, support chat. */
class OrdersTest : AppTest() {
    @Before
    fun openKitchen() {
        // System properties live for the whole JVM, so this value is paired with the @After hook
        // below to keep it from reaching other test classes.
        System.setProperty("supergood.stub.kitchen", "open")
    }

    @After
    fun clearKitchen() {
        System.clearProperty("supergood.stub.kitchen")
    }

    /**
     * Uses the session stored by signIn, so it must run after signIn; blockingGet waits for the
     * call and rethrows its error, which fails the test at once.
     */
    private fun setStatus(order: String, status: Int) {
        val p = prefs
        api.setStatus(p.getPhoneId(), p.getToken(), p.getHash(), order, status).blockingGet()
    }

    /** Item id to quantity of the goods in the user's open order on the server (the basket adds cutlery, 50831, itself). */
    private fun basketLines(): Set<Pair<Int, Int>> {
        val p = prefs
        // Order and repeats don't matter in the result: toSet turns the lines into a set of (item,
        // quantity) pairs, and equal pairs collapse into one.
        return api.getLines(p.getPhoneId(), p.getToken(), p.getHash(), p.getOrderId()).blockingGet()
            .lines.values.filter { it.itemid != 50831 }.map { it.itemid to it.qty }.toSet()
    }

    /** From the start: the account tab of the menu, then one of its rows. */
    private fun openFromAccountMenu(row: Int, destination: Int) {
        launch()
        waitForScreen(R.id.commonFragment)
        // getTabAt returns null for a missing index, and the !! turns that into an immediate
        // failure rather than a later wait timeout.
        view<TabLayout>(R.id.main_tabs).getTabAt(0)!!.select()
        idle()
        // The row is looked up on the whole activity, so the id must be unique among the views on
        // screen.
        main.findViewById<TextView>(row).performClick()
        waitForScreen(destination)
    }

    /** The order row showing the text, or null. */
    private fun row(text: String): View? {
        // The match is a substring match, so a short key such as "№101" finds the row whatever
        // status text follows it.
        return items(R.id.recycler_view_orders).firstOrNull { visibleTexts(it).any { t -> t.contains(text) } }
    }

    /** Taps an order row. onShowOrder interrupts the calling (main) thread: the flag is cleared so the test can wait. */
    private fun tapOrder(text: String) {
        row(text)!!.performClick()
        Thread.interrupted()
    }

    private fun tapInRow(text: String, button: Int) {
        row(text)!!.findViewById<View>(button).performClick()
        idle()
    }

    /**
     * Pull to refresh: the layout calls its listener when its spinner animation ends, and view
     * animations don't run under Robolectric (nothing draws), so the listener is called as that end would.
     */
    private fun pull(swipe: SwipeRefreshLayout) {
        // getDeclaredField throws NoSuchFieldException if the library has no field by this name,
        // so this helper depends on SwipeRefreshLayout's private layout.
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (f.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    @Test
    fun historyExpandsRepostsRefreshesAndRepeatsAnOrderIntoTheBasket() {
        signIn()
        val first = placeOrder(40101 to 2, 40501 to 1)
        setStatus(placeOrder(40201 to 1), 4)
        openFromAccountMenu(R.id.order, R.id.ordersFragment)
        // The first order placed gets number 101 and the second 102. The wait covers both, because
        // the list is filled asynchronously.
        waitUntil("orders") { row("Заказ №101 готовится") != null && row("Заказ №102 не прошёл оплату") != null }
        tapOrder("№101")
        waitUntil("lines") {
            // The lines and the total show only after the row is expanded. Worked total: 2 x 490 =
            // 980, plus 1 x 150, gives 1130.
            visibleTexts(row("№101")!!).containsAll(listOf("Маргарита", "2 x 490  ₽", "Морс клюквенный", "1 x 150  ₽", "1130 ₽"))
        }
        tapOrder("№102")
        // The repost button's text is checked first so that the tap hits the button in its
        // repeat-payment state.
        waitUntil("repost button") { row("№102")!!.findViewById<TextView>(R.id.btn_repost).text == main.getString(R.string.repeat_try) }
        tapInRow("№102", R.id.btn_repost)
        waitUntil("reposted") { row("Заказ №102 готовится") != null }

        // Changing the status on the server does not update the list by itself; the pull below is
        // what reloads it.
        setStatus(first, 300)
        pull(view(R.id.swipeContainer))
        waitUntil("refreshed") { row("Заказ №101 доставлен") != null }
        tapOrder("№101")
        // The receipt text is matched by its ending only, so the host part of the link is left out
        // of the test.
        waitUntil("receipt") { visibleTexts(row("№101")!!).any { it.endsWith("/receipt/$first") } }
        tapInRow("№101", R.id.btn_repeat)
        waitForScreen(R.id.basketFragment)
        // Both lines come back with their original quantities; basketLines has already dropped the
        // item the basket adds itself.
        assertEquals(setOf(40101 to 2, 40501 to 1), basketLines())
    }

    @Test
    fun repeatingAnOrderWithADishOnTheStopListSaysWhatIsMissing() {
        signIn()
        placeOrder(40101 to 2, 40501 to 1)
        // Marks one of the two dishes as stopped on the server before the repeat, so only the
        // other dish can be copied into the basket.
        server.setStopped(40501, true)
        openFromAccountMenu(R.id.order, R.id.ordersFragment)
        waitUntil("orders") { row("№101") != null }
        tapOrder("№101")
        waitUntil("expanded") { row("№101")!!.findViewById<View>(R.id.btn_repeat).visibility == View.VISIBLE }
        tapInRow("№101", R.id.btn_repeat)
        // The dialog is a child fragment of the current screen under the tag checked here, and its
        // view exists only once it is shown, hence the wait.
        waitUntil("dialog") { screen.childFragmentManager.findFragmentByTag("ordersFragment")?.view != null }
        val dialog = screen.childFragmentManager.findFragmentByTag("ordersFragment") as OrdersListDialogFragment
        assertTrue(visibleTexts(dialog.requireView()).containsAll(
            listOf(main.getString(R.string.dish_missing_title), main.getString(R.string.dish_missing_text))))
        dialog.requireView().findViewById<View>(R.id.ok).performClick()
        waitForScreen(R.id.basketFragment)
        // Only the dish that was not stopped reaches the basket, with its quantity of 2 kept.
        assertEquals(setOf(40101 to 2), basketLines())
    }

    /**
     * ViewPager2's first child is its internal RecyclerView, so the page is reached through that
     * view holder; before the page is bound this returns null.
     */
    private fun activePage(): View? = (view<ViewPager2>(R.id.active_order_list).getChildAt(0) as RecyclerView)
        .findViewHolderForAdapterPosition(0)?.itemView

    /** The map's markers: the user's address first, the courier's last. */
    private fun markers(): List<GeoPoint> =
        activePage()?.findViewById<MapView>(R.id.map_view)?.overlays?.filterIsInstance<Marker>()?.map { it.position } ?: listOf()

    /** On a phone's screen (Robolectric's default 320x470 dp leaves the goods list under the map no room). */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun activeOrderShowsStatusForecastAndTheCourierMovingThenGoesToHistory() {
        signIn()
        val order = placeOrder(40101 to 1)
        setStatus(order, 40)
        val p = prefs
        // The order's expected delivery date is read from the server so that the forecast string
        // can be built the same way the screen builds it.
        val sale = api.getOrders(p.getPhoneId(), p.getToken(), p.getHash()).blockingGet().sales!![order]!!
        val home = api.getAddressById(p.getPhoneId(), p.getToken(), p.getHash(), p.getAddressId()).blockingGet().address
            .let { GeoPoint(it.lat, it.longitude) }
        openFromAccountMenu(R.id.active_order, R.id.activeOrdersFragment)
        // Two markers mean both the address and the courier have been drawn; before that, first()
        // and last() would be the same point or fail.
        waitUntil("active order") { markers().size >= 2 }
        assertTrue(visibleTexts(activePage()!!).containsAll(listOf("101", "Заказ в пути", "Маргарита", "490  ₽",
            main.getString(R.string.order_forecast, sale.deliverydate!!.substring(11, 16)))))
        assertEquals(home, markers().first())
        // The courier's starting distance from the address; the next wait passes only once a later
        // poll brings the courier closer.
        val start = markers().last().distanceToAsDouble(home)
        // the code polls every 10 s; the courier keeps moving towards the address meanwhile
        waitUntil("courier moved", 25000) { markers().last().distanceToAsDouble(home) < start }
        // The active-order screen notices the new status on its next poll and moves to the history
        // list by itself, hence the long timeout.
        setStatus(order, 300)
        waitUntil("history", 25000) { nav.currentDestination?.id == R.id.ordersFragment && row("Заказ №101 доставлен") != null }
        waitUntil("its lines") { visibleTexts(row("№101")!!).contains("1 x 490  ₽") }
    }

    @Test
    fun chatShowsSeedMessagesSendsTextAttachesAGalleryPictureAndCallsSupport() {
        signIn()
        openFromAccountMenu(R.id.call_to_us, R.id.chatFragment)
        val chat = view<RecyclerView>(R.id.recycler_view_chat)
        // The seeded chat has 5 items, so they fill adapter positions 0 to 4.
        assertEquals(5, chat.adapter!!.itemCount)
        assertTrue(visibleTexts(chat).containsAll(listOf("Привет!", "Хай!", "Как дела?")))
        view<EditText>(R.id.message_text).setText("Где мой заказ?")
        click(R.id.sent_message)
        // The input is cleared at once on send, before the message shows in the list.
        assertEquals("", text(R.id.message_text))
        waitUntil("message") { visibleTexts(chat).lastOrNull() == "Где мой заказ?" }

        val app = RuntimeEnvironment.getApplication()
        // Granting both permissions up front lets the attachment and call paths go on without a
        // permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE)
        click(R.id.add_file)
        // Item 1 of the attachment chooser is the one that starts the gallery pick, as the
        // ACTION_PICK check below confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        idle()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = File(app.filesDir, "photo.png")
        // A real 20x20 PNG is written so that the app has an image it can decode.
        picture.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitUntil("picture") {
            // Position arithmetic: the seeds take 0 to 4 and the text just sent takes 5, so the
            // picture lands at 6.
            chat.findViewHolderForAdapterPosition(6)?.itemView?.findViewById<ImageView>(R.id.image)?.visibility == View.VISIBLE
        }

        click(R.id.phone_mode_layout)
        val call = shadowOf(main).nextStartedActivity
        // Comparing a pair checks the action and the number in one assertion.
        assertEquals(Intent.ACTION_CALL to "tel:+70000000000", call.action to call.dataString)
    }
}
