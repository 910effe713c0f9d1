package start

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.discover.fragment.AnnouncementFragment
import com.selvalor.online.ui.discover.fragment.MessageCenterFragment
import com.selvalor.online.ui.mine.child.message.MessageSubscribeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The Find tab's message centre (jobs 98 and 100): the system announcements with their read
 * state, and the price alerts the chart's bell set, against the stand-in back end.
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
        list.getChildAt(0).performClick()
        assertEquals("EURUSD", p.waitFor(ProDealChartActivity::class.java).symbol!!.symbolName)
        p.top.finish()
        p.run(500)
        // its delete button, confirmed, deletes it on the server
        list.getChildAt(0).findViewById<View>(R.id.ivMessageDelete).performClick()
        p.until(what = "the confirmation") { p.app.getString(R.string.subscribe_cancel) in p.texts() }
        p.click(p.app.getString(R.string.subscribe_cancel))
        p.until(what = "the deletion") { alerts().map { it.get("symbols_news_name").asString } == listOf("XAUUSD") }
        p.until(what = "the list") { list.childCount == 1 }
    }
}
