// Stand-in for the Facebook SDK, written for this project: the ad and analytics service can't be
// had here (and the app names no Facebook app id), so it only writes to the log.
package com.facebook

import android.content.Context
import android.util.Log

object FacebookSdk {
    @JvmStatic
    fun sdkInitialize(context: Context) {
        Log.d("FacebookSdk", "initialized for ${context.packageName}")
    }
}
