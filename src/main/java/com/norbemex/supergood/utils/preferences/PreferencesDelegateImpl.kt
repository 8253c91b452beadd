/*
 * Stores the app's session, order and display state as key/value pairs in one private
 * SharedPreferences file, behind the PreferencesDelegate interface. Each getter reads one key and
 * falls back to a fixed default. Each writer opens its own editor and calls apply(), which updates
 * the in-memory values at once and writes to disk in the background. The clear methods go through
 * the writers and store default values rather than removing keys, so a cleared key and a
 * never-written key read the same.
 */
package com.norbemex.supergood.utils.preferences

import android.content.Context
import android.content.SharedPreferences

class PreferencesDelegateImpl(context: Context) : PreferencesDelegate {

    companion object {
        /**
         * File name passed to getSharedPreferences; MODE_PRIVATE keeps the file readable only by
         * this app.
         */
        private const val name = "com.norbemex.supergood"
        private const val mode = Context.MODE_PRIVATE
        /**
         * These strings are the stored keys; renaming one makes values saved under the old key
         * unreachable.
         */
        private const val TAG_FOR_COMMENT = "TAG_FOR_COMMENT"
        private const val TAG_FOR_ADDRESS = "TAG_FOR_ADDRESS"
        private const val TAG_FOR_NAME = "TAG_FOR_NAME"
        private const val TAG_FOR_TOKEN = "TAG_FOR_TOKEN"
        private const val TAG_FOR_HASH = "TAG_FOR_HASH"
        private const val TAG_FOR_VERSION = "TAG_FOR_VERSION"
        private const val TAG_FOR_ORDER = "TAG_FOR_ORDER"
        private const val TAG_ACTIVE_ORDER = "TAG_ACTIVE_ORDER"
        private const val TAG_FOR_ORDER_OLD = "TAG_FOR_ORDER_OLD"
        private const val TAG_FOR_UNIQUE_PHONE = "TAG_FOR_UNIQUE_PHONE"
        private const val TAG_FOR_UNIQUE_PHONE_ID = "TAG_FOR_UNIQUE_PHONE_ID"
        private const val TAG_CARD_ID = "TAG_CARD_ID"
        private const val TAG_SAVE_CARD = "TAG_SAVE_CARD"
        private const val TAG_FOR_TITLE = "TAG_FOR_TITLE"
        private const val TAG_CHECK_TOGGLE = "TAG_CHECK_TOGGLE"
        private const val TAG_FOR_ADDRESS_ID = "TAG_FOR_ADDRESS_ID"
        private const val TAG_FOR_DEPT_ID = "TAG_FOR_DEPT_ID"
        private const val TAG_FOR_TIME_DELIVERY = "TAG_FOR_TIME_DELIVERY"
        private const val TAG_LAST_POSITION = "TAG_LAST_POSITION"
        private const val TAG_FCM_TOKEN = "TAG_FCM_TOKEN"
        private const val TAG_AVATAR = "TAG_AVATAR"
        private const val TAG_LAST_CATEGORY = "TAG_LAST_CATEGORY"
        private const val TAG_DEBUG = "TAG_DEBUG"
        private const val TAG_CONFIRM_TIME = "TAG_CONFIRM_TIME"
    }

    /**
     * getSharedPreferences returns one cached instance per file name within a process, so every
     * instance of this class reads and writes the same data.
     */
    private var preferences: SharedPreferences = context.getSharedPreferences(Companion.name, mode)

    override fun getComment(): String {
        // The elvis fallback turns the platform's nullable String into a non-null one, so callers
        // get "" for a missing comment.
        return preferences.getString(TAG_FOR_COMMENT, "") ?: ""
    }

    override fun getAddress(): String {
        return preferences.getString(TAG_FOR_ADDRESS, "") ?: ""
    }

    override fun getName(): String {
        return preferences.getString(TAG_FOR_NAME, "") ?: ""
    }

    override fun getToken(): String {
        return preferences.getString(TAG_FOR_TOKEN, "") ?: ""
    }

    override fun writeToken(token: String) {
        // Because apply() updates memory first, a getToken() call right after this sees the new
        // token even before the disk write ends.
        preferences.edit().putString(TAG_FOR_TOKEN, token).apply()
    }

    override fun getHash(): String {
        return preferences.getString(TAG_FOR_HASH, "") ?: ""
    }

    override fun writeHash(hash: String) {
        preferences.edit().putString(TAG_FOR_HASH, hash).apply()
    }

    override fun getVersion(): String {
        // Version reads as "1" until writeVersion has been called.
        return preferences.getString(TAG_FOR_VERSION, "1") ?: "1"
    }

    override fun writeVersion(version: String) {
        preferences.edit().putString(TAG_FOR_VERSION, version).apply()
    }

    override fun getOrderId(): String {
        return preferences.getString(TAG_FOR_ORDER, "") ?: ""
    }

    override fun getActiveOrderId(): String {
        return preferences.getString(TAG_ACTIVE_ORDER, "") ?: ""
    }

    override fun writeActiveOrderId(order: String) {
        preferences.edit().putString(TAG_ACTIVE_ORDER, order).apply()
    }

