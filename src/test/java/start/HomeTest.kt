package start

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.events.EventBusUtils
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.home.child.task.TaskCenterActivity
import com.selvalor.online.ui.mine.child.message.MessageContentActivity
import com.selvalor.online.widget.popup.ActivePopup
import com.selvalor.online.widget.popup.GuideHomePopup
import com.selvalor.online.widget.web.WebActivity
import com.sunfusheng.marqueeview.MarqueeView
import com.youth.banner.Banner
import event.EventMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The home dashboard (job 13), of the pro main screen and of the normal one: the server's banners,
 * the notice bar, the home popups and the guide, the sign-in shortcut, against the stand-in back
 * end. The home page is one long column that the user scrolls; a tall screen lays all of it out.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class HomeTest {

    @Before
    fun server() {
        Program.server()
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() = Program.stop()

    /** The launcher's pro home shows the server's banners of its carousel; a tap opens the banner's link. */
    @Test
    fun theHomeShowsTheServersBannersAndABannerOpensItsEventPage() {
        val p = Program()
        p.launch(ProMainActivity::class.java)
        val banner = p.top.findViewById<Banner<IndexBanner, *>>(R.id.banner)
        p.until(what = "the server's banners") { banner.realCount == 3 && (banner.adapter.getData(0) as IndexBanner).id == 101 }
        val base = StubServer.get().baseUrl()
        val shown = (0 until banner.realCount).map { banner.adapter.getData(it) as IndexBanner }
        assertEquals(listOf(101, 102, 103), shown.map { it.id })
        assertTrue(shown.all { it.picPath!!.startsWith("$base/img/banner-1-") })
        // a tap on the banner in view opens its event page in the app's web screen, under its name
        closeGuide(p)
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        val at = banner.adapter.getRealData(banner.viewPager2.currentItem) as IndexBanner
        pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.press()
        val web = p.waitFor(WebActivity::class.java)
        assertEquals("$base/event/${at.id}", web.intent.getStringExtra("web_url"))
        assertEquals(at.name, web.intent.getStringExtra("web_title"))
    }

    /**
     * The notice bar is filled on a language change (the home asks for the notices in the new
     * language; nothing else asks for them): the server's newest notices, each after its time; a
     * tap opens the notice shown as a system message. The language screen itself posts no change
     * (see the report), so this posts the event its callback would.
     */
    @Test
    fun aLanguageChangeFillsTheNoticeBarAndANoticeOpensItsMessage() {
        val p = Program()
        val main = p.launch(ProMainActivity::class.java)
        closeGuide(p)
        val bar = main.findViewById<MarqueeView>(R.id.marquee)
        assertEquals(0, bar.childCount)
        EventBusUtils.post(EventMessage("EVENT_SELECT_LANGUAGE", null))
        p.until(what = "the notices") { bar.childCount == 3 }
        val first = (bar.getChildAt(0) as TextView).text.toString()
        assertTrue(first, Regex("\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d  Notice 1").matches(first))
        val at = bar.displayedChild
        p.tapUntil("the notice's message", { bar.getChildAt(at).takeIf { it.isShown } }) { p.top is MessageContentActivity }
        val message = p.waitFor(MessageContentActivity::class.java)
        assertEquals((7000 + at).toString(), message.intent.getStringExtra("message_content_id"))
        assertTrue(message.intent.getBooleanExtra("is_msg", false))
    }

    /**
     * A popup published for the home stands before the guide; its image opens its event and the
     * guide follows. Shown as often as the server allows (once), it does not come back at the
     * next start, nor does the guide of a logged-out user.
     */
    @Test
    fun aHomePopupComesBeforeTheGuideAndOnlyAsOftenAsTheServerAllows() {
        StubServer.get().publishPopup("Welcome bonus", 1)
        val p = Program()
        val main = p.launch(ProMainActivity::class.java)
        p.until(what = "the home popup") { popup<ActivePopup>(main) != null }
        assertNull(popup<GuideHomePopup>(main))
        popup<ActivePopup>(main)!!.findViewById<View>(R.id.iv_popup_active).press()
        val web = p.waitFor(WebActivity::class.java)
        assertTrue(web.intent.getStringExtra("web_url")!!.startsWith(StubServer.get().baseUrl() + "/event/"))
        assertEquals("Welcome bonus", web.intent.getStringExtra("web_title"))
        p.until(what = "the guide") { popup<GuideHomePopup>(main) != null }
        assertNull(popup<ActivePopup>(main))
        // logged out, the guide offers to log in
        assertTrue(p.texts(main.window.decorView).toString(), R.string.immediately_login.text(p) in p.texts(main.window.decorView))
        popup<GuideHomePopup>(main)!!.findViewById<View>(R.id.tvJump).press()

        p.launch(ProMainActivity::class.java)
        p.until(what = "the popups of the home") { Program.requests.count { it == "/pop-upsV2" } >= 2 }
        p.run(2000)
        assertNull(shown<ActivePopup>(p))
        assertNull(shown<GuideHomePopup>(p))
    }

    /**
     * Logged out, the home asks nothing of the sign-in state and its sign-in shortcut shows no
     * badge; logged in and not yet signed in today, the shortcut says so, and the guide shows
     * once more for the user (with its next step instead of the log-in).
     */
    @Test
    fun theSignInShortcutAndTheGuideFollowTheLogIn() {
        val p = Program()
        val out = p.launch(ProMainActivity::class.java)
        p.until(what = "the sign-in shortcut") { R.string.sign_in.text(p) in p.texts(out.window.decorView) }
        p.until(what = "the guide") { popup<GuideHomePopup>(out) != null }
        assertFalse(R.string.to_sign.text(p) in p.texts(out.window.decorView))
        assertFalse(Program.requests.contains("/integral/sign/info"))
        popup<GuideHomePopup>(out)!!.findViewById<View>(R.id.tvJump).press()

        Program.signUpAndLogIn("hana@example.com", "secret12")
        val main = p.launch(ProMainActivity::class.java)
        p.until(what = "the sign-in state") { Program.requests.contains("/integral/sign/info") }
        p.until(what = "the sign-in badge") { R.string.to_sign.text(p) in p.texts(main.window.decorView) }
        p.until(what = "the guide") { shown<GuideHomePopup>(p) != null }
        assertTrue(shown<GuideHomePopup>(p)!!.findViewById<View>(R.id.tvNext).isShown)
    }

    /**
     * The normal home (first start in Brazil) takes the banners of its own place; for a user who
     * has not signed in today its sign-in icon moves, and a tap opens the page the server names.
     */
    @Test
    @Config(qualifiers = "+mcc724")
    fun theNormalHomeShowsItsOwnBannersAndItsSignInIconOpensTheSignInPage() {
        Program.signUpAndLogIn("iris@example.com", "secret12")
        val p = Program()
        val main = p.launch(MainActivity::class.java)
        val banner = main.findViewById<Banner<IndexBanner, *>>(R.id.bannerHome)
        p.until(what = "the server's banners") { banner.realCount == 3 }
        assertEquals(listOf(2101, 2102, 2103), (0 until 3).map { (banner.adapter.getData(it) as IndexBanner).id })
        val sign = main.findViewById<ImageView>(R.id.ivSign)
        p.until(what = "the sign-in state") { sign.drawable is AnimationDrawable }
        p.until(what = "the sign-in page") { Program.requests.contains("/pageJump") }
        p.run(500)
        sign.press()
        p.waitFor(TaskCenterActivity::class.java)
    }

    // ---- helpers ----

    private fun Int.text(p: Program) = p.app.getString(this)

    private inline fun <reified T : View> popup(screen: Activity): T? =
        Program.find(screen.window.decorView) { it is T } as T?

    /** The popup of type T on any screen still up (a new start of the app may open more than one main screen here). */
    private inline fun <reified T : View> shown(p: Program): T? =
        p.started.filter { !it.isDestroyed }.firstNotNullOfOrNull { popup<T>(it) }

    /** Closes the guide in front of the home (it shows on a first start). */
    private fun closeGuide(p: Program) {
        p.until(what = "the guide") { popup<GuideHomePopup>(p.top) != null }
        popup<GuideHomePopup>(p.top)!!.findViewById<View>(R.id.tvJump).press()
        p.run(300)
    }
}
