package com.norbemex.supergood.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A promotion from getPromotion. img is keyed by place ("promo_mob_lk" for the list,
 * "promo_mob_descr" for the detail, "promo_mob_menu" for the menu banner), params by name. code is
 * not sent by the server: the detail screen fills it from params["setprmocode"].
 */
@Parcelize
data class PromotionData(
    val id: Int,
    val title: String,
    val description: String?,
    val descriptionShort: String?,
    val img: Map<String, ImageData>,
    val params: Map<String, PromotionParams>,
    var code: String? = null
) : Parcelable
