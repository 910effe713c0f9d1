/*
 * Drives the app's sign-up path from the main screen to the e-mail code screen and checks how a
 * verification code is sent, accepted, refused and sent again. Each test calls Program.server()
 * before it runs and Program.stop() after it ends. toVerifyScreen moves through the screens in a
 * fixed order and returns the code that StubServer.lastCode recorded for the address. The tests
 * then type that code, change it, or compare it with a newer one. The last test creates its
 * account with Program.post calls before any screen opens, so the app meets a device that account
 * has not seen.
 */
package start

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.login.activity.LoginActivity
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

/** Job 9: receive a verification code (GetCodeHelper, /recaptcha-info, the hCaptcha stand-in, /mail-code, /phone-code). */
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
        // The captcha requirement is set before any screen opens, so the code that toVerifyScreen
        // waits for can only arrive after the app's send passes that check.
        val p = Program()
        val code = toVerifyScreen(p, "dan@example.com")
        p.type(R.id.tvEmailContent, code)
        p.tap(R.id.stvGoActivation)
        p.waitFor(RegisterSetPasswordActivity::class.java)
    }

    @Test
    fun refusesAnEmptyOrWrongCode() {
        val p = Program()
        val code = toVerifyScreen(p, "eve@example.com")
        val next = p.top.findViewById<View>(R.id.stvGoActivation)
        // The next button starts disabled while the field is empty. It turns on once any code is
        // typed, so being enabled says nothing about whether the code is right.
        assertFalse(next.isEnabled)
        // The wrong code is chosen against the one that was sent. If the server sent 000000 the
        // test types 111111, and otherwise it types 000000, so the typed code can never match the
        // real one.
        p.type(R.id.tvEmailContent, if (code == "000000") "111111" else "000000")
        assertTrue(next.isEnabled)
        p.tap(R.id.stvGoActivation)
        p.until(what = "the wrong-code message") { "incorrect verification code" in p.texts() }
        // The verify screen must still be on top after the error, so a refused code never moves
        // the flow on.
        assertTrue(p.top is RegisterEmailVerifyActivity)
    }

    @Test
    fun resendsANewCodeAfterTheCountdown() {
        val p = Program()
        val first = toVerifyScreen(p, "fay@example.com")
        val send = p.top.findViewById<TextView>(R.id.tvSend)
        // Straight after the first send, the resend label stays disabled while its countdown runs.
        assertFalse(send.isEnabled)
        // The main looper is advanced by 121 seconds, so all delayed main-thread work in that span
        // runs at once without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        p.run(1100) // the app drops taps and sends that come within a second of the last
        assertTrue(send.isEnabled)
        assertEquals(p.app.getString(R.string.resend_code), send.text.toString())
        p.tap(R.id.tvSend)
        // The resend is confirmed by the server's recorded code for the address changing, not by
        // anything on screen. That newest code is the one typed next.
        p.until(what = "a second code") { StubServer.lastCode("fay@example.com") != first }
        p.type(R.id.tvEmailContent, StubServer.lastCode("fay@example.com")!!)
        p.tap(R.id.stvGoActivation)
        p.waitFor(RegisterSetPasswordActivity::class.java)
    }

    @Test
    fun aLogInFromAnotherDeviceSendsAnSmsCodeToTheBoundNumber() {
        // an account with the number +1 2025550143 that has logged in on another device so far
        val email = "gus@example.com"
        // The account is built only through the back end. First a mail code is requested, then the
        // account is registered with that code, then it logs in from the device id
        // "an-older-phone", and its token is kept for the binding call.
        Program.post("/mail-code", null, "email" to email)
        Program.post("/new-mailbox-register", null, "email" to email, "password" to "secret12", "code" to StubServer.lastCode(email)!!)
        val token = Program.post("/login", null, "username" to email, "password" to "secret12", "uniqueId" to "an-older-phone")
            .getAsJsonObject("data").getAsJsonObject("user").get("token").asString
        // The number gets a code through /whatsapp-code, and /binding-account then ties the number
        // to the account. The phone codes are read back under the area code and number joined
        // without the plus sign.
        Program.post("/whatsapp-code", null, "areaCode" to "+1", "mobile" to "2025550143", "uniqueID" to "an-older-phone")
        Program.post("/binding-account", token, "type" to "1", "username" to "2025550143", "areaCode" to "+1", "code" to StubServer.lastCode("12025550143")!!)
        // The code recorded at binding is kept, so the wait further down can tell a freshly sent
        // SMS code apart from it.
        val sent = StubServer.lastCode("12025550143")

        val p = Program()
        p.launch(ProMainActivity::class.java)
        p.click("Login")
        val entry = p.waitFor(LoginHomeActivity::class.java).findViewById<View>(R.id.loginItbv)
        // The entry's label is read from its own title view instead of a string resource, and then
        // clicked by that text.
        p.click(entry.findViewById<TextView>(R.id.tv_title).text.toString())
        val login = p.waitFor(LoginActivity::class.java)
        p.click(p.app.getString(R.string.string_phone))
        // The phone tab's area-code field must already read +1 before the number is set. The
        // number is set directly on the EditText.
        assertEquals("+1", login.findViewById<TextView>(R.id.tvTimeZone).text.toString())
        login.findViewById<EditText>(R.id.etLoginPhone).setText("2025550143")
        p.type(R.id.etLoginPsd, "secret12")
        p.click(p.app.getString(R.string.login))
        // this device is new to the account: the code sheet for its number instead of the log-in
        p.until(what = "the phone code sheet") { p.app.getString(R.string.string_enter_your_phone_code) in p.texts() }
        // The sheet must name the bound number at the end of one of its texts. The full list of
        // texts becomes the failure message.
        assertTrue(p.texts().toString(), p.texts().any { it.endsWith("+1 2025550143") })
        p.click(p.app.getString(R.string.resend_code))
        p.until(what = "an SMS code") { StubServer.lastCode("12025550143") != sent }
        // the sheet counts down to the next send
        val counting = p.app.getString(R.string.string_email_code_sent, "").trim()
        p.until(what = "the countdown") { p.texts().any { it.startsWith(counting) } }
        // While the countdown runs, the sheet's send button is disabled. The user is still logged
        // out, because no code was entered.
        assertFalse(Program.find(p.top.window.decorView) { it.id == R.id.btSendCode }!!.isEnabled)
        assertFalse(UserHelper.isLoggedIn())
    }

    /** Main screen, Login, register, e-mail, up to the code screen; returns the code the server sent. */
    private fun toVerifyScreen(p: Program, email: String): String {
        p.launch(ProMainActivity::class.java)
        p.click("Login")
        p.waitFor(LoginHomeActivity::class.java)
        p.tap(R.id.tvToRegister)
        p.waitFor(RegisterActivity::class.java)
        p.type(R.id.et_register_email, email)
        p.tap(R.id.stv_register)
        p.waitFor(RegisterEmailVerifyActivity::class.java)
        // The code is read only after the server holds one for this address, so the non-null
        // assertion on the return never meets null.
        p.until(what = "a code for $email") { StubServer.lastCode(email) != null }
        return StubServer.lastCode(email)!!
    }

}
