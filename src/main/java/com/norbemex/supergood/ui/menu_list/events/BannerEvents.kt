/*
 * Events that either replace the banners shown with a new list or report a click on one banner's
 * promotion id.
 */
package com.norbemex.supergood.ui.menu_list.events

import com.norbemex.supergood.ui.model.BannerInfo

sealed class BannerEvents {
    class UpdateBanner(val bannerList: ArrayList<BannerInfo>) : BannerEvents()
    class BannerClicked(val promotionId: Int) : BannerEvents()
}
