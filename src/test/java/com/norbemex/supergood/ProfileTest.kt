/*
 * Walks the account menu and the screens it opens under Robolectric against the stub server,
 * mostly signed in as the user seeded under anna. accountMenu is the usual entry point: it selects
 * the home screen's first tab and returns the UserMenuFragment's view, and tests call it again
 * after each navigation back instead of keeping an old reference. Results are checked in the
 * views, in toasts, in the app's prefs and Room database, and on the server through serverPref or
 * a file the stub writes. Tests that set the kitchen or corporate system properties rely on the
 * @After hook to clear them.
 */
package com.norbemex.supergood

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.norbemex.supergood.di.modul.RoomModule
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.fragment.InfoDialogFragment
import com.norbemex.supergood.ui.user_menu.UserMenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Polygon
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

/** Account menu, log out, private data and its edit screens, preferences, corporate request, developer flag. */
class ProfileTest : AppTest() {
    private val anna = "79990000001"   // seeded in stubs/data/users.json

    @After
    fun clearProperties() {
        // Both properties are cleared after every test whether or not it set them;
        // System.clearProperty is harmless when a property is absent.
        System.clearProperty("supergood.stub.kitchen")
        System.clearProperty("supergood.stub.corporate")
    }

    /** Opens the home screen's first tab and returns the account menu page. */
    private fun accountMenu(): View {
        waitForScreen(R.id.commonFragment)
        view<TabLayout>(R.id.main_tabs).getTabAt(0)!!.select()
        idle()
        // first() throws NoSuchElementException if the tab's page is not among the child fragments
        // yet, so the tab must be selected and idled before this line.
        val page = screen.childFragmentManager.fragments.first { it is UserMenuFragment }
        return page.requireView()
    }

