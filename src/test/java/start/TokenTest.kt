package start

import android.view.View
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.home.child.PointsMallActivity
import com.selvalor.online.ui.home.child.task.TaskCenterActivity
import com.selvalor.online.ui.position.child.AccountDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.State
import stubserver.StubServer

/** Job 51: the BDC token account: points exchanged for BDC, and its records. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class TokenTest {

    @Before
    fun server() {
        Program.server()
        // the home shows its sign-in shortcut to a first install
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() = Program.stop()

    /**
     * JUnit makes a new instance for each test, so each test gets its own Program.
     */
    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    /** The personal centre's account statement (its details entry), on its BDC tab. */
    private fun bdcRecords() {
        program.personalCentre()
        program.tap(R.id.clDetails)
        program.waitFor(AccountDetailsActivity::class.java)
        program.click(text(R.string.account_details_tab_bdc))
    }

    /** A user with [points] points, signed up and logged in earlier. */
    private fun user(email: String, points: Int): State.User {
        Program.signUpAndLogIn(email, "secret12")
        // The points are written over whatever the sign-up left, and the live record is returned
        // so the tests can watch integral and bdc change as the app calls the server.
        return StubServer.get().user(email).apply { integral = points }
    }

    /** From the home's sign-in shortcut: the task centre (its check-in brings 10 points), then the points mall's BDC gift. */
    private fun bdcGift(user: State.User, points: Int) {
        program.launch(ProMainActivity::class.java)
        program.until(what = "the sign-in shortcut") { text(R.string.sign_in) in program.texts() }
        program.tapUntil("the task centre", { program.clickable(text(R.string.sign_in), program.top.window.decorView) }) { program.top is TaskCenterActivity }
        val centre = program.top as TaskCenterActivity
        // Waits for points plus 10, so [points] must be the value given to user(); for 20 the wait
        // ends at 30, and any other value would leave the condition unmet.
        program.until(what = "the check-in") { user.integral == points + 10 }
        centre.findViewById<View>(R.id.ivPointsMall).press()
        program.waitFor(PointsMallActivity::class.java)
        program.until(what = "the gifts") { "BDC token" in program.texts() }
        program.click("BDC token")
        // The steps that follow fetch the sheet as the latest dialog, so it must be showing before
        // they run.
        program.until(what = "the exchange sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /** Types [points] into the exchange sheet and confirms it. */
    private fun exchange(points: String) {
        val sheet = ShadowDialog.getLatestDialog()
        // The text is set directly on the field instead of being typed key by key, so an empty
        // string leaves the field blank.
        sheet.findViewById<TextView>(R.id.etInput).text = points
        sheet.findViewById<View>(R.id.stvConfirm).press()
        program.run(500)
    }

    @Test
    fun pointsAreExchangedForBdcInThePointsMallAndTheBdcTabListsIt() {
        val user = user("pia@example.com", 20)
        bdcGift(user, 20)
        exchange("20")
        // the confirmation: 20 points for 2 BDC
        val confirm = ShadowDialog.getLatestDialog()
        // The latest dialog is fetched again after the sheet's confirm, so this one is the
        // confirmation, not the sheet.
        program.until(what = "the confirmation") { confirm.isShowing && "2.00 BDC" in program.texts(confirm.window!!.decorView) }
        assertTrue(program.texts(confirm.window!!.decorView).toString(), "20 points" in program.texts(confirm.window!!.decorView))
        confirm.findViewById<View>(R.id.stvConfirm).press()
        // the confirm closes the confirmation, so no second tap exchanges the points again
        assertFalse("the confirmation is still open", confirm.isShowing)
        // 20 of the 30 points give 2 BDC, 10 points to a BDC, which leaves 10 points.
        program.until(what = "the exchange on the server") { user.bdc == 2 }
        assertEquals(10, user.integral)
        program.until(what = "the note") { text(R.string.points_mall_confirm_exchange_success) in program.texts() }
        bdcRecords()
        program.until(what = "the record") { "Points exchange" in program.texts() }
        assertTrue(program.texts().toString(), "+2 " + text(R.string.bdc) in program.texts())
    }

    @Test
    fun maxExchangesAllThePoints() {
        val user = user("rhea@example.com", 20)
        bdcGift(user, 20)
        // Max fills in the user's 30 points (not their 3 BDC)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.tvMax).press()
        assertEquals("30", sheet.findViewById<TextView>(R.id.etInput).text.toString())
        sheet.findViewById<View>(R.id.stvConfirm).press()
        program.run(500)
        val confirm = ShadowDialog.getLatestDialog()
        program.until(what = "the confirmation") { confirm.isShowing && "3.00 BDC" in program.texts(confirm.window!!.decorView) }
        assertTrue(program.texts(confirm.window!!.decorView).toString(), "30 points" in program.texts(confirm.window!!.decorView))
        confirm.findViewById<View>(R.id.stvConfirm).press()
        // 30 points give 3 BDC and leave none.
        program.until(what = "the exchange on the server") { user.bdc == 3 }
        assertEquals(0, user.integral)
    }

    @Test
    fun anExchangeOfNoPointsIsNotSent() {
        val user = user("quin@example.com", 20)
        bdcGift(user, 20)
        exchange("")
        // The note may have been shown through the program's own helper or as a plain Android
        // toast, and both are checked.
        assertEquals(text(R.string.points_mall_bdc_exchange_input_empty), program.toast() ?: ShadowToast.getTextOfLatestToast())
        program.run(500)
        // 0 BDC and the 20 set points plus the 10 from the check-in show that nothing reached the
        // server.
        assertEquals(listOf(0, 30), listOf(user.bdc, user.integral))
    }
}
