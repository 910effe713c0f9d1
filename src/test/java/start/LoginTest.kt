/*
 * Runs the app's login flows end to end against the StubServer. Each test reaches the
 * LoginHomeActivity landing from the main screen with landing(), which leaves it as program.top;
 * typeIn() and type() then act on that top screen, so they only work after landing() has run.
 * bindPhone() works outside the UI: it logs in over HTTP for a token, asks for a WhatsApp code,
 * reads that code back from the server and binds the number. The tests then check the token
 * UserHelper keeps, the REAL and DEMO order sockets, and what the landing remembers of the last
 * log-in.
 */
package start

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.prefs.AppUtils
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.ReqVerifyCodeBean
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.login.activity.LoginActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.child.CountryActivity
import com.selvalor.online.ui.mine.child.SettingActivity
import com.selvalor.online.utils.SpUtil
import com.selvalor.online.utils.helper.GetCodeApiService
import com.selvalor.online.widget.CustomizeEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import ssl.ApiClient
import stubserver.StubServer

/** Jobs 6, 7 and 12: the login landing, logging in with e-mail or phone and password, logging out. */
@RunWith(AppRunner::class)
class LoginTest {

    @Before
    fun server() = Program.server()

    /**
     * JUnit runs this after each test, including one that failed, so a server started in server()
     * is always stopped.
     */
    @After
    fun stop() = Program.stop()

    /**
     * JUnit 4 makes a new instance of the class for each test, so no two tests share a Program.
     */
    private val program = Program()

    /**
     * The labels the tests click are looked up by resource, so they match the strings the app
     * actually shows.
     */
    private fun text(id: Int) = program.app.getString(id)

    /** From the home tab's "Login" to the login landing. */
    private fun landing(): LoginHomeActivity {
        program.launch(ProMainActivity::class.java)
        program.click(text(R.string.login))
        return program.waitFor(LoginHomeActivity::class.java)
    }

    /**
     * Gives the account the number [areaCode] [mobile] as the phone binding screen does: a code to the
     * number (by WhatsApp, as this back end's areas make it), then the binding with that code.
     */
    private fun bindPhone(email: String, password: String, areaCode: String, mobile: String) {
        // The binding call below needs the account's token, which is read from data.user.token in
        // the login response.
        val token = Program.post("/login", null, "username" to email, "password" to password)
            .getAsJsonObject("data").getAsJsonObject("user").get("token").asString
        // execute() runs the request synchronously, so the code exists on the server before
        // lastCode is read on the next line.
        ApiClient.getDefault(GetCodeApiService::class.java).getWhatsAppCode(ReqVerifyCodeBean(areaCode, mobile, 4, null)).execute()
        // The server keys codes by the area code without its "+" followed by the number: "+62" and
        // "81234567" give "6281234567".
        val code = StubServer.lastCode(areaCode.removePrefix("+") + mobile)!!
        // The test stops here unless the server answers with code 1000.
        val bound = Program.post("/binding-account", token, "type" to "1", "username" to mobile, "areaCode" to areaCode, "code" to code)
        assertEquals(1000, bound.get("code").asInt)
    }

    /** From the landing's e-mail entry to the log-in screen, the e-mail and password typed in. */
    private fun typeIn(email: String, password: String): LoginActivity {
        // The e-mail entry is found by the title of the loginItbv row, so this click does not
        // depend on the label's wording.
        program.click(program.top.findViewById<View>(R.id.loginItbv).findViewById<TextView>(R.id.tv_title).text.toString())
        val login = program.waitFor(LoginActivity::class.java)
        type(R.id.etLoginEmail, email)
        type(R.id.etLoginPsdEmail, password)
        return login
    }

    /**
     * The field is looked up in the top screen's window; the cast fails if no view there has this
     * id.
     */
    private fun type(id: Int, value: String) {
        (Program.find(program.top.window.decorView) { it.id == id } as CustomizeEditText).setText(value)
    }

    @Test
    fun landingChoosesALanguageAndHandsOffToGoogleAndFacebook() {
        landing()
        // the label opens the choice once the language list has arrived
        program.until(what = "language choice") {
            // The language list arrives asynchronously, so each pass that does not yet see the
            // option taps the English label again.
            if ("Bahasa Indonesia" !in program.texts()) program.click(text(R.string.setting_language_english))
            "Bahasa Indonesia" in program.texts()
        }
        program.click("Bahasa Indonesia")
        // The choice is stored under the "language" key as "indonesia"; the label below changes
        // only after that.
        program.until(what = "language saved") { AppUtils.getMigratedValue("", "language") == "indonesia" }
        program.until(what = "label") { text(R.string.setting_language_in) in program.texts() }

        program.click(text(R.string.string_continue_google))
        program.click(text(R.string.string_continue_facebook))
        program.run(500)
        // Only the start of the Google and Facebook screens is checked; neither sign-in is
        // completed.
        assertTrue(program.started.any { it is SignInHubActivity })
        assertTrue(program.started.any { it is FacebookActivity })
    }

    @Test
    fun backOnTheLandingAsksBeforeLeaving() {
        val home = landing()
        home.onBackPressed()
        program.run(300)
        // The back press opens a confirmation instead of closing the landing; only the exit button
        // finishes it.
        assertTrue(text(R.string.string_cancel_registration) in program.texts())
        assertFalse(home.isFinishing)
        program.click(text(R.string.string_exit))
        assertTrue(home.isFinishing)
    }