    private fun back() {
        // Back goes through the dispatcher, so any callbacks the fragments registered there handle
        // it as a real back press would.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun serverPref() = api.getUserPref(prefs.getPhoneId(), prefs.getToken(), prefs.getHash(), "").blockingGet()

    /**
     * Throws if no info dialog is shown, so callers wait for infoDialog() first.
     */
    private fun dialogText() = infoDialog()!!.requireView().findViewById<TextView>(R.id.text_info).text.toString()

    private fun openFromPrivateData(row: Int, destination: Int) {
        click(row)
        waitForScreen(destination)
    }

    @Test
    fun accountMenuGreetsByNameCountsBonusesAndActiveOrdersAndOpensEachRow() {
        System.setProperty("supergood.stub.kitchen", "open")
        signIn(anna)
        placeOrder(40101 to 2)
        launch()
        var menu = accountMenu()
        // The greeting and the active-order count are filled from server replies, so they are
        // polled; the order placed above is the one counted.
        waitUntil("greeting") { menu.findViewById<TextView>(R.id.hello_user).text.toString() == "Привет, Анна!" }
        waitUntil("active orders") { menu.findViewById<TextView>(R.id.orders_count).text.toString() == "1" }
        // The bonus count comes from the seeded account.
        assertEquals("2000", menu.findViewById<TextView>(R.id.bonuses_count).text.toString())
        assertEquals(View.GONE, menu.findViewById<View>(R.id.need_reg_layout).visibility)

        // Each pair is a menu row and the destination it must open; popBackStack returns to the
        // menu before the next row is tried.
        val rows = listOf(R.id.order to R.id.ordersFragment, R.id.active_order to R.id.activeOrdersFragment,
            R.id.addresses to R.id.addressesFragment, R.id.private_data to R.id.privateDataFragment,
            R.id.call_to_us to R.id.chatFragment, R.id.preferences to R.id.preferencesFragment,
            R.id.bonuses to R.id.bonusesFragment, R.id.corporative_menu to R.id.corporativeFragment,
            R.id.promotion to R.id.promotionFragment, R.id.payment_method to R.id.paymentMethodFragment)
        for ((row, destination) in rows) {
            menu.findViewById<View>(row).performClick()
            waitForScreen(destination)
            nav.popBackStack()
            // The menu is looked up again on each pass rather than reusing the reference taken
            // before navigating away.
            menu = accountMenu()
        }
        // each saved card by its last four digits, the 15-digit one too
        menu.findViewById<View>(R.id.payment_method).performClick()
        waitForScreen(R.id.paymentMethodFragment)
        waitUntil("cards") { items(R.id.payment_recycle_view).flatMap { visibleTexts(it) }.toSet() == setOf("MasterCard...4444", "Visa...4242", "AmEx...8431") }
    }

    @Test
    fun privateDataAndCardsSayWhenTheServerCannotBeReached() {
        signIn(anna)
        launch()
        accountMenu().findViewById<View>(R.id.payment_method).performClick()
        waitForScreen(R.id.paymentMethodFragment)
        waitUntil("cards") { items(R.id.payment_recycle_view).size == 3 }
        // Waiting for quiet first lets the card list's own requests finish before the server
        // stops, so the only failures are the ones caused below.
        waitQuiet()
        // This is the connection error text for the stub's local port; the app shows it unchanged
        // in a toast.
        val failed = "Failed to connect to /127.0.0.1:${server.port}"
        server.stop()
        items(R.id.payment_recycle_view)[0].findViewById<View>(R.id.btn_remove_card).performClick()
        idle()
        // The first dialog fragment is the removal confirmation, and its yes button sends the
        // request that now fails.
        screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().first().requireView().findViewById<View>(R.id.yes).performClick()
        waitUntil("removal error") { ShadowToast.shownToastCount() == 1 }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        // The failed removal leaves all three cards in the list.
        assertEquals(3, items(R.id.payment_recycle_view).size)
        nav.popBackStack()
        accountMenu().findViewById<View>(R.id.private_data).performClick()
        waitForScreen(R.id.privateDataFragment)
        // Each failure adds exactly one toast, so the counts 1 to 4 pin each error to the action
        // just before it.
        waitUntil("profile error") { ShadowToast.shownToastCount() == 2 }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        view<CheckBox>(R.id.subscribe_image).performClick()
        waitUntil("subscription error") { ShadowToast.shownToastCount() == 3 }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        nav.popBackStack()
        accountMenu().findViewById<View>(R.id.payment_method).performClick()
        waitForScreen(R.id.paymentMethodFragment)
        waitUntil("cards error") { ShadowToast.shownToastCount() == 4 }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logOutFromPrivateDataAndFromTheMenuClearsTheSessionAndTheLoggedOutMenuOffersLogin() {
        signIn(anna)
        launch()
        openPrivateData()
        click(R.id.log_out)
        waitForScreen(R.id.firstFragment)
        // Logging out empties the stored hash at once, while the Room address table is cleared
        // asynchronously, hence the wait that follows.
        assertEquals("", prefs.getHash())
        val dao = RoomModule().provideSuperGoodDatabase(RuntimeEnvironment.getApplication()).superGood()
        waitUntil("addresses cleared") { dao.getAllAddresses().blockingGet().isEmpty() }

        signIn(anna)
        launch()
        // The second log-out uses the menu's exit row and is checked through the token instead of
        // the hash.
        accountMenu().findViewById<View>(R.id.exit).performClick()
        idle()
        waitForScreen(R.id.firstFragment)
        assertEquals("", prefs.getToken())

        // logged out, a delivery point chosen on the map leads to the menu, whose account tab offers login
        click(R.id.address_btn)
        waitForScreen(R.id.mapFragment)
        val map = view<MapView>(R.id.map_view)
        waitUntil("delivery zones") { map.overlays.any { it is Polygon } }
        // Converts the point to screen pixels, so the tap event below lands where the map would
        // report that point.
        val point = map.projection.toPixels(GeoPoint(55.77, 37.63), null)
        (map.overlays.first { it is MapEventsOverlay } as MapEventsOverlay)
            .onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, point.x.toFloat(), point.y.toFloat(), 0), map)
        waitUntil("address") { text(R.id.address_value).isNotEmpty() }
        click(R.id.btn_map_continue)
        val menu = accountMenu()
        // Signed out, the menu page shows the login offer and hides the user menu.
        waitUntil("login offer") { menu.findViewById<View>(R.id.need_reg_layout).visibility == View.VISIBLE }
        assertEquals(View.GONE, menu.findViewById<View>(R.id.user_menu).visibility)
        menu.findViewById<View>(R.id.btn_need_reg).performClick()
        waitForScreen(R.id.registrationFragment)
    }

