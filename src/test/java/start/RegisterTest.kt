package start

import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.login.activity.RegisterActivity
import com.selvalor.online.ui.login.activity.RegisterEmailVerifyActivity
import com.selvalor.online.ui.login.activity.RegisterFinishActivity
import com.selvalor.online.ui.login.activity.RegisterSetPasswordActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
        type(p, R.id.et_register_psd, "abc12345")
        tap(p, R.id.stv_register)
        p.waitFor(RegisterFinishActivity::class.java)
        assertTrue(p.texts().toString(), text(p, R.string.string_registration_successful) in p.texts())
        assertTrue(UserHelper.isLoggedIn())
        assertEquals("ann@example.com", UserHelper.getEmail())
        // the server holds the account: it logs in with the new password
        assertEquals(1000, api("/login", "username" to "ann@example.com", "password" to "abc12345")["code"].asInt)
        p.click(text(p, R.string.know))
        p.waitFor(ProMainActivity::class.java)
    }

    @Test
    fun refusesAnEmptyOrMalformedEmail() {
        val p = Program()
        toRegisterScreen(p)
        tap(p, R.id.stv_register)
        assertTrue(p.texts().toString(), text(p, R.string.email_not_empty) in p.texts())
        type(p, R.id.et_register_email, "ann@example")
        tap(p, R.id.stv_register)
        // the hint under the field and the dialog
        assertEquals(p.texts().toString(), 2, p.texts().count { it == text(p, R.string.please_email) })
        p.run(500)
        assertTrue(p.top is RegisterActivity)
        assertNull(StubServer.lastCode("ann@example"))
    }

    @Test
    fun refusesAPasswordOfLettersOnly() {
        val p = Program()
        toPasswordScreen(p, "bob@example.com")
        type(p, R.id.et_register_psd, "abcdefgh")
        tap(p, R.id.stv_register)
        assertTrue(p.texts().toString(), text(p, R.string.psd_format_fail) in p.texts())
        assertTrue(p.top is RegisterSetPasswordActivity)
        assertFalse(UserHelper.isLoggedIn())
        assertEquals(1001, api("/login", "username" to "bob@example.com", "password" to "abcdefgh")["code"].asInt)
    }

    @Test
    fun offersToLogInWhenTheEmailIsRegisteredAlready() {
        api("/mail-code", "email" to "cid@example.com", "uniqueID" to "other-device")
        val seeded = api("/new-mailbox-register", "email" to "cid@example.com", "password" to "abc12345",
            "code" to StubServer.lastCode("cid@example.com")!!)
        assertEquals(1000, seeded["code"].asInt)
        val p = Program()
        toPasswordScreen(p, "cid@example.com")
        type(p, R.id.et_register_psd, "xyz98765")
        tap(p, R.id.stv_register)
        p.until(what = "the log-in offer") { "this email is registered already, please log in" in p.texts() }
        p.click(text(p, R.string.login))
        p.waitFor(LoginHomeActivity::class.java)
        // the account keeps its first password
        assertEquals(1000, api("/login", "username" to "cid@example.com", "password" to "abc12345")["code"].asInt)
    }

    private fun toRegisterScreen(p: Program) {
        p.launch(ProMainActivity::class.java)
        p.click("Login")
        p.waitFor(LoginHomeActivity::class.java)
        tap(p, R.id.tvToRegister)
        p.waitFor(RegisterActivity::class.java)
    }

    /** Register screen, e-mail, the code the server sent, up to the password screen. */
    private fun toPasswordScreen(p: Program, email: String) {
        toRegisterScreen(p)
        type(p, R.id.et_register_email, email)
        tap(p, R.id.stv_register)
        p.waitFor(RegisterEmailVerifyActivity::class.java)
        p.until(what = "a code for $email") { StubServer.lastCode(email) != null }
        type(p, R.id.tvEmailContent, StubServer.lastCode(email)!!)
        tap(p, R.id.stvGoActivation)
        p.waitFor(RegisterSetPasswordActivity::class.java)
    }

    private fun text(p: Program, id: Int) = p.app.getString(id)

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

    private fun api(path: String, vararg fields: Pair<String, String>): JsonObject {
        val body = JsonObject()
        fields.forEach { body.addProperty(it.first, it.second) }
        val request = Request.Builder().url(StubServer.get().baseUrl() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }
}
