package start

import android.view.View
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.selvalor.online.R
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.mine.child.RedEnvelopeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.State
import stubserver.StubServer

/** Job 36: a trading coupon used on an order. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CouponTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    private val day = 86_400_000L

    /** A trader holding [coupon] whose buy of one lot closed at [close] (opened at 1.08012). */
    private fun trader(email: String, coupon: State.Coupon, close: Double): State.Order {
        val user = program.trader(email, 5000)
        user.coupons.add(coupon)
        val order = program.position(user, 0)
        StubServer.get().market().setBid("EURUSD", close)
        program.run(1000)
        SocketSend.close(SocketType.REAL, order.order.toString(), "EURUSD", 100, 0)
        program.until(what = "the close") { user.real.orders.isEmpty() }
        return user.real.history.single()
    }

    /** From the home's avatar, the personal centre's coupons, then the first usable one. */
    private fun useFirstCoupon() {
        program.top.findViewById<View>(R.id.menu_item_home).press()
        program.run(500)
        program.top.findViewById<View>(R.id.rivHomeHeadBg).press()
        program.waitFor(PersonalInformationActivity::class.java)
        program.tap(R.id.clCoupon)
        program.waitFor(RedEnvelopeActivity::class.java)
        program.until(what = "the coupon") { text(R.string.to_use) in program.texts() }
        Program.find(program.top.window.decorView) { it.id == R.id.ll_item_red_envelope }!!.press()
        program.run(1000)
    }

    // ---- job 36: use a coupon on an order ----

    @Test
    fun aLossCouponPaysBackTheLossOfAClosedOrder() {
        val coupon = State.Coupon().apply { id = 7; type = 3; cash = 50.0; name = "Loss cover"; validUntil = System.currentTimeMillis() + day }
        val order = trader("cat@example.com", coupon, 1.07812)
        val user = StubServer.get().user("cat@example.com")
        assertEquals(4800.0, user.real.balance, 0.0)
        useFirstCoupon()
        // the order it would pay back on: the last loss, 200 USD, of which it covers its 50
        program.until(what = "the order offered") { order.order.toString() in program.texts() }
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("EURUSD", text(R.string.buy) + " 1.0", text(R.string.tp_sl) + " $-200.0", "$50.0")))
        program.click(text(R.string.confirm_credit))
        program.until(what = "the coupon used on the server") { coupon.usedOn == order.order }
        assertEquals(4850.0, user.real.balance, 0.0)
        program.until(what = "the note") { text(R.string.use_success) in program.texts() }
        // the coupon has moved to the used ones
        program.click(text(R.string.cancel))
        program.click(text(R.string.used))
        program.until(what = "the used coupon") { text(R.string.used).uppercase() in program.texts() }
    }

    @Test
    fun aCouponWithNoOrderToPayBackOnIsRefused() {
        // a commission coupon, and the closed order paid no commission
        val coupon = State.Coupon().apply { id = 8; type = 2; cash = 20.0; name = "Commission back"; validUntil = System.currentTimeMillis() + day }
        trader("dee@example.com", coupon, 1.08512)
        useFirstCoupon()
        program.until(what = "the refusal") { "no order this coupon can be used on" in program.texts() + listOfNotNull(program.toast()) }
        assertEquals(0L, coupon.usedOn)
        assertEquals(5500.0, StubServer.get().user("dee@example.com").real.balance, 0.0)
    }
}
