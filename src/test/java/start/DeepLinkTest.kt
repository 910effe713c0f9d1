package start

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.analytics.NamedValue
import com.google.firebase.messaging.RemoteMessage
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.VarietiesHelper
import com.meltelor.module_settings.ui.DisplaySettingActivity
import com.selvalor.online.R
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.receiver.FirebaseMsgService
import com.selvalor.online.receiver.LinkActivity
import com.selvalor.online.ui.find.child.RankingActivity
import com.selvalor.online.ui.find.child.TranslucentActivity
import com.selvalor.online.ui.home.child.SplashActivity
import com.selvalor.online.ui.home.child.SymbolSearchActivity
import com.selvalor.online.ui.live.helper.ChatroomNotificationHelper
import com.selvalor.online.widget.web.WebActivity
import com.suke.widget.SwitchButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class DeepLinkTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    /** A push with a notification, as FCM hands it over; its tap opens the screen its link names. */
    @Test
    fun pushTapOpensTheLinkedScreen() {
        val p = running()
        push("Rates", "Markets are open", "web_url" to SEARCH)

        val posted = notifications(p).single()
        assertEquals("Rates", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(LinkActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
        posted.contentIntent.send()
        p.waitFor(SymbolSearchActivity::class.java)
    }

    /**
     * An app link resolves to LinkActivity through the manifest and opens the screen its path
     * names, its query as extras; a link of another host does not resolve to it, and started
     * there all the same it opens nothing.
     */
    @Test
    fun appLinksOfTheAppHostOnly() {
        val p = running()
        val link = view("https://www.tradeapp.example/app/RankingActivity?tab=1")
        assertEquals(LinkActivity::class.java.name, p.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        p.open(link.setClass(p.app, LinkActivity::class.java))
        assertEquals("1", p.waitFor(RankingActivity::class.java).intent.getStringExtra("tab"))

        val elsewhere = view("https://elsewhere.example/app/SymbolSearchActivity")
        assertTrue(p.app.packageManager.queryIntentActivities(elsewhere, 0).none { it.activityInfo.name == LinkActivity::class.java.name })
        val screens = p.started.size
        val other = p.open(elsewhere.setClass(p.app, LinkActivity::class.java))
        p.run(1000)
        assertTrue(other.isFinishing)
        assertEquals(screens + 1, p.started.size)
    }

    /**
     * Which link a tapped push opens: an admin push its android_url (its url when that is empty)
     * instead of web_url; a "push" without a link the main screen; a route its screen (with the
     * saved display setting); a page of no screen the web screen; another scheme the system.
     */
    @Test
    fun pushLinkRules() {
        val p = running()
        tap(p, "isAdmin" to "1", "web_url" to RANKING, "android_url" to "", "url" to SEARCH)
        p.waitFor(SymbolSearchActivity::class.java)

        val mains = p.started.count { it is ProMainActivity }
        tap(p, "intent_link_activity_finish_type" to "push", "title" to "no link")
        p.until(what = "main screen") { p.started.count { it is ProMainActivity } > mains }

        tap(p, "web_url" to "https://selvalor.com/settings/display_setting")
        assertTrue(p.waitFor(DisplaySettingActivity::class.java).findViewById<SwitchButton>(R.id.sbGreenRed).isChecked)

        tap(p, "web_url" to "https://help.tradeapp.example/faq")
        assertEquals("https://help.tradeapp.example/faq", p.waitFor(WebActivity::class.java).intent.getStringExtra("web_url"))

        tap(p, "web_url" to "mailto:help@tradeapp.example")
        p.until(what = "hand-off") { p.handedOff.any { it.data?.scheme == "mailto" } }
    }

    /**
     * Pushes without a notification (chat, relations, live) show none and are handled by type:
     * chat messages refresh the chat count, relation changes only when newer than the last
     * refresh, the live channel tells the screens; a notification without data shows nothing.
     */
    @Test
    fun pushMessagesByType() {
        val p = running()
        val events = Events().also { EventBus.getDefault().register(it) }

        val before = ChatroomNotificationHelper.lastTimestamp
        Thread.sleep(5)
        push(null, null, "type" to "privateChat", "senderId" to "7", "targetId" to "8", "content" to "hi")
        val refreshed = ChatroomNotificationHelper.lastTimestamp
        assertTrue(refreshed > before)

        push(null, null, "type" to "create_two_relationship", "systemTime" to (refreshed - 1000).toString())
        assertEquals(refreshed, ChatroomNotificationHelper.lastTimestamp)
        Thread.sleep(5)
        push(null, null, "type" to "delete_two_relationship", "systemTime" to (refreshed + 60000).toString())
        assertTrue(ChatroomNotificationHelper.lastTimestamp > refreshed)

        push(null, null, "channelId" to "10004")
        p.run(500)
        assertTrue(events.names.toString(), "event_push_living" in events.names)

        push("Title only", "no data")
        assertTrue(notifications(p).isEmpty())
        EventBus.getDefault().unregister(events)
    }

    /** A tap while the app holds no symbol table yet (first run) restarts it from the splash screen. */
    @Test
    fun coldTapStartsFromTheSplash() {
        val p = Program()
        SymbolCache.cacheSymbols(null)
        VarietiesHelper.updateVarieties(VarietiesBean())
        val link = p.open(LinkActivity.createIntent(p.app, "web_url" to SEARCH))
        assertTrue(link.isFinishing)
        p.waitFor(ProMainActivity::class.java, 30)
        assertTrue(p.started.any { it is SplashActivity })
        assertFalse(p.started.any { it is SymbolSearchActivity })
    }

    /** A link to TranslucentActivity without an event banner: it closes itself after 5 seconds. */
    @Test
    fun translucentPageWithoutBannerCloses() {
        val p = running()
        tap(p, "web_url" to "https://selvalor.com/app/TranslucentActivity")
        val page = p.waitFor(TranslucentActivity::class.java)
        p.run(3000)
        assertFalse(page.isFinishing)
        p.until(what = "close") { page.isFinishing }
    }

    class Events {
        val names = mutableListOf<String>()

        @Subscribe
        fun on(event: NamedValue) {
            names.add(event.name)
        }
    }

    /** The program started, on its main screen with its data. */
    private fun running(): Program {
        val p = Program()
        val main = p.launch(ProMainActivity::class.java, 30)
        p.until(what = "symbols") { main.varietiesLoaded }
        return p
    }

    private fun view(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)

    /** FCM hands the service a message: a notification when [title] is given, and [data]. */
    private fun push(title: String?, body: String?, vararg data: Pair<String, String>) {
        val bundle = Bundle()
        if (title != null) {
            bundle.putString("gcm.n.e", "1")
            bundle.putString("gcm.n.title", title)
            bundle.putString("gcm.n.body", body)
        }
        data.forEach { (k, v) -> bundle.putString(k, v) }
        Robolectric.buildService(FirebaseMsgService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
    }

    /** A push with [data] arrives and the user taps its notification. */
    private fun tap(p: Program, vararg data: Pair<String, String>) {
        push("News", "Tap to open", *data)
        notifications(p).maxBy { it.`when` }.contentIntent.send()
        p.run(300)
    }

    private fun notifications(p: Program) =
        shadowOf(p.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private companion object {
        const val SEARCH = "https://selvalor.com/app/SymbolSearchActivity"
        const val RANKING = "https://selvalor.com/app/RankingActivity"
    }
}
