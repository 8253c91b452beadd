// Stand-in for the kotlin-android-extensions synthetic view properties of layout fragment_card
// (kotlinx.android.synthetic.main.fragment_card.view.*), written for this project: that compiler plugin
// can't be had here (it stops at Kotlin 1.9 and does not load into kotlin-maven-plugin). Plain
// extension properties, only for the ids CardFragment.kt uses through this import; each finds its view
// by id under the receiver (the receiver itself if it carries the id), as the plugin did.
// toolbar_title sits in the included toolbar layout (card_toolbar). Ids are spelled as the code
// spells them (btn_call, date_message, ...; FragmentCardBinding looks up camelCase ids).
package kotlinx.android.synthetic.main.fragment_card.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.norbemex.supergood.R

val View.btn_call: TextView get() = findViewById(R.id.btn_call)
val View.btn_continue: TextView get() = findViewById(R.id.btn_continue)
val View.btn_repeat: TextView get() = findViewById(R.id.btn_repeat)
val View.btn_wait: TextView get() = findViewById(R.id.btn_wait)
val View.card_cvv_cvc: EditText get() = findViewById(R.id.card_cvv_cvc)
val View.card_date: EditText get() = findViewById(R.id.card_date)
val View.card_number: EditText get() = findViewById(R.id.card_number)
val View.checkbox_save_card: CheckBox get() = findViewById(R.id.checkbox_save_card)
val View.confirm_card: TextView get() = findViewById(R.id.confirm_card)
val View.date_message: TextView get() = findViewById(R.id.date_message)
val View.failed_image: ImageView get() = findViewById(R.id.failed_image)
val View.loading_layout: ConstraintLayout get() = findViewById(R.id.loading_layout)
val View.number_message: TextView get() = findViewById(R.id.number_message)
val View.processing_image: ImageView get() = findViewById(R.id.processing_image)
val View.processing_message: TextView get() = findViewById(R.id.processing_message)
val View.progress_bar: CircularProgressBar get() = findViewById(R.id.progress_bar)
val View.push: Button get() = findViewById(R.id.push)
val View.test_btn: Button get() = findViewById(R.id.test_btn)
val View.text: TextView get() = findViewById(R.id.text)
val View.text_save_card: TextView get() = findViewById(R.id.text_save_card)
val View.title: TextView get() = findViewById(R.id.title)
val View.toolbar_title: TextView get() = findViewById(R.id.toolbar_title)
