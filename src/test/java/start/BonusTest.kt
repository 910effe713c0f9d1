/*
 * Drives the bonus account and the deposit bonus event against the stub server. Users come from
 * program.trader with a starting deposit. bonus() and trade() act on the server and the order
 * socket directly, to put a paid bonus and traded lots in place before any screen opens. bonusCard
 * opens the Assets tab and taps its bonus card; in these tests a user without a paid bonus reaches
 * BonusEventActivity and a user with one reaches BonusAccountActivity.
 */
package start

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.selvalor.online.R
import com.selvalor.online.ui.mine.bonus.activity.BonusEventActivity
import com.selvalor.online.ui.mine.bonus.activity.BonusEventOrderActivity
import com.selvalor.online.ui.mine.child.bonus.BonusAccountActivity
import com.selvalor.online.ui.mine.child.bonus.BonusOrderActivity
import com.selvalor.online.ui.mine.child.bonus.BonusSourceActivity
import com.selvalor.online.widget.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.State
import stubserver.StubServer

/** Jobs 48 and 49: the bonus account, and the deposit bonus event that brings the bonus. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class BonusTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    /**
     * JUnit builds a new instance per test, so each test gets its own Program.
     */
    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    /** The Assets tab, once it has the user's bonus, then its bonus card. */
    private fun bonusCard() {
        program.top.findViewById<View>(R.id.menu_item_mine).press()
        // The card's target depends on the bonus the server returned, so the tap waits for that
        // request and then half a second for its answer to be handled.
        program.until(what = "the bonus") { "/msa/api-activity/bonus/bonus" in Program.requests }
        program.run(500)
        program.tap(R.id.flAssetsBonus)
    }

    /** The user took the event's gear of [cash] earlier: its deposit is paid (the provider's notice). */
    private fun bonus(user: State.User, cash: Int) {
        // Creates the event deposit for gear 1 with amount cash; the provider's notice then marks
        // it paid with no token, naming the order by the user's latest fund id.
        Program.post("/msa/api-activity/task-center/btc/task/oldFriendCheckPay", user.token, "payId" to 1, "orderMoney" to cash)
        Program.post("/stub-pay/paid", null, "order" to user.funds.last().id)
    }

    /** A buy of [lots] EURUSD opened and closed on the user's real account. */
    private fun trade(user: State.User, lots: Int) {
        // A lot is 100 units of volume here: trade(user, 3) opens and closes 300.
        SocketSend.open(SocketType.REAL, 0, lots * 100, "EURUSD", 0.0, 0.0)
        program.until(what = "the position") { user.real.orders.isNotEmpty() }
        SocketSend.close(SocketType.REAL, user.real.orders.keys.first().toString(), "EURUSD", lots * 100, 0)
        // Waits for no open orders, so the caller sees the lots counted and the balance settled.
        program.until(what = "the close") { user.real.orders.isEmpty() }
    }

    // ---- job 49: the deposit bonus event ----

    @Test
    fun aGearOfTheEventIsOrderedAndPaidThroughAChannelAndItsBonusFollowsThePayment() {
        // Starts with no deposit, so the balance later equals the event deposit alone.
        val user = program.trader("ivy@example.com", 0)
        bonusCard()
        program.waitFor(BonusEventActivity::class.java)
        val gears = program.view(R.id.rvAmount) as RecyclerView
        // Three gears laid out; child 1 is the $500 gear.
        program.until(what = "the gears") { gears.childCount == 3 }
        // the gear of a $500 deposit: a $100 bonus, $10 of it thawed per lot
        assertTrue(program.texts(gears.getChildAt(1)).toString(), program.texts(gears.getChildAt(1)).containsAll(listOf("$100", "$500")))
        gears.getChildAt(1).findViewById<View>(R.id.tvBonusRecharge).press()
        program.waitFor(BonusEventOrderActivity::class.java)
        program.until(what = "the order") { "$500.00" in program.texts() }
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("$500", "$100", "Card")))
        program.tap(R.id.tvBonusRecharge)
        // the payment page is the provider's: the deposit waits on the server for its payment
        program.waitFor(WebActivity::class.java)
        val deposit = user.funds.single()
        // Status 0: the order exists but is unpaid, and the gear bonus stays 0 until the notice
        // arrives.
        assertEquals(listOf(500.0, 0), listOf(deposit.amount, deposit.status))
        assertEquals(0.0, Program.post("/msa/api-activity/bonus/bonus", user.token).getAsJsonObject("data").get("gear").asDouble, 0.0)
        Program.post("/stub-pay/paid", null, "order" to deposit.id)
        // After payment, gear shows the $100 bonus and the balance the $500 deposit (0 + 500).
        assertEquals(100.0, Program.post("/msa/api-activity/bonus/bonus", user.token).getAsJsonObject("data").get("gear").asDouble, 0.0)
        assertEquals(500.0, user.real.balance, 0.0)
    }

    @Test
    fun theNewUsersGearIsNotOfferedToAUserWhoHasDeposited() {
        // A $50 deposit is enough to count the user as one who has deposited.
        program.trader("joe@example.com", 50)
        bonusCard()
        program.waitFor(BonusEventActivity::class.java)
        val gears = program.view(R.id.rvAmount) as RecyclerView
        program.until(what = "the gears") { gears.childCount == 3 }
        // a gear the user has used is listed last
        val novice = gears.getChildAt(2)
        assertTrue(program.texts(novice).toString(), program.texts(novice).containsAll(listOf("$20", text(R.string.used))))
        // INVISIBLE keeps the button's space in the row while hiding it.
        assertEquals(View.INVISIBLE, novice.findViewById<View>(R.id.tvBonusRecharge).visibility)
    }

    // ---- job 48: the bonus account ----

    @Test
    fun theBonusThawsWithTheLotsTradedAndWhatThawedIsClaimedIntoTheTradingAccount() {
        val user = program.trader("kim@example.com", 5000)
        bonus(user, 500)
        trade(user, 3)
        // Read after trading, since the trades change the balance; the claim must add exactly 30
        // to it.
        val balance = user.real.balance
        bonusCard()
        program.waitFor(BonusAccountActivity::class.java)
        // $100 of bonus: $30 thawed by the three lots and claimable, none claimed yet
        program.until(what = "the bonus") { "$30.00" in program.texts() }
        // Worked: bonus 100, at $10 per lot, 3 lots thaw 30; nothing is claimed yet.
        assertEquals(listOf("$100.00", "$30.00", "$0.00"), listOf(R.id.tvBonusMoney, R.id.tvAvailableMoney, R.id.tvReceivedMoney).map { (program.view(it) as android.widget.TextView).text.toString() })
        program.tap(R.id.stvConfirm)
        program.until(what = "the claim") { user.real.balance == balance + 30 }
        program.until(what = "the note") { text(R.string.withdraw_bonus_success) in program.texts() }
        program.click(text(R.string.know))
        program.until(what = "the bonus left") { "$70.00" in program.texts() }
        // After the claim: available 30 → 0, received 0 → 30, remaining 100 − 30 = 70.
        assertEquals(listOf("$0.00", "$30.00"), listOf(R.id.tvAvailableMoney, R.id.tvReceivedMoney).map { (program.view(it) as android.widget.TextView).text.toString() })
        // its records: what each trade thawed, the claims, where the bonus came from
        program.tap(R.id.ivBonusHistory)
        program.waitFor(BonusOrderActivity::class.java)
        program.until(what = "the thaw") { "EURUSD" in program.texts() }
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("3.0" + text(R.string.lot), text(R.string.thaw) + " $30.0")))
        program.click(text(R.string.pick_up_record))
        program.until(what = "the claim") { "+$30.0" in program.texts() }
        assertTrue(program.texts().toString(), text(R.string.records_remaining) + " $70.0" in program.texts())
        program.click(text(R.string.bonus_source))
        program.until(what = "the source") { "Deposit bonus $500" in program.texts() }
        program.click("Deposit bonus $500")
        program.waitFor(BonusSourceActivity::class.java)
        program.until(what = "its details") { "$100.0" in program.texts() }
        assertTrue(program.texts().toString(), "$10.0" + text(R.string.lot) in program.texts())
    }

    @Test
    fun nothingIsClaimedBeforeTheBonusThaws() {
        val user = program.trader("lou@example.com", 5000)
        bonus(user, 500)
        bonusCard()
        program.waitFor(BonusAccountActivity::class.java)
        program.until(what = "the bonus") { "$100.00" in program.texts() }
        program.tap(R.id.stvConfirm)
        program.until(what = "the refusal") { program.toast() == "there is no bonus to claim yet" }
        // 5000 starting funds plus the 500 event deposit make 5500; the refused claim adds
        // nothing.
        assertEquals(5500.0, user.real.balance, 0.0)
    }
}
