package com.norbemex.supergood

import org.junit.Assert.assertEquals
import org.junit.Test

/** S2: a push's extras, handed from SplashActivity to MainActivity, open the screen they name. */
class RoutingTest : AppTest() {

    private fun argument(key: String) = nav.currentBackStackEntry?.arguments?.get(key)?.toString()

    @Test
    fun pushActionsOpenTheirScreensWithTheirArguments() {
        signIn()
        val routes = listOf(
            "chat" to R.id.chatFragment, "promotion" to R.id.promotionFragment,
            "item" to R.id.commonFragment, "category" to R.id.commonFragment, "menu" to R.id.commonFragment,
            "sale" to R.id.activeOrdersFragment, "bonus" to R.id.bonusesFragment,
            "personal" to R.id.privateDataFragment, "address" to R.id.mapFragment
        )
        for ((action, destination) in routes) {
            launch("action" to action, "id" to "7")
            waitForScreen(destination)
            when (action) {
                "chat" -> assertEquals("7", argument("TAG_MESSAGE_ID"))
                "item" -> assertEquals("7", argument("TAG_ITEM_ID"))
                "category" -> assertEquals("7", argument("TAG_CATEGORY"))
                "sale" -> assertEquals("7", argument("ORDER_ID"))
            }
        }
        launch("salesid" to "900")
        waitForScreen(R.id.activeOrdersFragment)
        assertEquals("900", argument("ORDER_ID"))
        assertEquals("900", prefs.getActiveOrderId())

        launch("dealID" to "2")
        waitForScreen(R.id.promotionFragment)
        assertEquals("2", argument("TAG_DEAL_ID"))
    }
}
