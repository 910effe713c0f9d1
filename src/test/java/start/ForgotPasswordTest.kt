package start

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selvalor.online.R
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.login.activity.ForgotPsdActivity
import com.selvalor.online.ui.login.activity.ForgotPsdNextActivity
import com.selvalor.online.ui.login.activity.LoginActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/** Job 11: forgot / reset the password by e-mail (log-in screen -> forgot password -> new password). */
@RunWith(AppRunner::class)
class ForgotPasswordTest {

    private val email = "reset.user@gmail.com"

    @Before
    fun server() {
        Program.server()
        signUp(email, "Old12345")
    }

    @After
    fun stop() = Program.stop()

    @Test
    fun resetsThePasswordByEmail() {
        val p = openForgot(typed = email)
        p.click("Next step")
        enterCode(p) { it }
        p.waitFor(ForgotPsdNextActivity::class.java)
        type(p, R.id.et_forgot_psd, "New12345")
        type(p, R.id.et_forgot_psd_again, "New12345")
        p.click("Confirm")
        p.until(what = "success message") { "String password reset successful" in p.texts() }
        assertEquals(1000, login(email, "New12345"))
        assertEquals(1001, login(email, "Old12345"))
    }

    /** A malformed e-mail sends no code, a wrong code does not pass, unequal new passwords are not sent. */
    @Test
    fun refusesABadEmailAWrongCodeAndUnequalPasswords() {
        val p = openForgot(typed = "")
        val signUpCode = StubServer.lastCode(email)
        type(p, R.id.etForgotEmail, "reset.user@gmail")
        p.click("Next step")
        assertTrue(p.texts().toString(), "Please email" in p.texts())
        assertEquals(signUpCode, StubServer.lastCode(email))

        type(p, R.id.etForgotEmail, email)
        p.click("Next step")
        enterCode(p) { if (it == "111111") "222222" else "111111" }
        p.until(what = "code error") { "incorrect verification code" in p.texts() }
        assertTrue(p.top is ForgotPsdActivity)

        type(p, R.id.pinView, StubServer.lastCode(email)!!)
        p.waitFor(ForgotPsdNextActivity::class.java)
        type(p, R.id.et_forgot_psd, "New12345")
        type(p, R.id.et_forgot_psd_again, "New12346")
        p.click("Confirm")
        assertTrue(p.texts().toString(), "Error confirm password" in p.texts())
        assertEquals(1000, login(email, "Old12345"))
    }

    /** From the start screen to the forgot-password screen, with [typed] in the log-in screen's e-mail field. */
    private fun openForgot(typed: String): Program {
        val p = Program()
        online(p)
        p.launch(ProMainActivity::class.java)
        p.click("Login")
        p.click("Login home LoginLogin home Login or mobile")
        p.waitFor(LoginActivity::class.java)
        type(p, R.id.etLoginEmail, typed)
        p.click("Forget psd")
        screen(p, ForgotPsdActivity::class.java)
        return p
    }

    /** Types into the code sheet that opens once the code is sent what [entry] makes of the code sent. */
    private fun enterCode(p: Program, entry: (String) -> String) {
        p.until(what = "code sheet") { view(p, R.id.pinView) != null }
        type(p, R.id.pinView, entry(StubServer.lastCode(email)!!))
    }

    /** The device is online as a phone is: its network reaches the internet. */
    private fun online(p: Program) {
        val cm = p.app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Waits for the screen [type], then gives its receivers the connectivity broadcast that Android
     * sends a receiver after it registers (the screens load their data when it arrives).
     */
    private fun <T : Activity> screen(p: Program, type: Class<T>): T {
        val screen = p.waitFor(type)
        val intent = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        shadowOf(p.app).registeredReceivers
            .filter { it.context === screen.baseContext && it.intentFilter.matchAction(intent.action) }
            .forEach { it.broadcastReceiver.onReceive(screen, intent) }
        p.run(300)
        return screen
    }

    private fun view(p: Program, id: Int): View? = Program.find(p.top.window.decorView) { it.id == id }

    /** Types [text] into the field [id] (or the text field inside it). */
    private fun type(p: Program, id: Int, text: String) {
        val field = view(p, id) ?: error("no ${p.app.resources.getResourceName(id)} on ${p.top.javaClass.simpleName}: ${p.texts()}")
        (Program.find(field) { it is EditText } as EditText? ?: field as TextView).text = text
        p.run(300)
    }

    private fun post(path: String, body: JsonObject): JsonObject {
        val request = Request.Builder().url(StubServer.get().baseUrl() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A user signs up through the server's sign-up path: a code sent to the e-mail, then the register call. */
    private fun signUp(email: String, password: String) {
        post("/mail-code", JsonObject().apply { addProperty("email", email) })
        post("/new-mailbox-register", JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
            addProperty("code", StubServer.lastCode(email))
        })
    }

    /** The answer code of a log-in at the server: 1000 logged in, 1001 refused. */
    private fun login(email: String, password: String): Int = post("/login", JsonObject().apply {
        addProperty("username", email)
        addProperty("password", password)
    }).get("code").asInt
}
