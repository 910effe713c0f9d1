/*
 * Shows a horizontal TradingView chart for one symbol in a web view and feeds it bars and ticks
 * from the socket layer. Each chart request records a load mode, and when an "event_socket_chart"
 * reply arrives, receiveEvent uses that mode to start, refresh, extend, switch or reconnect the
 * chart. isChartReady holds back most updates until the page has loaded or the chart has started.
 * Loading overlays are shown before each request and hidden by dismissWebViewLoading, which waits
 * longer on the first init ever, a flag kept in MMKV. Network and market connection events trigger
 * a fresh fetch of bars.
 */
package com.selvalor.online.ui.home.child.chart

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import chartdata.ChartDataUtils
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.databinding.FragmentDealHorizontalChartTradingViewBinding
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.utils.ThemeUtils
import com.lib.socket.SocketRequest
import com.lib.socket.SocketSend
import com.lib.socket.base.isMarketMt5DataType
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.data.SocketData
import com.lib.tradingview.JsNullableStringCallback
import com.lib.tradingview.TradingChartView
import appcontext.AppContextHolder
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prefs.AppUtils
import app.storage.MmkvProvider
import utils.ViewUtils
import kotlin.coroutines.CoroutineContext

class DealChartHorizontalTradingViewFragment :
    BaseVBFragment<FragmentDealHorizontalChartTradingViewBinding>(), CoroutineScope {

    /**
     * Load modes saved in loadMode and matched in receiveEvent when a chart reply arrives; the
     * value 0 is the start mode handled there.
     */
    @JvmField val modeLoadMore = 1
    @JvmField val modeRefresh = 2
    @JvmField val modeAppend = 3
    private val modePrepend = 4

    private var chartView: TradingChartView? = null
    @JvmField var period = 0
    private var bar = 0
    @JvmField var symbolName: String? = null
    @JvmField var symbol: VarietiesBean.SymbolListBean? = null
    @JvmField var digit = 0.0
    /**
     * Mode of the latest request; it starts at 0, so a chart reply that comes before any request
     * starts the chart.
     */
    private var loadMode = 0
    /**
     * Set by onPageLoaded or by the start branch; tick and chart updates are dropped while it is
     * false.
     */
    private var isChartReady = false
    /**
     * Becomes true when a load returns no bars, and false again on start, refresh or page load.
     */
    @JvmField var hasNoMoreData = false
    @JvmField var lastLoadTime = 0L
    @JvmField
    var periodCallback: PeriodChangeCallback? = null

    /**
     * Counts network-connect events; a reload happens only from the second one on.
     */
    private var reconnectCount = 0
    private val retryDelayMillis = 1300L

    private var isFirstInit = true
    /**
     * MMKV key that stays true until the first overlay dismissal, so the longer 2000 ms wait
     * applies only once per install.
     */
    private val cacheKey = "FIRST_INIT_HORIZONTAL_TRADING_VIEW"
    private var loadingJob: Job? = null
    private var reconnectJob: Job? = null

    /**
     * Jobs started with launch run on the main thread, so they can touch viewBinding directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun initView(savedInstanceState: Bundle?) {
        setLoadingState(true)

        // Reads the persisted flag, which defaults to true on a fresh install.
        isFirstInit = MmkvProvider.getMmkv().getBoolean(cacheKey, true)
        // 在这里获取传递的参数
        arguments?.let { bundle ->
            period = bundle.getInt("period")
            bar = bundle.getInt("bar")
            symbol = bundle.getParcelable("symbolListBean")

            symbolName = symbol?.symbolName
            // Keeps the previous digit when the symbol or its digits are null.
            digit = symbol?.digits?.toDouble() ?: digit
            val type = SocketData.socketType.value

            ValueFormatUtils.logD("当前Fragment数据为：\nperiod:${period}  \nbar:${bar}  \nsymbolName:${symbolName}  \nmDigit:${digit}  \nmWebSocketMode:${type} ")
        }
    }

    private fun showLoadingOverlay(isFullScreen: Boolean) {
        super.dismissLoading()
        // The dim background appears only for full-screen loading and is not hidden here;
        // dismissWebViewLoading hides it.
        if (isFullScreen) viewBinding.vLoadingBg.visibility =
            View.VISIBLE
        viewBinding.flLoadingBg.visibility = View.VISIBLE
        super.showLoading()
    }

    private fun hideLoadingOverlay() {
        super.dismissLoading()
    }

    private fun formatTradingTime(timeList: List<*>?): String {
        // A null or empty list gives "[]"; items a and b give ["a","b"], each element's string
        // value wrapped in quotes.
        return timeList?.takeIf { it.isNotEmpty() }
            ?.joinToString(",", "[", "]") { list -> "\"${list}\"" }
            ?: "[]"
    }

    fun requestChartData(
        mode: Int,
        countNum: Int = -1,
        clearData: Boolean,
        end: Long? = null,
        barParam: Int? = null
    ) {
        // Requests made while the fragment is not resumed are dropped, and no overlay is shown for
        // them.
        if (!isResumed) return
        setLoadingState(clearData)
        loadMode = mode
        // A countNum other than -1 replaces period, so this request, the refresh branch and later
        // reconnects all use it.
        if (countNum != -1) period = countNum
        val currentBar = barParam ?: bar
        // With an end timestamp the request asks for bars up to that time; without one it uses the
        // shorter chart call.
        end?.let {
            SocketSend.chart(symbolName ?: "", period, currentBar, it)
        } ?: SocketSend.chart(symbolName ?: "", period, currentBar)
    }

    /**
     * Multiplies each bar timestamp by 1000, e.g. 60 becomes 60000; a null timestamp stays null.
     */
    private fun toChartItems(list: List<*>) = ChartDataUtils.toChartItems(list) { chartBean ->
        chartBean.timeStamp = chartBean.timeStamp?.times(1000)
    }

    private fun dismissWebViewLoading(isDelay: Boolean) {
        // Cancelling the earlier job means only the latest request's delay decides when the
        // overlay is hidden.
        loadingJob?.cancel()
        loadingJob =
            launch {
                // With isDelay, the first init ever waits 2000 ms and later ones wait
                // retryDelayMillis (1300 ms).
                if (isFirstInit) {
                    if (isDelay) {
                        delay(2000)
                    }
                    isFirstInit = false
                    MmkvProvider.getMmkv().putBoolean(cacheKey, false).apply()
                } else {
                    if (isDelay) {
                        delay(retryDelayMillis)
                    }
                }
                viewBinding.vLoadingBg.visibility = View.GONE
                viewBinding.flLoadingBg.visibility = View.GONE
                // The base loading dialog is dismissed only while the fragment still has a view
                // and an activity.
                if (view != null && activity != null) {
                    hideLoadingOverlay()
                }
            }
    }

    private fun setLoadingState(isRefresh: Boolean) {
        // Posts to the UI thread because callers may run off it; nothing is shown when _mActivity
        // is null.
        _mActivity?.runOnUiThread {
            showLoadingOverlay(isRefresh)
        }
    }

    override fun onDestroyView() {
        // Cancelled first so that a pending dismissal or reconnect cannot touch the view after it
        // is destroyed.
        loadingJob?.cancel()
        reconnectJob?.cancel()
        viewBinding.flContent.removeAllViews()
        chartView?.let { ViewUtils.runSafely(ChartCleanupFunction(it, 2)) }
        dismissLoading()
        chartView = null
        System.gc()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.flContent.removeAllViews()
        // The chart is rebuilt from the application context on every new view and placed into an
        // empty container.
        chartView = TradingChartView(AppContextHolder.getContext(), this)
        viewBinding.flContent.addView(chartView)
        // Uses the migrated "asset_url" value when it is a non-blank string, otherwise the
        // built-in host.
        val assetUrl = (AppUtils.getMigratedValue("", "asset_url") as? String)?.takeIf { it.isNotBlank() }
            ?: "https://asset.tradingapp.example/"
        val url = "$assetUrl/upload/tradingview14/index.html"

        chartView?.apply {
            loadUrl(url)
            reload()
            setLogEnabled(false)
            // When the chart asks for history, older bars ending at its timestamp are requested
            // without the full-screen overlay.
            onLoadChartListener = { timestamp, _ -> requestChartData(modeLoadMore, clearData = false, end = timestamp) }
            onPeriodChangeListener = { period -> periodCallback?.invoke(period) }
            // Once the page has loaded, the socket is asked for its bars (mode 0 starts the chart).
            onPageLoaded = {
                ViewUtils.runSafely(ChartCleanupFunction(this@DealChartHorizontalTradingViewFragment, 3))
                isChartReady = true
                dismissWebViewLoading(true)
                lastLoadTime = System.currentTimeMillis()
                hasNoMoreData = false
            }
            // Values the page stores are written to MMKV under the page's own key.
            onSaveData = { key, value -> MmkvProvider.getMmkv().encode(key, value) }
            onLoadData = ChartActionDispatcher(0) as (String) -> String?
        }
    }

    override fun receiveEvent(baseCall: NamedValue) {
        val name = baseCall.name

        val tag = baseCall.tag

        if (TextUtils.equals("event_socket_chart_tick", name)) {
            // Ticks are pushed only after the chart is ready and only when they match the current
            // symbol.
            if (!isChartReady) return
            val bean = tag as? TickBean ?: return
            if (symbol?.symbolName != bean.name || !isChartReady) return
            chartView?.let { view ->
                val timeStamp = bean.timeStamp
                val bid = bean.bid
                val volume = bean.volume
                val tickName = bean.name
                // A tick missing any of the four fields is skipped; otherwise the call becomes,
                // for example, receiveTickData(t, b, v,"name").
                if (timeStamp != null && bid != null && volume != null && tickName != null) {
                    view.evaluateJavascript(
                        "javascript:receiveTickData($timeStamp, $bid, $volume,\"$tickName\")",
                        JsNullableStringCallback()
                    )
                }
            }

        } else if ( TextUtils.equals("event_socket_chart", baseCall.name)) {
            val socketBean = tag as? SocketBean<*>
            // A missing bean or missing data counts as an empty list, so each branch below handles
            // "no bars".
            val dataList = socketBean?.data as List<*>? ?: emptyList<Any>()
            when (loadMode) {
                // Start branch: it builds the whole chart with language, digits, theme, colour
                // mode, period and trading hours.
                0 -> {
                    val language = AppUtils.getMigratedValue("", "language") as? String ?: ""
                    val socketMode = SymbolCache.isRedGreenOff()
                    // Digits that are missing or cannot be parsed fall back to 2.
                    val d = ValueFormatUtils.parseIntOrDefault(symbol?.digits, 2)
                    val symbolName = symbolName ?: ""
                    val items = toChartItems(dataList)
                    val formattedTradingTime = formatTradingTime(symbol?.tradingTime)
                    chartView?.startChart(
                        language,
                        d,
                        symbolName,
                        items,
                        ThemeUtils.isDarkTheme(),
                        socketMode,
                        period,
                        isMarketMt5DataType()  ,
                        formattedTradingTime
                    )

                    hasNoMoreData = false
                    isChartReady = true
                    dismissWebViewLoading(true)
                    lastLoadTime = System.currentTimeMillis()
                    hasNoMoreData = false
                }

                // Replaces the bars for the new period and reports that period to periodCallback;
                // nothing happens before the chart is ready.
                modeRefresh -> {
                    if (isChartReady) {
                        chartView?.switchTimePeriod(toChartItems(dataList), period)
                        hasNoMoreData = false
                        periodCallback?.invoke(period)
                        dismissWebViewLoading(false)
                    }
                }

                // An empty reply is still passed to the chart as an empty list and marks that
                // there is no more history.
                modeLoadMore -> {
                    if (isChartReady) {
                        if (dataList.isNotEmpty()) {
                            chartView?.setLoadMoreData(toChartItems(dataList))
                        } else {
                            chartView?.setLoadMoreData(emptyList())
                            hasNoMoreData = true
                        }
                    }
                    // The overlay is hidden even when the chart is not ready.
                    dismissWebViewLoading(false)
                }

                // A non-empty reply is passed to switchSymbol with the current name, digit and
                // trading hours.
                modeAppend -> {
                    if (isChartReady) {
                        if (dataList.isNotEmpty()) {
                            chartView?.switchSymbol(
                                symbolName,
                                digit,
                                toChartItems(dataList),
                                formatTradingTime(symbol?.tradingTime)
                            )
                        } else {
                            hasNoMoreData = true
                        }
                    }
                    dismissWebViewLoading(false)
                }

                // After a network reconnect, non-empty bars go to reconnect; an empty reply only
                // sets hasNoMoreData.
                modePrepend -> {
                    if (isChartReady) {
                        if (dataList.isNotEmpty()) chartView?.reconnect(toChartItems(dataList)) else hasNoMoreData = true
                    }
                    dismissWebViewLoading(false)
                }
            }
        } else if ( TextUtils.equals("event_network_connect", baseCall.name)) {
            // Example: the first event makes the count 1 and is ignored; the second makes it 2 and
            // reloads the chart if it is ready.
            reconnectCount++
            if (isChartReady && reconnectCount >= 2) {
                requestChartData(modePrepend, clearData = false)
            }
        } else if ( TextUtils.equals("event_market_connected", baseCall.name)) {
            if (isChartReady) {
                // Replacing the job keeps a single reconnect running at a time.
                reconnectJob?.cancel()
                reconnectJob = launch { onReconnect(false) }
            }
        }
    }

    override fun regEvent(): Boolean = true

    override fun setLayoutId(): Int = R.layout.fragment_deal_horizontal_chart_trading_view

    private suspend fun onReconnect(isRetry: Boolean) {
        // Stops early when the chart is not ready, so no overlay is shown.
        if (!isChartReady) return
        setLoadingState(false)
        if (isRetry) delay(1 * 1000L)
        // The callback restarts the reconnect with a delay
        SocketRequest.chart(symbolName ?: "", period, bar) { onReconnectSocket(it) }?.let { socketBean ->
            val list = socketBean.data as List<*>? ?: emptyList<Any>()
            val items = toChartItems(list)
            if (items.isNotEmpty()) chartView?.reconnect(items) else hasNoMoreData = true
            dismissWebViewLoading(false)
        }
    }

    private fun onReconnectSocket(socketBean: SocketBean<*>?) {
        // Cancels the current attempt before starting a retry that waits 1000 ms, so retries never
        // overlap.
        reconnectJob?.cancel()
        reconnectJob = launch { onReconnect(isRetry = true) }
    }

}
