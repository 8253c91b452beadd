// Stand-in for the Facebook SDK's app events, written for this project: the ad and analytics
// service can't be had here, so events are only written to the log.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log

object AppEventsConstants {
    const val EVENT_NAME_ADDED_TO_CART = "fb_mobile_add_to_cart"
    const val EVENT_PARAM_CURRENCY = "fb_currency"
    const val EVENT_PARAM_CONTENT_ID = "fb_content_id"
}

class AppEventsLogger private constructor(private val packageName: String) {
    fun logEvent(name: String) = Log.d("AppEventsLogger", "$packageName: $name")

    fun logEvent(name: String, valueToSum: Double, parameters: Bundle) =
        Log.d("AppEventsLogger", "$packageName: $name $valueToSum $parameters")

    companion object {
        @JvmStatic
        fun newLogger(context: Context) = AppEventsLogger(context.packageName)
    }
}
