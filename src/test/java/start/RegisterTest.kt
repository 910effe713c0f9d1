/*
 * Tests the e-mail sign-up from the log-in screen to the finished screen. Each result is checked
 * in the app through UserHelper and on the server by posting to /login directly. The helpers
 * chain: toPasswordScreen calls toRegisterScreen, types the address, reads the code the server
 * recorded with StubServer.lastCode and enters it, so each test starts at the step it checks.
 * Failing cases assert that the screen stays where it was and that the server holds no account or
 * code for the input.
 */
package start

import android.app.Activity
import android.widget.TextView
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.login.activity.RegisterActivity
import com.selvalor.online.ui.login.activity.RegisterEmailVerifyActivity
import com.selvalor.online.ui.login.activity.RegisterFinishActivity
import com.selvalor.online.ui.login.activity.RegisterSetPasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Job 8: sign up with an e-mail, the code sent to it and a password. */
@RunWith(AppRunner::class)
class RegisterTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    @Test
    fun signsUpWithEmailCodeAndPassword() {
        val p = Program()
        toPasswordScreen(p, "ann@example.com")
        p.type(R.id.et_register_psd, "abc12345")
        p.tap(R.id.stv_register)
        p.waitFor(RegisterFinishActivity::class.java)
        // Success means the finished screen's text, a logged-in UserHelper holding the typed
        // address, and a /login with the new password answering code 1000.
        assertTrue(p.texts().toString(), text(p, R.string.string_registration_successful) in p.texts())
        assertTrue(UserHelper.isLoggedIn())
        assertEquals("ann@example.com", UserHelper.getEmail())
        // the server holds the account: it logs in with the new password
        assertEquals(1000, Program.post("/login", null, "username" to "ann@example.com", "password" to "abc12345")["code"].asInt)
        p.click(text(p, R.string.know))
        p.waitFor(ProMainActivity::class.java)
    }

    @Test
    fun refusesAnEmptyOrMalformedEmail() {
        val p = Program()
        toRegisterScreen(p)
        // An empty address is refused before anything is sent, with the email_not_empty text.
        p.tap(R.id.stv_register)
        assertTrue(p.texts().toString(), text(p, R.string.email_not_empty) in p.texts())
        p.type(R.id.et_register_email, "ann@example")
        p.tap(R.id.stv_register)
        // the hint under the field and the dialog
        assertEquals(p.texts().toString(), 2, p.texts().count { it == text(p, R.string.please_email) })
        p.run(500)
        assertTrue(p.top is RegisterActivity)
        // After 500 ms the screen is still RegisterActivity, and the server holds no code for the
        // malformed address.
        assertNull(StubServer.lastCode("ann@example"))
    }

    @Test
    fun refusesAPasswordOfLettersOnly() {
        val p = Program()
        toPasswordScreen(p, "bob@example.com")
        p.type(R.id.et_register_psd, "abcdefgh")
        p.tap(R.id.stv_register)
        assertTrue(p.texts().toString(), text(p, R.string.psd_format_fail) in p.texts())
        assertTrue(p.top is RegisterSetPasswordActivity)
        assertFalse(UserHelper.isLoggedIn())
        // The letters-only password is refused on the screen, and the server answers 1001 instead
        // of 1000, so no account was made with it.
        assertEquals(1001, Program.post("/login", null, "username" to "bob@example.com", "password" to "abcdefgh")["code"].asInt)
    }

    @Test
    fun offersToLogInWhenTheEmailIsRegisteredAlready() {
        // Seeds the account straight through the API, with a different uniqueID, before the app
        // starts; 1000 confirms the seeded registration.
        Program.post("/mail-code", null, "email" to "cid@example.com", "uniqueID" to "other-device")
        val seeded = Program.post("/new-mailbox-register", null, "email" to "cid@example.com", "password" to "abc12345",
            "code" to StubServer.lastCode("cid@example.com")!!)
        assertEquals(1000, seeded["code"].asInt)
        val p = Program()
        toPasswordScreen(p, "cid@example.com")
        p.type(R.id.et_register_psd, "xyz98765")
        p.tap(R.id.stv_register)
        // The refusal text is compared as a literal string, not a resource.
        p.until(what = "the log-in offer") { "this email is registered already, please log in" in p.texts() }
        p.click(text(p, R.string.login))
        p.waitFor(LoginHomeActivity::class.java)
        // the account keeps its first password
        assertEquals(1000, Program.post("/login", null, "username" to "cid@example.com", "password" to "abc12345")["code"].asInt)
    }

    /**
     * A first start on a Mexican SIM (mobile country code 334), no area code stored: the normal mode
     * (as for code 52), whose register screen offers Mexico's dial code.
     */
    @Test
    @Config(qualifiers = "mcc334")
    fun aMexicanSimOffersMexicosDialCode() {
        val p = Program()
        // Starts from MainActivity, the normal mode that this SIM's country code leads to.
        toRegisterScreen(p, MainActivity::class.java)
        assertEquals("+52", (p.view(R.id.tv_time_zone_name) as TextView).text.toString())
    }

    /**
     * ProMainActivity is the default start, and a text "Login" must be clickable on it.
     */
    private fun toRegisterScreen(p: Program, main: Class<out Activity> = ProMainActivity::class.java) {
        p.launch(main)
        p.click("Login")
        p.waitFor(LoginHomeActivity::class.java)
        p.tap(R.id.tvToRegister)
        p.waitFor(RegisterActivity::class.java)
    }

    /** Register screen, e-mail, the code the server sent, up to the password screen. */
    private fun toPasswordScreen(p: Program, email: String) {
        toRegisterScreen(p)
        p.type(R.id.et_register_email, email)
        p.tap(R.id.stv_register)
        p.waitFor(RegisterEmailVerifyActivity::class.java)
        // Waits until the server has recorded a code for this address, so the lastCode call below
        // is non-null for its !!.
        p.until(what = "a code for $email") { StubServer.lastCode(email) != null }
        p.type(R.id.tvEmailContent, StubServer.lastCode(email)!!)
        p.tap(R.id.stvGoActivation)
        p.waitFor(RegisterSetPasswordActivity::class.java)
    }

    private fun text(p: Program, id: Int) = p.app.getString(id)

}
