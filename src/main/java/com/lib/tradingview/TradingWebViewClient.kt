package com.lib.tradingview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps the chart view on its own page: a link to another address does not replace the chart.
 * [onLoaded] runs each time a page has finished loading.
 */
class TradingWebViewClient(
    private val address: () -> String,
    private val onLoaded: () -> Unit
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        request?.url?.toString() != address()

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onLoaded()
    }
}
