/*
 * Holds and fills the views of one banner row. BannerItem_2 finds an image view and a text view in
 * the inflated item. Its bind starts an asynchronous Glide load of the picture resolved by
 * UIUtils.getPicture and sets the caption text at once. The caption is made visible only in the
 * load's success callback, so if the image fails to load, the caption keeps the visibility it
 * already had.
 */
package com.norbemex.supergood.ui.menu_list.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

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
import com.norbemex.supergood.ui.model.BannerInfo

/**
 * Serves only as an enclosing name for the holder class and has no members of its own.
 */
class BannerItem {

    class BannerItem_2(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(R.id.image)
        var text: TextView = view.findViewById(R.id.text)

        fun bind(bannerInfo: BannerInfo) {
            image.let {
                Glide.with(it.context)
                    .load(UIUtils.getPicture(bannerInfo.image))
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.drawable.empty_banner)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide, and the caption's
                            // visibility is left unchanged.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Runs when the drawable is ready, from a cache or a fresh load.
                            // Returning false below lets Glide still put it into the view with the
                            // 500 ms cross-fade.
                            text.visibility = View.VISIBLE
                            return false
                        }
                    })
                    .apply(RequestOptions().skipMemoryCache(false).fitCenter())
                    .into(it)
            }
            // Set right away, independent of the asynchronous image load above.
            text.text = bannerInfo.text
        }
    }
}
