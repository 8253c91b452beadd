/*
 * Tests the map screen, the saved address list, the address editor and the upgrade of the local
 * database. Most tests sign in without an address, launch, and drive the map with tapMap, which
 * centres the map and sends a tap to the screen's tap overlay. Results are checked in three places
 * after each action: the Room database through dao, prefs, and the server through api. The upgrade
 * test is different. It writes a version 18 database file with raw SQL before anything opens it,
 * then reads it back through dao.
 */
package com.norbemex.supergood

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.norbemex.supergood.di.modul.RoomModule
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.fragment.TwoButtonsDialogFragment
import com.norbemex.supergood.utils.view.CustomMarkerInfoWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Map, saved addresses, address editor, and a tap outside every delivery zone. */
class MapTest : AppTest() {

    /**
     * A getter, so a database object is built on each use of dao. That lets the upgrade test write
     * the file before the first call opens it.
     */
    private val dao get() = RoomModule().provideSuperGoodDatabase(RuntimeEnvironment.getApplication()).superGood()

    /**
     * Pans the map to the point and hands a confirmed tap there to the screen's own tap overlay, as
     * osmdroid does (only that one: the zones' extra tap overlays would ask for the same address again).
     */
    private fun tapMap(lat: Double, lon: Double) {
        val map = view<MapView>(R.id.map_view)
        // Centring on the point first keeps it inside the view, so toPixels gives coordinates the
        // overlay will accept as on the map.
        map.controller.setCenter(GeoPoint(lat, lon))
        val px = map.projection.toPixels(GeoPoint(lat, lon), null)
        // Only the first MapEventsOverlay gets the tap. A single ACTION_UP at those pixels is
        // enough for onSingleTapConfirmed.
        map.overlays.filterIsInstance<MapEventsOverlay>().first()
            .onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, px.x.toFloat(), px.y.toFloat(), 0), map)
        idle()
    }

    private fun rowText(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun type(id: Int, text: String) {
        // Each field change is followed by idle, so watchers such as the street search react
        // before the next step.
        view<EditText>(id).setText(text)
        idle()
    }

    @Test
    fun mapDrawsZonesResolvesTheTappedAddressAndContinuesToTheMenu() {
        // Signing in without an address makes launch open the map instead of the menu.
        signIn(withAddress = false)
        launch()
        waitForScreen(R.id.mapFragment)
        val map = view<MapView>(R.id.map_view)
        // Two Polygon overlays are the delivery zones. The wait runs until both have been drawn.
        waitUntil("zones") { map.overlays.count { it is Polygon } == 2 }
        val zone = map.overlays.filterIsInstance<Polygon>().first().actualPoints.map { listOf(it.latitude, it.longitude) }
        // The ring is closed: it has six points, and the first is repeated at the end. Latitudes
        // run from 55.745 to 55.805 and longitudes from 37.6 to 37.68.
        assertEquals(listOf(listOf(55.805, 37.64), listOf(55.795, 37.68), listOf(55.745, 37.68), listOf(55.745, 37.6),
            listOf(55.795, 37.6), listOf(55.805, 37.64)), zone)

        // The point 55.7691, 37.6379 lies inside the first zone's bounds, so the address resolves
        // and Continue is enabled.
        tapMap(55.7691, 37.6379)
        waitUntil("address") { text(R.id.address_value) == "Садовая ул, д. 10" }
        assertTrue(view<TextView>(R.id.btn_map_continue).isEnabled)
        click(R.id.btn_map_continue)
        waitForScreen(R.id.commonFragment)
        // Continue stores the address in three places. Room holds it under the id kept in prefs,
        // the department is 1, and the server shows it as the user's only address.
        val saved = dao.getAddressById(prefs.getAddressId()).blockingGet()
        assertEquals("Садовая ул, д. 10", saved.fullStreet)
        assertEquals(1, prefs.getDeptId())
        val onServer = api.getUserPref(prefs.getPhoneId(), prefs.getToken(), prefs.getHash(), "1").blockingGet().address!!
        assertEquals(listOf("Садовая ул, д. 10"), onServer.values.map { it.streetHouse })
    }

    @Test
    fun aPointOutsideEveryZoneIsOutOfDeliveryAndCloseLogsOut() {
        signIn(withAddress = false)
        launch()
        waitForScreen(R.id.mapFragment)
        val map = view<MapView>(R.id.map_view)
        waitUntil("zones") { map.overlays.any { it is Polygon } }
        // Latitude 55.6805 is south of the first zone's lowest edge at 55.745. The screen answers
        // with the out of delivery text instead of an address.
        tapMap(55.6805, 37.5010)
        val outOfDelivery = main.getString(R.string.out_of_delivery)
        waitUntil("out of delivery") { text(R.id.address_value) == outOfDelivery }
        // single requires exactly one Marker: the pin placed at the tap, with the out of delivery
        // snippet.
        val marker = map.overlays.filterIsInstance<Marker>().single()
        assertEquals(outOfDelivery, marker.snippet)
        assertTrue(marker.infoWindow is CustomMarkerInfoWindow)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the pin's 500 ms move to the point
        // osmdroid measures the distance in metres. Less than 20 means the pin finished its move
        // onto the tapped point.
        assertTrue(marker.position.distanceToAsDouble(GeoPoint(55.6805, 37.5010)) < 20)

        // A second tap at the same spot starts the pin moving again. The screen is then closed
        // while that move is still running.
        tapMap(55.6805, 37.5010)
        waitQuiet() // the pin starts its move again; the screen is closed before it ends
        click(R.id.close)
        waitForScreen(R.id.firstFragment)
        // The looper is run on past the pin's move after closing, so a late callback has its
        // chance to fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Closing the map while logged in logs out. The hash is cleared and the Room address table
        // is emptied.
        assertEquals("", prefs.getHash())
        assertTrue(dao.getAllAddresses().blockingGet().isEmpty())
    }

    @Test
    fun anAddressAndAnOrderStoredByVersion18AreKeptThroughTheUpgrade() {
        // Uses the same database name as the app's Room database, so Room opens this file. mkdirs
        // is needed because the databases folder may not exist yet in a fresh test.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("superGood").apply { parentFile!!.mkdirs() }
        // use closes the raw connection before Room opens the file. It builds every table with its
        // version 18 columns and adds one address and one order.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            listOf(
                "CREATE TABLE courier (orderId TEXT NOT NULL PRIMARY KEY, lat REAL NOT NULL, longitude REAL NOT NULL)",
                "CREATE TABLE numbers (id TEXT NOT NULL PRIMARY KEY, goods TEXT NOT NULL)",
                "CREATE TABLE info_orders (id TEXT NOT NULL PRIMARY KEY, status INTEGER NOT NULL, shortid TEXT)",
                "CREATE TABLE card (id INTEGER NOT NULL PRIMARY KEY, type TEXT NOT NULL, cardinfo TEXT NOT NULL, " +
                    "dateInfo TEXT NOT NULL, publicId TEXT NOT NULL, cryptoKey TEXT NOT NULL, isChecked INTEGER NOT NULL)",
                "CREATE TABLE addresses (id TEXT NOT NULL PRIMARY KEY, streetHouse TEXT NOT NULL, street TEXT NOT NULL, " +
                    "house TEXT NOT NULL, name TEXT NOT NULL, houseid TEXT NOT NULL, streetid TEXT NOT NULL, build TEXT, " +
                    "struct TEXT, entrance TEXT NOT NULL, floor TEXT NOT NULL, flatOffice TEXT, comment TEXT NOT NULL, " +
                    "lat REAL NOT NULL, longitude REAL NOT NULL, socrname TEXT NOT NULL, inpoly INTEGER NOT NULL, " +
                    "defaultAddress INTEGER NOT NULL, deptId INTEGER NOT NULL)",
                "CREATE TABLE orders (id TEXT NOT NULL PRIMARY KEY, status INTEGER NOT NULL, shortid TEXT, " +
                    "timestamp INTEGER NOT NULL, goodList TEXT NOT NULL, date TEXT NOT NULL, address TEXT NOT NULL, " +
                    "paymentMethod TEXT NOT NULL, paymentType INTEGER NOT NULL, orderSum INTEGER NOT NULL, " +
                    "bonusSum INTEGER NOT NULL, changeSum INTEGER NOT NULL, orderDeliveryTime INTEGER NOT NULL, " +
                    "contactless INTEGER NOT NULL, checkedBonus INTEGER NOT NULL, showOrder INTEGER NOT NULL, " +
                    "description TEXT NOT NULL, deliveryDate INTEGER NOT NULL)",
                "INSERT INTO addresses VALUES ('5', 'Садовая ул, д. 1', 'Садовая', '1', '', '11', '101', NULL, NULL, " +
                    "'1', '2', '3', 'домофон 3', 55.77, 37.63, 'ул', 1, 1, 1)",
                "INSERT INTO orders VALUES ('900', 300, 'A-900', 0, '[]', '01.12.2026', 'Садовая ул, д. 1', 'Наличными', " +
                    "1, 980, 0, 0, 0, 0, 0, 0, '', 0)"
            ).forEach(db::execSQL)
            // Sets the file's user_version, so Room runs its upgrades from 18 to the current
            // version on first open.
            db.version = 18
        }
        val address = dao.getAllAddresses().blockingGet().single()
        // The upgraded row keeps its fields: id '5', flat '3' from the flatOffice column, and the
        // text from the old comment column now read as description.
        assertEquals(listOf("5", "3", "домофон 3"), listOf(address.addressid, address.flatOffice, address.description))
        val order = dao.getAllOrders().blockingGet().single()
        // Old values survive, and fields the old table lacked get defaults: an empty promo code, a
        // latitude of 0.0 and a null link.
        assertEquals(listOf<Any?>("900", 980, "", 0.0, null), listOf(order.id, order.orderSum, order.promocode, order.lat, order.link))
    }

    @Test
    fun savedAddressesListChooseDeleteAndAdd() {
        signIn()
        val p = prefs
        // Adds a second address on the server before launch. Id "0" saves it as a new address, not
        // as a change to an existing one.
        val house = api.getHouse(p.getPhoneId(), "102", "4").blockingGet().streets.values.first()
        api.saveAddress(p.getPhoneId(), p.getToken(), p.getHash(), house.streetHouse, house.lat, house.longitude,
            "0", house.streetid, house.houseid, "5", "6", "7", "").blockingGet()
        // the app saves the address it selects on the server: the signed-in one stays selected there
        val first = api.getAddressById(p.getPhoneId(), p.getToken(), p.getHash(), p.getAddressId()).blockingGet().address!!
        // Saving the first address again, unchanged, keeps it as the selected one on the server.
        // The list should then open with it checked.
        api.saveAddress(p.getPhoneId(), p.getToken(), p.getHash(), first.streetHouse, first.lat, first.longitude,
            first.addressid, first.streetid, first.houseid, first.entrance, first.floor, first.flatOffice!!, first.description).blockingGet()
        launch()
        waitForScreen(R.id.commonFragment)
        // The menu header is inflated later than the screen itself, so the test waits for
        // menu_address before clicking it.
        waitUntil("menu header") { screen.view?.findViewById<View>(R.id.menu_address) != null }
        click(R.id.menu_address)
        waitForScreen(R.id.addressesFragment)
        waitUntil("two addresses") { items(R.id.addresses_recycler_view).size == 2 }
        assertEquals(listOf("Садовая ул, д. 1", "Лесная ул, д. 4"), items(R.id.addresses_recycler_view).map { rowText(it, R.id.first_line_address) })
        // A lambda, so each call reads the checkboxes from the rows as they are now.
        val checked = { items(R.id.addresses_recycler_view).map { it.findViewById<CheckBox>(R.id.address_checkbox).isChecked } }
        assertEquals(listOf(true, false), checked())

        items(R.id.addresses_recycler_view)[1].findViewById<View>(R.id.address_checkbox).performClick()
        waitUntil("second chosen") { checked() == listOf(false, true) }
        // Read after the switch, so chosen is the id of the second address.
        val chosen = p.getAddressId()
        items(R.id.addresses_recycler_view)[0].findViewById<View>(R.id.btn_delete).performClick()
        idle()
        val dialog = screen.childFragmentManager.fragments.single { it is TwoButtonsDialogFragment } as TwoButtonsDialogFragment
        // Deleting needs a confirmation. The row goes only after the yes button in the
        // TwoButtonsDialogFragment is pressed.
        dialog.requireView().findViewById<View>(R.id.delete_address_yes).performClick()
        waitUntil("one address left") { items(R.id.addresses_recycler_view).size == 1 }
        assertEquals("Лесная ул, д. 4", rowText(items(R.id.addresses_recycler_view)[0], R.id.first_line_address))
        // After the delete, the server holds only the chosen address. So the delete reached the
        // server, not just the list.
        assertEquals(listOf(chosen), api.getUserPref(p.getPhoneId(), p.getToken(), p.getHash(), "1").blockingGet().address!!.keys.toList())

        click(R.id.add_button)
        waitForScreen(R.id.editAddressFragment)
        // Add opens an empty editor. Going back without saving must leave the list with its single
        // address.
        assertEquals("", text(R.id.street_house))
        main.onBackPressedDispatcher.onBackPressed()
        waitForScreen(R.id.addressesFragment)
        waitUntil("list again") { items(R.id.addresses_recycler_view).size == 1 }
        click(R.id.btn_confirm_address)
        waitForScreen(R.id.commonFragment)
        // Confirming the list keeps the chosen address as the current one in prefs.
        assertEquals(chosen, p.getAddressId())
    }

    @Test
    fun editAddressFindsStreetAndHouseAndSavesTheDetails() {
        signIn(withAddress = false)
        launch()
        waitForScreen(R.id.mapFragment)
        // A tap at 55.7701, 37.6301 resolves to a first address. Tapping the address text then
        // opens the editor with that address filled in.
        tapMap(55.7701, 37.6301)
        waitUntil("address") { text(R.id.address_value) == "Садовая ул, д. 1" }
        click(R.id.address_value)
        waitForScreen(R.id.editAddressFragment)
        waitUntil("address loaded") { text(R.id.street_house) == "Садовая ул, д. 1" }

        // A partial street name brings up street suggestions. Picking a street replaces the list
        // with that street's houses, here three of them.
        type(R.id.street_house, "Лесн")
        waitUntil("streets") { items(R.id.address_list).map { rowText(it, R.id.street) } == listOf("Лесная ул") }
        items(R.id.address_list)[0].performClick()
        waitUntil("houses") { items(R.id.address_list).size == 3 }
        assertEquals(listOf("Лесная ул, д. 2", "Лесная ул, д. 4", "Лесная ул, д. 7"), items(R.id.address_list).map { rowText(it, R.id.street) })
        items(R.id.address_list)[2].performClick()
        // Save is enabled only once a house has been picked from the list.
        waitUntil("save enabled") { view<TextView>(R.id.btn_confirm_address).isEnabled }
        type(R.id.entrance, "2"); type(R.id.floor, "9"); type(R.id.flat_office, "91"); type(R.id.comment, "домофон 91")
        click(R.id.btn_confirm_address)
        waitForScreen(R.id.commonFragment)

        // The entrance, floor, flat and comment typed in are stored in Room. The comment field is
        // read back as description.
        val saved: Address = dao.getAddressById(prefs.getAddressId()).blockingGet()
        assertEquals(listOf("Лесная ул, д. 7", "2", "9", "91", "домофон 91"),
            listOf(saved.fullStreet, saved.entrance, saved.floor, saved.flatOffice, saved.description))
        val onServer = api.getAddressById(prefs.getPhoneId(), prefs.getToken(), prefs.getHash(), prefs.getAddressId()).blockingGet().address!!
        // The server copy has the new street and flat and is assigned to department 1.
        assertEquals(listOf("Лесная ул, д. 7", "91", 1), listOf(onServer.streetHouse, onServer.flatOffice, onServer.deptId))
    }
}
