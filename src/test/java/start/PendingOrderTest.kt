package start

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.selvalor.online.R
import com.selvalor.online.ui.home.child.BusinessFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer

/** Jobs 27, 28 and 31: a pending order from the chart's order sheet, its stop loss and take profit, the stops of an open position, cancelling a pending order. */
@RunWith(AppRunner::class)
class PendingOrderTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    /** The order sheet of a buy of EURUSD on its pending tab. */
    private fun pendingSheet(): BusinessFragment {
        val sheet = program.orderSheet()
        program.click(text(R.string.real_pending_order), sheet.requireView())
        program.run(500)
        return sheet.pendingFragment
    }

    private fun field(sheet: BusinessFragment, id: Int) = sheet.requireView().findViewById<EditText>(id)

    /** The Position tab's pending page, once it lists [rows] orders. */
    private fun pendingList(rows: Int): RecyclerView {
        var list: RecyclerView? = null
        program.until(what = "$rows pending rows") {
            list = Program.find(program.top.window.decorView) { it.id == R.id.rv_pending_order } as RecyclerView?
            list?.childCount == rows
        }
        return list!!
    }

    // ---- job 27: a pending order, with its stops (job 28) ----

    @Test
    fun aPendingBuyWithStopsWaitsOnTheServerUnderPendingAndOpensWhenThePriceComesDown() {
        val user = program.trader("pia@example.com", 5000)
        val sheet = pendingSheet()
        // the pending price starts ten steps under the ask (1.08012)
        assertEquals("1.08002", field(sheet, R.id.et_popup_pending).text.toString())
        field(sheet, R.id.et_popup_pending).setText("1.07")
        sheet.binding.switchButton.press()
        field(sheet, R.id.et_popup_sl).setText("1.068")
        field(sheet, R.id.et_popup_tp).setText("1.075")
        // the stops must keep 50 points from the pending price
        assertEquals(listOf("1.06950", "1.07050"), listOf(sheet.binding.tvPopupSlCompareSet.text, sheet.binding.tvPopupTpCompareSet.text).map { it.toString() })
        sheet.binding.clBuyRight.press()
        program.until(what = "the pending order on the server") { user.real.orders.isNotEmpty() }
        val order = user.real.orders.values.single()
        assertEquals(listOf("EURUSD", 2, 100, 1.07, 1.068, 1.075), listOf(order.symbol, order.type, order.volume, order.price, order.sl, order.tp))
        // the order sheet sets no expiry: the order stays until it fills or is cancelled
        assertEquals(null, order.expiry)

        program.checkOrder(R.string.pending_success)
        val row = pendingList(1).getChildAt(0)
        assertTrue(program.texts(row).toString(), program.texts(row).containsAll(listOf(order.order.toString(), text(R.string.pending_type_limit), "1.07000", "1.075/1.068")))

        // the ask comes down to the limit: the server opens the position, the pending page empties
        StubServer.get().market().setBid("EURUSD", 1.06985)
        program.until(what = "the fill") { user.real.orders.values.singleOrNull()?.type == 0 }
        assertEquals(1.06997, user.real.orders.values.single().openPrice, 0.0)
        program.until(what = "the empty pending page") { program.top.findViewById<View>(R.id.ll_pending_order_empty).isShown }
    }

    @Test
    fun aStopOnTheWrongSideOrAPendingBuyAboveTheQuoteIsRefusedBeforeAnythingIsSent() {
        val user = program.trader("quin@example.com", 5000)
        val sheet = pendingSheet()
        // a buy limit above the ask: the button turns grey and says why
        field(sheet, R.id.et_popup_pending).setText("1.09")
        assertTrue(sheet.binding.tvPopupPendingLimit.isShown)
        assertEquals(text(R.string.pending_limit_buy), sheet.binding.tvPopupPendingLimit.text.toString())
        assertTrue(!sheet.binding.clBuyRight.isClickable)
        // under the ask, a stop loss closer than 50 points to the pending price
        field(sheet, R.id.et_popup_pending).setText("1.07")
        sheet.binding.switchButton.press()
        field(sheet, R.id.et_popup_sl).setText("1.0699")
        sheet.binding.clBuyRight.press()
        program.run(500)
        assertEquals(text(R.string.set_max_sl) + "1.06950", program.toast())
        program.run(1000)
        assertTrue(user.real.orders.isEmpty())
    }

    // ---- job 28: change the stops of an open position ----

    @Test
    fun stopsSetOnAnOpenPositionAreHeldByTheServerAndShownOnItsRow() {
        val user = program.trader("sam@example.com", 5000)
        val order = program.position(user, 0)
        val row = program.positionList(1).getChildAt(0)
        Program.find(row) { it.id == R.id.ll_position_tp_sl }!!.press()
        program.run(1000)
        assertTrue(program.texts().toString(), text(R.string.change_tp_sl) in program.texts())
        program.type(R.id.et_popup_sl, "1.07")
        program.type(R.id.et_popup_tp, "1.09")
        program.tap(R.id.stv_popup_deal)
        program.until(what = "the stops on the server") { order.sl == 1.07 && order.tp == 1.09 }
        program.until(what = "the confirmation") { text(R.string.change_tp_sl_success) in program.texts() }
        program.until(what = "the row's stops") { "1.09/1.07" in program.texts(row) }
        // the bid falls to the stop loss: the server closes the position with its loss
        StubServer.get().market().setBid("EURUSD", 1.07)
        program.until(what = "the stop out") { user.real.orders.isEmpty() }
        assertEquals(listOf(4, -1012.0), user.real.history.single().let { listOf(it.state, it.profit) })
    }

    // ---- job 31: cancel a pending order ----

    @Test
    fun aCancelledPendingOrderLeavesTheServerAndThePendingPage() {
        val user = program.trader("cora@example.com", 5000)
        SocketSend.limit(SocketType.REAL, 1.07, 0, 100, "EURUSD", 0.0, 0.0)
        program.until(what = "the pending order") { user.real.orders.isNotEmpty() }
        val order = user.real.orders.values.single()
        program.top.findViewById<View>(R.id.menu_item_position).press()
        program.run(500)
        program.click(text(R.string.real_pending_order))
        program.click(text(R.string.cancel_order), pendingList(1).getChildAt(0))
        program.run(500)
        assertTrue(program.texts().toString(), text(R.string.is_cancel_order_position) in program.texts())
        program.click(text(R.string.confirm))
        program.until(what = "the cancel on the server") { user.real.orders.isEmpty() }
        assertEquals(listOf(order.order to 2), user.real.history.map { it.order to it.state })
        program.until(what = "the note") { text(R.string.cancel_order_success) in program.texts() }
        program.until(what = "the empty pending page") { program.top.findViewById<View>(R.id.ll_pending_order_empty).isShown }
    }
}