    private fun openPrivateData() {
        accountMenu().findViewById<View>(R.id.private_data).performClick()
        waitForScreen(R.id.privateDataFragment)
        // The profile is ready once the formatted phone shows; tests read the other fields only
        // after that.
        waitUntil("profile") { text(R.id.user_phone) == "+7 999 000-00-01" }
    }

    private fun infoDialog(): InfoDialogFragment? =
        screen.childFragmentManager.fragments.filterIsInstance<InfoDialogFragment>().lastOrNull()

    /** Taps the avatar and picks an item of its menu (camera, gallery, delete); returns the menu's size. */
    private fun avatarMenu(item: Int): Int {
        click(R.id.avatar)
        val menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The size is read before the click, while the dialog's items are still available.
        val size = menu.items.size
        menu.clickOnItem(item)
        idle()
        return size
    }

    @Test
    fun privateDataShowsTheProfileTogglesTheSubscriptionAndSetsAndDeletesTheAvatar() {
        signIn(anna)
        launch()
        openPrivateData()
        assertEquals("Анна", text(R.id.user_name))
        assertEquals("17.05.1990", text(R.id.birthday))
        assertEquals("anna@example.com", text(R.id.email))
        // Both bonus texts come from format strings filled with the amounts 100 and 500.
        assertEquals(main.getString(R.string.email_bonus_text, 100), text(R.id.email_bonus))
        assertEquals(main.getString(R.string.birthday_bonus_text, 500), text(R.id.birthday_bonus))
        val subscribe = view<CheckBox>(R.id.subscribe_image)
        assertTrue(subscribe.isChecked)
        subscribe.performClick()
        // Unchecking sends the change to the server, so the server's value is polled rather than
        // the view's.
        waitUntil("unsubscribed") { serverPref().subscribe == 0 }
        assertFalse(subscribe.isChecked)

        shadowOf(main.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // Three bytes are enough: the test checks only that the avatar path is stored, and never
        // decodes the file.
        val picked = File(main.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Before any avatar is set the menu has just two items, so the delete item at index 2 is
        // only used later, once a photo is saved.
        assertEquals(2, avatarMenu(1))
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        assertEquals(picked.path, prefs.getAvatar())

        avatarMenu(0)
        val capture = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        idle()
        val photo = File(prefs.getAvatar())
        // The captured photo is saved under the "photo" folder of the app's external files
        // directory, and its path replaces the picked one in prefs.
        assertEquals(File(main.getExternalFilesDir(null), "photo"), photo.parentFile)
        assertTrue(photo.length() > 0)

        avatarMenu(2)
        // Deleting asks for confirmation; only the positive button removes the file and changes
        // the stored path.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(photo.exists())
        assertNotEquals(photo.path, prefs.getAvatar())
    }

    @Test
    fun editsTheNameTheBirthdayAndTheEmail() {
        signIn(anna)
        launch()
        openPrivateData()
        openFromPrivateData(R.id.user_name, R.id.userNameFragment)
        waitUntil("name") { text(R.id.user_name_edit_text) == "Анна" }
        view<EditText>(R.id.user_name_edit_text).setText("Мария")
        click(R.id.btn_user_name)
        waitForScreen(R.id.privateDataFragment)
        waitUntil("new name") { text(R.id.user_name) == "Мария" }

        openFromPrivateData(R.id.birthday, R.id.birthdayFragment)
        waitUntil("birthday") { text(R.id.birthday_edit_text) == "17.05.1990" }
        // Typed as plain digits, the value is reformatted by the field's mask, so "05031991"
        // becomes "05.03.1991".
        view<EditText>(R.id.birthday_edit_text).setText("05031991")
        idle()
        assertEquals("05.03.1991", text(R.id.birthday_edit_text))
        click(R.id.btn_birthday)
        waitForScreen(R.id.privateDataFragment)
        waitUntil("new birthday") { text(R.id.birthday) == "05.03.1991" }

        openFromPrivateData(R.id.email, R.id.userEmailFragment)
        assertEquals("anna@example.com", text(R.id.user_email_edit_text))
        // The trailing space is dropped: the profile later shows the address without it.
        view<EditText>(R.id.user_email_edit_text).setText("maria@example.com ")
        click(R.id.btn_user_email)
        waitUntil("dialog") { infoDialog() != null }
        assertEquals(main.getString(R.string.need_approve_email), dialogText())
        infoDialog()!!.requireView().findViewById<View>(R.id.button_ok).performClick()
        waitForScreen(R.id.privateDataFragment)
        waitUntil("new email") { text(R.id.email) == "maria@example.com" }
        // After the change the error marker is visible and the bonus text switches to its empty
        // variant.
        assertEquals(View.VISIBLE, view<View>(R.id.email_error).visibility)
        assertEquals(main.getString(R.string.email_bonus_text_empty), text(R.id.email_bonus))
    }

    @Test
    fun aBirthdayLessThanTenYearsAgoIsRefused() {
        signIn(anna)
        launch()
        openPrivateData()
        openFromPrivateData(R.id.birthday, R.id.birthdayFragment)
        waitUntil("birthday") { text(R.id.birthday_edit_text) == "17.05.1990" }
        // Five years before the current year, on 1 June, is under the ten-year limit; the dialog,
        // the error text and the disabled button all follow without a tap.
        view<EditText>(R.id.birthday_edit_text).setText("01.06." + (Calendar.getInstance().get(Calendar.YEAR) - 5))
        waitUntil("dialog") { infoDialog() != null }
        assertEquals("Недопустимое значение", dialogText())
        assertEquals(View.VISIBLE, view<View>(R.id.error_msg).visibility)
        assertFalse(view<View>(R.id.btn_birthday).isEnabled)
    }

    @Test
    fun aMalformedEmailIsRefusedWithoutAskingTheServer() {
        signIn(anna)
        launch()
        openPrivateData()
        openFromPrivateData(R.id.email, R.id.userEmailFragment)
        assertEquals(View.GONE, view<View>(R.id.email_error).visibility)
        view<EditText>(R.id.user_email_edit_text).setText("maria@example")
        click(R.id.btn_user_email)
        // The error is visible right after the click, with no wait, because the address is checked
        // locally and no request is sent.
        assertEquals(View.VISIBLE, view<View>(R.id.email_error).visibility)
        assertNull(infoDialog())
        // The server still holds the original address, which confirms that nothing was sent.
        assertEquals("anna@example.com", serverPref().email!!.email)
    }

    @Test
    fun dietaryPreferencesToggleWhenTapped() {
        signIn(anna)
        launch()
        accountMenu().findViewById<View>(R.id.preferences).performClick()
        waitForScreen(R.id.preferencesFragment)
        val list = view<RecyclerView>(R.id.preference_recycle_view)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun checked(i: Int) = row(i).findViewById<CheckBox>(R.id.preference_checkbox).isChecked
        // The list holds 7 preference rows.
        assertEquals(7, list.adapter!!.itemCount)
        assertEquals("Вегетарианское меню", row(0).findViewById<TextView>(R.id.preference_title).text.toString())
        row(0).performClick()
        idle()
        assertTrue(checked(0))
        assertFalse(checked(1))
        row(0).performClick()
        idle()
        assertFalse(checked(0))
        // A tap on the check box itself goes to the row, so the choice stays after the next tap.
        val box = row(1).findViewById<View>(R.id.preference_checkbox)
        // Window coordinates of the check box, so the touch below is aimed at its centre.
        val at = IntArray(2).also { box.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // The down and up events are dispatched through the decor view, so the touch reaches
            // the check box the way a finger would, not through performClick.
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + box.width / 2f, at[1] + box.height / 2f, 0))
        idle()
        row(0).performClick()
        idle()
        assertTrue(checked(1))
    }

    @Test
    fun corporateRequestChecksItsFieldsStoresTheRequestAndThanks() {
        // The file is deleted right after it is created so that its existence marks the stub's
        // write, and deleteOnExit removes it when the JVM ends.
        val requests = File.createTempFile("corporate", ".txt").apply { delete(); deleteOnExit() }
        System.setProperty("supergood.stub.corporate", requests.path)
        signIn(anna)
        launch()
        accountMenu().findViewById<View>(R.id.corporative_menu).performClick()
        waitForScreen(R.id.corporativeFragment)
        click(R.id.application_button)
        // With every field empty, the first tap shows all five error labels and no dialog.
        for (id in listOf(R.id.incorrect_inn, R.id.incorrect_name, R.id.incorrect_org, R.id.incorrect_email, R.id.incorrect_phone))
            assertEquals(View.VISIBLE, view<View>(id).visibility)
        assertEquals("Введите телефон", text(R.id.incorrect_phone))
        assertNull(infoDialog())

        view<EditText>(R.id.corporat_inn).setText("7707083893")
        view<EditText>(R.id.corporat_org).setText("ООО Ромашка")
        view<EditText>(R.id.corporat_name).setText("Иван Петров")
        view<EditText>(R.id.corporat_email).setText("ivan@romashka.ru")
        view<EditText>(R.id.corporat_number).setText("9123456789")
        click(R.id.application_button)
        // The typed digits come back formatted in the dialog text and in the stored request.
        assertEquals(main.getString(R.string.dialog) + "\n+7 912 345-67-89", dialogText())
        waitUntil("request stored") { requests.exists() }
        val stored = requests.readText()
        // contains matches one exact substring, so key order and separators in the stored JSON
        // must match; the file text is the assertion's message on failure.
        assertTrue(stored, stored.contains("\"organization\":\"ООО Ромашка\",\"phone\":\"+7 912 345-67-89\",\"email\":\"ivan@romashka.ru\""))
        infoDialog()!!.requireView().findViewById<View>(R.id.button_ok).performClick()
        idle()

        accountMenu().findViewById<View>(R.id.corporative_menu).performClick()
        waitForScreen(R.id.corporativeFragment)
        click(R.id.look_menu)
        waitForScreen(R.id.webViewFragment)
        assertEquals("https://shop.example/corp/webview", shadowOf(view<WebView>(R.id.webView_corporative)).lastLoadedUrl)
    }

    @Test
    fun developerFlagIsKeptAndQuickTapsOnThePhoneIconShowTheInfo() {
        signIn(anna)
        launch()
        val row = accountMenu().findViewById<View>(R.id.developer_method)
        assertEquals(View.GONE, row.visibility)
        // The row is hidden but keeps its click listener, so performClick still opens the
        // developer screen.
        row.performClick()   // the hidden row keeps its listener
        waitForScreen(R.id.developerMethodFragment)
        assertFalse(view<CheckBox>(R.id.debug_flag).isChecked)
        click(R.id.debug_flag)
        // Checking the box stores the flag's value in prefs at once.
        assertEquals("phpstorm", prefs.getDebug())

        back()
        openPrivateData()
        // The 16th tap leaves a toast reading 15, and the 17th shows UIUtils.info instead.
        repeat(16) { click(R.id.phone_icon) }
        assertEquals("15", ShadowToast.getTextOfLatestToast())
        click(R.id.phone_icon)
        assertEquals(UIUtils.info, ShadowToast.getTextOfLatestToast())
    }
}
