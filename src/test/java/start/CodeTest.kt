package start

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.login.activity.RegisterActivity
import com.selvalor.online.ui.login.activity.RegisterEmailVerifyActivity
import com.selvalor.online.ui.login.activity.RegisterSetPasswordActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Job 9: receive a verification code (GetCodeHelper, /recaptcha-info, the hCaptcha stand-in, /mail-code). */
@RunWith(AppRunner::class)
class CodeTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    @Test
    fun sendsTheCodeAfterTheCaptchaAndThatCodeChecks() {
        // the back end now sends a code only to a request that carries a captcha token of this site key
        StubServer.get().requireCaptcha("site-1")
        val p = Program()
        val code = toVerifyScreen(p, "dan@example.com")
        type(p, R.id.tvEmailContent, code)
        tap(p, R.id.stvGoActivation)
        p.waitFor(RegisterSetPasswordActivity::class.java)
    }

    @Test
    fun refusesAnEmptyOrWrongCode() {
        val p = Program()
        val code = toVerifyScreen(p, "eve@example.com")
        val next = p.top.findViewById<View>(R.id.stvGoActivation)
        assertFalse(next.isEnabled)
        type(p, R.id.tvEmailContent, if (code == "000000") "111111" else "000000")
        assertTrue(next.isEnabled)
        tap(p, R.id.stvGoActivation)
        p.until(what = "the wrong-code message") { "incorrect verification code" in p.texts() }
        assertTrue(p.top is RegisterEmailVerifyActivity)
    }

    @Test
    fun resendsANewCodeAfterTheCountdown() {
        val p = Program()
        val first = toVerifyScreen(p, "fay@example.com")
        val send = p.top.findViewById<TextView>(R.id.tvSend)
        assertFalse(send.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        p.run(1100) // the app drops taps and sends that come within a second of the last
        assertTrue(send.isEnabled)
        assertEquals(p.app.getString(R.string.resend_code), send.text.toString())
        tap(p, R.id.tvSend)
        p.until(what = "a second code") { StubServer.lastCode("fay@example.com") != first }
        type(p, R.id.tvEmailContent, StubServer.lastCode("fay@example.com")!!)
        tap(p, R.id.stvGoActivation)
        p.waitFor(RegisterSetPasswordActivity::class.java)
    }

    /** Main screen, Login, register, e-mail, up to the code screen; returns the code the server sent. */
    private fun toVerifyScreen(p: Program, email: String): String {
        p.launch(ProMainActivity::class.java)
        p.click("Login")
        p.waitFor(LoginHomeActivity::class.java)
        tap(p, R.id.tvToRegister)
        p.waitFor(RegisterActivity::class.java)
        type(p, R.id.et_register_email, email)
        tap(p, R.id.stv_register)
        p.waitFor(RegisterEmailVerifyActivity::class.java)
        p.until(what = "a code for $email") { StubServer.lastCode(email) != null }
        return StubServer.lastCode(email)!!
    }

    private fun tap(p: Program, id: Int) {
        p.top.findViewById<View>(id).performClick()
        p.run(300)
    }

    private fun type(p: Program, id: Int, text: String) {
        val field = p.top.findViewById<View>(id)
        val edit = field as? EditText ?: Program.find(field) { it is EditText } as EditText
        edit.setText(text)
        p.run(300)
    }
}
