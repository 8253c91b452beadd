/*
 * Holds the view holder for a basket row. BasketItemHolder loads the item image with Glide over an
 * empty-plate placeholder and renders the HTML-formatted name. It shows the line total and the
 * count, and it exposes the minus and plus buttons so the adapter can attach listeners.
 */
package com.norbemex.supergood.ui.basket.adapter

import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.norbemex.supergood.R

class BasketItem {
    /**
     * Base type that the adapter is declared with; BasketItemHolder is its only subclass here.
     */
    abstract class BaseBasketItemHolder(view: View) : RecyclerView.ViewHolder(view)

    class BasketItemHolder(view: View) : BaseBasketItemHolder(view) {
        private val itemImage = view.findViewById<ImageView>(R.id.picture)
        private val itemName = view.findViewById<TextView>(R.id.title)
        private val itemPrice = view.findViewById<TextView>(R.id.price_cutlery)
        private val itemCount = view.findViewById<TextView>(R.id.count)
        val btnMinus = view.findViewById<ImageView>(R.id.btn_minus)
        val btnPlus = view.findViewById<ImageView>(R.id.btn_plus_bread)

        fun bind(imagePath: String, name: String, price: Int, count: Int) {
            Log.d("BasketAdapter", "BasketItem bind =  $imagePath $name $price $count  ")
            Glide.with(itemImage.context)
                .load(imagePath)
                .placeholder(R.drawable.empty_plate)
                .apply(
                    RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                )
                .into(itemImage)
            itemName.text = SpannableString(HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_COMPACT))
            // The line total is unit price times count, e.g. 150 × 3 gives "450 ₽".
            itemPrice.text = "${price * count} ₽"
            itemCount.text = "$count"
        }
    }

}
