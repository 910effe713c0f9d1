package start

import com.selvalor.online.R
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.login.activity.ForgotPsdActivity
import com.selvalor.online.ui.login.activity.ForgotPsdNextActivity
import com.selvalor.online.ui.login.activity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer

/** Job 11: forgot / reset the password by e-mail (log-in screen -> forgot password -> new password). */
@RunWith(AppRunner::class)
class ForgotPasswordTest {

    private val email = "reset.user@gmail.com"

    @Before
    fun server() {
        Program.server()
        Program.signUp(email, "Old12345")
    }

    @After
    fun stop() = Program.stop()

    @Test
    fun resetsThePasswordByEmail() {
        val p = openForgot(typed = email)
        p.click("Next step")
        enterCode(p) { it }
        p.waitFor(ForgotPsdNextActivity::class.java)
        p.type(R.id.et_forgot_psd, "New12345")
        p.type(R.id.et_forgot_psd_again, "New12345")
        p.click("Confirm")
        p.until(what = "success message") { "String password reset successful" in p.texts() }
        assertEquals(1000, login(email, "New12345"))
        assertEquals(1001, login(email, "Old12345"))
    }

    /** Confirm tapped as the new-password screen opens, before either field is typed in, resets nothing. */
    @Test
    fun confirmTappedBeforeANewPasswordIsTypedSendsNoReset() {
        val p = openForgot(typed = email)
        p.click("Next step")
        enterCode(p) { it }
        p.waitFor(ForgotPsdNextActivity::class.java)
        p.tap(R.id.stv_forgot_next)
        assertFalse(Program.requests.contains("/reset-password"))
        assertEquals(1000, login(email, "Old12345"))
    }

    /** A malformed e-mail sends no code, a wrong code does not pass, unequal new passwords are not sent. */
    @Test
    fun refusesABadEmailAWrongCodeAndUnequalPasswords() {
        val p = openForgot(typed = "")
        val signUpCode = StubServer.lastCode(email)
        p.type(R.id.etForgotEmail, "reset.user@gmail")
        p.click("Next step")
        assertTrue(p.texts().toString(), "Please email" in p.texts())
        assertEquals(signUpCode, StubServer.lastCode(email))

        p.type(R.id.etForgotEmail, email)
        p.click("Next step")
        enterCode(p) { if (it == "111111") "222222" else "111111" }
        p.until(what = "code error") { "incorrect verification code" in p.texts() }
        assertTrue(p.top is ForgotPsdActivity)

        p.type(R.id.pinView, StubServer.lastCode(email)!!)
        p.waitFor(ForgotPsdNextActivity::class.java)
        p.type(R.id.et_forgot_psd, "New12345")
        p.type(R.id.et_forgot_psd_again, "New12346")
        p.click("Confirm")
        assertTrue(p.texts().toString(), "Error confirm password" in p.texts())
        assertEquals(1000, login(email, "Old12345"))
    }

    /** From the start screen to the forgot-password screen, with [typed] in the log-in screen's e-mail field. */
    private fun openForgot(typed: String): Program {
        val p = Program()
        p.launch(ProMainActivity::class.java)
        p.click("Login")
        p.click("Login home LoginLogin home Login or mobile")
        p.waitFor(LoginActivity::class.java)
        p.type(R.id.etLoginEmail, typed)
        p.click("Forget psd")
        p.waitFor(ForgotPsdActivity::class.java)
        return p
    }

    /** Types into the code sheet that opens once the code is sent what [entry] makes of the code sent. */
    private fun enterCode(p: Program, entry: (String) -> String) {
        p.until(what = "code sheet") { p.view(R.id.pinView) != null }
        p.type(R.id.pinView, entry(StubServer.lastCode(email)!!))
    }

    /** The answer code of a log-in at the server: 1000 logged in, 1001 refused. */
    private fun login(email: String, password: String): Int =
        Program.post("/login", null, "username" to email, "password" to password).get("code").asInt
}
