/*
 * Holds the views of one menu-item row and fills them from a MenuItemData. The holder looks up all
 * its views once when it is created, then bind() writes name, pictures, price, count, description,
 * nutrition figures, extra delivery time and tag badges for whichever item it is given. Since
 * RecyclerView reuses holders, bind() sets or resets these views on every path so nothing from a
 * previous item remains. The minus, plus and order buttons are exposed for the adapter to wire up;
 * the holder handles no clicks itself.
 */
package com.norbemex.supergood.ui.category.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.model.MenuItemData

/**
 * Serves only as a namespace for CatItemHolder and has no members of its own.
 */
class CatItem {

    class CatItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: ImageView
        private val background: ImageView
        private val itemName: TextView
        private val itemCost: TextView
        private val itemTime: TextView
        /**
         * Left public, like itemPlus and itemOrder, so CatAdapter can attach its click listeners.
         */
        val itemMinus: TextView
        private val itemValue: TextView
        val itemPlus: TextView
        val itemOrder: TextView
        private val itemDescription: TextView
        private val itemWeight: TextView
        private val weight: TextView
        private val itemCalories: TextView
        private val itemProtein: TextView
        private val itemFat: TextView
        private val itemCarbohydrates: TextView
        private val hotImg: ImageView
        private val hotText: TextView
        private val coldImg: ImageView
        private val coldText: TextView
        private val popularImg: ImageView
        private val popularText: TextView
        private val veganImg: ImageView
        private val veganText: TextView
        private val newImg: ImageView
        private val newText: TextView
        private val comboImg: ImageView
        private val comboText: TextView
        /**
         * Hides both the icon and the label of all six tags; bind calls it before showing any tag
         * so that badges from a previously bound item are cleared.
         */
        private fun hideTags() {
            hotImg.setVisibility(View.GONE)
            veganImg.setVisibility(View.GONE)
            popularImg.setVisibility(View.GONE)
            coldImg.setVisibility(View.GONE)
            newImg.setVisibility(View.GONE)
            comboImg.setVisibility(View.GONE)
            hotText.setVisibility(View.GONE)
            coldText.setVisibility(View.GONE)
            popularText.setVisibility(View.GONE)
            veganText.setVisibility(View.GONE)
            newText.setVisibility(View.GONE)
            comboText.setVisibility(View.GONE)
        }

