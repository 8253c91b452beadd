/*
 * Declares the app's stored settings as readers paired with writers. They cover the session
 * (token, hash, phone id, FCM token, phone), the order being built and earlier orders, the address
 * and department, the payment card, and screen positions such as the basket position and category.
 * Numbers and the card flag come back as primitives, so an absent value cannot be told apart from
 * a stored value that equals the implementation's default.
 */
package com.norbemex.supergood.utils.preferences;

import androidx.annotation.NonNull;

/**
 * Key-value store for session, order, address and UI state. Getters never return null. An absent
 * key yields a fixed default chosen by the implementation, so callers compare against those
 * defaults, not null.
 */
public interface PreferencesDelegate {

    @NonNull String getToken();
    @NonNull String getFCMToken();
    void writeToken(@NonNull String token);
    @NonNull String getComment();
    @NonNull String getHash();
    void writeHash(@NonNull String hash);
    @NonNull String getVersion();
    void writeVersion(@NonNull String version);
    @NonNull String getOrderId();
    /**
     * After a cash order is confirmed in BasketTest, this holds the id the order had under
     * getOrderId before confirmation.
     */
    @NonNull String getActiveOrderId();
    void writeActiveOrderId(@NonNull String order);
    void writeOrderId(@NonNull String order);
    @NonNull String getOrderOldId();
    void writeOrderOldId(@NonNull String order);
    @NonNull String getPhone();
    @NonNull String getPhoneId();
    void writePhoneId(@NonNull String phoneID);
    @NonNull String getCardId();
    void writeCardId(@NonNull String cardID);
    void writeCardSave(boolean cardSave);
    boolean getCardSave();
    void writePhone(@NonNull String phone);
    @NonNull String getName();
    @NonNull String getAddress();
    void clearToken();
    void clearPhone();
    void writeTitle(@NonNull String title);
    @NonNull String getAddressId();
    void writeAddressId(@NonNull String addressId);
    int getDeptId();
    void writeDeptId(int deptId);
    int getTimeDelivery();
    void writeTimeDelivery(int time);
    int getLastBasketPosition();
    void writeLastBasketPosition(int position);
    void writeFCMToken(@NonNull String fcmToken);
    void saveAvatar(@NonNull String path);
    @NonNull String getAvatar();
    void writeCategoryId(int category);
    int getCategoryId();
    @NonNull String getDebug();
    void setDebug(@NonNull String debug);
    long getConfirmTime();
    void setConfirmTime(long time);
    void clearPreferences();
}
