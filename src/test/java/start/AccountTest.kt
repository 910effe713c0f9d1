package start

import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.child.AccountManageActivity
import com.selvalor.online.ui.mine.child.AccountSettingActivity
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

/** Job 54: the account's management, and an application to close the account withdrawn or kept. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class AccountTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    private fun shown(id: Int) = program.top.findViewById<android.widget.TextView>(id).text.toString()

    private fun user(email: String): State.User {
        Program.signUpAndLogIn(email, "secret12")
        return StubServer.get().user(email)
    }

    @Test
    fun theAccountsManagementShowsItsDataAndLogsOut() {
        val user = user("ann@example.com")
        program.personalCentre()
        program.tap(R.id.clLogin)
        program.waitFor(AccountSettingActivity::class.java)
        program.tap(R.id.mivAccountManage)
        program.waitFor(AccountManageActivity::class.java)
        program.until(what = "the VIP level") { shown(R.id.tvVipContent) == "VIP0" }
        assertEquals(text(R.string.not_certified), shown(R.id.tvCertificationContent))
        // this version closes no account from the app: the row says so
        program.tap(R.id.mivLogout)
        assertEquals(text(R.string.current_unavailable), program.toast())
        program.tap(R.id.stvExitLogin)
        program.click(text(R.string.confirm))
        assertFalse(UserHelper.isLoggedIn())
        assertEquals(0L, user.closeAppliedAt)
    }

    /** A user whose application to close his account waits out its calm time starts the app (normal mode). */
    private fun startWithAnApplication(email: String): State.User {
        AppCacheKeys.isFirstInstall.put(true)
        val user = user(email)
        user.closeAppliedAt = System.currentTimeMillis()
        program.launch(MainActivity::class.java)
        program.until(what = "the offer to withdraw") { text(R.string.cancellation_application_submitted) in program.texts() }
        return user
    }

    @Test
    @Config(qualifiers = "mcc724-w411dp-h1600dp")
    fun anApplicationToCloseTheAccountIsWithdrawnAtTheStart() {
        val user = startWithAnApplication("ben@example.com")
        program.click(text(R.string.give_up_logout))
        program.until(what = "the withdrawal") { user.closeAppliedAt == 0L }
        program.until(what = "the note") { text(R.string.give_up_logout_success) in program.texts() }
        assertTrue(UserHelper.isLoggedIn())
    }

    @Test
    @Config(qualifiers = "mcc724-w411dp-h1600dp")
    fun keepingTheApplicationLogsOut() {
        val user = startWithAnApplication("cai@example.com")
        // the start's own requests answered first (a user read back after the log-out would log him in again)
        program.run(2000)
        program.click(text(R.string.logout_pending_logout))
        program.until(what = "the log-in") { program.started.any { it is LoginHomeActivity } }
        assertFalse(UserHelper.isLoggedIn())
        assertTrue(user.closeAppliedAt > 0)
        assertFalse(Program.requests.contains("/cancel-logout-apply"))
    }
}
