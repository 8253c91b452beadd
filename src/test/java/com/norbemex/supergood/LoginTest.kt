/*
 * Tests the logged-out path through the app: the welcome dialog and first screen, then logging in
 * by phone number and SMS code. Each test calls launch and waits for each screen it expects before
 * it touches views there. The private helpers run in a fixed order: requestCode fills in the phone
 * form, then confirm enters a code and accepts the bonus dialog. The codes come from
 * server.lastSmsCode, and the results are checked through prefs and the api client. A login saves
 * the token and hash in prefs, and the address the user already had is checked on the server
 * afterwards.
 */
package com.norbemex.supergood

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.norbemex.supergood.di.modul.RoomModule
import com.norbemex.supergood.ui.fragment.InfoDialogBonusFragment
import com.norbemex.supergood.ui.fragment.InfoUpdateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Welcome screen and log in by phone. */
class LoginTest : AppTest() {

    /**
     * Eleven digits with the leading 7. requestCode types it without that 7, because the field
     * adds the +7 itself.
     */
    private val phone = "79995553311"

    @Test
    fun welcomeDialogServerLogoAndButtonsToMapAndLogin() {
        launch()
        waitForScreen(R.id.firstFragment)
        // The update dialog is a child of the first screen. first throws if it is missing, so the
        // test fails at this line when the dialog was not shown.
        val dialog = screen.childFragmentManager.fragments.first { it is InfoUpdateFragment } as DialogFragment
        // The dialog cannot be cancelled, so only its button closes it. That is why the button is
        // clicked next and the test then checks that the dialog is gone.
        assertFalse(dialog.isCancelable)
        assertEquals(listOf(main.getString(R.string.first_dialog), main.getString(R.string.first_dialog1)),
            visibleTexts(dialog.requireView()))
        dialog.requireView().findViewById<View>(R.id.button_update).performClick()
        idle()
        assertTrue(screen.childFragmentManager.fragments.none { it is InfoUpdateFragment })
        val logo = view<ImageView>(R.id.top_image)
        // A GradientDrawable does not count as the loaded logo. The wait ends only once some other
        // drawable has been set on top_image.
        waitUntil("server logo") { logo.drawable != null && logo.drawable !is android.graphics.drawable.GradientDrawable }

        click(R.id.address_btn)
        waitForScreen(R.id.mapFragment)
        // Back from the map has to land on the first screen again, so that the login entry is
        // reachable from there.
        main.onBackPressedDispatcher.onBackPressed()
        waitForScreen(R.id.firstFragment)
        click(R.id.enter_text)
        waitForScreen(R.id.registrationFragment)
    }

    @Test
    fun phoneAndCodeFromTheSmsLogInAndSaveTheLocalAddressOnTheServer() {
        launch()
        waitForScreen(R.id.firstFragment)
        // Sets up an address while logged out, in the same three places the map writes it: server,
        // Room and prefs. The login below should then attach this address to the user.
        val local = chooseAddressLoggedOut()
        click(R.id.enter_text)
        waitForScreen(R.id.registrationFragment)
        assertEquals(View.VISIBLE, view<View>(R.id.agreement_link_text_view).visibility)
        click(R.id.agreement_link_text_view)
        waitForScreen(R.id.agreementFragment)
        assertTrue(visibleTexts().any { it.startsWith("Используя приложение") })
        view<Toolbar>(R.id.agreement_toolbar).children.first { it is ImageButton }.performClick()
        waitForScreen(R.id.registrationFragment)
        requestCode()
        assertEquals(main.getString(R.string.phone_info, phone), text(R.id.phone_info_title))
        // Confirms with the code the server really sent, so the login succeeds and moves on to the
        // map.
        confirm(server.lastSmsCode(phone))
        waitForScreen(R.id.mapFragment)

        val p = prefs
        // An empty hash means logged out. A non-empty one shows the login stored its credentials.
        assertNotEquals("", p.getHash())
        val user = api.getUserPref(p.getPhoneId(), p.getToken(), p.getHash(), "").blockingGet()
        assertEquals(user.salesid, p.getOrderId())
        assertEquals(phone, p.getPhone())
        assertEquals(local.addressid, p.getAddressId())
        // The user's addresses are keyed by address id. Finding the local address under its own id
        // shows the login saved it to the account.
        assertEquals(local.streetHouse, user.address!![local.addressid]!!.streetHouse)
    }

