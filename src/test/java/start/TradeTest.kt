package start

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.home.child.DealChartActivity
import com.selvalor.online.widget.popup.BusinessPopup
import com.selvalor.online.widget.popup.pro.ProBusinessPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.State
import stubserver.StubServer

/** Jobs 26, 29 and 30: a market order from a symbol's chart, the open positions with their live P/L, closing one. */
@RunWith(AppRunner::class)
class TradeTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    private fun trader(email: String, funds: Int) = program.trader(email, funds)

    private fun orderSheet(sell: Boolean = false, symbol: String = "EURUSD"): View =
        program.orderSheet(sell, symbol).positionFragment.requireView()

    private fun checkOrder() = program.checkOrder(R.string.deal_success)

    private fun position(user: State.User, type: Int) = program.position(user, type)

    private fun positionList(rows: Int) = program.positionList(rows)

    private fun texts(view: View) = program.texts(view)

    private fun toast() = program.toast()

    /**
     * Pins EURUSD's bid, then lets the ticks the server pushed before it pass: the app posts pushed ticks up to
     * 300 ms after they come and a reply's at once, so an older push may show after the new price for a moment.
     */
    private fun pinBid(bid: Double) {
        StubServer.get().market().setBid("EURUSD", bid)
        program.run(1500)
    }

    // ---- job 26: place a market order ----

    @Test
    fun theChartsMarketBuyOpensAPositionThatTheServerHoldsAndThePositionTabLists() {
        val user = trader("ann@example.com", 5000)
        val sheet = orderSheet()
        assertEquals("1", sheet.findViewById<android.widget.TextView>(R.id.et_popup_volumes).text.toString())
        sheet.findViewById<View>(R.id.cl_buy_right).press()
        program.until(what = "the position on the server") { user.real.orders.isNotEmpty() }
        val order = user.real.orders.values.single()
        assertEquals(listOf("EURUSD", 0, 100, 1.08012), listOf(order.symbol, order.type, order.volume, order.openPrice))

        checkOrder()
        val row = positionList(1).getChildAt(0)
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("EURUSD", order.order.toString(), text(R.string.buy), "1.08012")))
    }

    // ---- job 29: watch open positions and margin ----

    @Test
    fun anOpenPositionsProfitAndTheAccountsMarginFollowThePrice() {
        val user = trader("ben@example.com", 5000)
        position(user, 0)
        val row = positionList(1).getChildAt(0)
        pinBid(1.08512)
        program.until(what = "the profit") { "$500.00" in texts(row) }
        assertTrue(program.texts().toString(), "+$500.00" in program.texts())
        pinBid(1.07812)
        program.until(what = "the loss") { "-$200.00" in texts(row) }
        assertTrue(program.texts().toString(), "-$200.00" in program.texts())
        // the account the app shows is the server's: margin of one lot at 1.08012 with leverage 100
        val account = com.lib.socket.data.SocketData.getSocketAccountData(SocketType.REAL)
        program.until(what = "the margin") { account.margin == 1080.12 && account.equity == 4800.0 }
    }

    // ---- job 30: close a position ----

    @Test
    fun closingAPositionRemovesItAndBooksItsProfit() {
        val user = trader("cleo@example.com", 5000)
        val order = position(user, 0)
        val list = positionList(1)
        pinBid(1.08512)
        program.until(what = "the profit") { "$500.00" in texts(list.getChildAt(0)) }
        Program.find(list.getChildAt(0)) { it.id == R.id.stv_position_close }!!.press()
        program.run(500)
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf(text(R.string.is_close_position), "1.08012", "1.08512")))
        program.click(text(R.string.confirm))
        program.until(what = "the close on the server") { user.real.orders.isEmpty() }
        val closed = user.real.history.single()
        assertEquals(listOf(order.order, 1.08512, 500.0), listOf(closed.order, closed.closePrice, closed.profit))
        assertEquals(5500.0, user.real.balance, 0.0)
        // the tab trades the emptied list for its "no data" view
        program.until(what = "the empty list") { !list.isShown || list.childCount == 0 }
    }

    // ---- a symbol not quoted in dollars ----

    @Test
    @Config(qualifiers = "w411dp-h9000dp") // room for USDJPY's row in the quotes
    fun aUsdJpySellsMarginAndProfitAreTheServersDollars() {
        val user = trader("gus@example.com", 5000)
        StubServer.get().market().setBid("USDJPY", 151.0)
        val sheet = orderSheet(sell = true, symbol = "USDJPY")
        sheet.findViewById<android.widget.EditText>(R.id.et_popup_volumes).setText("2")
        // the server's margin is the 2 lots' dollars at leverage 100, 2000; the sheet prices the sell at the bid
        // and turns its yen into dollars at the rate the app reads, the ask 14 points above: $1999.81
        val margin = sheet.findViewById<TextView>(R.id.tv_deal_freeze_money)
        program.until(what = "the margin of 2 lots") { margin.text.toString() == "$" + "%.2f".format(java.util.Locale.ROOT, 2000 * 151.0 / 151.014) }
        sheet.findViewById<View>(R.id.cl_buy_right).press()
        program.until(what = "the position on the server") { user.real.orders.isNotEmpty() }
        val order = user.real.orders.values.single()
        assertEquals(listOf("USDJPY", 1, 200, 151.0), listOf(order.symbol, order.type, order.volume, order.openPrice))

        checkOrder()
        val row = positionList(1).getChildAt(0)
        // bought back at the ask 150.714: 0.286 yen on 200000 dollars, in dollars at that ask
        StubServer.get().market().setBid("USDJPY", 150.7)
        program.until(what = "the profit") { "$379.53" in texts(row) }
        // the server's, and the equity the app adds up from it
        val account = com.lib.socket.data.SocketData.getSocketAccountData(SocketType.REAL)
        program.until(what = "the server's profit and margin") { order.profit == 379.53 && account.margin == 2000.0 && account.equity == 5379.53 }
    }

    // ---- the rules they rest on ----

    @Test
    fun aVolumeOutsideTheSymbolsRangeIsRefusedBeforeAnythingIsSent() {
        val user = trader("dan@example.com", 5000)
        val sheet = orderSheet()
        val volume = sheet.findViewById<android.widget.EditText>(R.id.et_popup_volumes)
        volume.setText("0.5")
        sheet.findViewById<View>(R.id.cl_buy_right).press()
        program.run(500)
        assertEquals(text(R.string.volume_not_low) + "1" + text(R.string.hand), toast())
        program.run(1600) // the button takes one press in 1.5 s
        volume.setText("600")
        sheet.findViewById<View>(R.id.cl_buy_right).press()
        program.run(500)
        assertEquals(text(R.string.volume_not_height) + "500" + text(R.string.hand), toast())
        program.run(1000)
        assertTrue(user.real.orders.isEmpty())
    }

    @Test
    fun aSellGainsWhenThePriceFallsAndLosesWhenItRises() {
        val user = trader("eve@example.com", 5000)
        val order = position(user, 1)
        assertEquals(1.08, order.openPrice, 0.0)
        val row = positionList(1).getChildAt(0)
        // a sell is bought back at the ask, 12 points above the bid
        StubServer.get().market().setBid("EURUSD", 1.07488)
        program.until(what = "the profit") { "$500.00" in texts(row) }
        StubServer.get().market().setBid("EURUSD", 1.08188)
        program.until(what = "the loss") { "-$200.00" in texts(row) }
    }

    /** The server's span in which its user may open no EURUSD order (1970 to 2100, so now), with its note. */
    private val eurUsdClosed: State.User.() -> Unit = { notOpenTips = "No new EURUSD orders now"; notOpenTimes["EURUSD"] = "0-4102444800000" }

    @Test
    fun noOrderIsSentInsideTheSymbolsNotOpenSpan() {
        val user = program.trader("hal@example.com", 5000, before = eurUsdClosed)
        orderSheet().findViewById<View>(R.id.cl_buy_right).press()
        program.run(2000)
        assertEquals("No new EURUSD orders now", toast())
        assertEquals(emptyList<String>(), user.real.orders.values.map { it.symbol })
    }

    @Test
    @Config(qualifiers = "mcc724-w411dp-h2400dp") // the normal mode's home and chart
    fun noOrderIsSentFromTheNormalChartInsideTheSymbolsNotOpenSpan() {
        AppCacheKeys.isFirstInstall.put(true)
        val user = program.trader("ida@example.com", 5000, MainActivity::class.java, eurUsdClosed)
        program.tapQuote("EURUSD")
        val chart = program.waitFor(DealChartActivity::class.java)
        program.tapUntil("the order sheet", { chart.findViewById(R.id.stv_chart_buy) }) { chart.supportFragmentManager.findFragmentByTag("BusinessPopup") != null }
        program.run(1000)
        (chart.supportFragmentManager.findFragmentByTag("BusinessPopup") as BusinessPopup).buyButton.press()
        program.click(text(R.string.confirm))
        program.run(2000)
        assertEquals("No new EURUSD orders now", toast())
        assertEquals(emptyList<String>(), user.real.orders.values.map { it.symbol })
    }

    @Test
    fun aBuyWithoutTheMoneyForItsMarginIsRefusedAndTheAppOffersATopUp() {
        val user = trader("fay@example.com", 0)
        orderSheet().findViewById<View>(R.id.cl_buy_right).press()
        program.until(what = "the refusal") { text(R.string.real_socket_login_msg) in program.texts() }
        assertTrue(program.texts().toString(), text(R.string.recharge_now) in program.texts())
        assertTrue(user.real.orders.isEmpty())
    }
}
