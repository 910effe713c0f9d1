package start

import android.view.View
import com.google.gson.Gson
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.ui.mine.child.AccountSafeActivity
import com.selvalor.online.ui.mine.child.AppLockActivity
import com.selvalor.online.ui.mine.child.SettingActivity
import com.selvalor.online.ui.mine.child.security.SecurityIntervalActivity
import com.selvalor.online.ui.mine.child.login.ChangePsdActivity
import com.selvalor.online.ui.mine.child.security.SecurityPasswordActivity
import com.selvalor.online.widget.dialog.SecurityPasswordTypeSelectionDialog
import com.suke.widget.SwitchButton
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

/** Jobs 55, 56 and 57: the security centre, the log-in and fund passwords, the app lock. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SecurityTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    /**
     * A user who signed up and logged in earlier (with a fund password asked as [payPwdMode] says, if
     * given); the app started, his security centre open.
     */
    private fun securityCentre(email: String, payPwdMode: Int? = null): State.User {
        Program.signUpAndLogIn(email, "secret12")
        if (payPwdMode != null) fundPassword(email, payPwdMode)
        program.personalCentre()
        program.click(text(R.string.safe_setting))
        program.waitFor(AccountSafeActivity::class.java)
        return StubServer.get().user(email)
    }

    /** The text of the last toast (the app's toasts are a text view of its own). */
    private fun toast(): String? = (ShadowToast.getLatestToast()?.view as android.widget.TextView?)?.text?.toString()

    /** The logged-in user [email] set the fund password 2468 earlier, asked at every start ([mode] 1) or only before a withdrawal (2). */
    private fun fundPassword(email: String, mode: Int) {
        Program.post("/mail-code", null, "email" to email)
        Program.post("/updateNewPwd", UserHelper.getToken(), "code" to StubServer.lastCode(email), "payPwd" to "2468", "type" to 1)
        Program.post("/updatePayPwdMode", UserHelper.getToken(), "mode" to mode)
        UserHelper.login(Gson().fromJson(Program.post("/user", UserHelper.getToken()).get("data"), UserParentBean::class.java))
    }

    private fun logsIn(email: String, password: String) =
        Program.post("/login", null, "username" to email, "password" to password).get("code").asInt == 1000

    /** The change-password screen with the three fields filled. */
    private fun changePassword(old: String, new: String, again: String): ChangePsdActivity {
        program.click(text(R.string.change_psd))
        val screen = program.waitFor(ChangePsdActivity::class.java)
        program.type(R.id.et_old_psd, old)
        program.type(R.id.et_new_psd, new)
        program.type(R.id.et_again_new_psd, again)
        program.top.findViewById<View>(R.id.stv_confirm_change).press()
        program.run(500)
        return screen
    }

    // ---- job 55: the security centre and the log-in password ----

    @Test
    fun changingTheLogInPasswordLetsTheNewOneLogInAndNotTheOld() {
        securityCentre("ann@example.com")
        val screen = changePassword("secret12", "better34", "better34")
        program.until(what = "the success note") { text(R.string.change_psd_success) in program.texts() }
        program.click(text(R.string.know))
        assertTrue(screen.isFinishing)
        // asked once the app is done: the server's log-in gives the account a new token
        assertTrue(logsIn("ann@example.com", "better34"))
        assertFalse(logsIn("ann@example.com", "secret12"))
    }

    @Test
    fun twoNewPasswordsThatDifferOrAWrongOldOneChangeNothing() {
        val user = securityCentre("ben@example.com")
        changePassword("secret12", "better34", "better35")
        assertTrue(text(R.string.psd_not_equals) in program.texts())
        assertFalse(Program.requests.contains("/update-password"))

        program.type(R.id.et_old_psd, "wrong999")
        program.type(R.id.et_again_new_psd, "better34")
        program.top.findViewById<View>(R.id.stv_confirm_change).press()
        program.until(what = "the refusal") { "incorrect password" in program.texts() }
        assertEquals("secret12", user.password)
    }

    // ---- job 56: the fund (security) password ----

    /** The fund-password screen: the code sent to the e-mail, typed in and checked. */
    private fun checkEmail(email: String, code: (String) -> String = { it }) {
        program.click(text(R.string.account_setting_set_security_password))
        program.waitFor(SecurityPasswordActivity::class.java)
        program.tap(R.id.tvSend)
        program.until(what = "the code") { StubServer.lastCode(email) != null }
        program.type(R.id.edit, code(StubServer.lastCode(email)!!))
        program.tap(R.id.stvConfirm)
    }

    @Test
    fun aFundPasswordIsSetAfterTheEmailCodeWithItsVerificationMethod() {
        val user = securityCentre("dan@example.com")
        checkEmail("dan@example.com")
        // the screen again, now for the new password
        program.until(what = "the password screen") { program.top is SecurityPasswordActivity && text(R.string.security_password_set_password_button) in program.texts() }
        program.type(R.id.pinView, "2468")
        program.tap(R.id.stvConfirm)
        program.click(text(R.string.confirm), ShadowDialog.getLatestDialog().window!!.decorView)
        program.until(what = "the password on the server") { user.payPassword == "2468" }
        // asked only before a withdrawal: the more convenient way
        program.until(what = "the method choice") { text(R.string.dialog_security_password_type_more_convenient_title) in program.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        val method = ShadowDialog.getLatestDialog().window!!.decorView
        method.findViewById<View>(R.id.clBottom).press()
        method.findViewById<View>(R.id.stvConfirm).press()
        program.run(300)
        program.until(what = "the method on the server") { user.payPwdMode == 2 }
        program.until(what = "the method kept") { UserHelper.getCurrentUser()!!.getPayPwdMode() == 2 }
    }

    @Test
    fun aWrongEmailCodeIsRefused() {
        val user = securityCentre("eve@example.com")
        checkEmail("eve@example.com") { code -> if (code == "000000") "111111" else "000000" }
        program.until(what = "the refusal") { toast() == "incorrect verification code" }
        assertEquals(null, user.payPassword)
        // the refused code leads on to no choice of the verification method
        assertFalse(ShadowDialog.getShownDialogs().any { it is SecurityPasswordTypeSelectionDialog && it.isShowing })
    }

    /** The fund password is asked at the log-in or before a withdrawal: turning one off turns the other on. */
    @Test
    fun turningTheWithdrawalVerificationOffTurnsTheLogInVerificationOn() {
        securityCentre("gus@example.com", payPwdMode = 2)
        val open = program.top.findViewById<SwitchButton>(R.id.sbVerificationOpen)
        val withdraw = program.top.findViewById<SwitchButton>(R.id.sbVerificationWithdraw)
        assertTrue(withdraw.isChecked && !open.isChecked)
        withdraw.press()
        program.until(what = "the log-in verification on") { !withdraw.isChecked && open.isChecked }
    }

    // ---- job 57: the app lock ----

    /** Types [pin] on the lock screen's keys. */
    private fun unlockWith(pin: String) {
        for (digit in pin) program.touch(program.top.findViewById(program.app.resources.getIdentifier("tv$digit", "id", program.app.packageName)))
        program.run(500)
    }

    /**
     * The app in the background for [minutes]. It compares the wall clock with the time it stopped,
     * and the JVM's wall clock cannot be moved: the stop time it kept is moved back instead.
     */
    private fun awayFor(minutes: Long) {
        val left = program.leave()
        assertTrue(AppCacheKeys.appLastStopTime.getNumber().toLong() > 0)
        AppCacheKeys.appLastStopTime.set(AppCacheKeys.appLastStopTime.getNumber().toLong() - minutes * 60_000)
        program.comeBack(left)
    }

    @Test
    fun theAppLocksAtTheStartAndAfterTheIntervalAwayUntilTheFundPasswordIsTyped() {
        // a user who set a fund password asked at every start, and logged in earlier
        Program.signUpAndLogIn("fay@example.com", "secret12")
        fundPassword("fay@example.com", mode = 1)

        val lock = program.launch(AppLockActivity::class.java)
        // the widest the dots moved from their place in any frame drawn (the looper runs a shake to its end at once)
        var shake = 0f
        lock.binding.llInput.viewTreeObserver.addOnPreDrawListener { shake = maxOf(shake, Math.abs(lock.binding.llInput.translationX)); true }
        unlockWith("1357")
        program.until(what = "the refusal") { lock.pinCode.isEmpty() && Program.requests.contains("/checkPayPwd") }
        assertTrue("the dots shake: $shake px", shake > 1f)
        assertFalse(lock.isFinishing)
        unlockWith("2468")
        program.until(what = "the unlocked app") { lock.isFinishing }
        assertTrue(AppCacheKeys.securityPasswordIsCheck.get())

        // how long the app may stay in the background before it locks again
        program.waitFor(ProMainActivity::class.java).findViewById<View>(R.id.rivHomeHeadBg).press()
        program.waitFor(PersonalInformationActivity::class.java).findViewById<View>(R.id.ivSetting).press()
        program.waitFor(SettingActivity::class.java)
        program.click(text(R.string.password_evocation_time))
        program.waitFor(SecurityIntervalActivity::class.java)
        program.click(program.app.getString(R.string.interval_x_minute, "10"))
        assertEquals(600000L, AppCacheKeys.securityInterval.getNumber().toLong())

        // back after six minutes the app is open; after eleven it is locked until the password is typed
        awayFor(6)
        assertTrue(program.top is SecurityIntervalActivity)
        awayFor(11)
        val again = program.waitFor(AppLockActivity::class.java)
        unlockWith("1357")
        program.until(what = "the refusal") { again.pinCode.isEmpty() }
        assertFalse(again.isFinishing)
        unlockWith("2468")
        program.until(what = "the unlocked app") { again.isFinishing && program.top is SecurityIntervalActivity }
    }
}
