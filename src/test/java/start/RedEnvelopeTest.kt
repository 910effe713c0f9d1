/*
 * Tests the coupon screens reached from the home avatar, using coupons put straight into the
 * server's State for a trader the test creates. Each test builds coupons with coupon() and adds
 * them to the user before coupons() opens the list, so the list loads them, then useFirst() taps
 * the first item shown. Assertions check the screen texts and also the server objects: the
 * coupon's usedAt and the user's real balance.
 */
package start

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.mine.child.RedEnvelopeActivity
import com.selvalor.online.ui.mine.child.RedEnvelopeDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.State

/** Job 50: the trading coupons (red envelopes): listed by their state, a cash coupon used, a used one's details. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RedEnvelopeTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    private val day = 86_400_000L

    /**
     * Builds a State.Coupon that ends validFor after now: day gives one valid for a further
     * 86_400_000 ms, while -day gives one that ended a day ago, which the first test finds only
     * under the failure tab.
     */
    private fun coupon(id: Int, type: Int, cash: Double, name: String, validFor: Long, taskType: Int = 0) =
        State.Coupon().apply {
            this.id = id; this.type = type; this.cash = cash; this.name = name; this.taskType = taskType
            validUntil = System.currentTimeMillis() + validFor
        }

    /** From the home's avatar to the personal centre's coupons, once a usable one of the kind [first] is listed. */
    private fun coupons(first: String) {
        // Needs the home screen, with its rivHomeHeadBg avatar, to be the top activity when
        // called.
        program.top.findViewById<View>(R.id.rivHomeHeadBg).press()
        program.waitFor(PersonalInformationActivity::class.java)
        program.tap(R.id.clCoupon)
        program.waitFor(RedEnvelopeActivity::class.java)
        // Waits for the coupon's label and not just the activity, so callers find the list already
        // filled.
        program.until(what = "the coupon") { first in program.texts() }
    }

    private fun useFirst() {
        // Presses the ll_item_red_envelope that Program.find returns in the top window; the !!
        // fails the test when no coupon item is shown.
        Program.find(program.top.window.decorView) { it.id == R.id.ll_item_red_envelope }!!.press()
        program.run(1000)
    }

    @Test
    fun theCouponsAreListedByStateAndACashCouponPaysItsCashIntoTheTradingAccount() {
        // The account starts at 1000, so the 10.0 cash coupon should bring it to 1010 below.
        val user = program.trader("max@example.com", 1000)
        val cash = coupon(21, 1, 10.0, "Welcome cash", day)
        user.coupons.add(cash)
        // Coupon 22 expired a day ago, so the check after coupons() expects its offset_loss label
        // to be missing from the usable list.
        user.coupons.add(coupon(22, 3, 30.0, "Loss cover", -day))
        coupons(text(R.string.give_cash))
        assertFalse(text(R.string.offset_loss) in program.texts())
        useFirst()
        // the cash coupon's sheet: its amount and name, then its credit
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("10", ".00", "Welcome cash")))
        program.click(text(R.string.confirm_credit))
        // Polls the server's own coupon object, whose usedAt stays 0 until the server records the
        // use.
        program.until(what = "the coupon used on the server") { cash.usedAt != 0L }
        assertEquals(1010.0, user.real.balance, 0.0)
        program.until(what = "the note") { text(R.string.use_success) in program.texts() }
        program.click(text(R.string.cancel))
        // the used coupon and its details; the expired one
        program.click(text(R.string.used))
        program.until(what = "the used coupon") { text(R.string.give_cash) in program.texts() }
        (Program.find(program.top.window.decorView) { it is RecyclerView } as RecyclerView).getChildAt(0).press()
        program.waitFor(RedEnvelopeDetailActivity::class.java)
        program.until(what = "its details") { text(R.string.give_cash) in program.texts() }
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("10.0", "$10.0", "Welcome cash")))
        // Closing the details goes back to the list, where the failure tab holds the expired
        // coupon.
        program.top.finish()
        program.waitFor(RedEnvelopeActivity::class.java)
        program.click(text(R.string.failure))
        program.until(what = "the expired coupon") { text(R.string.offset_loss) in program.texts() }
    }

    @Test
    fun aCouponThatAsksForTheIdentityCheckSendsAnUncheckedUserToItInstead() {
        val user = program.trader("ned@example.com", 1000)
        // taskType 1: for this user, the tap should end at the go_real_name prompt rather than the
        // credit sheet.
        val cash = coupon(23, 1, 10.0, "Verified bonus", day, taskType = 1)
        user.coupons.add(cash)
        coupons(text(R.string.give_cash))
        useFirst()
        program.until(what = "the identity prompt") { text(R.string.go_real_name) in program.texts() }
        // The coupon stays unused and the balance stays at 1000.
        assertEquals(0L, cash.usedAt)
        assertEquals(1000.0, user.real.balance, 0.0)
    }
}
