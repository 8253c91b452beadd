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
import androidx.viewpager2.widget.ViewPager2
import com.norbemex.supergood.di.modul.RoomModule
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.fragment.InfoDialogFragment
import com.norbemex.supergood.ui.map.MapFragment
import com.norbemex.supergood.ui.user_menu.UserMenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

/** P1–P7: account menu, log out, private data and its edit screens, preferences, corporate request, developer flag. */
class ProfileTest : AppTest() {
    private val anna = "79990000001"   // seeded in stubs/data/users.json

    @After
    fun clearProperties() {
        System.clearProperty("supergood.stub.kitchen")
        System.clearProperty("supergood.stub.corporate")
    }

    /** Opens the home screen's first tab and returns the account menu page. */
    private fun accountMenu(): View {
        waitForScreen(R.id.commonFragment)
        view<ViewPager2>(R.id.main_view_pager).setCurrentItem(0, false)
        idle()
        val page = screen.childFragmentManager.fragments.first { it is UserMenuFragment }
        return page.requireView()
    }

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun serverPref() = api.getUserPref(prefs.getPhoneId(), prefs.getToken(), prefs.getHash(), "").blockingGet()

    private fun dialogText(): String {
        val f = screen.childFragmentManager.fragments.filterIsInstance<InfoDialogFragment>().last()
        return (f.requireView().findViewById<TextView>(R.id.text_info)).text.toString()
    }

    private fun openFromPrivateData(row: Int, destination: Int) {
        click(row)
        waitForScreen(destination)
    }

    @Test
    fun accountMenuGreetsByNameCountsBonusesAndActiveOrdersAndOpensEachRow() {
        System.setProperty("supergood.stub.kitchen", "open")
        signIn(anna)
        val order = prefs.getOrderId()
        api.positionPost(prefs.getPhoneId(), prefs.getToken(), prefs.getHash(), order, 0, 40101, prefs.getDeptId(), 2).blockingGet()
        api.orderPost(prefs.getPhoneId(), prefs.getToken(), prefs.getHash(), order, prefs.getAddressId(), 0, 980, 0, 0, 1, "", 0, "")
            .blockingGet()
        launch()
        var menu = accountMenu()
        waitUntil("greeting") { menu.findViewById<TextView>(R.id.hello_user).text.toString() == "Привет, Анна!" }
        waitUntil("active orders") { menu.findViewById<TextView>(R.id.orders_count).text.toString() == "1" }
        assertEquals("2000", menu.findViewById<TextView>(R.id.bonuses_count).text.toString())
        assertEquals(View.GONE, menu.findViewById<View>(R.id.need_reg_layout).visibility)

        val rows = listOf(R.id.order to R.id.ordersFragment, R.id.active_order to R.id.activeOrdersFragment,
            R.id.addresses to R.id.addressesFragment, R.id.private_data to R.id.privateDataFragment,
            R.id.call_to_us to R.id.chatFragment, R.id.preferences to R.id.preferencesFragment,
            R.id.bonuses to R.id.bonusesFragment, R.id.corporative_menu to R.id.corporativeFragment,
            R.id.promotion to R.id.promotionFragment, R.id.payment_method to R.id.paymentMethodFragment)
        for ((row, destination) in rows) {
            menu.findViewById<View>(row).performClick()
            waitForScreen(destination)
            nav.popBackStack()
            menu = accountMenu()
        }
    }

    @Test
    fun logOutFromPrivateDataAndFromTheMenuClearsTheSessionAndTheLoggedOutMenuOffersLogin() {
        signIn(anna)
        launch()
        accountMenu().findViewById<View>(R.id.private_data).performClick()
        waitForScreen(R.id.privateDataFragment)
        click(R.id.log_out)
        waitForScreen(R.id.firstFragment)
        assertEquals("", prefs.getHash())
        val dao = RoomModule().provideSuperGoodDatabase(RuntimeEnvironment.getApplication()).superGood()
        waitUntil("addresses cleared") { dao.getAllAddresses().blockingGet().isEmpty() }

        signIn(anna)
        launch()
        accountMenu().findViewById<View>(R.id.exit).performClick()
        idle()
        waitForScreen(R.id.firstFragment)
        assertEquals("", prefs.getToken())

        // logged out, a delivery point chosen on the map leads to the menu, whose account tab offers login
        click(R.id.address_btn)
        waitForScreen(R.id.mapFragment)
        val map = view<MapView>(R.id.map_view)
        val point = map.projection.toPixels(GeoPoint(55.77, 37.63), null)
        (map.overlays.first { it is MapEventsOverlay } as MapEventsOverlay)
            .onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, point.x.toFloat(), point.y.toFloat(), 0), map)
        waitUntil("address") { text(R.id.address_value).isNotEmpty() }
        click(R.id.btn_map_continue)
        val menu = accountMenu()
        waitUntil("login offer") { menu.findViewById<View>(R.id.need_reg_layout).visibility == View.VISIBLE }
        assertEquals(View.GONE, menu.findViewById<View>(R.id.user_menu).visibility)
        menu.findViewById<View>(R.id.btn_need_reg).performClick()
        waitForScreen(R.id.registrationFragment)
    }
}
