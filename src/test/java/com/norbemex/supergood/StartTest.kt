/*
 * Covers start-up: the phone id saved on first launch and kept on the next, the welcome screen
 * with the server logo, and the update dialog forced by a system property. It also covers the
 * double back press that finishes the activity and which screen a signed-in user starts on. The
 * @After step clears that property and the static back-press flag, because both outlive a test and
 * would change the next launch.
 */
package com.norbemex.supergood

import android.widget.ImageView
import com.norbemex.supergood.app.SuperGoodApplication
import com.norbemex.supergood.ui.fragment.InfoDialogTwoButtonsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Launch and the version gate. */
class StartTest : AppTest() {

    @After
    fun clearMinVersion() {
        System.clearProperty("supergood.stub.minversion")
        SuperGoodApplication.doubleBackToExitPressedOnce = false
    }

    @Test
    fun launchStoresPhoneIdOnceAndOpensWelcomeScreenWithServerLogo() {
        launch()
        val phoneId = prefs.getPhoneId()
        // Only non-emptiness is checked here; the second launch below checks that the id is kept,
        // not replaced.
        assertNotEquals("", phoneId)
        waitForScreen(R.id.firstFragment)
        val logo = view<ImageView>(R.id.top_image)
        // A GradientDrawable in the image view is treated as not yet the server logo, so the wait
        // lasts until some other drawable arrives.
        waitUntil("server logo") { logo.drawable != null && logo.drawable !is android.graphics.drawable.GradientDrawable }
        // Without the minimum version property, no update dialog is found by its tag.
        assertNull(main.supportFragmentManager.findFragmentByTag("InfoDialogTwoButtonsFragment"))

        launch()
        assertEquals(phoneId, prefs.getPhoneId())
    }

    @Test
    fun serverMinimumVersionAtOrAboveTheAppsOpensTheUpdateDialog() {
        // Per the test name, 107 is at or above the app's own version, so the gate must trigger.
        System.setProperty("supergood.stub.minversion", "107")
        launch()
        waitUntil("update dialog") {
            main.supportFragmentManager.fragments.any { it is InfoDialogTwoButtonsFragment }
        }
        val dialog = main.supportFragmentManager.fragments.first { it is InfoDialogTwoButtonsFragment } as InfoDialogTwoButtonsFragment
        // Back and outside touches can't dismiss the dialog; pressing button_not_ok and idling is
        // checked to remove it.
        assertFalse(dialog.isCancelable)
        assertTrue(visibleTexts(dialog.requireView()).contains(main.getString(R.string.need_update_text)))
        dialog.requireView().findViewById<android.view.View>(R.id.button_not_ok).performClick()
        idle()
        assertFalse(main.supportFragmentManager.fragments.any { it is InfoDialogTwoButtonsFragment })
    }

    @Test
    fun backPressedTwiceOnTheRootExits() {
        launch()
        waitForScreen(R.id.firstFragment)
        // The first back on the root keeps the activity and shows the exit hint as a toast; the
        // second one finishes it.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals(main.getString(R.string.click_back_to_exit), ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun signedInUserStartsOnTheMapWithoutAnAddressAndOnTheMenuWithOne() {
        // Without a saved address the start goes to the map; signing in again with an address and
        // relaunching starts on commonFragment.
        signIn(withAddress = false)
        launch()
        waitForScreen(R.id.mapFragment)
        signIn()
        launch()
        waitForScreen(R.id.commonFragment)
    }
}
