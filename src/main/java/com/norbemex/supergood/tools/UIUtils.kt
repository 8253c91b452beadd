package com.norbemex.supergood.tools

import android.content.ContentResolver
import android.content.Context
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextPaint
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.norbemex.supergood.R
import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.ui.model.ImageData
import com.norbemex.supergood.ui.model.MenuItemData
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object UIUtils {

    /**
     * Address of the picture with this uid, "<baseUrl>img/<uid>". A missing uid gives "", which
     * Glide answers with the placeholder or error image.
     */
    fun getPicture(uid: String?): String {
        return if (uid.isNullOrEmpty()) "" else "${SuperGoodApi.baseUrl}img/$uid"
    }

    /**
     * Address of the first picture of img at the given size, e.g. "<baseUrl>img/<uid>?size=450".
     * No pictures give "".
     */
    fun getPicture(img: ArrayList<ImageData>?, size: String): String {
        val picture = getPicture(img?.firstOrNull()?.uid)
        return if (picture.isEmpty()) "" else "$picture?size=$size"
    }

    fun convertDpToPixel(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }

    fun convertSpToPixel(context: Context, sp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
    }

    fun pixelsToSp(context: Context, px: Int): Float {
        return px / convertSpToPixel(context, 1F)
    }

    /**
     * File path behind uri: the path itself for a file uri, else the DATA column the content
     * provider reports (gallery pictures). A provider without that column, such as a FileProvider,
     * gives the uri's path.
     */
    fun getRealPathFromURI(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            ?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) {
                    return cursor.getString(index)
                }
            }
        return uri.path
    }

    /**
     * A dish name for the menu cards, as HTML. A name that fits one line of width pixels at
     * textSize gets an empty second line, so that every card's name takes two lines and the prices
     * below stay level. Before the layout is measured width is 0, and the name comes back as it is.
     */
    fun getString(context: Context, text: String, textSize: Float, width: Int): String {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint.density = context.resources.displayMetrics.density
        paint.textSize = textSize
        // The name may hold HTML, so the text as shown is measured.
        val shown = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        return if (width > 0 && paint.measureText(shown) <= width) "$text<br>" else text
    }

    /**
     * Text of an order status. With a short id the text names the order ("Заказ №%s доставлен"),
     * so it is formatted with the short id; without one it is the bare status.
     */
    @StringRes
    fun getStatus(status: Int, shortid: String?): Int {
        val numbered = !shortid.isNullOrEmpty()
        return when (status) {
            0 -> if (numbered) R.string.order_status_not_paid_number else R.string.order_status_not_paid
            3 -> if (numbered) R.string.order_status_wait_payment_number else R.string.order_status_wait_payment
            4 -> if (numbered) R.string.order_status_payment_error_number else R.string.order_status_payment_error
            40 -> if (numbered) R.string.order_status_on_the_way_number else R.string.order_status_on_the_way
            50, 300 -> if (numbered) R.string.order_status_delivered_number else R.string.order_status_delivered
            100 -> if (numbered) R.string.order_status_canceled_number else R.string.order_status_canceled
            else -> if (numbered) R.string.order_status_cooking_number else R.string.order_status_cooking
        }
    }

    /**
     * Logo of the card's payment system by the type the server names, e.g. "Visa" or
     * "MasterCard". Unknown types, and the "new card" entry, get ic_card_undefined.
     */
    @DrawableRes
    fun getCardPicture(cardType: String?): Int {
        val type = cardType?.lowercase(Locale.ROOT) ?: ""
        return when {
            type.contains("visa") -> R.drawable.ic_card_visa
            type.contains("master") -> R.drawable.ic_card_mastercard
            type.contains("maestro") -> R.drawable.ic_card_maestro
            type.contains("mir") || type.contains("мир") -> R.drawable.ic_card_mir
            else -> R.drawable.ic_card_undefined
        }
    }

    /**
     * Time stamp for file names, e.g. "20240305_141502".
     */
    fun getDateTime(millis: Long): String {
        return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date(millis))
    }

    /**
     * "14:05".
     */
    fun getTime(calendar: Calendar): String {
        return SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calendar.time)
    }

    /**
     * "05.03.2024 14:05".
     */
    fun getDateAndTime(calendar: Calendar): String {
        return SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH).format(calendar.time)
    }

    /**
     * "05.03.2024".
     */
    fun getDate(calendar: Calendar): String {
        return SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(calendar.time)
    }

    /**
     * Day of month with two digits, 5 gives "05".
     */
    fun getDayOfMonth(day: Int): String {
        return String.format(Locale.ENGLISH, "%02d", day)
    }

    /**
     * Minutes the goods add to the delivery time: the largest add_time among the ordered items,
     * since the kitchen cooks them side by side. Items without one add nothing.
     */
    fun reculcTime(goodList: ArrayList<MenuItemData>): Int {
        return goodList.filter { it.count > 0 }
            .maxOfOrNull { it.params?.add_time?.value?.toIntOrNull() ?: 0 }
            ?.coerceAtLeast(0) ?: 0
    }

    @Suppress("DEPRECATION")
    fun hasConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * Empties the app's cache directory; the directory itself stays.
     */
    fun deleteCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Copies src over dst. Throws IOException when src cannot be read or dst written.
     */
    @Throws(IOException::class)
    fun copyFile(src: File, dst: File) {
        src.copyTo(dst, overwrite = true)
    }

    /**
     * What the hidden tap counters show: the API address and the device.
     */
    @get:JvmName("infoText")
    val info: String
        get() = "API: ${SuperGoodApi.baseUrl}\n" +
                "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})\n" +
                "${Build.MANUFACTURER} ${Build.MODEL}"

    fun getInfo(): String {
        return info
    }
}
