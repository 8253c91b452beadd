/*
 * Returning false lets the WebView load each navigated URL itself.
 */
package com.norbemex.supergood.ui.bonuspromo

import android.webkit.WebView
import android.webkit.WebViewClient

class LoyaltyWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return false
    }
}
