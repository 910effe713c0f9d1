package start

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.lib.socket.builder.WebSocketLib
import com.meltelor.library_base.helper.VarietiesHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.home.child.chart.DealChartHorizontalTradingViewActivity
import com.selvalor.online.ui.ai.activity.SymbolAIAnalysisReportActivity
import com.selvalor.online.widget.popup.HorizontalTransitionPopup
import com.lib.socket.base.SocketType
import com.lib.tradingview.TradingChartView
import com.meltelor.library_base.helper.UserHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The pro mode (jobs 110-112) and the landscape chart (job 20). */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp") // the screens' plain layouts are long columns
class ProModeTest {

    @Before
    fun server() {
        Program.server()
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() {
        AppCacheKeys.symbolSearchNameList.cache = null
        Program.stop()
    }

    private val p = Program()

    /** From the launcher's pro home, a tap on the quote of [symbol]: its chart. */
    private fun openChart(symbol: String = "EURUSD"): ProDealChartActivity {
        p.launch(ProMainActivity::class.java)
        p.until(what = "the symbols") { VarietiesHelper.getVarieties().symbolList?.isNotEmpty() == true }
        p.until(what = "the market") { WebSocketLib.isMarketConnected() }
        p.until(what = "the quote of $symbol") { Program.find(p.top.window.decorView) { (it as? TextView)?.text == symbol } != null }
        p.click(symbol)
        return p.waitFor(ProDealChartActivity::class.java)
    }

    // ---- job 20: the landscape chart ----

    /**
     * The pro chart's full-screen button (after a hint to turn the phone, the first two times) opens the
     * landscape chart: its web page at the asset address of common data (the stand-in answers a plain page;
     * the chart site's own page is not rebuilt), the socket's bars handed to the page once it has loaded,
     * and an order from the panel beside it that the server holds and the position list there shows.
     */
    @Test
    fun theFullScreenButtonOpensTheLandscapeChartWithItsBarsAndOrders() {
        Program.signUpAndLogIn("wide@example.com", "secret12")
        Program.post("/stub-pay/deposit", UserHelper.getToken(), "orderMoney" to 5000)
        val chart = openChart()
        p.until(what = "the real order socket") { WebSocketLib.isSocketLogin(SocketType.REAL) }
        p.view(R.id.chart_full_screen)!!.performClick()
        p.until(what = "the hint") { Program.find(chart.window.decorView) { it is HorizontalTransitionPopup } != null }
        val landscape = p.waitFor(DealChartHorizontalTradingViewActivity::class.java)
        assertEquals(1, AppCacheKeys.showHorizontalDealCount.get())
        val view = Program.find(landscape.window.decorView) { it is TradingChartView } as WebView
        val web = shadowOf(view)
        assertEquals(StubServer.get().baseUrl() + "/upload/tradingview14/index.html", web.lastLoadedUrl)
        assertTrue(OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl).build()).execute().use { it.isSuccessful })
        // the page has loaded (Robolectric's web view loads none)
        web.webViewClient.onPageFinished(view, web.lastLoadedUrl)
        p.until(what = "the bars in the page") { web.lastEvaluatedJavascript?.startsWith("javascript:startKLine(") == true }
        val period = landscape.period
        val bars = StubServer.get().market().bars("EURUSD", period, System.currentTimeMillis() / 1000, 3)
        assertTrue(web.lastEvaluatedJavascript!!.contains("EURUSD"))
        assertTrue(bars.dropLast(1).all { web.lastEvaluatedJavascript!!.contains((it[0].toLong() * 1000).toString()) })
        // a buy from the panel beside the chart, confirmed
        val user = StubServer.get().user("wide@example.com")
        p.tap(R.id.stvBuy)
        p.click(p.app.getString(R.string.confirm))
        p.until(what = "the position on the server") { user.real.orders.isNotEmpty() }
        val order = user.real.orders.values.single()
        assertEquals(listOf("EURUSD", 0, 1), listOf(order.symbol, order.type, order.volume))
        p.tap(R.id.rl_switch_right)
        val list = landscape.rightListFragment.requireView()
        p.until(what = "the position beside the chart") {
            p.texts(list).containsAll(listOf("EURUSD", p.app.getString(R.string.buy), "0.01" + p.app.getString(R.string.hand)))
        }
        assertTrue(p.app.getString(R.string.no_data) !in p.texts(list))
    }

    // ---- job 22: the AI analysis report ----

    /**
     * The chart of a symbol with a report shows the AI icon; it opens the report (typed out as it
     * comes: the day so far from the server's quotes), and a like reaches the server, which keeps
     * it for the reader's next visit.
     */
    @Test
    fun theChartsAiIconOpensTheSymbolsReportAndALikeIsKept() {
        val chart = openChart("EURUSD")
        p.until(what = "the AI icon") { chart.findViewById<View>(R.id.iv_symbol_ai_analysis_report).isShown }
        p.tap(R.id.iv_symbol_ai_analysis_report)
        val report = p.waitFor(SymbolAIAnalysisReportActivity::class.java)
        // the overview: the first section of the server's report, typed out
        p.until(seconds = 40, what = "the report") {
            "EURUSD today" in p.texts() && p.texts().any { it.startsWith("• Bid 1.0") && "• Day's range 1.0" in it }
        }
        p.tap(R.id.ivLike)
        val device = com.meltelor.library_base.utils.DeviceIdUtils.deviceId2
        p.until(what = "the like on the server") {
            Program.post("/msa/traded-api-insight/v2/reports", null, "symbol" to "EURUSD", "unique_id" to device)
                .getAsJsonObject("data").get("feedback").asInt == 1
        }
        assertTrue(!report.findViewById<View>(R.id.ivUnLike).isShown)
    }
}
