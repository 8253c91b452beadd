package com.norbemex.supergood.utils.preferences

/**
 * Key-value store for session, order, address and UI state. Getters never return null. An absent
 * key yields a fixed default chosen by the implementation, so callers compare against those
 * defaults, not null.
 */
interface PreferencesDelegate {

    fun getToken(): String
    fun getFCMToken(): String
    fun writeToken(token: String)
    fun getComment(): String
    fun getHash(): String
    fun writeHash(hash: String)
    fun getVersion(): String
    fun writeVersion(version: String)
    fun getOrderId(): String
    fun getActiveOrderId(): String
    fun writeActiveOrderId(order: String)
    fun writeOrderId(order: String)
    fun getOrderOldId(): String
    fun writeOrderOldId(order: String)
    fun getPhone(): String
    fun getPhoneId(): String
    fun writePhoneId(phoneID: String)
    fun getCardId(): String
    fun writeCardId(cardID: String)
    fun writeCardSave(cardSave: Boolean)
    fun getCardSave(): Boolean
    fun writePhone(phone: String)
    fun getName(): String
    fun getAddress(): String
    fun clearToken()
    fun clearPhone()
    fun writeTitle(title: String)
    fun getAddressId(): String
    fun writeAddressId(addressId: String)
    fun getDeptId(): Int
    fun writeDeptId(deptId: Int)
    fun getTimeDelivery(): Int
    fun writeTimeDelivery(time: Int)
    fun getLastBasketPosition(): Int
    fun writeLastBasketPosition(position: Int)
    fun writeFCMToken(fcmToken: String)
    fun saveAvatar(path: String)
    fun getAvatar(): String
    fun writeCategoryId(category: Int)
    fun getCategoryId(): Int
    fun getDebug(): String
    fun setDebug(debug: String)
    fun getConfirmTime(): Long
    fun setConfirmTime(time: Long)
    fun clearPreferences()
}