    @Test
    fun logsInWithEmailAndPassword() {
        Program.signUp("ana@example.com", "secret12")
        landing()
        typeIn("ana@example.com", "secret12")
        program.click(text(R.string.login))
        program.until(what = "welcome") { text(R.string.login_success) in program.texts() }
        assertEquals("ana@example.com", UserHelper.getEmail())
        // the token the app keeps is the one the server gave this user
        val user = ApiClient.getDefault(ApiService::class.java).getUser().blockingFirst().data.user!!
        assertEquals("ana@example.com", user.getEmail())
        assertEquals(user.getToken(), UserHelper.getToken())
        // A successful log-in must bring both the REAL and the DEMO order sockets to the logged-in
        // state.
        program.until(what = "order sockets logged in") {
            WebSocketLib.isSocketLogin(SocketType.REAL) && WebSocketLib.isSocketLogin(SocketType.DEMO)
        }
    }

    @Test
    fun logsInWithPhoneAndPassword() {
        Program.signUp("dora@example.com", "secret12")
        bindPhone("dora@example.com", "secret12", "+62", "81234567")
        landing()
        program.click(program.top.findViewById<View>(R.id.loginItbv).findViewById<TextView>(R.id.tv_title).text.toString())
        val login = program.waitFor(LoginActivity::class.java)
        program.click(text(R.string.string_phone))
        // the area code: the picker the screen opens, searched for the country
        program.top.findViewById<View>(R.id.tvTimeZone).press()
        program.run(300)
        val picker = program.waitFor(CountryActivity::class.java)
        picker.findViewById<EditText>(R.id.et_country).setText("Indonesia")
        program.run(300)
        program.click("+62")
        assertTrue(picker.isFinishing)
        // Robolectric does not pass a finished activity's result back on its own, so the picker's
        // result code and intent are handed to the log-in screen here.
        shadowOf(login).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        program.run(300)
        assertEquals("+62", login.findViewById<TextView>(R.id.tvTimeZone).text.toString())

        login.findViewById<EditText>(R.id.etLoginPhone).setText("81234567")
        type(R.id.etLoginPsd, "secret12")
        program.click(text(R.string.login))
        program.until(what = "welcome") { text(R.string.login_success) in program.texts() }
        val user = ApiClient.getDefault(ApiService::class.java).getUser().blockingFirst().data.user!!
        assertEquals("dora@example.com", user.getEmail())
        assertEquals(user.getToken(), UserHelper.getToken())
        // the landing opens the phone tab next time
        assertEquals(3, AppUtils.getMigratedValue(0, "last_login"))
    }

    @Test
    fun anEmptyFieldOrAWrongPasswordLogsNobodyIn() {
        Program.signUp("ben@example.com", "secret12")
        landing()
        val login = typeIn("ben@example.com", "")
        val button = login.findViewById<View>(R.id.stv_login)
        // With the password empty the log-in button is not clickable; one typed character below
        // enables it.
        assertFalse(button.isClickable)

        type(R.id.etLoginPsdEmail, "wrong-one")
        assertTrue(button.isClickable)
        program.click(text(R.string.login))
        program.until(what = "refusal") { "incorrect account or password" in program.texts() }

        type(R.id.etLoginEmail, "nobody@example.com")
        program.run(1000) // the button takes one tap a second
        program.click(text(R.string.login))
        program.until(what = "refusal") { "account does not exist" in program.texts() }
        // After both refusals no token is kept, and the log-in screen stays on top.
        assertEquals("", UserHelper.getToken())
        assertTrue(program.top is LoginActivity)
    }

    @Test
    fun logsOutFromTheSettings() {
        Program.signUp("cleo@example.com", "secret12")
        landing()
        typeIn("cleo@example.com", "secret12")
        program.click(text(R.string.login))
        program.until(what = "welcome") { text(R.string.login_success) in program.texts() }
        program.until(what = "order sockets logged in") { WebSocketLib.isSocketLogin(SocketType.REAL) }
        // Dismisses the welcome so that the main screen's header can be reached.
        program.click(text(R.string.know))
        program.waitFor(ProMainActivity::class.java).findViewById<View>(R.id.rivHomeHeadBg).press()
        program.waitFor(PersonalInformationActivity::class.java)
        assertTrue(program.texts().toString(), "cleo" in program.texts())
        program.top.findViewById<View>(R.id.ivSetting).press()
        program.waitFor(SettingActivity::class.java)

        program.click(text(R.string.exit_login))
        program.click(text(R.string.confirm))
        val home = program.waitFor(LoginHomeActivity::class.java)
        assertFalse(UserHelper.isLoggedIn())
        // Logging out clears the stored "user_v2" entry as well as the logged-in state.
        assertEquals("", SpUtil.getString("user_v2", ""))
        program.until(what = "order sockets logged out") {
            !WebSocketLib.isSocketLogin(SocketType.REAL) && !WebSocketLib.isSocketLogin(SocketType.DEMO)
        }
        // the landing marks the way of the last log-in
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.loginItbv).findViewById<View>(R.id.clTag).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.googleItbv).findViewById<View>(R.id.clTag).visibility)
    }
}
