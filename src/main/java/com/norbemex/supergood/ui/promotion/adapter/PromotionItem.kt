/*
 * Binds one promotion row. When the item's img map has any entry, Glide loads the picture built
 * from the uid of the "promo_mob_lk" entry into the row's ImageView. When the map is empty, the
 * view is cleared so a recycled row does not keep an earlier row's image.
 */
package com.norbemex.supergood.ui.promotion.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.model.PromotionData

class PromotionItem {

    class PromotionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var promotionImage: ImageView = itemView.findViewById(R.id.image)

        fun bind(promotionInfo: PromotionData) {
            if (promotionInfo.img.isNotEmpty()) {

                Glide.with(promotionImage.context)
                    .load(promotionInfo.img["promo_mob_lk"]?.let { UIUtils.getPicture(it.uid) })
                    .apply(RequestOptions().skipMemoryCache(false).fitCenter())
                    .into(promotionImage)

            } else {
                Glide.with(promotionImage.context).clear(promotionImage)
            }
        }

    }
}
