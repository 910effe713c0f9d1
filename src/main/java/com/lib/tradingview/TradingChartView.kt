/*
 * Hosts a JavaScript chart page in a WebView and drives it in both directions. Host code calls
 * startChart, switchSymbol, switchTimePeriod, reconnect and setLoadMoreData, which turn candles
 * into JSON and run the page's functions. The page calls back through the JSCallAndroid bridge to
 * ask for older bars, report period changes and save indicator and drawing state through
 * onSaveData. Saved state comes back through onLoadData under a key built from the current symbol
 * and period, so both fields must be updated before that key is read. Pause, resume and destroy
 * follow the fragment's lifecycle.
 */
package com.lib.tradingview

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.selvalor.online.ui.home.child.chart.DealChartHorizontalTradingViewFragment
import java.lang.ref.WeakReference

@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class TradingChartView(context: Application, lifecycleOwner: DealChartHorizontalTradingViewFragment) :
    WebView(context), LifecycleObserver {

    companion object {
        const val NO_VALUE = 0

        private fun TradingChartView.evaluateScript(script: String) =
            evaluateJavascript(script, JsNullableStringCallback())

        /**
         * Makes text fit inside a JS string literal with either quote style, and null becomes the
         * text null; for example, it's becomes it\'s.
         */
        private fun String?.escapeJs(): String {
            val source = this ?: "null"
            val builder = StringBuilder(source.length)
            source.forEach { c ->
                when (c) {
                    '\\' -> builder.append("\\\\")
                    '"' -> builder.append("\\\"")
                    '\'' -> builder.append("\\'")
                    '\n' -> builder.append("\\n")
                    '\r' -> builder.append("\\r")
                    '\u2028' -> builder.append("\\u2028")
                    '\u2029' -> builder.append("\\u2029")
                    else -> builder.append(c)
                }
            }
            return builder.toString()
        }

        /**
         * Joins each candle's JSON with commas inside brackets, so an empty list gives [].
         */
        fun List<CandleData>.toJsonArray(): String {
            val builder = StringBuilder("[")
            forEachIndexed { index, item ->
                if (index != 0) builder.append(",")
                item.appendJson(builder)
            }
            return builder.append("]").toString()
        }
    }

    /**
     * The reference is weak so this view does not keep the fragment alive, and it is cleared on
     * destroy.
     */
    private val lifecycleOwnerRef = WeakReference(lifecycleOwner)

    private val lifecycle: Lifecycle?
        get() = lifecycleOwnerRef.get()?.lifecycle

    var onLoadChartListener: ((time: Long, count: Int) -> Unit)? = null

    var onPeriodChangeListener: ((period: Int) -> Unit)? = null

    var onPageLoaded: (() -> Unit)? = null

    /** The chart page this view loaded (before any redirect). */
    private val webSiteAddress: String
        get() = originalUrl.orEmpty()

    var onSaveData: ((key: String, value: String?) -> Unit)? = null

    var onLoadData: ((key: String) -> String?)? = null

    /**
     * Holds the time of the first candle in the latest batch, or -1 if that batch was empty, and
     * is sent with each load-more request. It is volatile because bridge methods run on a WebView
     * background thread.
     */
    @Volatile
    private var firstBarTime = 0L

    @Volatile
    private var period = 1

    @Volatile
    private var symbol = ""

    /**
     * For symbol BTC and period 5 this is tv_chart_line-BTC-5.
     */
    private val cacheKey: String
        get() = "tv_chart_line-$symbol-$period"

    private val container: ViewGroup?
        get() = parent as? ViewGroup

    private val chromeClient = ConsoleLogChromeClient()

    // Registered as "JSCallAndroid" and called from the chart page.
    @Suppress("unused")
    inner class JSInterface {

        @JavascriptInterface
        fun onLoadMore(bar: String?) {
            // A missing or non-numeric bar count becomes NO_VALUE.
            onLoadChartListener?.invoke(firstBarTime, bar?.toIntOrNull() ?: NO_VALUE)
        }

        @JavascriptInterface
        fun onPeriodChange(period: String?) {
            // Only notifies the host, and invalid input defaults to 1; the period field changes
            // only when startChart or switchTimePeriod runs.
            onPeriodChangeListener?.invoke(period?.toIntOrNull() ?: 1)
        }

        @JavascriptInterface
        fun onIndicatorsChange(indicatorNames: String?) {
            onSaveData?.invoke("indicator_names", indicatorNames)
        }

        @JavascriptInterface
        fun saveTVChartLine(save: String?) {
            // The literal text undefined is not stored, and the key uses the symbol and period
            // current at the time of the call.
            if ("undefined" != save)
                onSaveData?.invoke(cacheKey, save)
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onLifeCycleDestroy() {
        // The observer must be removed before the reference is cleared, because lifecycle reads
        // through that reference.
        lifecycle?.removeObserver(this)
        // Empties the whole parent, which detaches this view and any siblings before teardown.
        container?.let {
            it.removeAllViews()
        }
        removeJavascriptInterface("JSCallAndroid")
        clearHistory()
        // Blanks the page and pauses before destroy(), after which the view must not be used.
        loadUrl("about:blank")
        onPause()
        destroyDrawingCache()
        removeAllViews()
        destroy()
        lifecycleOwnerRef.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onLifeCyclePause() {
        onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onLifeCycleResume() {
        onResume()
        findFocus()
        // resumeTimers resumes JavaScript timers for every WebView in the process, not only this
        // one.
        resumeTimers()
    }

    init {
        val jsInterface = JSInterface()
        lifecycle?.addObserver(this)
        overScrollMode = View.OVER_SCROLL_NEVER
        isFocusable = false
        setBackgroundColor(Color.TRANSPARENT)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        isFocusable = true
        isFocusableInTouchMode = true
        settings.apply {
            allowUniversalAccessFromFileURLs = true
            domStorageEnabled = true
            javaScriptEnabled = true
            savePassword = false
            allowFileAccess = true
            builtInZoomControls = false
            blockNetworkImage = false
            textZoom = 100
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webChromeClient = chromeClient
        addJavascriptInterface(jsInterface, "JSCallAndroid")
        // Passing a reference lets the client read originalUrl when it needs it rather than once
        // at construction, and the lambda reads onPageLoaded at call time, so setting it later
        // still works.
        webViewClient = TradingWebViewClient(::webSiteAddress) { onPageLoaded?.invoke() }
    }

    @Suppress("LongParameterList")
    fun startChart(
        language: String,
        chartId: Int,
        symbol: String,
        data: ArrayList<CandleData>,
        isDark: Boolean,
        isDisplayTimes: Boolean,
        period: Int,
        displayContentType: Boolean,
        tradingTimes: String
    ) {
        this.period = period
        // first() throws on an empty list, so empty data records -1.
        firstBarTime = try {
            data.first().time
        } catch (e: Exception) {
            -1
        }
        val theme = if (isDark) "dark" else "light"
        // With no onLoadData or no stored value, indicators and chart state default to an empty
        // JSON array.
        val names = onLoadData?.invoke("indicator_names") ?: "[]"
        // This is set before cacheKey is read so the loaded state belongs to the new symbol.
        this.symbol = symbol
        val chartString = onLoadData?.invoke(cacheKey) ?: "[]"
        val dataArrayString = data.toJsonArray()
        val script =
            "javascript:startKLine(\"$chartId\",\"${language.escapeJs()}\",\"${symbol.escapeJs()}\",\"" +
                    "$dataArrayString\",\"" +
                    "$theme\",\"$isDisplayTimes\",\"$period\",'${names.escapeJs()}',\"${NO_VALUE}\",\"" +
                    (if (displayContentType) 1 else 0) +
                    "\",'${chartString.escapeJs()}','${tradingTimes.escapeJs()}')"
        evaluateScript(script)
    }

    fun reconnect(data: ArrayList<CandleData>) {
        firstBarTime = try {
            data.first().time
        } catch (e: Exception) {
            -1
        }
        val dataArrayString = data.toJsonArray()
        val script = "javascript:reconnection(\"$dataArrayString\")"
        evaluateScript(script)
    }

    fun switchSymbol(symbol: String?, price: Double?, data: ArrayList<CandleData>, tradingTimes: String) {
        // A null symbol leaves the chart and firstBarTime unchanged.
        if (symbol == null) return
        firstBarTime = try {
            data.first().time
        } catch (e: Exception) {
            -1
        }
        val names = onLoadData?.invoke("indicator_names") ?: "[]"
        this.symbol = symbol
        val chartString = onLoadData?.invoke(cacheKey) ?: "[]"
        val dataArrayString = data.toJsonArray()
        // price goes in unquoted, so a null price becomes the JS literal null.
        val script =
            "javascript:switchSymbolData(\"${symbol.escapeJs()}\"," +
                    "$price,\"$dataArrayString\",'${names.escapeJs()}'," +
                    "'${chartString.escapeJs()}','${tradingTimes.escapeJs()}')"
        evaluateScript(script)
    }

    fun switchTimePeriod(data: ArrayList<CandleData>, period: Int) {
        // This is set before cacheKey is read so the loaded state matches the new period.
        this.period = period
        firstBarTime = try {
            data.first().time
        } catch (e: Exception) {
            -1
        }
        val chartString = onLoadData?.invoke(cacheKey) ?: "[]"
        val dataArrayString = data.toJsonArray()
        val script = "javascript:switchTimeData(\"$period\",\"$dataArrayString\"," +
                "'${chartString.escapeJs()}')"
        evaluateScript(script)
    }

    fun setLoadMoreData(data: List<CandleData>) {
        // Updates firstBarTime from the new batch, and the next onLoadMore sends that value back
        // to the host.
        firstBarTime = try {
            data.first().time
        } catch (e: Exception) {
            -1
        }
        val dataArrayString = data.toJsonArray()
        val script = "javascript:moreHistoryData(\"$dataArrayString\")"
        evaluateScript(script)
    }

    fun setLogEnabled(value: Boolean) {
        // Passes the flag to the chrome client this view installed.
        chromeClient.logEnabled = value
    }

}