    @Test
    fun wrongCodeShowsItsMessageAndANewCodeAfterTheCountdownLogsIn() {
        launch()
        waitForScreen(R.id.firstFragment)
        click(R.id.enter_text)
        waitForScreen(R.id.registrationFragment)
        requestCode()
        val code = server.lastSmsCode(phone)
        // Adds one, wraps at 10000 and pads to four digits, so the code is always wrong yet well
        // formed. For example, 0042 becomes 0043 and 9999 becomes 0000.
        confirm(String.format("%04d", (code.toInt() + 1) % 10000))
        waitUntil("wrong code message") { view<View>(R.id.incorrect_sms_code).visibility == View.VISIBLE }
        // A wrong code keeps the user on the confirmation screen.
        assertEquals(R.id.phoneConfirmationFragment, nav.currentDestination?.id)

        val token = prefs.getToken()
        // Runs the main looper 60 seconds ahead, so the resend countdown finishes without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(main.getString(R.string.get_new_code), text(R.id.next_sms))
        click(R.id.next_sms)
        // The token is read before the resend click. A changed token is taken as the sign that the
        // new code request was answered.
        waitUntil("new code") { prefs.getToken() != token }
        // The countdown may already have ticked once when the text is read, so both 1:00 and 0:59
        // are accepted.
        assertTrue(text(R.id.next_sms) in listOf("1:00", "0:59").map { main.getString(R.string.get_code_again, it) })
        confirm(server.lastSmsCode(phone))
        // No address yet: login opens the address list, which, empty, hands on to the address editor.
        waitForScreen(R.id.editAddressFragment)
        // Checks the back stack to show the editor was reached through the address list, not
        // opened straight away.
        assertEquals(R.id.addressesFragment, nav.previousBackStackEntry?.destination?.id)
        assertNotEquals("", prefs.getHash())
    }

    /** Phone typed, rules accepted → code requested. */
    private fun requestCode() {
        view<EditText>(R.id.phone_value).setText(phone.substring(1))
        assertEquals("+7 999 555-33-11", text(R.id.phone_value))
        // The get code button stays disabled until the rules checkbox is ticked, even with a
        // complete phone number.
        assertFalse(view<View>(R.id.get_code_button).isEnabled)
        click(R.id.rules_check)
        assertTrue(view<View>(R.id.get_code_button).isEnabled)
        click(R.id.get_code_button)
        waitForScreen(R.id.phoneConfirmationFragment)
    }

    /** Types the code, Continue, then Yes in the bonus dialog. */
    private fun confirm(code: String) {
        view<EditText>(R.id.sms_value).setText(code)
        click(R.id.btn_sms_continue)
        // The bonus dialog must appear after Continue, for a right code and a wrong one alike. If
        // it is missing, first throws.
        val dialog = screen.childFragmentManager.fragments.first { it is InfoDialogBonusFragment } as DialogFragment
        assertTrue(visibleTexts(dialog.requireView()).contains(main.getString(R.string.nachislenie_ballov)))
        dialog.requireView().findViewById<View>(R.id.button_ok_bonus).performClick()
        idle()
    }

    /** An address chosen on the map before logging in, as the map leaves it (server, Room, preferences). */
    private fun chooseAddressLoggedOut(): com.norbemex.supergood.room.Address {
        val phoneId = prefs.getPhoneId()
        // Only the phone id is sent, with empty token and hash, because no one is logged in yet.
        // The first street returned near the point is used.
        val address = api.getAddress(phoneId, 55.77, 37.63).blockingGet().streets.values.first()
        val saved = api.saveAddress(phoneId, "", "", address.fullStreet, address.lat, address.longitude,
            address.addressid, address.streetid, address.houseid, "1", "2", "3", "").blockingGet().params!!
        // The server gives the saved address its id and department. These are copied onto the
        // object before it goes to Room and prefs, so all three agree.
        address.addressid = saved.addressid
        address.deptId = saved.deptid
        RoomModule().provideSuperGoodDatabase(RuntimeEnvironment.getApplication()).superGood()
            .saveAddress(address).blockingAwait()
        prefs.writeAddressId(saved.addressid)
        prefs.writeDeptId(saved.deptid)
        return address
    }
}
