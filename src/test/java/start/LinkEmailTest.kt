package start

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.login.activity.EmailIsBindActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.login.activity.RegisterActivity
import com.selvalor.online.ui.login.activity.RegisterEmailVerifyActivity
import com.selvalor.online.ui.login.activity.RegisterLinkOnlyActivity
import com.selvalor.online.ui.mine.child.login.EmailBindActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Job 10: link an e-mail to a Google/Facebook log-in. The sign-in itself is Google's or Facebook's
 * and cannot be had here: the tests hand the app a signed-in Google account where the sign-in
 * hands it back (ThirdAuthHelper's onAuthResult) and go on from there as the app does.
 */
@RunWith(AppRunner::class)
class LinkEmailTest {

    private val email = "link.user@gmail.com"
    private val openId = "google-7001"

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    @Test
    fun linksAGoogleSignInToTheRegisteredEmail() {
        Program.signUp(email, "Old12345")
        val p = toLinkScreen()
        p.type(R.id.tvEmailContent, StubServer.lastCode(email)!!)
        p.view(R.id.stvGoActivation)!!.press()
        p.until(what = "success") { "String go to home" in p.texts() }
        p.click("String go to home")
        p.until(what = "log-in") { UserHelper.getUser()?.getEmail() == email }
        p.waitFor(ProMainActivity::class.java)
        // asked once the app has its user: the server's log-in gives the account a new token
        assertEquals(email, accountOfGoogleId())
    }

    /** A wrong code neither activates the e-mail nor links the Google account to it. */
    @Test
    fun aWrongCodeLinksNothing() {
        Program.signUp(email, "Old12345")
        val p = toLinkScreen()
        p.type(R.id.tvEmailContent, if (StubServer.lastCode(email) == "111111") "222222" else "111111")
        p.view(R.id.stvGoActivation)!!.press()
        p.until(what = "error") { "Email check fail" in p.texts() }
        assertEquals(null, accountOfGoogleId())
    }

    /**
     * A Google account that shares no e-mail: the user types one (a malformed one first), proves it
     * with the code sent to it, and gets a new account linked to the Google id.
     */
    @Test
    fun bindsATypedEmailWhenGoogleSharesNone() {
        val typed = "typed.user@gmail.com"
        val p = Program()
        val register = toRegister(p)
        register.obtainThirdAuthHelper().onAuthResult!!.invoke(google(null))
        p.waitFor(EmailBindActivity::class.java)
        p.type(R.id.et_email_change_email, "typed.user@gmail")
        p.click("Submit")
        assertTrue(p.texts().toString(), "Please email" in p.texts())

        p.type(R.id.et_email_change_email, typed)
        p.click("Submit")
        p.waitFor(RegisterEmailVerifyActivity::class.java)
        p.until(what = "code") { StubServer.lastCode(typed) != null }
        p.type(R.id.tvEmailContent, StubServer.lastCode(typed)!!)
        p.view(R.id.stvGoActivation)!!.press()
        p.until(what = "log-in") { UserHelper.getUser()?.getEmail() == typed }
        assertEquals(typed, accountOfGoogleId())
    }

    /** Google's sign-in screen is where the app hands off; what Google hands back goes to the server. */
    @Test
    fun googleSignInHandsOffAndBringsTheAccountBack() {
        val p = Program()
        p.launch(ProMainActivity::class.java)
        p.click("Login")
        val home = p.waitFor(LoginHomeActivity::class.java)
        p.click("String continue google")
        val signIn = shadowOf(home).nextStartedActivityForResult
        assertEquals(326, signIn.requestCode)
        assertEquals(SignInHubActivity::class.java.name, signIn.intent.component!!.className)

        val account = GoogleSignInAccount.zaa(openId, "google-id-token", email, "Link User", "Link", "User",
            null, Long.MAX_VALUE / 1000, openId, emptySet())
        shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account))
        p.until(what = "server answer") { "please bind an email" in p.texts() }
    }

    /** From the start screen to the register screen, the one whose Google sign-in is followed here. */
    private fun toRegister(p: Program): RegisterActivity {
        p.launch(ProMainActivity::class.java)
        p.click("Login")
        p.click("Login home register")
        return p.waitFor(RegisterActivity::class.java)
    }

    /**
     * A Google sign-in with the registered e-mail: the register screen checks the e-mail, offers to
     * bind the Google account to it, and the link screen sends a code to the e-mail.
     */
    private fun toLinkScreen(): Program {
        val signUpCode = StubServer.lastCode(email)
        val p = Program()
        toRegister(p).obtainThirdAuthHelper().onAuthResult!!.invoke(google(email))
        p.waitFor(EmailIsBindActivity::class.java)
        p.click("String bind other three new")
        p.waitFor(RegisterLinkOnlyActivity::class.java)
        p.until(what = "code") { StubServer.lastCode(email) != signUpCode }
        return p
    }

    /** The account Google hands back after a sign-in ([mail]: its e-mail, null when it shares none). */
    private fun google(mail: String?) =
        ReqAuthLoginBean(type = 3, openID = openId, email = mail, nickname = "Link User", idToken = "google-id-token")

    /** The e-mail of the account the server logs in for the Google id, or null when it knows none. */
    private fun accountOfGoogleId(): String? {
        val answer = Program.post("/validate/tripartite-login", null, "type" to 3, "openID" to openId)
        return if (answer.get("code").asInt != 1000) null
        else answer.getAsJsonObject("data").getAsJsonObject("user").get("email").asString
    }
}
