/*
 * Opens a symbol's chart on the normal home and reads back what the chart draws. The legend values
 * are checked against figures recomputed here from the same bars the chart's adapter holds. A
 * second test opens a real-account order on the symbol through the order socket and waits for the
 * chart's order note and position count. `openChart` must run first in each test, since `drawn`,
 * `bars` and `shown` all work on the chart view it returns.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import com.github.jalvitra.klinechart.KLineChartView
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.meltelor.library_base.helper.UserHelper
import com.github.jalvitra.klinechart.entity.IKLine
import com.lib.socket.builder.WebSocketLib
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.ui.home.child.DealChartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyCanvas
import stubserver.StubServer

/** Job 19: a symbol's chart (the normal mode's): the indicators' values computed from its bars, the orders on it. */
@RunWith(AppRunner::class)
@Config(qualifiers = "mcc724-w411dp-h2400dp")
class IndicatorTest {

    @Before
    fun server() {
        Program.server()
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() = Program.stop()

    private val p = Program()

    /** The normal home's quote of [symbol] tapped: its chart, once it shows the bars. */
    private fun openChart(symbol: String = "EURUSD"): KLineChartView {
        p.launch(MainActivity::class.java)
        p.until(what = "the market") { WebSocketLib.isMarketConnected() }
        // A logged-in user's test sends its order over the real socket later, so the quote is
        // tapped only once that socket is logged in.
        if (UserHelper.isLoggedIn()) p.until(what = "the real order socket") { WebSocketLib.isSocketLogin(SocketType.REAL) }
        p.tapQuote(symbol)
        val screen = p.waitFor(DealChartActivity::class.java)
        var chart: KLineChartView? = null
        // The chart view is looked up again on every poll because it may not exist yet when the
        // screen first shows. The wait ends only once it holds more than 30 bars, so the `!!` on
        // the return cannot fail.
        p.until(what = "the bars") {
            chart = Program.find(screen.window.decorView) { it is KLineChartView } as KLineChartView?
            (chart?.adapter?.count ?: 0) > 30
        }
        return chart!!
    }

    /** The texts the chart draws. */
    private fun drawn(chart: KLineChartView): List<String> {
        // The chart is drawn onto an offscreen bitmap. Robolectric's canvas shadow keeps a history
        // of every drawn text, and that history is read back here.
        val canvas = Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888))
        chart.draw(canvas)
        val shadow = Shadow.extract<ShadowLegacyCanvas>(canvas)
        return (0 until shadow.textHistoryCount).map { shadow.getDrawnTextEvent(it).text.toString() }
    }

    private fun bars(chart: KLineChartView) = (0 until chart.adapter.count).map { chart.adapter.getItem(it) as IKLine }

    /** The value the chart's legend shows after [name]. */
    private fun shown(texts: List<String>, name: String): Double =
        texts.single { it.startsWith("$name:") }.substringAfter(":").toDouble()

    @Test
    fun theChartsIndicatorsShowTheValuesOfItsBars() {
        val chart = openChart()
        p.run(500)
        val texts = drawn(chart)
        val closes = bars(chart).map { it.closePrice.toDouble() }
        // Each moving average is the plain mean of the last n closes, for n of 5, 10 and 30.
        for (n in listOf(5, 10, 30)) assertEquals(closes.takeLast(n).average(), shown(texts, "MA$n"), 6e-6)
        assertTrue(texts.toString(), "MACD(12,26,9)" in texts)
        // Bollinger bands and KDJ chosen from the index list
        p.tap(R.id.ll_chart_index)
        p.click("BOLL")
        p.click("KDJ")
        val again = drawn(chart)
        val last20 = bars(chart).map { it.closePrice.toDouble() }.takeLast(20)
        val mid = last20.average()
        // The band is twice the population standard deviation of the last 20 closes (the sum is
        // divided by 20, not 19), laid either side of their mean.
        val band = 2 * Math.sqrt(last20.sumOf { (it - mid) * (it - mid) } / 20)
        listOf(mid, mid + band, mid - band).zip(listOf("MB", "UP", "DN")).forEach { (v, name) -> assertEquals(v, shown(again, name), 6e-6) }
        // KDJ's J is defined as 3K − 2D, so it is checked against the two legend values it is
        // built from, within 0.001.
        assertEquals(3 * shown(again, "K") - 2 * shown(again, "D"), shown(again, "J"), 1e-3)
    }

    @Test
    fun anOrderOpenedOnTheSymbolShowsOnItsChart() {
        Program.signUpAndLogIn("orders@example.com", "secret12")
        Program.post("/stub-pay/deposit", UserHelper.getToken(), "orderMoney" to 5000)
        openChart()
        SocketSend.open(SocketType.REAL, 0, 100, "EURUSD", 0.0, 0.0)
        val user = StubServer.get().user("orders@example.com")
        p.until(what = "the position") { user.real.orders.isNotEmpty() }
        val order = user.real.orders.values.single()
        // The order number is masked as the app shows it: of eight digits, the middle four become
        // stars, so 12345678 becomes 12****78.
        val masked = order.order.toString().replace(Regex("(\\d{2})\\d{4}(\\d{2})"), "\$1****\$2")
        val note = p.app.getString(R.string.dealPopupContent, masked, p.app.getString(R.string.buy), "1.00", "%.5f".format(order.openPrice))
        p.until(what = "the order on the chart") { note in p.texts() }
        p.until(what = "the position count") { (p.view(R.id.stv_deal_chart_position) as TextView?)?.text == "1" }
    }
}
