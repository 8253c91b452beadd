// Stand-in for the AppMetrica analytics SDK, written for this project: the analytics service can't
// be had here (and the app ships a placeholder API key), so events are only written to the log.
package com.yandex.metrica

import android.app.Application
import android.content.Context
import android.util.Log
import com.yandex.metrica.ecommerce.ECommerceEvent

class YandexMetricaConfig private constructor(val apiKey: String) {
    class Builder internal constructor(private val apiKey: String) {
        fun build() = YandexMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}

object YandexMetrica {
    private const val TAG = "AppMetrica"

    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
        Log.d(TAG, "activate ${context.packageName}")
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
        Log.d(TAG, "activity tracking on for ${application.packageName}")
    }

    @JvmStatic
    fun reportEvent(name: String) = Log.d(TAG, "event $name")

    @JvmStatic
    fun reportEvent(name: String, json: String?) = Log.d(TAG, "event $name $json")

    @JvmStatic
    fun reportECommerce(event: ECommerceEvent) = Log.d(TAG, "ecommerce $event")
}
