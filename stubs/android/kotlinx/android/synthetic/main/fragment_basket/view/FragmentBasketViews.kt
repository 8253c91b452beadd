// Stand-in for the kotlin-android-extensions synthetic view properties of layout fragment_basket
// (kotlinx.android.synthetic.main.fragment_basket.view.*), written for this project: that compiler plugin
// can't be had here (it stops at Kotlin 1.9 and does not load into kotlin-maven-plugin). Plain
// extension properties, only for the ids BasketFragment.kt uses through this import; each finds its view
// by id under the receiver (the receiver itself if it carries the id), as the plugin did.
// btn_choose_gift and choose_gift_title are typed TextView (the layout's utils.view.CustomTextView is
// one; only TextView members are used). basket_scroll_view is R.id.basket_scroll_view as the code
// spells it (FragmentBasketBinding looks up R.id.basket_scrollView); basket_fragment_layout is the root.
package kotlinx.android.synthetic.main.fragment_basket.view

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.norbemex.supergood.R

/**
 * Each property here is declared with a non-null view type, so on a receiver that holds no view
 * with the id, the getter itself throws. The plugin's synthetic properties had platform types, so
 * a missing view came back as null and failed only where it was used, and a safe call on it simply
 * did nothing.
 */
val View.additional_good: RecyclerView get() = findViewById(R.id.additional_good)
val View.basket_address: TextView get() = findViewById(R.id.basket_address)
val View.basket_bonus: TextView get() = findViewById(R.id.basket_bonus)
val View.basket_contactless_delivery: TextView get() = findViewById(R.id.basket_contactless_delivery)
val View.basket_delivery_time: TextView get() = findViewById(R.id.basket_delivery_time)
val View.basket_fragment_layout: ConstraintLayout get() = findViewById(R.id.basket_fragment_layout)
val View.basket_payment_method: TextView get() = findViewById(R.id.basket_payment_method)
val View.basket_payment_method_arrow: ImageView get() = findViewById(R.id.basket_payment_method_arrow)
val View.basket_promo_arrow: ImageView get() = findViewById(R.id.basket_promo_arrow)
val View.basket_scroll_view: NestedScrollView get() = findViewById(R.id.basket_scroll_view)
val View.btn_call: TextView get() = findViewById(R.id.btn_call)
val View.btn_choose_gift: TextView get() = findViewById(R.id.btn_choose_gift)
val View.btn_close_gifts: ImageView get() = findViewById(R.id.btn_close_gifts)
val View.btn_confirm_order: TextView get() = findViewById(R.id.btn_confirm_order)
val View.btn_continue: TextView get() = findViewById(R.id.btn_continue)
val View.btn_garbage: ImageView get() = findViewById(R.id.btn_garbage)
val View.btn_minus_cutlery: ImageView get() = findViewById(R.id.btn_minus_cutlery)
val View.btn_plus_cutlery: ImageView get() = findViewById(R.id.btn_plus_cutlery)
val View.btn_repeat: TextView get() = findViewById(R.id.btn_repeat)
val View.btn_use_promo: TextView get() = findViewById(R.id.btn_use_promo)
val View.btn_wait: TextView get() = findViewById(R.id.btn_wait)
val View.change_amount: EditText get() = findViewById(R.id.change_amount)
val View.check_promo: TextView get() = findViewById(R.id.check_promo)
val View.checkbox_bonus_pay: CheckBox get() = findViewById(R.id.checkbox_bonus_pay)
val View.checkbox_contectless_delivery: CheckBox get() = findViewById(R.id.checkbox_contectless_delivery)
val View.choose_gift_title: TextView get() = findViewById(R.id.choose_gift_title)
val View.comment: EditText get() = findViewById(R.id.comment)
val View.count_cutlery: TextView get() = findViewById(R.id.count_cutlery)
val View.courier_card: TextView get() = findViewById(R.id.courier_card)
val View.courier_cash: TextView get() = findViewById(R.id.courier_cash)
val View.discount_text: TextView get() = findViewById(R.id.discount_text)
val View.failed_image: ImageView get() = findViewById(R.id.failed_image)
val View.gift_list: RecyclerView get() = findViewById(R.id.gift_list)
val View.gifts_info: TextView get() = findViewById(R.id.gifts_info)
val View.gifts_layout: ConstraintLayout get() = findViewById(R.id.gifts_layout)
val View.google_image: ImageView get() = findViewById(R.id.google_image)
val View.google_pay: TextView get() = findViewById(R.id.google_pay)
val View.loading_layout: ConstraintLayout get() = findViewById(R.id.loading_layout)
val View.order_sum_to_pay: TextView get() = findViewById(R.id.order_sum_to_pay)
val View.pay_radio_group: RadioGroup get() = findViewById(R.id.pay_radio_group)
val View.payment_image: ImageView get() = findViewById(R.id.payment_image)
val View.processing_image: ImageView get() = findViewById(R.id.processing_image)
val View.processing_message: TextView get() = findViewById(R.id.processing_message)
val View.progress_bar: CircularProgressBar get() = findViewById(R.id.progress_bar)
val View.promo_code: EditText get() = findViewById(R.id.promo_code)
val View.promo_ok: ImageView get() = findViewById(R.id.promo_ok)
val View.rb_card: RadioButton get() = findViewById(R.id.rb_card)
val View.rb_cash: RadioButton get() = findViewById(R.id.rb_cash)
val View.rb_courier_card: RadioButton get() = findViewById(R.id.rb_courier_card)
val View.rb_google_pay: RadioButton get() = findViewById(R.id.rb_google_pay)
val View.recycler_view_basket: RecyclerView get() = findViewById(R.id.recycler_view_basket)
val View.sum_without_bonus: TextView get() = findViewById(R.id.sum_without_bonus)
val View.text: TextView get() = findViewById(R.id.text)
val View.title: TextView get() = findViewById(R.id.title)
