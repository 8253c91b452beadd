package com.norbemex.supergood.ui.model

/**
 * A saved bank card from getCards, or the "new" entry the payment screen adds for paying by a new
 * card. cardnumber is the masked number, whose characters 12 to 15 are the last four digits.
 * checked marks the card chosen for payment; it is set locally, never sent by the server.
 */
data class CardData(
    val id: String,
    val cardnumber: String?,
    val cardtype: String?,
    val carddate: String?,
    // The JVM setter is renamed so that the setChecked function below can keep its name.
    @set:JvmName("changeChecked")
    var checked: Boolean = false
) {
    val isChecked: Boolean
        get() = checked

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }
}
