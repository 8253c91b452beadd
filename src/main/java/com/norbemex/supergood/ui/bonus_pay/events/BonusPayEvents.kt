/*
 * Events the bonus payment view model posts: bonus totals, input validation results, and a basket
 * request carrying a bonus.
 */
package com.norbemex.supergood.ui.bonus_pay.events

sealed class BonusPayEvents {
    class BonusCount(val amount: Int, val bonusMax:Int) : BonusPayEvents()
    class BonusAvailable(val isOk: Boolean, val amount: Int) : BonusPayEvents()
    class GoToBasket( val bonus: Int) : BonusPayEvents()
}
