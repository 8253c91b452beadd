/*
 * Binds one extra-goods row. Glide loads the picture URL that UIUtils.getPicture builds with the
 * argument "450", cross-fades it in over the empty-plate placeholder and caches it on disk. The
 * name and price text are set right away, but the two views are made visible only once an image is
 * ready.
 */
package com.norbemex.supergood.ui.basket.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.model.ImageData

class AdditionalGoodsItem {
    /**
     * The price view is public so the adapter can attach its click listener to it.
     */
    class AdditionalGoodsHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val itemImage = view.findViewById<ImageView>(R.id.picture)
        private val itemName = view.findViewById<TextView>(R.id.name)
        val itemPrice = view.findViewById<TextView>(R.id.price_cutlery)

        fun bind(img : ArrayList<ImageData>?, title : String, price: Int) {
            Glide.with(itemImage.context)
                .load(UIUtils.getPicture(img, "450"))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.empty_plate)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves failure handling to Glide, and name and price are not
                    // made visible on this path.
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    // Returning false lets Glide put the drawable into the view itself; this
                    // callback only reveals name and price.
                    override fun onResourceReady(
                        resource: Drawable?, model: Any?, target: Target<Drawable>?,
                        dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        itemName.visibility = View.VISIBLE
                        itemPrice.visibility = View.VISIBLE
                        return false
                    }
                })
                .apply(RequestOptions().skipMemoryCache(false).fitCenter())
                .into(itemImage)
            // The title may contain HTML markup; compact mode turns it into styled text instead of
            // showing the raw tags.
            itemName.text = SpannableString(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT))
            // Shown as a whole number followed by the ruble sign, e.g. 120 becomes "120 ₽".
            itemPrice.text = "$price ₽"
        }
    }
}
