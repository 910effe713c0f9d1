package start

import android.app.Activity
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.widget.popup.GuideFindPopup
import com.selvalor.online.widget.popup.GuideHomePopup
import com.selvalor.online.widget.popup.GuideMinePopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Job 25: the first-use guides, each shown once as its flag says: the main guide's three steps (home,
 * community, assets; its first step for a logged-out user: HomeTest). The Position tab's guide pulses
 * without end, which Robolectric's main looper cannot run past (see TradeTest).
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class GuideTest {

    @Before
    fun server() {
        Program.server()
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() = Program.stop()

    private val p = Program()

    private inline fun <reified T : View> shown(screen: Activity = p.top): T? =
        Program.find(screen.window.decorView) { it is T } as T?

    @Test
    fun theMainGuideWalksItsThreeStepsOnceForALoggedInUser() {
        Program.signUpAndLogIn("guided@example.com", "secret12")
        val main = p.launch(ProMainActivity::class.java)
        p.until(what = "the home guide") { shown<GuideHomePopup>(main) != null }
        assertEquals("(1/3)", (shown<GuideHomePopup>(main)!!.findViewById<android.widget.TextView>(R.id.tvStep)).text)
        shown<GuideHomePopup>(main)!!.findViewById<View>(R.id.tvNext).performClick()
        p.until(what = "the community guide") { shown<GuideFindPopup>(main) != null }
        assertNull(shown<GuideHomePopup>(main))
        shown<GuideFindPopup>(main)!!.findViewById<View>(R.id.tvNext).performClick()
        p.until(what = "the assets guide") { shown<GuideMinePopup>(main) != null }
        assertEquals("(3/3)", (shown<GuideMinePopup>(main)!!.findViewById<android.widget.TextView>(R.id.tvStep)).text)
        shown<GuideMinePopup>(main)!!.findViewById<View>(R.id.tvTryNow).performClick()
        p.until(what = "the guides gone") { shown<GuideMinePopup>(main) == null && shown<GuideFindPopup>(main) == null }
        assertFalse(AppCacheKeys.showMain.get())
        // the next start shows no guide
        val again = p.launch(ProMainActivity::class.java)
        p.run(3000)
        assertNull(shown<GuideHomePopup>(again))
    }
}
