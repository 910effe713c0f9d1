/*
 * Drives the invite page reached from the personal centre. `invitee` registers friends through the
 * sign-up endpoints with the inviter's code, optionally paying funds in for them. `invitePage`
 * builds that state on the stub server before the page loads and then opens the page. The tests
 * read the page's code, link, commission and friend rows, settle the commission, and edit the
 * code.
 */
package start

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.ui.mine.invite.activity.InviteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.State
import stubserver.StubServer

/** Job 68: inviting friends (the code, the invitees, the commission). */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class InviteTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun shown(id: Int) = (program.view(id) as TextView).text.toString()

    /** Someone signs up with [code] and pays in [funds] USD. */
    private fun invitee(email: String, code: String, funds: Int) {
        // A mail code is requested first so that `StubServer.lastCode` has one to hand back to the
        // register call.
        Program.post("/mail-code", null, "email" to email)
        Program.post("/new-mailbox-register", null, "email" to email, "password" to "secret12",
            "code" to StubServer.lastCode(email), "inviteId" to code)
        // With zero funds the friend only signs up, which gives the page one paying friend and one
        // who has not paid.
        if (funds > 0) Program.post("/stub-pay/deposit", StubServer.get().user(email).token, "orderMoney" to funds)
    }

    /** A verified user (KYC level 1) logged in earlier, two friends signed up with his code; his invite page from the personal centre. */
    private fun invitePage(email: String): State.User {
        Program.signUpAndLogIn(email, "secret12")
        val user = StubServer.get().user(email)
        // The KYC level is set directly on the server's user before the personal centre asks for
        // it.
        user.kycLevel = 1
        invitee("bob@example.com", user.inviteCode, 1000)
        invitee("cy@example.com", user.inviteCode, 0)
        val centre = program.personalCentre()
        // The card's VIP name fills only once the centre's data has arrived, so the invite row is
        // tapped after that.
        program.until(what = "the card") { centre.findViewById<TextView>(R.id.tvVipName).text.isNotEmpty() }
        program.tap(R.id.clInvite)
        program.waitFor(InviteActivity::class.java)
        return user
    }

    @Test
    fun theInvitePageShowsTheCodeTheInviteesAndSettlesTheCommission() {
        val user = invitePage("ivy@example.com")
        program.until(what = "the code") { shown(R.id.tvInviteCode) == user.inviteCode }
        assertEquals(true, shown(R.id.tvInviteUrl).endsWith("inviteCode=${user.inviteCode}"))
        // 5% of the 1000 USD his friend paid in
        program.until(what = "the commission") { shown(R.id.tvAmountReceivableValue) == "$50.00" }
        assertEquals("$0.00", shown(R.id.tvAmountToBeAuditedValue))

        // the friends, newest first: one signed up only, one paid in
        program.tap(R.id.tvFriendsTab)
        program.until(what = "the friends") { (program.view(R.id.llContent) as android.view.ViewGroup?)?.childCount == 2 }
        val rows = program.view(R.id.llContent) as android.view.ViewGroup
        assertEquals(listOf("cy****", "bob****"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvAccount).text.toString() })

        // the commission asked for waits for review
        program.tap(R.id.stvRebateSettlement)
        // Settling moves the whole receivable into review: review becomes $50.00, receivable drops
        // to $0.00, and the server records 50 settled.
        program.until(what = "the review") { shown(R.id.tvAmountToBeAuditedValue) == "$50.00" }
        assertEquals("$0.00", shown(R.id.tvAmountReceivableValue))
        assertEquals(50.0, user.commissionSettled, 0.001)
    }

    @Test
    fun aNewInviteCodeIsKeptAndATakenOneRefused() {
        val user = invitePage("jo@example.com")
        program.until(what = "the code") { shown(R.id.tvInviteCode) == user.inviteCode }
        fun edit(code: String) {
            program.tap(R.id.ivEditInviteCode)
            // The edit icon opens a dialog, so the input and confirm button are found in the
            // latest dialog's window.
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            dialog.findViewById<EditText>(R.id.etInput).setText(code)
            dialog.findViewById<View>(R.id.stvConfirm).press()
        }
        edit("JOJO2026")
        program.until(what = "the new code") { shown(R.id.tvInviteCode) == "JOJO2026" }
        // The new code is checked both on the server and in the app's cached user data.
        assertEquals(listOf("JOJO2026", "JOJO2026"), listOf(user.inviteCode, UserHelper.getMyInviteCode()))
        // a friend's code is taken (the icon takes one tap a second)
        program.run(1000)
        edit(StubServer.get().user("bob@example.com").inviteCode)
        program.until(what = "the refusal") { program.toast() == "this invite code is taken" }
        // After the refusal, the server still holds the code set before.
        assertEquals("JOJO2026", user.inviteCode)
    }
}