    override fun writeOrderId(order: String) {
        preferences.edit().putString(TAG_FOR_ORDER, order).apply()
    }
    override fun getOrderOldId(): String {
        return preferences.getString(TAG_FOR_ORDER_OLD, "") ?: ""
    }

    override fun writeOrderOldId(order: String) {
        preferences.edit().putString(TAG_FOR_ORDER_OLD, order).apply()
    }

    /**
     * Writes "" instead of removing the key; getToken returns "" either way.
     */
    override fun clearToken() {
        writeToken("")
    }

    override fun getPhoneId(): String {
        return preferences.getString(TAG_FOR_UNIQUE_PHONE_ID, "") ?: ""
    }

    override fun writePhoneId(phoneID: String) {
        preferences.edit().putString(TAG_FOR_UNIQUE_PHONE_ID, phoneID).apply()
    }

    override fun getCardId(): String {
        // Card id defaults to "new", as the address id does; clearPreferences resets the address
        // id to "new" but leaves the card id as it is.
        return preferences.getString(TAG_CARD_ID, "new") ?: "new"
    }

    override fun writeCardId(cardID: String) {
        preferences.edit().putString(TAG_CARD_ID, cardID).apply()
    }

    override fun writeCardSave(cardSave: Boolean) {
        preferences.edit().putBoolean(TAG_SAVE_CARD, cardSave).apply()
    }

    override fun getCardSave(): Boolean {
        // False until writeCardSave stores a value.
        return preferences.getBoolean(TAG_SAVE_CARD, false)
    }

    override fun getPhone(): String {
        return preferences.getString(TAG_FOR_UNIQUE_PHONE, "") ?: ""
    }

    override fun writePhone(phone: String) {
        preferences.edit().putString(TAG_FOR_UNIQUE_PHONE, phone).apply()
    }

    override fun clearPhone() {
        writePhone("")
    }

    /**
     * Stored under TAG_FOR_TITLE; no getter in this class reads it back.
     */
    override fun writeTitle(title: String) {
        preferences.edit().putString(TAG_FOR_TITLE, title).apply()
    }

    override fun getAddressId(): String {
        return preferences.getString(TAG_FOR_ADDRESS_ID, "new") ?: "new"
    }

    override fun writeAddressId(addressId: String) {
        preferences.edit().putString(TAG_FOR_ADDRESS_ID, addressId).apply()
    }

    override fun getDeptId(): Int {
        // Dept id, delivery time and basket position all read as 0 when never written.
        return preferences.getInt(TAG_FOR_DEPT_ID, 0)
    }

    override fun writeDeptId(deptId: Int) {
        preferences.edit().putInt(TAG_FOR_DEPT_ID, deptId).apply()
    }

    override fun getTimeDelivery(): Int {
        return preferences.getInt(TAG_FOR_TIME_DELIVERY, 0)
    }

    override fun writeTimeDelivery(time: Int) {
        preferences.edit().putInt(TAG_FOR_TIME_DELIVERY, time).apply()
    }

    override fun getLastBasketPosition(): Int {
        return preferences.getInt(TAG_LAST_POSITION, 0)
    }

    override fun writeLastBasketPosition(position: Int) {
        preferences.edit().putInt(TAG_LAST_POSITION, position).apply()
    }

    override fun writeFCMToken(fcmToken: String) {
        preferences.edit().putString(TAG_FCM_TOKEN, fcmToken).apply()
    }

    override fun getFCMToken(): String {
        return preferences.getString(TAG_FCM_TOKEN, "") ?: ""
    }

    override fun saveAvatar(avatar: String) {
        preferences.edit().putString(TAG_AVATAR, avatar).apply()
    }

    override fun getAvatar(): String {
        return preferences.getString(TAG_AVATAR, "") ?: ""
    }

    override fun writeCategoryId(category: Int) {
        preferences.edit().putInt(TAG_LAST_CATEGORY, category).apply()
    }

    override fun getCategoryId(): Int {
        // Reads -1 when no category is stored; clearPreferences writes -1 back, so the two cases
        // cannot be told apart.
        return preferences.getInt(TAG_LAST_CATEGORY, -1)
    }

    override fun getDebug(): String {
        return preferences.getString(TAG_DEBUG, "") ?: ""
    }

    override fun setDebug(debug: String) {
        preferences.edit().putString(TAG_DEBUG, debug).apply()
    }

    override fun getConfirmTime(): Long {
        // Reads 0L until setConfirmTime has run.
        return preferences.getLong(TAG_CONFIRM_TIME, 0L)
    }

    override fun setConfirmTime(time: Long) {
        preferences.edit().putLong(TAG_CONFIRM_TIME, time).apply()
    }

    /**
     * Resets six values: token, order id, hash, address id, category and avatar. Each one is its
     * own edit and apply. Phone, phone id, FCM token, card id, active and old order ids, version,
     * dept id, debug and confirm time are all kept.
     */
    override fun clearPreferences() {
        clearToken()
        writeOrderId("")
        writeHash("")
        writeAddressId("new")
        writeCategoryId(-1)
        saveAvatar("")
    }
}
