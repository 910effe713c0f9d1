/*
 * Drives the chart screen of the running app against the stub server. openChart starts the main
 * screen only once per test, then taps a quote and waits until the chart's adapter holds bars;
 * later calls in the same test reuse the screen left after the chart is finished. The bar and
 * indicator checks read the chart view itself, while the alert tests log in first, then go from
 * the bell through the list of kinds to the alert form, and ask the server over /quote-config
 * whether the alert is held. The period and indicator tests close the chart and open it again, so
 * the choice must be kept between charts.
 */
package start

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.chart2.KLineEntry
import com.github.jalvitra.klinechart.BaseKLineChartView
import com.github.jalvitra.klinechart.draw.Status
import com.lib.socket.builder.WebSocketLib
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.helper.VarietiesHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.home.child.chart.MarketSubscribeActivity
import com.selvalor.online.widget.dialog.MarketSubscribeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Jobs 19 and 21: a symbol's chart opened from a quote, and a price alert set from the chart. */
@RunWith(AppRunner::class)
class ChartTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    /** From the launcher's home list, a tap on the quote of [symbol] opens its chart with its bars. */
    private fun openChart(symbol: String = "EURUSD"): ProDealChartActivity {
        // A second call in one test finds the main screen already started and skips the launch and
        // both waits.
        if (program.started.isEmpty()) {
            AppCacheKeys.isFirstInstall.put(true)
            program.launch(ProMainActivity::class.java)
            // The quote tap needs the symbol list and the live market socket, so both are awaited
            // before it.
            program.until(what = "the symbols") { VarietiesHelper.getVarieties().symbolList?.isNotEmpty() == true }
            program.until(what = "the market") { WebSocketLib.isMarketConnected() }
        }
        program.tapQuote(symbol)
        val chart = program.waitFor(ProDealChartActivity::class.java)
        program.until(what = "the bars") { bars(chart).isNotEmpty() }
        return chart
    }

    private fun bars(chart: ProDealChartActivity): List<KLineEntry> {
        // Until the fragment, binding or adapter exists this returns an empty list, so the wait in
        // openChart keeps polling instead of failing.
        val adapter = chart.chartFragment?.binding?.klcChart?.adapter ?: return emptyList()
        // Each item's name holds the bar's time as text, which is what both assertBarsOfThePeriod
        // and the 15-minute wait compare.
        return (0 until adapter.count).map { adapter.getItem(it) as KLineEntry }
    }

    /** The chart's bars, but the newest (the live ticks move it or start a new one), equal the back end's bars of the period. */
    private fun assertBarsOfThePeriod(chart: ProDealChartActivity, period: Int) {
        // The two newest bars are left out, since live ticks can change them: of 100 bars shown,
        // 98 are compared.
        val shown = bars(chart).dropLast(2)
        // The stub market is asked for as many bars of the period as are compared, keyed on the
        // time of the last compared bar.
        val sent = StubServer.get().market().bars(chart.symbol!!.symbolName, period, shown.last().name.toLong(), shown.size)
        // Comparing the times first also checks that the two lists have the same count and order
        // before the prices are zipped.
        assertEquals(sent.map { it[0].toLong().toString() }, shown.map { it.name })
        for ((bar, entry) in sent.zip(shown)) {
            val drawn = listOf(entry.openPrice, entry.highPrice, entry.lowPrice, entry.closePrice).map { it.toDouble() }
            // Elements 1 to 4 of a sent bar are matched, in order, against open, high, low and
            // close, within 1e-5 after the drawn prices are converted to Double.
            drawn.zip(bar.slice(1..4)).forEach { (d, s) -> assertEquals(s, d, 1e-5) }
        }
    }

    /** Whether the back end holds an alert of the logged-in user on [symbol]. */
    private fun alertHeld(symbol: String) = Program.post("/quote-config", UserHelper.getCurrentUser()!!.getToken(), "symbol" to symbol)
        .getAsJsonObject("data").get("isQuote").asInt == 1

    /** Runs until the chart's bell is shown with the picture [picture] (alert set or not). */
    private fun bell(chart: ProDealChartActivity, picture: Int) = program.until(what = "the bell's picture") {
        val bell = chart.findViewById<ImageView>(R.id.iv_market_subscribe)
        // The Robolectric shadow tells which drawable resource the bell was made from; a missing
        // drawable never matches.
        bell.visibility == View.VISIBLE && bell.drawable?.let { shadowOf(it).createdFromResId } == picture
    }

    /** Picks [kind] in the list of alert kinds that [screen] shows. */
    private fun pick(screen: FragmentActivity, kind: Int) {
        program.until(what = "the alert kinds") { screen.supportFragmentManager.findFragmentByTag("MarketSubscribePopup") != null }
        // The half second lets the dialog lay out its content view before a text in it is clicked.
        program.run(500)
        val kinds = screen.supportFragmentManager.findFragmentByTag("MarketSubscribePopup") as MarketSubscribeDialog
        // The click is limited to the dialog's own view, so the same text elsewhere on the screen
        // is not hit.
        program.click(program.app.getString(kind), kinds.contentView!!)
    }

    /** The chart's bell lists the kinds of alert; [kind] opens the alert form. */
    private fun alertForm(chart: ProDealChartActivity, kind: Int): MarketSubscribeActivity {
        program.until(what = "the bell") { chart.findViewById<View>(R.id.iv_market_subscribe).visibility == View.VISIBLE }
        program.tap(R.id.iv_market_subscribe)
        pick(chart, kind)
        return program.waitFor(MarketSubscribeActivity::class.java)
    }

    // ---- job 19: a symbol's chart ----

    @Test
    fun aTappedQuoteOpensTheChartOfItsSymbolWithTheBarsTheSocketSent() {
        val chart = openChart("EURUSD")
        assertTrue(program.texts().toString(), "EURUSD" in program.texts())
        assertEquals("EURUSD", chart.chartFragment!!.symbolName)
        assertBarsOfThePeriod(chart, chart.chartFragment!!.period)
    }

    @Test
    fun anotherPeriodAsksTheSocketForItsBarsAndIsKeptForTheNextChart() {
        val chart = openChart()
        program.click(program.app.getString(R.string.fifteen_minute))
        // 15-minute bars are recognised by a gap of 900 seconds (15 × 60) between the first two
        // bar times, which needs more than two bars.
        program.until(what = "15-minute bars") { bars(chart).let { it.size > 2 && it[1].name.toLong() - it[0].name.toLong() == 900L } }
        assertBarsOfThePeriod(chart, 15)
        chart.finish()
        program.waitFor(ProMainActivity::class.java)
        // The app is still started, so openChart only taps the quote; the period of 15 must come
        // from the choice the app kept.
        val again = openChart()
        assertEquals(15, again.chartFragment!!.period)
        assertBarsOfThePeriod(again, 15)
    }

    /** The indicators the chart draws: the main one and the lower one (0 MACD, 1 KDJ, 2 RSI). */
    private fun indicators(chart: ProDealChartActivity): List<Any> {
        val view = chart.chartFragment!!.binding!!.klcChart
        // Both fields are private to BaseKLineChartView and are read by reflection; MA with 0
        // means MA as the main indicator and MACD as the lower one.
        return listOf("status", "childIndex").map { name ->
            BaseKLineChartView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view)
        }
    }

    @Test
    fun chosenIndicatorsAreDrawnAndKeptForTheNextChart() {
        val chart = openChart()
        assertEquals(listOf(Status.MA, 0), indicators(chart))
        program.tap(R.id.ll_chart_index)
        program.click("BOLL")
        program.click("KDJ")
        // BOLL sets the main indicator and KDJ sets the lower one, at index 1.
        assertEquals(listOf(Status.BOLL, 1), indicators(chart))
        chart.finish()
        program.waitFor(ProMainActivity::class.java)
        assertEquals(listOf(Status.BOLL, 1), indicators(openChart()))
    }

    // ---- job 21: a price alert ----

    @Test
    fun anAlertSetFromTheChartIsHeldByTheServerAndShownAgain() {
        // The log-in comes before the chart because alertHeld uses the current user's token.
        Program.signUpAndLogIn("alert@example.com", "secret12")
        val chart = openChart("EURUSD")
        // The unsubscribed picture shows there is no alert on the symbol before the form is sent.
        bell(chart, R.drawable.ic_market_no_subscribe)
        val form = alertForm(chart, R.string.price_arrives)
        assertEquals("EURUSD", (program.view(R.id.tvSymbolName) as TextView).text.toString())
        program.type(R.id.etMoney, "1.2")
        program.tap(R.id.stvNewSubscribe)
        program.until(what = "the alert on the server") { alertHeld("EURUSD") }
        program.until(what = "the server's confirmation") { "Alert set on EURUSD" in program.texts() }
        bell(chart, R.drawable.ic_market_subscribe)
        // a later chart of the symbol shows the alert from the server
        form.finish()
        chart.finish()
        program.waitFor(ProMainActivity::class.java)
        // The new chart can only show the subscribed bell from the server's answer, because both
        // earlier screens are finished.
        val again = openChart("EURUSD")
        bell(again, R.drawable.ic_market_subscribe)
    }

    @Test
    fun theAlertFormsKindsOutlastTheDeviceTurning() {
        Program.signUpAndLogIn("turn@example.com", "secret12")
        val form = alertForm(openChart("EURUSD"), R.string.price_rose)
        program.tap(R.id.flType)
        program.until(what = "the alert kinds") { form.supportFragmentManager.findFragmentByTag("MarketSubscribePopup") != null }
        // The turned form is a new activity, so its popup is looked up by tag in its own fragment
        // manager after a second has passed.
        val turned = program.turn(form) as MarketSubscribeActivity
        program.run(1000)
        val kinds = turned.supportFragmentManager.findFragmentByTag("MarketSubscribePopup") as MarketSubscribeDialog
        kinds.contentView!!.findViewById<View>(R.id.ivClose).press()
        program.until(what = "the closed alert kinds") { turned.supportFragmentManager.findFragmentByTag("MarketSubscribePopup") == null }
        // Closing the kinds must leave the turned form open and on top.
        assertTrue(!turned.isFinishing && program.top === turned)
    }

    @Test
    fun anAlertPriceOnTheWrongSideOfTheQuoteIsRefused() {
        Program.signUpAndLogIn("refused@example.com", "secret12")
        val chart = openChart("EURUSD")
        val form = alertForm(chart, R.string.price_rose)
        // The side check needs the quote, so the test waits until the form holds a current price.
        program.until(what = "the quote") { form.currentPrice != null }
        // a rise alert below the quote (about 1.085)
        program.type(R.id.etMoney, "1")
        assertEquals(program.app.getString(R.string.price_rose_error), (program.view(R.id.tvMoneyError) as TextView).text.toString())
        program.tap(R.id.stvNewSubscribe)
        // a fall alert above the quote, the kind changed on the form
        program.tap(R.id.flType)
        pick(form, R.string.price_fell)
        program.type(R.id.etMoney, "2")
        assertEquals(program.app.getString(R.string.price_fell_error), (program.view(R.id.tvMoneyError) as TextView).text.toString())
        // Neither tap may reach the server: after both, the server holds no alert on EURUSD.
        program.tap(R.id.stvNewSubscribe)
        program.run(1000)
        assertTrue(!alertHeld("EURUSD"))
    }
}
