/*
 * Provides the view holders for the gift list. Header rows only set a title. Gift rows load the
 * image URL from UIUtils.getPicture, using the gift icon as placeholder and error image, and show
 * the gift name. If setting up that load throws, a second load of the "300" picture is tried from
 * cache only.
 */
package com.norbemex.supergood.ui.basket.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.model.GiftData

class GiftItem {
    abstract class BaseGiftItemHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Used for rows that GiftsAdapter marks as view type 0.
     */
    class GiftHeaderItemHolder(view: View) : BaseGiftItemHolder(view) {
        private val title = view.findViewById<TextView>(R.id.title)

        fun bind(title: String) {
            this.title.text = title
        }
    }

    class GiftItemHolder(view: View) : BaseGiftItemHolder(view) {
        private val image = view.findViewById<ImageView>(R.id.image)
        private val description = view.findViewById<TextView>(R.id.description)
        private val btnAddDel = view.findViewById<TextView>(R.id.btn_action)
        private val imageButton = view.findViewById<ImageView>(R.id.image_btn)

        fun bind(item: GiftData) {
            try {
                var url = UIUtils.getPicture(item.img, "450")
                if (url.startsWith("http://")) url = url.replace("http://", "https://")
                val mCollectionRequestOptions = RequestOptions()
                Glide.with(image.context)
                    .load(url)
                    .apply(mCollectionRequestOptions)
                    .placeholder(R.drawable.ic_gift)
                    .error(R.drawable.ic_gift)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions().fitCenter())
                    .into(image)
            } catch (e: Exception) {
                // This fallback reads only from Glide's caches and makes no network request; it
                // has no error drawable of its own.
                Glide.with(image.context)
                    .load(UIUtils.getPicture(item.img, "300"))
                    .placeholder(R.drawable.ic_gift)
                    .onlyRetrieveFromCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions().fitCenter())
                    .into(image)
            }
            // Set outside the try, so the name shows even when the image load fails.
            description.text = item.itemname
        }
    }

}
