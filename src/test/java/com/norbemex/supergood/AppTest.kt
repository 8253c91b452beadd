package com.norbemex.supergood

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import apistub.ApiServer
import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.di.modul.RoomModule
import com.norbemex.supergood.ui.activity.SplashActivity
import com.norbemex.supergood.ui.main.MainActivity
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * Starts the API replacement on a free port and the app as its launcher does: SplashActivity,
 * then the MainActivity it hands on to.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: ApiServer
    protected lateinit var main: MainActivity

    @Before
    fun startServer() {
        // CustomTabLayout (menu carousels, dish pages) reads context.display, which only activity contexts have
        System.setProperty("robolectric.createActivityContexts", "true")
        server = ApiServer.start(0)
        System.setProperty("supergood.api.url", server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    protected val prefs get() = PreferencesDelegateImpl(RuntimeEnvironment.getApplication())

    protected val api: SuperGoodApi get() = SuperGoodApi.create()

    /**
     * A session as the login screens leave it (phone id, token, hash, order id, phone), made
     * through the API replacement; with an address, one saved as the map screen saves it
     * (server, preferences and the app's Room database).
     */
    protected fun signIn(phone: String = "79990001122", withAddress: Boolean = true) {
        val p = prefs
        if (p.getPhoneId() == "") p.writePhoneId(UUID.randomUUID().toString())
        val phoneId = p.getPhoneId()
        val token = api.getAuthorization(phoneId, phone, "", "").blockingGet().token
        val answer = api.getConfirmation(phoneId, token, server.lastSmsCode(phone)).blockingGet()
        p.writeToken(answer.token)
        p.writeHash(answer.hash)
        p.writeOrderId(answer.salesid)
        p.writePhone(phone)
        if (!withAddress) return
        val address = api.getAddress(phoneId, 55.77, 37.63).blockingGet().streets.values.first()
        val saved = api.saveAddress(phoneId, answer.token, answer.hash, address.fullStreet, address.lat,
            address.longitude, address.addressid, address.streetid, address.houseid, "1", "2", "3", "")
            .blockingGet().params!!
        address.addressid = saved.addressid
        address.deptId = saved.deptid
        address.entrance = "1"; address.floor = "2"; address.flatOffice = "3"
        RoomModule().provideSuperGoodDatabase(RuntimeEnvironment.getApplication()).superGood()
            .saveAddress(address).blockingAwait()
        p.writeAddressId(saved.addressid)
        p.writeDeptId(saved.deptid)
    }

    protected fun launch(vararg extras: Pair<String, String>): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        return main
    }

    /** Lines (item id to quantity) put into the signed-in session's open order, as the menu's quick add does. */
    protected fun addLines(vararg items: Pair<Int, Int>) {
        val p = prefs
        items.forEach { (item, qty) ->
            api.positionPost(p.getPhoneId(), p.getToken(), p.getHash(), p.getOrderId(), 0, item, p.getDeptId(), qty).blockingGet()
        }
    }

    /** Places the open order with these lines, paid in cash, as the basket does; returns its id. */
    protected fun placeOrder(vararg items: Pair<Int, Int>): String {
        addLines(*items)
        val p = prefs
        val order = p.getOrderId()
        val next = api.orderPost(p.getPhoneId(), p.getToken(), p.getHash(), order, p.getAddressId(), 0, 0, 0, 0, 1, "", 0, "")
            .blockingGet()
        p.writeOrderId(next.salesid!!)
        return order
    }

    /** Idles the main looper until the condition holds: server answers arrive on other threads. */
    protected fun waitUntil(what: String = "condition", timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(25)
        }
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits until the app has asked the server nothing for a while (its load chain is done), as a person does. */
    protected fun waitQuiet() {
        var last = -1
        var calm = 0
        waitUntil("server calls to end") { server.answered().let { n -> if (n == last) calm++ else { last = n; calm = 0 } }; calm >= 8 }
    }

    protected val nav: NavController get() = Navigation.findNavController(main, R.id.nav_fragment)

    protected fun waitForScreen(destination: Int) =
        waitUntil(main.resources.getResourceEntryName(destination)) { nav.currentDestination?.id == destination }

    protected val screen: Fragment
        get() = (main.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    protected fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)

    protected fun text(id: Int): String = view<TextView>(id).text.toString()

    protected fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** The rows a list of the current screen shows. */
    protected fun items(list: Int): List<View> = view<RecyclerView>(list).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    /** The texts a person sees on the current screen, in layout order. */
    protected fun visibleTexts(root: View = main.window.decorView): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
