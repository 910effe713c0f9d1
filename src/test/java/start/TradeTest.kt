package start

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.position.child.AllPositionFragment
import com.selvalor.online.widget.popup.pro.ProBusinessPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
    fun stop() {
        // the chart keeps the symbols opened as "recently viewed" in a cache beside the store that
        // Program.stop() drops: a new process starts without it
        AppCacheKeys.symbolSearchNameList.cache = null
        Program.stop()
    }

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    /** A user who signed up and logged in earlier, with [funds] USD paid into his real account; the app started. */
    private fun trader(email: String, funds: Int): State.User {
        Program.signUp(email, "secret12")
        val data = Program.post("/login", null, "username" to email, "password" to "secret12").get("data")
        UserHelper.login(Gson().fromJson(data, UserParentBean::class.java))
        if (funds > 0) Program.post("/stub-pay/deposit", UserHelper.getToken(), "orderMoney" to funds)
        StubServer.get().market().setBid("EURUSD", 1.08)
        // a new process on a device: the list's page-scroll state is static, and another test may have left it set
        AllPositionFragment.blockOrderChange = 0
        // he has seen the Position tab's guide before (its pulse never ends, so the main looper would never idle)
        AppCacheKeys.showGuidePosition.set(false)
        program.launch(ProMainActivity::class.java)
        program.until(what = "the real order socket") { WebSocketLib.isSocketLogin(SocketType.REAL) }
        if (text(R.string.jump) in program.texts()) program.click(text(R.string.jump))
        return StubServer.get().user(email)
    }

    /** From the quotes tab to the chart of EURUSD, then its buy (or sell) button: the order sheet. */
    private fun orderSheet(sell: Boolean = false): View {
        program.top.findViewById<View>(R.id.menu_item_price).performClick()
        program.until(what = "the quotes") { "EURUSD" in program.texts() }
        program.click("EURUSD")
        val chart = program.waitFor(ProDealChartActivity::class.java)
        program.run(1000)
        chart.findViewById<View>(if (sell) R.id.cl_chart_buy_down else R.id.cl_chart_buy_up).performClick()
        program.run(1000)
        val sheet = chart.supportFragmentManager.findFragmentByTag("BusinessPopup") as ProBusinessPopup
        return sheet.positionFragment.requireView()
    }

    /** The note of a deal done: its "check order" leads to the Position tab. */
    private fun checkOrder() {
        val note = ShadowDialog.getLatestDialog().window!!.decorView
        program.until(what = "the note of the deal") { text(R.string.check_order) in program.texts(note) }
        assertTrue(program.texts(note).toString(), text(R.string.deal_success) in program.texts(note))
        program.click(text(R.string.check_order), note)
        program.waitFor(ProMainActivity::class.java)
    }

    /** A position the user opened earlier: [type] 0 buys, 1 sells one lot of EURUSD (over the app's socket). */
    private fun position(user: State.User, type: Int): State.Order {
        SocketSend.open(SocketType.REAL, type, 100, "EURUSD", 0.0, 0.0)
        program.until(what = "the position") { user.real.orders.isNotEmpty() }
        return user.real.orders.values.first()
    }

    /** The Position tab's list of open positions, once it shows [rows] rows. */
    private fun positionList(rows: Int): RecyclerView {
        program.top.findViewById<View>(R.id.menu_item_position).performClick()
        var list: RecyclerView? = null
        program.until(what = "$rows position rows") {
            list = Program.find(program.top.window.decorView) { it.id == R.id.rv_all_position } as RecyclerView?
            list?.childCount == rows
        }
        return list!!
    }

    private fun texts(view: View) = program.texts(view)

    /** The text of the last toast (the app's toasts are a text view of its own). */
    private fun toast(): String? = (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString()

    // ---- job 26: place a market order ----

    @Test
    fun theChartsMarketBuyOpensAPositionThatTheServerHoldsAndThePositionTabLists() {
        val user = trader("ann@example.com", 5000)
        val sheet = orderSheet()
        assertEquals("1", sheet.findViewById<android.widget.TextView>(R.id.et_popup_volumes).text.toString())
        sheet.findViewById<View>(R.id.cl_buy_right).performClick()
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
        StubServer.get().market().setBid("EURUSD", 1.08512)
        program.until(what = "the profit") { "$500.00" in texts(row) }
        assertTrue(program.texts().toString(), "+$500.00" in program.texts())
        StubServer.get().market().setBid("EURUSD", 1.07812)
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
        StubServer.get().market().setBid("EURUSD", 1.08512)
        program.until(what = "the profit") { "$500.00" in texts(list.getChildAt(0)) }
        Program.find(list.getChildAt(0)) { it.id == R.id.stv_position_close }!!.performClick()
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

    // ---- the rules they rest on ----

    @Test
    fun aVolumeOutsideTheSymbolsRangeIsRefusedBeforeAnythingIsSent() {
        val user = trader("dan@example.com", 5000)
        val sheet = orderSheet()
        val volume = sheet.findViewById<android.widget.EditText>(R.id.et_popup_volumes)
        volume.setText("0.5")
        sheet.findViewById<View>(R.id.cl_buy_right).performClick()
        program.run(500)
        assertEquals(text(R.string.volume_not_low) + "1" + text(R.string.hand), toast())
        program.run(1600) // the button takes one press in 1.5 s
        volume.setText("600")
        sheet.findViewById<View>(R.id.cl_buy_right).performClick()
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

    @Test
    fun aBuyWithoutTheMoneyForItsMarginIsRefusedAndTheAppOffersATopUp() {
        val user = trader("fay@example.com", 0)
        orderSheet().findViewById<View>(R.id.cl_buy_right).performClick()
        program.until(what = "the refusal") { text(R.string.real_socket_login_msg) in program.texts() }
        assertTrue(program.texts().toString(), text(R.string.recharge_now) in program.texts())
        assertTrue(user.real.orders.isEmpty())
    }
}
