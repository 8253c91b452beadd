/*
 * Checks that push extras open the destination they name and pass its arguments. After signing in,
 * each action is launched with id 7, and the test waits for the expected destination. For some
 * actions it then reads arguments from the current back-stack entry. It also checks that a bare
 * salesid extra reaches active orders and prefs, and that named dishes and promotions stay on
 * their screen and show their title.
 */
package com.norbemex.supergood

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A push's extras, handed from SplashActivity to MainActivity, open the screen they name. */
class RoutingTest : AppTest() {

    /**
     * Gives null when there is no entry, no arguments or no such key; toString makes an Int or a
     * String argument compare alike with "7".
     */
    private fun argument(key: String) = nav.currentBackStackEntry?.arguments?.get(key)?.toString()

    @Test
    fun pushActionsOpenTheirScreensWithTheirArguments() {
        signIn()
        val routes = listOf(
            "chat" to R.id.chatFragment, "category" to R.id.commonFragment, "menu" to R.id.commonFragment,
            "sale" to R.id.activeOrdersFragment, "bonus" to R.id.bonusesFragment,
            "personal" to R.id.privateDataFragment, "address" to R.id.mapFragment
        )
        // Only chat, category and sale get argument checks; for the other actions reaching the
        // destination is the whole check, and category and menu share commonFragment.
        for ((action, destination) in routes) {
            launch("action" to action, "id" to "7")
            waitForScreen(destination)
            when (action) {
                "chat" -> assertEquals("7", argument("TAG_MESSAGE_ID"))
                "category" -> assertEquals("7", argument("TAG_CATEGORY"))
                "sale" -> assertEquals("7", argument("ORDER_ID"))
            }
        }
        // With no action extra, salesid alone routes to active orders and sets both the ORDER_ID
        // argument and the active order id in prefs to 900.
        launch("salesid" to "900")
        waitForScreen(R.id.activeOrdersFragment)
        assertEquals("900", argument("ORDER_ID"))
        assertEquals("900", prefs.getActiveOrderId())

        // A dish or promotion that exists opens once, and the app stays up after landing.
        val named = listOf(
            arrayOf("action" to "item", "id" to "40202") to (R.id.itemMenuFragment to "Калифорния"),
            arrayOf("dealID" to "12") to (R.id.promotionItemFragment to "Скидка 10% на всё"),
            arrayOf("action" to "promotion", "id" to "13") to (R.id.promotionItemFragment to "Подарок к заказу")
        )
        for ((extras, landing) in named) {
            launch(*extras)
            waitForScreen(landing.first)
            waitQuiet()
            // The destination is read again after waitQuiet, so a landing counts only if nothing
            // navigates on from it.
            assertEquals(landing.first, nav.currentDestination?.id)
            // The message lists every visible text, so a failure shows what the screen held
            // instead.
            assertTrue(visibleTexts().toString(), landing.second in visibleTexts())
        }
    }
}
