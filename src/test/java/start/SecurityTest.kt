package start

import android.view.View
import com.google.gson.Gson
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.mine.child.AccountSafeActivity
import com.selvalor.online.ui.mine.child.login.ChangePsdActivity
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

    /** A user who signed up and logged in earlier; the app started, his security centre open. */
    private fun securityCentre(email: String): State.User {
        Program.signUp(email, "secret12")
        val data = Program.post("/login", null, "username" to email, "password" to "secret12").get("data")
        UserHelper.login(Gson().fromJson(data, UserParentBean::class.java))
        program.launch(ProMainActivity::class.java)
        program.top.findViewById<View>(R.id.rivHomeHeadBg).performClick()
        program.waitFor(PersonalInformationActivity::class.java)
        program.click(text(R.string.safe_setting))
        program.waitFor(AccountSafeActivity::class.java)
        return StubServer.get().user(email)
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
        program.top.findViewById<View>(R.id.stv_confirm_change).performClick()
        program.run(500)
        return screen
    }

    // ---- job 55: the security centre and the log-in password ----

    @Test
    fun changingTheLogInPasswordLetsTheNewOneLogInAndNotTheOld() {
        securityCentre("ann@example.com")
        val screen = changePassword("secret12", "better34", "better34")
        program.until(what = "the success note") { text(R.string.change_psd_success) in program.texts() }
        assertTrue(logsIn("ann@example.com", "better34"))
        assertFalse(logsIn("ann@example.com", "secret12"))
        program.click(text(R.string.know))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun twoNewPasswordsThatDifferOrAWrongOldOneChangeNothing() {
        val user = securityCentre("ben@example.com")
        changePassword("secret12", "better34", "better35")
        assertTrue(text(R.string.psd_not_equals) in program.texts())
        assertFalse(Program.requests.contains("/update-password"))

        program.type(R.id.et_old_psd, "wrong999")
        program.type(R.id.et_again_new_psd, "better34")
        program.top.findViewById<View>(R.id.stv_confirm_change).performClick()
        program.until(what = "the refusal") { "incorrect password" in program.texts() }
        assertEquals("secret12", user.password)
    }
}
