/*
 * Events for the bonuses screen: BonusCount fills balance, expiring amount, image and web content;
 * CertificateMessage shows a coloured result snackbar.
 */
package com.norbemex.supergood.ui.bonuspromo.events

import com.norbemex.supergood.ui.model.BonusAmountInfo

sealed class BonusEvents {
    class BonusCount(
        val count: Int,
        val bonusInfo: String,
        val bonusImage: String,
        val bonusAmountList:ArrayList<BonusAmountInfo>
    ) : BonusEvents()

    class CertificateMessage(
        val successful: Boolean,
        val message: String
    ) : BonusEvents()
}
