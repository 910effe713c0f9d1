package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.prefs.AppUtils
import com.lib.socket.SocketSend
import com.lib.socket.builder.WebSocketLib
import com.meltelor.library_base.helper.VarietiesHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.home.child.chart.DealChartHorizontalTradingViewActivity
import com.selvalor.online.ui.home.child.chart.DealChartHorizontalTradingViewFragment
import com.selvalor.online.ui.ai.activity.SymbolAIAnalysisReportActivity
import com.selvalor.online.widget.popup.HorizontalTransitionPopup
import com.selvalor.online.widget.popup.GuideHomePopup
import com.selvalor.online.ui.home.child.task.TaskCenterActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowChoreographer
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
    fun stop() = Program.stop()

    private val p = Program()

    /** Closes the guide in front of the home (it shows on a first start). */
    private fun closeGuide() {
        p.until(what = "the guide") { Program.find(p.top.window.decorView) { it is GuideHomePopup } != null }
        Program.find(p.top.window.decorView) { it is GuideHomePopup }!!.findViewById<View>(R.id.tvJump).press()
        p.run(300)
    }

    /** From the launcher's pro home, a tap on the quote of [symbol]: its chart. */
    private fun openChart(symbol: String = "EURUSD"): ProDealChartActivity {
        p.launch(ProMainActivity::class.java)
        p.until(what = "the symbols") { VarietiesHelper.getVarieties().symbolList?.isNotEmpty() == true }
        p.until(what = "the market") { WebSocketLib.isMarketConnected() }
        p.tapQuote(symbol)
        return p.waitFor(ProDealChartActivity::class.java)
    }

    /** The chart of EURUSD, then its full-screen button: the landscape chart. */
    private fun openLandscape(): DealChartHorizontalTradingViewActivity {
        openChart()
        p.view(R.id.chart_full_screen)!!.press()
        return p.waitFor(DealChartHorizontalTradingViewActivity::class.java)
    }

    /** The quoted strings of a [script] as JavaScript reads them (a backslash takes the next character as it is). */
    private fun quoted(script: String): List<String> {
        val strings = mutableListOf<String>()
        var i = 0
        while (i < script.length) {
            val quote = script[i++]
            if (quote != '"' && quote != '\'') continue
            val text = StringBuilder()
            while (script[i] != quote) {
                if (script[i] == '\\') i++
                text.append(script[i++])
            }
            strings.add(text.toString())
            i++
        }
        return strings
    }

    /** Runs until [done], the [screen] drawn as a device draws its frames (Robolectric draws none; a drawer slides only as it is drawn). */
    private fun drawnUntil(screen: Activity, what: String, done: () -> Boolean) {
        val root = screen.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        p.until(what = what) { root.draw(canvas); done() }
    }

    // ---- job 110: the pro home (its banners, popups and guide: HomeTest; its popular quotes and ranking tabs: QuotesTest) ----

    /** The quick grid shows the server's shortcuts (common data's discoveries of type 3); a cell opens its page. */
    @Test
    fun theQuickGridShowsTheServersShortcutsAndACellOpensItsPage() {
        p.launch(ProMainActivity::class.java)
        closeGuide()
        val grid = p.view(R.id.rvHomeJump) as RecyclerView
        p.until(what = "the shortcuts") { grid.childCount == 2 && p.texts(grid) == listOf("Sign in", "Calculator") }
        grid.getChildAt(0).press()
        p.waitFor(TaskCenterActivity::class.java)
    }

    // ---- job 111: the pro price list (its popular page: QuotesTest) ----

    /** A category's tab lists the server's symbols of that category with the live prices. */
    @Test
    fun aCategoryTabListsItsSymbolsWithTheLivePrices() {
        val main = p.launch(ProMainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_price).press()
        val category = Program.post("/symbols-category", null).getAsJsonObject("data").getAsJsonArray("categoryList")[1].asJsonObject
        var tabs: TabLayout? = null
        p.until(what = "the category tabs") {
            tabs = Program.find(main.window.decorView) { it is TabLayout && it.id == R.id.tabLayout && it.tabCount > 3 } as TabLayout?
            tabs != null
        }
        (0 until tabs!!.tabCount).map { tabs!!.getTabAt(it)!! }.single { it.text == category.get("name").asString }.view.press()
        val names = StubServer.get().market().symbols().filter { it.category == category.get("id").asInt }.map { it.name }
        p.until(what = "the category's symbols") { p.texts().containsAll(names) }
        val bid = StubServer.get().market().quote(names[0]).bid
        StubServer.get().market().setBid(names[0], bid * 1.01)
        val shown = "%.${StubServer.get().market().symbol(names[0]).digits}f".format(java.util.Locale.ROOT, bid * 1.01)
        fun price(row: View) = listOf(R.id.tv_varieties_close_price_start, R.id.tv_varieties_close_price_end)
            .joinToString("") { row.findViewById<TextView>(it)?.text?.toString() ?: "" }
        p.until(what = "the new price") {
            Program.find(main.window.decorView) { row -> (row.parent as? RecyclerView)?.let { row.findViewById<TextView>(R.id.tv_name)?.text == names[0] && price(row) == shown } == true } != null
        }
    }

    // ---- job 112: the pro chart and its trading panel (its bars, periods and indicators: ChartTest; a market order: TradeTest) ----

    /** The chart's symbol name opens the symbol list; another symbol picked there takes the chart over, bars and quote. */
    @Test
    fun anotherSymbolPickedOnTheChartTakesItOver() {
        val chart = openChart("EURUSD")
        p.run(1000)
        p.tap(R.id.tv_deal_chart_toolbar)
        p.until(what = "the symbol list") { "GBPUSD" in p.texts() }
        p.click("GBPUSD")
        p.until(what = "the GBPUSD chart") { chart.symbol?.symbolName == "GBPUSD" && chart.chartFragment?.symbolName == "GBPUSD" }
        p.until(what = "its bars") { (chart.chartFragment?.dataList?.size ?: 0) > 0 && chart.chartFragment!!.dataList!!.first().let { (it as app.chart2.KLineEntry).openPrice > 1.2f } }
        assertTrue(p.texts().toString(), "GBPUSD" in p.texts())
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
        // a device's frames wait for its clock (Robolectric's move the clock on, and would play the hint's 2.4 s out within the tap)
        ShadowChoreographer.setPaused(true)
        p.view(R.id.chart_full_screen)!!.press()
        p.until(what = "the hint") { Program.find(chart.window.decorView) { it is HorizontalTransitionPopup } != null }
        val landscape = p.waitFor(DealChartHorizontalTradingViewActivity::class.java)
        assertEquals(1, AppCacheKeys.showHorizontalDealCount.get())
        val view = Program.find(landscape.window.decorView) { it is TradingChartView } as WebView
        val web = shadowOf(view)
        assertEquals(StubServer.get().baseUrl() + "/upload/tradingview14/index.html", web.lastLoadedUrl)
        assertTrue(OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl).build()).execute().use { it.isSuccessful })
        // the page has loaded (Robolectric's web view loads none), once the chart's page is up to ask for its bars
        p.page(landscape, DealChartHorizontalTradingViewFragment::class.java)
        web.webViewClient.onPageFinished(view, web.lastLoadedUrl)
        // (the web view keeps only the last script: where a new price came in over the bars, the page loads again)
        p.until(what = "the bars in the page") {
            val last = web.lastEvaluatedJavascript
            if (last?.startsWith("javascript:receiveTickData(") == true) web.webViewClient.onPageFinished(view, web.lastLoadedUrl)
            last?.startsWith("javascript:startKLine(") == true
        }
        val period = landscape.period
        val bars = StubServer.get().market().bars("EURUSD", period, System.currentTimeMillis() / 1000, 3)
        assertTrue(web.lastEvaluatedJavascript!!.contains("EURUSD"))
        assertTrue(bars.dropLast(1).all { web.lastEvaluatedJavascript!!.contains((it[0].toLong() * 1000).toString()) })
        // the bars' argument, as the page's script reads the string, is their JSON
        val candles = JsonParser.parseString(quoted(web.lastEvaluatedJavascript!!)[3]).asJsonArray.map { it.asJsonObject.get("d").asLong }
        assertTrue(candles.toString(), bars.dropLast(1).all { it[0].toLong() * 1000 in candles })
        // then each new price of the symbol
        StubServer.get().market().setBid("EURUSD", 1.12345)
        p.until(what = "the new price in the page") { web.lastEvaluatedJavascript?.let { it.startsWith("javascript:receiveTickData(") && ", 1.12345, " in it && "\"EURUSD\")" in it } == true }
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

    /** From the pro home, EURUSD's landscape chart with the position list beside it: the list, once it shows a position. */
    private fun landscapePositionList(): View {
        p.tapQuote("EURUSD")
        p.waitFor(ProDealChartActivity::class.java)
        p.view(R.id.chart_full_screen)!!.press()
        val landscape = p.waitFor(DealChartHorizontalTradingViewActivity::class.java)
        p.tap(R.id.rl_switch_right)
        val list = landscape.rightListFragment.requireView()
        p.until(what = "the position beside the chart") { "EURUSD" in p.texts(list) }
        return list
    }

    /**
     * On the landscape chart's position list, the close button tapped before a position is picked sends nothing,
     * its confirmation confirmed; the position picked, it closes once its confirmation is confirmed.
     */
    @Test
    fun theLandscapeCloseButtonClosesOnlyAPickedPosition() {
        val user = p.trader("pick@example.com", 5000)
        p.position(user, 0)
        val list = landscapePositionList()
        val panel = (p.top as DealChartHorizontalTradingViewActivity).rightListFragment
        val closeAndConfirm = {
            p.tap(R.id.stvCloseOut)
            p.until(what = "the close's confirmation") { panel.closeOutConfirmPopup?.isShow() == true }
            panel.closeOutConfirmPopup!!.findViewById<View>(R.id.stvConfirm).press()
        }
        closeAndConfirm()
        p.run(1000)
        assertEquals(1, user.real.orders.size)
        p.click("EURUSD", list)
        closeAndConfirm()
        p.until(what = "the close on the server") { user.real.orders.isEmpty() }
    }

    /**
     * A position picked on the landscape chart's list that the server then closes at its stop loss: the close
     * button tapped on the emptied list sends nothing, and the next position picked there still closes (the user
     * closes without the confirmation, switched off in the display settings).
     */
    @Test
    fun aPickedPositionClosedAtItsStopLeavesTheLandscapeCloseButtonWorking() {
        AppUtils.saveToMmkv(false, "close_position_popup")
        val user = p.trader("stop@example.com", 5000)
        SocketSend.open(SocketType.REAL, 0, 100, "EURUSD", 1.07, 0.0)
        p.until(what = "the position") { user.real.orders.isNotEmpty() }
        val list = landscapePositionList()
        p.click("EURUSD", list)
        StubServer.get().market().setBid("EURUSD", 1.06)
        p.until(what = "the close at the stop loss") { user.real.orders.isEmpty() }
        p.until(what = "the emptied list") { "EURUSD" !in p.texts(list) }
        p.tap(R.id.stvCloseOut)
        p.run(1000)
        StubServer.get().market().setBid("EURUSD", 1.08)
        p.position(user, 0)
        p.until(what = "the next position beside the chart") { "EURUSD" in p.texts(list) }
        p.click("EURUSD", list)
        p.tap(R.id.stvCloseOut)
        p.until(what = "the close on the server") { user.real.orders.isEmpty() }
    }

    /** With the landscape chart's symbol drawer open, the back key closes the drawer, and the chart stays. */
    @Test
    fun theBackKeyClosesTheLandscapeChartsOpenDrawerAndTheChartStays() {
        val landscape = openLandscape()
        val drawer = Program.find(landscape.window.decorView) { it is DrawerLayout } as DrawerLayout
        p.tap(R.id.iv_drawer)
        drawnUntil(landscape, "the open drawer") { drawer.isDrawerOpen(Gravity.LEFT) }
        // the back key, as the window hands it on
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { landscape.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        drawnUntil(landscape, "the closed drawer") { !drawer.isDrawerOpen(Gravity.LEFT) && !drawer.isDrawerVisible(Gravity.LEFT) }
        p.run(500)
        assertTrue("the back key closed the landscape chart", !landscape.isFinishing && p.top === landscape)
    }

    /** On the landscape chart's trading panel, plus on a volume above the symbol's largest (500) is refused with its note. */
    @Test
    fun plusOnAVolumeAboveTheLargestIsRefusedOnTheLandscapePanel() {
        openLandscape()
        p.type(R.id.etAmount, "600")
        p.tap(R.id.flPlus)
        assertEquals(p.app.getString(R.string.volume_not_height) + "500" + p.app.getString(R.string.hand), p.toast())
    }

    /** Inside the server's span in which the user may open no EURUSD order, a buy from the landscape panel shows its note and sends none. */
    @Test
    fun noOrderIsSentFromTheLandscapePanelInsideTheSymbolsNotOpenSpan() {
        val user = p.trader("shut@example.com", 5000) { notOpenTips = "No new EURUSD orders now"; notOpenTimes["EURUSD"] = "0-4102444800000" }
        p.tapQuote("EURUSD")
        p.waitFor(ProDealChartActivity::class.java)
        p.view(R.id.chart_full_screen)!!.press()
        p.waitFor(DealChartHorizontalTradingViewActivity::class.java)
        p.tap(R.id.stvBuy)
        p.click(p.app.getString(R.string.confirm))
        p.run(2000)
        assertEquals("No new EURUSD orders now", p.toast())
        assertEquals(emptyList<String>(), user.real.orders.values.map { it.symbol })
    }

    // ---- job 22: the AI analysis report ----

    /**
     * The chart of a symbol with a report shows the AI icon; it opens the report (typed out as it
     * comes: the day so far from the server's quotes), and a like reaches the server, which keeps
     * it for the reader's next visit; a second tap takes it back, and a dislike takes its place.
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
        fun feedback() = Program.post("/msa/traded-api-insight/v2/reports", null, "symbol" to "EURUSD", "unique_id" to device)
            .getAsJsonObject("data").get("feedback").asInt
        p.until(what = "the like on the server") { feedback() == 1 }
        assertTrue(!report.findViewById<View>(R.id.ivUnLike).isShown)
        // a second tap (taps closer than half a second are one) takes the like back; a dislike then replaces it
        p.run(600)
        p.tap(R.id.ivLike)
        p.until(what = "the like taken back") { feedback() == 0 }
        assertTrue(report.findViewById<View>(R.id.ivUnLike).isShown)
        p.run(600)
        p.tap(R.id.ivUnLike)
        p.until(what = "the dislike on the server") { feedback() == -1 }
        assertTrue(!report.findViewById<View>(R.id.ivLike).isShown)
    }
}
