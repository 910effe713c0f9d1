package start

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.receiver.FirebaseMsgService
import com.selvalor.online.ui.discover.fragment.AnnouncementFragment
import com.selvalor.online.ui.discover.fragment.MessageCenterFragment
import com.selvalor.online.ui.find.child.chatroom.ChatroomActivity
import com.selvalor.online.ui.mine.child.message.MessageSubscribeFragment
import im.turms.client.TurmsClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The Find tab's message centre (jobs 98 and 100): the system announcements with their read
 * state, and the price alerts the chart's bell set; a push while the app runs and the unread chat
 * count it raises (job 101), against the stand-in back end.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MessageTest {

    @Before
    fun server() {
        Program.server()
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() = Program.stop()

    private val p = Program()

    /** From the launcher to the message centre's page [title] of type T. */
    private inline fun <reified T : androidx.fragment.app.Fragment> messages(title: Int): T {
        val main = p.discover()
        val centre = p.tab(main, R.string.message, MessageCenterFragment::class.java)
        return p.tab(main, title, T::class.java, centre.view!!)
    }

    private fun unread() = Program.post("/system-msg-count", UserHelper.getToken()).getAsJsonObject("data").get("count").asInt

    /** The rows of [list] whose view [id] is shown. */
    private fun marked(list: RecyclerView, id: Int) = (0 until list.childCount).count { list.getChildAt(it).findViewById<View>(id)?.visibility == View.VISIBLE }

    // ---- job 98: announcements ----

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the first ten rows fill the list, as a page is meant to
    fun theAnnouncementsListTheServersMessagesAndReadingThemClearsTheirUnreadMarks() {
        Program.signUpAndLogIn("ann@example.com", "secret12")
        assertEquals(12, unread())
        val page = messages<AnnouncementFragment>(R.string.announcement)
        val list = Program.find(page.view!!) { it is RecyclerView } as RecyclerView
        p.until(what = "the announcements") { list.adapter!!.itemCount >= 10 && "Notice 1" in p.texts(list) }
        val rows = marked(list, R.id.tvTime)
        assertEquals(rows, marked(list, R.id.rivMsgRed))
        // the page read, the server counts the two left; read again, the rows carry no mark
        assertEquals(2, unread())
        page.startRefresh()
        p.until(what = "the read rows") { marked(list, R.id.tvTime) == rows && marked(list, R.id.rivMsgRed) == 0 }
        // scrolled to its end, the list loads the notices after the first ten, each once; none is left unread
        p.until(what = "the second page") { list.scrollBy(0, list.height); "Notice 12" in p.texts(list) }
        val titles = p.texts(list).filter { it.matches(Regex("Notice \\d+")) }
        assertEquals(titles.distinct(), titles)
        assertEquals(listOf("Notice 10", "Notice 11", "Notice 12"), titles.takeLast(3))
        assertEquals(0, unread())
    }

    // ---- job 100: price alerts ----

    private fun alerts() = Program.post("/quote-record", UserHelper.getToken()).getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }

    @Test
    fun theAlertsTheChartSetAreListedOpenTheirChartAndAreDeleted() {
        Program.signUpAndLogIn("bob@example.com", "secret12")
        // the alerts the chart's form set (ChartTest sets one the same way)
        Program.post("/quote-add", UserHelper.getToken(), "symbol" to "EURUSD", "type" to 2, "volatility" to "1.2", "frequency" to 1)
        Program.post("/quote-add", UserHelper.getToken(), "symbol" to "XAUUSD", "type" to 3, "volatility" to "2000", "frequency" to 2)
        val page = messages<MessageSubscribeFragment>(R.string.subscription)
        val list = Program.find(page.view!!) { it is RecyclerView } as RecyclerView
        p.until(what = "the alerts") { list.childCount == 2 }
        assertTrue(p.texts(list).toString(), p.texts(list).containsAll(listOf(p.app.getString(R.string.price_rose), "1.2", p.app.getString(R.string.price_fell), "2000.0")))
        // a row opens its symbol's chart
        list.getChildAt(0).press()
        assertEquals("EURUSD", p.waitFor(ProDealChartActivity::class.java).symbol!!.symbolName)
        p.top.finish()
        p.run(500)
        // its delete button, confirmed, deletes it on the server
        list.getChildAt(0).findViewById<View>(R.id.ivMessageDelete).press()
        p.until(what = "the confirmation") { p.app.getString(R.string.subscribe_cancel) in p.texts() }
        p.click(p.app.getString(R.string.subscribe_cancel))
        p.until(what = "the deletion") { alerts().map { it.get("symbols_news_name").asString } == listOf("XAUUSD") }
        p.until(what = "the list") { list.childCount == 1 }
    }

    // ---- job 101: a push while the app runs ----

    @Test
    fun aPushWhileTheAppRunsIsShownAndRaisesTheHomesUnreadCount() {
        Program.signUpAndLogIn("pam@example.com", "secret12")
        // she has been in a chat room, then back on the home
        val main = p.discover()
        p.tab(main, R.string.message, MessageCenterFragment::class.java)
        p.until(what = "the chat rooms") { "Gold Room" in p.texts() }
        p.click("Gold Room")
        val room = p.waitFor(ChatroomActivity::class.java)
        p.until(what = "the chat's log-in") { StubServer.get().im().online(StubServer.get().user("pam@example.com").uid) }
        room.finish()
        p.waitFor(ProMainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_home).press()
        val count = main.findViewById<TextView>(R.id.stvMessageRed)
        p.until(what = "the home") { count.isAttachedToWindow }
        // another user writes to her through the IM service
        Program.signUp("tom@example.com", "secret12")
        Program.post("/login", null, "username" to "tom@example.com", "password" to "secret12")
        val account = Program.post("/turms-service/users/info", StubServer.get().user("tom@example.com").token).getAsJsonObject("data")
        val tom = TurmsClient(StubServer.get().imUrl(), 0)
        try {
            runBlocking {
                tom.driver.connect()
                tom.userService.login(account.get("chatSid").asLong, account.get("chatPwd").asString)
                tom.messageService.sendMessage(false, StubServer.get().user("pam@example.com").uid, text = "Hello")
            }
        } finally {
            runBlocking { tom.close() }
        }
        // the push of his message: shown, and the home counts the unread chat
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "tom")
            putString("gcm.n.body", "Hello")
            putString("type", "privateChat")
            putString("senderId", account.get("chatSid").asString)
            putString("content", "Hello")
        }
        Robolectric.buildService(FirebaseMsgService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        assertEquals("tom", shadowOf(p.app.getSystemService(NotificationManager::class.java)).allNotifications.last().extras.getString(Notification.EXTRA_TITLE))
        p.until(what = "the unread count") { count.isShown && count.text.toString() == "1" }
        // the launcher's icon badge too
        assertEquals(1, shadowOf(p.app).broadcastIntents.last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }.getIntExtra("badge_count", -1))
    }
}
