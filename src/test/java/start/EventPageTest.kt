package start

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.find.child.TranslucentActivity
import com.selvalor.online.widget.popup.ActivePopup
import com.selvalor.online.widget.popup.EventPopup
import com.selvalor.online.widget.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Job 24: an event announced by a home popup (ActivePopup): its tap joins the event on the server
 * through TranslucentActivity, which shows the server's answer and leads on to the event's page.
 * (The popup that opens its page straight away: HomeTest. The event list, ActiveListActivity, is
 * opened by nothing in the program.)
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class EventPageTest {

    @Before
    fun server() {
        Program.server()
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() = Program.stop()

    private val p = Program()

    /** The home's event popup tapped: the screen that joins its event. */
    private fun tapEventPopup(): TranslucentActivity {
        StubServer.get().publishEventPopup("Bonus week")
        val main = p.launch(ProMainActivity::class.java)
        p.until(what = "the event popup") { Program.find(main.window.decorView) { it is ActivePopup } != null }
        Program.find(main.window.decorView) { it is ActivePopup }!!.findViewById<View>(R.id.iv_popup_active).press()
        return p.waitFor(TranslucentActivity::class.java)
    }

    @Test
    fun anEventPopupJoinsItsEventAndLeadsToItsPage() {
        Program.signUpAndLogIn("joiner@example.com", "secret12")
        val screen = tapEventPopup()
        p.until(what = "the server's answer") { "You have joined Bonus week" in p.texts() }
        assertTrue(p.texts().toString(), p.texts().containsAll(listOf("Later", "See the event")))
        assertTrue(Program.find(screen.window.decorView) { it is EventPopup } != null)
        p.click("See the event")
        val page = p.waitFor(WebActivity::class.java)
        assertTrue(page.intent.getStringExtra("web_url")!!.startsWith(StubServer.get().baseUrl() + "/event/"))
        assertEquals("Bonus week", page.intent.getStringExtra("web_title"))
        assertTrue(screen.isFinishing)
        // the server has him in: a second join is refused
        val again = Program.post("/activity/join", com.meltelor.library_base.helper.UserHelper.getToken(), "configure_id" to screen.banner!!.configureId)
        assertEquals("You have joined Bonus week already", again.get("message").asString)
    }

    /** Logged out, the event cannot be joined: the screen closes quietly, with no popup. */
    @Test
    fun loggedOutTheEventScreenClosesQuietly() {
        val screen = tapEventPopup()
        p.until(what = "the screen closed") { screen.isFinishing }
        assertNull(Program.find(screen.window.decorView) { it is EventPopup })
    }
}
