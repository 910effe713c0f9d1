package start

import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bm.library.PhotoView
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.community.fragment.CommunityPostsListFragment
import com.selvalor.online.widget.web.JsInterface
import com.selvalor.online.ui.home.child.YoutubeVideoActivity
import com.selvalor.online.ui.home.child.task.TaskCenterActivity
import android.webkit.WebView
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.selvalor.online.widget.web.WebActivity
import com.youth.banner.Banner
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Job 115: the app's web screen (its pages, the bridge their scripts call, their links) and its picture viewer. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class WebPageTest {

    @Before
    fun server() {
        Program.server()
        // the user has been through the home's guide before
        AppCacheKeys.showMain.set(false)
    }

    @After
    fun stop() = Program.stop()

    private val p = Program()

    /**
     * A banner's event page, on the app's own server, is asked for with the user's token, language
     * and the app's id; the page's script hides the screen's toolbar, then its assets button closes
     * the screen. A link of another scheme in the page goes to the system, a web link stays in it.
     */
    @Test
    fun anEventPageIsAskedForWithTheUsersHeadersAndItsScriptDrivesTheScreen() {
        Program.signUpAndLogIn("wen@example.com", "secret12")
        p.launch(ProMainActivity::class.java)
        val banner = p.top.findViewById<Banner<IndexBanner, *>>(R.id.banner)
        p.until(what = "the banners") { banner.realCount > 0 && (banner.adapter.getData(0) as IndexBanner).picPath!!.startsWith(StubServer.get().baseUrl()) }
        // the home's guide, where it shows, is skipped first
        p.run(500)
        Program.find(p.top.window.decorView) { it is com.selvalor.online.widget.popup.GuideHomePopup }?.findViewById<View>(R.id.tvJump)?.press()
        p.run(300)
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.press()
        val web = p.waitFor(WebActivity::class.java)
        val page = shadowOf(web.webView!!)
        assertTrue(page.lastLoadedUrl.startsWith(StubServer.get().baseUrl() + "/event/"))
        val headers = page.lastAdditionalHttpHeaders
        assertEquals(UserHelper.getToken(), headers["token"])
        assertEquals(listOf("application/json", "0"), listOf(headers["Content-Type"], headers["stateBarHeight"]))
        assertTrue(headers["Language"]!!.isNotEmpty() && headers["Package-Id"]!!.isNotEmpty())
        // the page's links: a web one stays in the page, a phone number goes to the system's dialer
        val client = page.webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "https://www.example.com/rules"))
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "tel:+4420123456"))
        p.until(what = "the dialer") { p.handedOff.any { it.action == Intent.ACTION_VIEW && it.data?.scheme == "tel" } }
        // the page's script, through the bridge the screen hands it
        val bridge = page.getJavascriptInterface("JSCallAndroid") as JsInterface
        bridge.hideToolbar()
        p.run(300)
        assertFalse(web.obtainBinding()!!.toolBar.isShown)
        bridge.onAssetClick()
        p.run(300)
        assertTrue(web.isFinishing)
    }

    /** A page outside the app's server is asked for without the user's token. */
    @Test
    fun aPageOfAnotherSiteGetsNoneOfTheUsersHeaders() {
        Program.signUpAndLogIn("wes@example.com", "secret12")
        p.launch(ProMainActivity::class.java)
        p.open(Intent(p.app, WebActivity::class.java).putExtra("web_url", "https://www.example.com/rules"))
        val page = shadowOf(p.waitFor(WebActivity::class.java).webView!!)
        assertEquals("https://www.example.com/rules", page.lastLoadedUrl)
        assertNull(page.lastAdditionalHttpHeaders?.get("token"))
    }

    /** A community post's picture, tapped in the feed, opens in the picture viewer, which asks the server for it. */
    @Test
    fun aPostsPictureOpensInThePictureViewer() {
        Program.signUp("pia@example.com", "secret12")
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val id = Program.post("/bbs/createArticle", StubServer.get().user("pia@example.com").token, "type" to 2, "content" to "My chart",
            "imgBase64" to "data:image/png;base64," + Base64.encodeToString(picture.toByteArray(), Base64.NO_WRAP), "premises" to 1)
            .getAsJsonObject("data").get("id").asLong
        Program.signUpAndLogIn("pat@example.com", "secret12")
        val main = p.discover()
        var card: View? = null
        p.until(what = "the post's picture") {
            card = p.fragments(main).filterIsInstance<CommunityPostsListFragment>().firstOrNull()?.view?.let { Program.find(it) { v -> v.id == R.id.cd_item_content } }
            card != null
        }
        card!!.press()
        val viewer = p.waitFor(PhotoBrowserActivity::class.java)
        val url = StubServer.get().baseUrl() + "/img/post-$id-1.png"
        assertEquals(listOf(url), viewer.imageUrls.toList())
        assertEquals("1/1", viewer.getBinding()!!.tvPhotoOrder.text.toString())
        assertTrue(Program.find(viewer.window.decorView) { it is PhotoView } != null)
        p.until(what = "the picture asked for") { "/img/post-$id-1.png" in Program.requests }
    }

    /**
     * A task's tutorials, in the popup its button opens in the task centre: the picture opens in the
     * picture viewer, the video in the video screen, whose player is handed the task's YouTube video
     * (YouTube's own player page and stream are not rebuilt).
     */
    @Test
    fun aTasksTutorialsOpenThePictureViewerAndTheVideoScreen() {
        Program.signUpAndLogIn("tut@example.com", "secret12")
        p.launch(ProMainActivity::class.java)
        p.until(what = "the sign-in shortcut") { p.app.getString(R.string.sign_in) in p.texts() }
        p.click(p.app.getString(R.string.sign_in))
        val centre = p.waitFor(TaskCenterActivity::class.java)
        // the system tasks' tab, which the centre may not open on
        centre.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(0)!!.view.press()
        var row: View? = null
        p.until(what = "the rating task") {
            row = Program.find(centre.window.decorView) { it.findViewById<View>(R.id.stvTaskFinish) != null && "Rate the app" in p.texts(it) && it.parent is RecyclerView }
            row != null
        }
        row!!.findViewById<View>(R.id.stvTaskFinish).press()
        var tutorials: RecyclerView? = null
        p.until(what = "the tutorials") {
            tutorials = Program.find(centre.window.decorView) { it.id == R.id.rvTaskTutorial } as RecyclerView?
            tutorials?.adapter?.itemCount == 2 && tutorials?.childCount != 0
        }
        tutorials!!.getChildAt(0).press()
        val viewer = p.waitFor(PhotoBrowserActivity::class.java)
        assertEquals(listOf(StubServer.get().baseUrl() + "/img/task-3-1.png"), viewer.imageUrls.toList())
        viewer.finish()
        p.run(300)
        tutorials!!.scrollToPosition(1)
        p.run(300)
        tutorials!!.findViewHolderForAdapterPosition(1)!!.itemView.press()
        val video = p.waitFor(YoutubeVideoActivity::class.java)
        assertEquals(p.app.getString(R.string.task_tutorial), video.binding.tvTitle.text.toString())
        assertEquals("https://www.youtube.com/watch?v=task3", video.intent.getStringExtra("videoUrl"))
        assertTrue(Program.find(video.window.decorView) { it is WebView } != null)
    }
}

