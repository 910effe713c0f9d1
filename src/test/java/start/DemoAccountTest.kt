/*
 * Drives the app's demo account under Robolectric against the stub server, which each test starts
 * before and stops after. demoPage walks from the Position tab through the account switch to
 * SimulateTradingActivity, and activated prepares a trader whose trial already runs. Each test
 * then acts on the page and checks both the screen and the server's State.User, so results are
 * judged on the server's record as well as on what is shown.
 */
package start

import android.view.View
import android.widget.TextView
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.home.child.SimulateTradingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.State
import stubserver.StubServer

/** Job 34: the demo account (its activation, count-down, balance and renewal) and its orders on the demo socket. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DemoAccountTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    /**
     * JUnit makes a new instance per test, so each test drives its own Program.
     */
    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), used for expiries and renewals.
     */
    private val day = 86_400_000L

    /** The Position tab switched to the demo account; its "change demo money" opens the demo page. */
    private fun demoPage(): SimulateTradingActivity {
        // The Position tab is pressed and given time to settle before the account type switch is
        // tapped.
        program.top.findViewById<View>(R.id.menu_item_position).press()
        program.run(500)
        program.tap(R.id.fl_type_touch)
        program.click(text(R.string.demo_account))
        program.click(text(R.string.confirm))
        // The change button only appears once the switch to the demo account has taken effect, so
        // it is awaited before it is clicked.
        program.until(what = "the demo account") { text(R.string.change_demo_money) in program.texts() }
        program.click(text(R.string.change_demo_money))
        return program.waitFor(SimulateTradingActivity::class.java)
    }

    /** A trader whose demo trial was activated earlier and ends in [days] days. */
    private fun activated(email: String, funds: Int, days: Long): State.User {
        val user = program.trader(email, funds)
        // The creation call needs the trader's token, so it comes after program.trader has logged
        // him in.
        Program.post("/v5/demo-create", UserHelper.getToken())
        // The expiry is written after creation, so it replaces whatever the server gave it. It is
        // one minute short of whole days: with days = 2 the page is expected to show 2.
        user.demoExpiry = System.currentTimeMillis() + days * day - 60_000
        return user
    }

    @Test
    fun aNewUsersDemoTrialIsActivatedAndCountsItsDays() {
        // A funds value of 0 leaves the trader without money paid in.
        val user = program.trader("dora@example.com", 0)
        val page = demoPage()
        program.until(what = "the activation offer") { page.binding.clInactivated.isShown }
        program.tap(R.id.stvInactivatedGo)
        program.until(what = "the activation on the server") { user.demoApplyCount == 1 }
        // the task centre's activation task was open: its popup takes the note's place
        program.until(what = "the task's popup") { text(R.string.task_center_finish_get) in program.texts() }
        // After activation the page shows 7 days left and a usable demo balance of 10000.00.
        program.until(what = "the days left") { page.binding.stvRemaining.isShown && page.binding.stvRemaining.text.toString() == "7" }
        assertEquals("10000.00", page.binding.tvUsableValue.text.toString())
    }

    @Test
    fun theDemoBalanceIsSetWithinItsBoundsAndTheTrialRenewedNearItsEnd() {
        val user = activated("eli@example.com", 5000, 2)
        val page = demoPage()
        program.until(what = "the days left") { page.binding.stvRemaining.text.toString() == "2" && page.binding.stvPostpone.isShown }
        // a balance outside 1000..100000 is refused on the spot
        program.until(what = "the demo settings") { page.configBean != null }
        program.tap(R.id.ivSign)
        // 500 lies below the 1000 floor, so only a toast follows and nothing is sent.
        program.type(R.id.etMoney, "500")
        program.click(text(R.string.confirm))
        assertEquals(text(R.string.please_valid_amount), program.toast())
        program.type(R.id.etMoney, "20000")
        program.click(text(R.string.confirm))
        program.until(what = "the balance on the server") { user.demo.balance == 20000.0 }
        program.until(what = "the balance shown") { page.binding.tvUsableValue.text.toString() == "20000.00" }
        // the renewal rests on money paid in, which he has
        val end = user.demoExpiry
        program.tap(R.id.stvPostpone)
        program.until(what = "the renewal's conditions") { text(R.string.please_complete_content) in program.texts() }
        // The button is matched by both id and text, so it is the dialog's postpone button that
        // gets pressed.
        Program.find(program.top.window.decorView) { it.id == R.id.stvConfirm && (it as TextView).text == text(R.string.postpone) }!!.press()
        program.until(what = "the renewal on the server") { user.demoExpiry == end + 7 * day }
        program.until(what = "the note") { text(R.string.renewed_success) in program.texts() }
        // 2 days left plus the 7 added by the renewal gives 9.
        program.until(what = "the days left") { page.binding.stvRemaining.text.toString() == "9" }
    }

    @Test
    fun aDemoSymbolsOrderGoesToTheDemoAccount() {
        val user = activated("finn@example.com", 0, 5)
        demoPage()
        // The order is placed only once the demo socket is logged in, so it goes out over that
        // socket.
        program.until(what = "the demo socket") { WebSocketLib.isSocketLogin(SocketType.DEMO) }
        program.tapQuote("EURUSD")
        val sheet = program.orderSheet(program.waitFor(ProDealChartActivity::class.java))
        assertEquals(SocketType.DEMO, sheet.positionFragment.socketType)
        sheet.positionFragment.binding.clBuyRight.press()
        program.until(what = "the demo position") { user.demo.orders.isNotEmpty() }
        // The server records exactly one demo order, and its symbol, type and volume are compared.
        assertEquals(listOf("EURUSD", 0, 100), user.demo.orders.values.single().let { listOf(it.symbol, it.type, it.volume) })
        // The real account receives no order.
        assertTrue(user.real.orders.isEmpty())
        // the task centre's demo order task was open: its popup takes the note's place
        program.until(what = "the task's popup") { text(R.string.task_center_finish_deal_success_title) in program.texts() }
    }
}
