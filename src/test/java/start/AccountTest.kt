/*
 * Robolectric tests that drive the app against a stub server, covering the account management
 * page, the start of a user with a pending application to close his account (withdrawn or kept),
 * and linking a Google account after an e-mail code. Each test signs up through user(), changes
 * the server-side record it returns (closeAppliedAt, kycLevel) before the UI reads it, and then
 * checks both the screens and that record. Requests are answered asynchronously, so the tests wait
 * with program.until instead of asserting at once.
 */
package start

import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.child.AccountManageActivity
import com.selvalor.online.ui.mine.child.AccountSettingActivity
import com.selvalor.online.ui.mine.child.BindingTripartiteActivity
import com.selvalor.online.ui.mine.child.ChangeBindingVerifyActivity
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

/**
 * Jobs 54 and 59: the account's management, an application to close the account withdrawn or kept, and a
 * Google account linked (up to Google's sign-in, whose answer the test hands back).
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class AccountTest {

    /**
     * Starts the stub server before each test, and stop() shuts it down after each one, so no
     * server state carries over between tests.
     */
    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    /**
     * Resolves a string resource with the app's current configuration, so the assertions follow
     * the locale the qualifiers choose.
     */
    private fun text(id: Int) = program.app.getString(id)

    /**
     * Reads the text of a TextView in the activity currently on top.
     */
    private fun shown(id: Int) = program.top.findViewById<android.widget.TextView>(id).text.toString()

    /**
     * Signs up and logs in with a fixed password, then returns the server's own record of that
     * user, which tests can change or inspect directly.
     */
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
        // The page fills in the VIP level from a server answer, so the test waits for it; a new
        // user is at "VIP0".
        program.until(what = "the VIP level") { shown(R.id.tvVipContent) == "VIP0" }
        assertEquals(text(R.string.not_certified), shown(R.id.tvCertificationContent))
        // this version closes no account from the app: the row says so
        program.tap(R.id.mivLogout)
        assertEquals(text(R.string.current_unavailable), program.toast())
        program.tap(R.id.stvExitLogin)
        program.click(text(R.string.confirm))
        assertFalse(UserHelper.isLoggedIn())
        // Logging out must not file an application to close the account, so closeAppliedAt stays
        // 0.
        assertEquals(0L, user.closeAppliedAt)
    }

    @Test
    fun anEmailBoundSinceTheLastStartIsTheAccountNameInTheSettings() {
        user("fio@example.com")
        // since his last start, the account was bound to another e-mail with the code sent to it
        val email = "fio.new@example.com"
        Program.post("/mail-code", null, "email" to email)
        // The binding is made straight through the server's endpoints, using the code the stub
        // recorded for the new address, without the app seeing it.
        Program.post("/binding-account", UserHelper.getToken(), "type" to "2", "username" to email, "code" to StubServer.lastCode(email))
        program.personalCentre()
        // The app learns the new address only from the user data it reads at the start, which is
        // why the check waits here.
        program.until(what = "the user read at the start") { UserHelper.getCurrentUser()?.getEmail() == email }
        program.tap(R.id.clLogin)
        program.waitFor(AccountSettingActivity::class.java)
        assertEquals(email, shown(R.id.tv_account_id))
    }

    /** A user whose application to close his account waits out its calm time starts the app (normal mode). */
    private fun startWithAnApplication(email: String): State.User {
        AppCacheKeys.isFirstInstall.put(true)
        val user = user(email)
        // Marks the application as filed just now, so its calm time is still running when the app
        // starts.
        user.closeAppliedAt = System.currentTimeMillis()
        program.launch(MainActivity::class.java)
        // The start must offer the choice to withdraw the application before the test answers it.
        program.until(what = "the offer to withdraw") { text(R.string.cancellation_application_submitted) in program.texts() }
        return user
    }

    @Test
    @Config(qualifiers = "mcc724-w411dp-h1600dp")
    fun anApplicationToCloseTheAccountIsWithdrawnAtTheStart() {
        val user = startWithAnApplication("ben@example.com")
        program.click(text(R.string.give_up_logout))
        // Withdrawing resets the server's closeAppliedAt to 0.
        program.until(what = "the withdrawal") { user.closeAppliedAt == 0L }
        program.until(what = "the note") { text(R.string.give_up_logout_success) in program.texts() }
        // After withdrawing, the user stays logged in.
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

    // ---- job 59: a Google account linked ----

    /** A verified user's third-party accounts from the personal centre; the Google row's check of his e-mail's [code]. */
    private fun linkGoogle(email: String, code: (String) -> String = { it }): Pair<State.User, BindingTripartiteActivity> {
        val user = user(email)
        // Marks the user as verified before he opens the third-party accounts.
        user.kycLevel = 1
        program.personalCentre()
        program.click(text(R.string.tripartite_account))
        val page = program.waitFor(BindingTripartiteActivity::class.java)
        program.until(what = "the rows") { "Google" in program.texts() && "Facebook" in program.texts() }
        program.click("Google")
        program.waitFor(ChangeBindingVerifyActivity::class.java)
        program.until(what = "his e-mail") { shown(R.id.tvName) == email }
        program.tap(R.id.tvSend)
        // Waits until the server has issued a code for the address.
        program.until(what = "the code") { StubServer.lastCode(email) != null }
        // code lets a test replace the real code; the default passes it on unchanged.
        program.type(R.id.edit, code(StubServer.lastCode(email)!!))
        program.tap(R.id.stvConfirm)
        // Returns the third-party page as well, so callers can hand activity results back to it.
        return user to page
    }

    @Test
    fun aGoogleAccountIsLinkedAfterTheEmailCode() {
        val (user, page) = linkGoogle("dee@example.com")
        program.until(what = "the check") { program.started.last { it is ChangeBindingVerifyActivity }.isFinishing }
        // the page was started for its result
        val verify = org.robolectric.Shadows.shadowOf(page).nextStartedActivityForResult
        // Answers the verification page's result with RESULT_OK, as a successful check would.
        org.robolectric.Shadows.shadowOf(page).receiveResult(verify.intent, android.app.Activity.RESULT_OK, android.content.Intent())
        // Google's sign-in, and its answer
        program.until(what = "Google's sign-in") { org.robolectric.Shadows.shadowOf(page).peekNextStartedActivityForResult()?.requestCode == 101 }
        val signIn = org.robolectric.Shadows.shadowOf(page).nextStartedActivityForResult
        val account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa("g-4711", "google-id-token", "dee@example.com", "Dee", "Dee", "Lee",
            null, Long.MAX_VALUE / 1000, "g-4711", emptySet())
        // Hands the account back under the "googleSignInAccount" extra, where the sign-in result
        // carries it.
        org.robolectric.Shadows.shadowOf(page).receiveResult(signIn.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("googleSignInAccount", account))
        // The server stores the Google account's id, g-4711, among the user's third-party links.
        program.until(what = "the link") { user.thirdParty["3"] == "g-4711" }
        program.until(what = "the note") { program.toast() == text(R.string.binding_success) }
    }

    @Test
    fun aWrongCodeLinksNothing() {
        // Always differs from the real code: "000000", or "111111" when the real code happens to
        // be "000000".
        val (user, _) = linkGoogle("eve@example.com") { "000000".takeIf { c -> c != it } ?: "111111" }
        program.until(what = "the refusal") { shown(R.id.tvBindingVerifyError) == "incorrect verification code" }
        // A refused code keeps the user on the verification page.
        assertTrue(program.top is ChangeBindingVerifyActivity)
        assertTrue(user.thirdParty.isEmpty())
    }
}
