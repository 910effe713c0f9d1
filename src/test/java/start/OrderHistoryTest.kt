/*
 * Checks the order history, an order's detail, the account statement and the form that asks for
 * statements by e-mail, each driven through the UI of a Program against the stub server's state.
 * `closedOrder` opens and closes a position on the server so that history exists. `list` waits for
 * a RecyclerView of the top window to fill, and `statement` and `applyForm` walk from the home tab
 * to the statement and the form. After acting in the UI, the tests read the server's user record
 * (orders, history, statements, receiveBills) to confirm what arrived.
 */
package start

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.github.jalvitra.klinechart.entity.IKLine
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.selvalor.online.R
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.position.child.AccountApplyActivity
import com.selvalor.online.ui.position.child.AccountDetailsActivity
import com.selvalor.online.ui.position.child.OrderDetailActivity
import com.selvalor.online.ui.position.child.OrderDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.State
import stubserver.StubServer

/** Jobs 32 and 33: the order history and one order's detail, the account statement and statements by e-mail. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OrderHistoryTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    /**
     * A new Program is made for each test, since JUnit creates one instance per test method.
     */
    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    /** A buy of one lot opened at 1.08012 and closed at 1.08512: 500 USD earned. */
    private fun closedOrder(user: State.User): State.Order {
        val order = program.position(user, 0)
        // The bid moves 0.00500 above the open price of 1.08012, which is the 500 USD profit the
        // doc comment gives for one lot.
        StubServer.get().market().setBid("EURUSD", 1.08512)
        // The new quote is given time to be processed before the close is sent.
        program.run(1000)
        SocketSend.close(SocketType.REAL, order.order.toString(), "EURUSD", 100, 0)
        program.until(what = "the close") { user.real.orders.isEmpty() }
        // `single()` fails if the close left no history entry or more than one.
        return user.real.history.single()
    }

    /** The shown list [id] once it has [rows] rows. */
    private fun list(id: Int, rows: Int): RecyclerView {
        var list: RecyclerView? = null
        program.until(what = "$rows rows") {
            // The view is looked up again on every poll, because the list may not exist yet or may
            // be replaced while the screen builds.
            list = Program.find(program.top.window.decorView) { it.id == id } as RecyclerView?
            (list?.childCount ?: 0) >= rows
        }
        // When `rows` is 0 the wait can end with no list found, and `!!` then throws.
        return list!!
    }

    // ---- job 32: order history and one order's detail ----

    @Test
    fun aClosedOrderIsListedInTheHistoryAndOpensItsDetail() {
        val user = program.trader("hal@example.com", 5000)
        val order = closedOrder(user)
        program.top.findViewById<View>(R.id.menu_item_position).press()
        program.run(500)
        // The order is expected under the weekly history tab.
        program.click(text(R.string.tab_weekly_order))
        var row: View? = null
        program.until(what = "the order's row") {
            val rows = Program.find(program.top.window.decorView) { it.id == R.id.rv_history_order } as RecyclerView?
            row = (0 until (rows?.childCount ?: 0)).map { rows!!.getChildAt(it) }.firstOrNull { order.order.toString() in program.texts(it) }
            row != null
        }
        // The history row formats the profit as "$500.00", while the detail screen below shows
        // "500.0".
        assertTrue(program.texts(row!!).toString(), program.texts(row!!).containsAll(listOf(order.order.toString(), "EURUSD", text(R.string.buy),
            "1.08012", "1.08512", "$500.00", text(R.string.default_close_position))))
        row!!.press()
        program.waitFor(OrderDetailsActivity::class.java)
        program.until(what = "the detail") { order.order.toString() in program.texts() }
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("500.0", text(R.string.completed), "USD")))
    }

    @Test
    fun anOpenPositionsDetailDrawsItsChartFromItsOpening() {
        val user = program.trader("ida@example.com", 5000)
        val order = program.position(user, 0)
        // The change button is clicked inside the first position row, so a button with the same
        // text elsewhere is not hit.
        program.click(text(R.string.change), program.positionList(1).getChildAt(0))
        val detail = program.waitFor(OrderDetailActivity::class.java)
        program.until(what = "the bars") { (detail.chartAdapter?.count ?: 0) > 0 }
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf(order.order.toString(), "EURUSD", "1.08012")))
        // The chart must hold the order's open price as a float and its exact open time, which
        // mark where the order began.
        assertEquals(1.08012f, detail.binding!!.klcChart.openPrice)
        assertEquals(order.openTime, detail.binding!!.klcChart.openTime)
        // the chart reads each bar's prices as the detail filled them: its high and low hold its open and close
        val bar = detail.chartAdapter!!.getItem(0) as IKLine
        // `lowPrice > 0` also rules out a bar whose prices were never filled in and are still 0.
        assertTrue("${bar.openPrice} ${bar.closePrice} ${bar.highPrice} ${bar.lowPrice}",
            bar.lowPrice > 0f && bar.lowPrice <= minOf(bar.openPrice, bar.closePrice) && bar.highPrice >= maxOf(bar.openPrice, bar.closePrice))
    }

    // ---- job 33: the account statement ----

    /** From the home's avatar, the personal centre's statement. */
    private fun statement(): AccountDetailsActivity {
        // The home tab is pressed first, so `statement` works from whichever tab the caller left
        // on top.
        program.top.findViewById<View>(R.id.menu_item_home).press()
        program.run(500)
        program.top.findViewById<View>(R.id.rivHomeHeadBg).press()
        program.waitFor(PersonalInformationActivity::class.java)
        program.tap(R.id.clDetails)
        return program.waitFor(AccountDetailsActivity::class.java)
    }

    @Test
    fun theStatementListsTheMonthsTradesAndDepositsWithTheirTotals() {
        val user = program.trader("jo@example.com", 5000)
        val order = closedOrder(user)
        statement()
        // Two rows are awaited: the closed trade and the initial deposit.
        val rows = list(R.id.rv_account_details, 2)
        assertTrue(program.texts(rows.getChildAt(0)).toString(), program.texts(rows.getChildAt(0)).containsAll(listOf("EURUSD", "$500.00", text(R.string.default_close_position))))
        assertTrue(program.texts(rows.getChildAt(1)).toString(), "$5000.00" in program.texts(rows.getChildAt(1)))
        // Income is 5000 deposited plus 500 profit, giving $5500.0. Nothing was lost, so
        // expenditure stays $0.0.
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf(text(R.string.deal_income) + " $5500.0", text(R.string.deal_expenditure) + " $0.0")))
        // a row opens its order
        rows.getChildAt(0).press()
        program.waitFor(OrderDetailsActivity::class.java)
        program.until(what = "the order") { order.order.toString() in program.texts() }
    }

    @Test
    fun aCancelledPendingOrdersRowShowsNoAmount() {
        val user = program.trader("kay@example.com", 5000)
        // a buy limit placed earlier and cancelled (over the app's socket)
        SocketSend.limit(SocketType.REAL, 1.07, 0, 100, "EURUSD", 0.0, 0.0)
        program.until(what = "the pending order") { user.real.orders.isNotEmpty() }
        val order = user.real.orders.values.single()
        // The cancel is sent with the pending order's own number and type as the server stored
        // them.
        SocketSend.delete(SocketType.REAL, order.order.toString(), order.type, "EURUSD")
        program.until(what = "the cancel") { user.real.orders.isEmpty() }
        statement()
        val row = program.texts(program.row(list(R.id.rv_account_details, 2), "EURUSD"))
        assertTrue(row.toString(), row.containsAll(listOf(text(R.string.pending_fail), text(R.string.placeholder))))
        // A cancelled order must show the placeholder text and not a zero amount.
        assertFalse(row.toString(), "$0.00" in row)
    }

    /** The statement's "view details" leads through its hint to the form for a statement by e-mail. */
    private fun applyForm(): AccountApplyActivity {
        statement()
        // The tap waits until the statement's summary is shown, since tapping earlier could miss
        // the view.
        program.until(what = "the statement") { program.view(R.id.cl_account)?.isShown == true }
        program.tap(R.id.cl_account)
        program.click(text(R.string.apply_hint_bottom))
        return program.waitFor(AccountApplyActivity::class.java)
    }

    @Test
    fun aStatementAskedForByEmailReachesTheServer() {
        val user = program.trader("kim@example.com", 5000)
        val form = applyForm()
        // The form is filled in beforehand with the logged-in user's address.
        assertEquals("kim@example.com", form.binding.etEmail.text.toString())
        program.tap(R.id.clType)
        program.click(text(R.string.deal_details))
        program.tap(R.id.clStartTime)
        program.click(text(R.string.confirm))
        program.tap(R.id.stvApply)
        program.until(what = "the request on the server") { user.statements.isNotEmpty() }
        // Both the start and end dates are today, because the start picker is confirmed without
        // change. The date uses the device's default time zone.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        // The stored request must hold exactly these four values, in order: the kind, the start
        // date, the end date and the address.
        assertEquals(listOf("1", today, today, "kim@example.com"), user.statements.single().toList())
        // the monthly statement by e-mail, switched on
        form.binding.sbSwitch.press()
        // Turning the switch on must set the server's monthly flag to 1.
        program.until(what = "the switch on the server") { user.receiveBills == 1 }
    }

    @Test
    fun aStatementForAMalformedAddressIsRefusedByTheServer() {
        val user = program.trader("lou@example.com", 5000)
        val form = applyForm()
        program.tap(R.id.stvApply)
        // no kind chosen yet
        assertEquals(text(R.string.please_select), program.toast())
        program.tap(R.id.clType)
        program.click(text(R.string.recharge_list))
        (form.binding.etEmail as EditText).setText("lou.example.com")
        program.tap(R.id.stvApply)
        program.until(what = "the refusal") { "invalid email address" in program.texts() }
        // A refused request stores no statement on the server.
        assertTrue(user.statements.isEmpty())
    }
}