        fun bind(menuItem: MenuItemData) {
            // The name is parsed as HTML, so markup in it is rendered and entities are decoded
            // instead of being shown as raw text.
            itemName.text = SpannableString(HtmlCompat.fromHtml(menuItem.name, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM))
            // Both images load through UIUtils.getPicture with Glide's ALL disk cache strategy,
            // which caches both the source data and the decoded image.
            Glide.with(imageView.context)
                .load(UIUtils.getPicture(menuItem.background))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(background)
            // Unlike the background, the dish image passes an extra argument to getPicture and
            // shows empty_plate while it loads.
            Glide.with(imageView.context)
                .load(
                    UIUtils.getPicture(
                        menuItem.img,
                        "450"
                    )
                )
                .placeholder(R.drawable.empty_plate)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
            // The price gets a ruble sign appended, so 350 is shown as "350 ₽".
            itemCost.text = menuItem.price.toString() + " ₽"
            // Shows the count stored in the item; because the adapter rebinds the row after each
            // tap, this always shows the count at the last rebind.
            itemValue.text = menuItem.count.toString()
            itemDescription.text = menuItem.description
            // Every field below is filled only when params is present, and that includes the tag
            // views. Without params they are cleared or hidden.
            val params = menuItem.params
            if (params != null) {
                itemWeight.text = params.weightout.value
                // A null unit leaves a trailing space: value "300" with unit "g" gives "300 g",
                // and with no unit it gives "300 ".
                weight.text = params.weightout.value + " " + (params.weightout.unit ?: "")
                itemCalories.text = params.kcal.value
                itemProtein.text = params.protein.value
                itemCarbohydrates.text = params.carbo.value
                itemFat.text = params.fat.value
                // The extra time shows only when add_time is present and parses to a positive Int:
                // "15" shows the line, while "0", a negative value or null hides it; a non-numeric
                // string makes toInt throw.
                if (params.add_time.value != null) {
                    if (params.add_time.value!!.toInt() > 0) {
                        itemTime.setVisibility(View.VISIBLE)
                        // The string resource is a format pattern that receives the raw add_time
                        // text.
                        itemTime.text = String.format(
                            itemTime.context.getString(R.string.additional_deliver_time),
                            params.add_time.value
                        )
                        // The font is created from assets again each time this branch runs and is
                        // applied to itemTime only.
                        val font_awesome = Typeface.createFromAsset(
                            itemTime.context.assets,
                            "fontawesome-webfont.ttf"
                        )
                        itemTime.typeface = font_awesome
                    } else {
                        itemTime.setVisibility(View.GONE)
                    }
                } else {
                    itemTime.setVisibility(View.GONE)
                }

                val tags = menuItem.tags
                if (tags != null) {
                    // Badges are reset first, then one icon and label pair is shown for each
                    // recognised tag; several can show at once, a repeated tag just sets VISIBLE
                    // again, and unknown tag strings match no branch and are ignored.
                    hideTags()
                    for (i in tags.indices) {
                        when (tags[i].tag) {
                            "hot" -> {
                                hotImg.setVisibility(View.VISIBLE)
                                hotText.setVisibility(View.VISIBLE)
                            }

                            "cold" -> {
                                coldImg.setVisibility(View.VISIBLE)
                                coldText.setVisibility(View.VISIBLE)
                            }

                            "popular" -> {
                                popularImg.setVisibility(View.VISIBLE)
                                popularText.setVisibility(View.VISIBLE)
                            }

                            "veget" -> {
                                veganImg.setVisibility(View.VISIBLE)
                                veganText.setVisibility(View.VISIBLE)
                            }

                            "new" -> {
                                newImg.setVisibility(View.VISIBLE)
                                newText.setVisibility(View.VISIBLE)
                            }

                            "combo" -> {
                                comboImg.setVisibility(View.VISIBLE)
                                comboText.setVisibility(View.VISIBLE)
                            }
                        }
                    }
                } else {
                    hideTags()
                }
            } else {
                // The nutrition views are emptied but left visible, whereas itemTime and the tags
                // are hidden.
                itemWeight.text = ""
                weight.text = ""
                itemCalories.text = ""
                itemProtein.text = ""
                itemCarbohydrates.text = ""
                itemFat.text = ""
                itemTime.setVisibility(View.GONE)
                hideTags()
            }
        }

        /**
         * Runs once per holder when onCreateViewHolder inflates fragment_category_item, so every
         * id used here must exist in that layout.
         */
        init {
            imageView = view.findViewById(R.id.position_image)
            background = view.findViewById(R.id.background_image)
            itemName = view.findViewById(R.id.item_name)
            itemCost = view.findViewById(R.id.item_cost)
            itemTime = view.findViewById(R.id.item_time)
            itemMinus = view.findViewById(R.id.btn_minus)
            itemValue = view.findViewById(R.id.value)
            itemPlus = view.findViewById(R.id.btn_plus)
            itemOrder = view.findViewById(R.id.btn_order)
            itemDescription = view.findViewById(R.id.item_description)
            itemWeight = view.findViewById(R.id.item_weight)
            weight = view.findViewById(R.id.weight)
            itemCalories = view.findViewById(R.id.item_calories)
            itemProtein = view.findViewById(R.id.item_proteins)
            itemFat = view.findViewById(R.id.item_fats)
            itemCarbohydrates = view.findViewById(R.id.item_carbohydrates)
            hotImg = view.findViewById(R.id.hot_item)
            hotText = view.findViewById(R.id.text_hot)
            coldImg = view.findViewById(R.id.cold_item)
            coldText = view.findViewById(R.id.text_cold)
            popularImg = view.findViewById(R.id.popular_item)
            popularText = view.findViewById(R.id.text_popular)
            veganImg = view.findViewById(R.id.vegan_item)
            veganText = view.findViewById(R.id.text_vegan)
            newImg = view.findViewById(R.id.new_item)
            newText = view.findViewById(R.id.text_new)
            comboImg = view.findViewById(R.id.combo_item)
            comboText = view.findViewById(R.id.text_combo)
        }
    }
}
