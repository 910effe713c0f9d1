/*
 * Runs the news pages of the Find and Hotspot tabs against the stub server and checks that what
 * the app shows matches what the server gives for the same query. Each test signs a user up (or
 * makes a trader), goes to one page through the shared Program `p`, and waits on the page's
 * adapter, text or web view. For several pages, the expected data comes from posting the same
 * endpoint directly with `Program.post`. `@Before` starts the server and marks the install as a
 * first one before any test step runs, and `@After` stops it.
 */
package start

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.ui.community.fragment.CommunityPostsListFragment
import com.selvalor.online.ui.discover.fragment.HotspotFragment
import com.selvalor.online.ui.find.child.RankingActivity
import com.selvalor.online.ui.find.child.RankingFragment
import com.selvalor.online.ui.find.child.economic.EconomicArticleActivity
import com.selvalor.online.ui.find.child.economic.EconomicArticleFragment
import com.selvalor.online.ui.find.child.economic.EconomicCalendarFindFragment
import com.selvalor.online.ui.find.child.economic.EconomicTradeNewsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The Find tab's news (jobs 80-82): the economic calendar, market articles and flash news of the
 * Hotspot tab, and the profit rankings the community's feed leads to, against the stand-in back end.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class NewsTest {

    @Before
    fun server() {
        Program.server()
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() = Program.stop()

    private val p = Program()

    /** From the launcher to the Hotspot tab's page [title] of type T. */
    private inline fun <reified T : androidx.fragment.app.Fragment> hotspot(title: Int): T {
        val main = p.discover()
        val hotspot = p.tab(main, R.string.hotspot, HotspotFragment::class.java)
        // The lookup is given the Hotspot fragment's view, so the page title is searched inside
        // that page and not among the main screen's own tabs.
        return p.tab(main, title, T::class.java, hotspot.view!!)
    }

    /**
     * Only the laid-out children are read, not the adapter's whole data. Rows without a view of
     * `id` are dropped by `mapNotNull`, so the list can be shorter than `childCount`.
     */
    private fun rows(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    // ---- job 80: the economic calendar ----

    @Test
    fun theCalendarListsTheDaysEventsWithTheFiguresOfThoseThatHavePassed() {
        Program.signUpAndLogIn("cal@example.com", "secret12")
        val calendar = hotspot<EconomicCalendarFindFragment>(R.string.economic_calendar)
        val list = calendar.mViewBind.rvCalendar
        // This is the start of the day the calendar shows, with the fragment's offset taken off.
        // The request window runs from there to 86,400,000 ms (one day) later.
        val day = calendar.dayStartTime - calendar.timeOffset
        // The first page of up to 10 events is fetched straight from the server and serves as the
        // expected list.
        val sent = Program.post("/economic/calendar/list", null, "pageNum" to 1, "pageSize" to 10,
            "startTime" to day.toString(), "endTime" to (day + 86_400_000L).toString())
            .getAsJsonObject("data").getAsJsonObject("page").getAsJsonArray("list").map { it.asJsonObject }
        // `sent.isNotEmpty()` keeps the wait, and so the test, from passing on two empty lists.
        p.until(what = "the day's events") { calendar.adapter.data.size == sent.size && sent.isNotEmpty() }
        // The titles are compared in order, so the app must keep the server's order.
        assertEquals(sent.map { it.get("event_title").asString }, calendar.adapter.data.map { it.eventTitle })
        val now = System.currentTimeMillis()
        for (event in calendar.adapter.data) {
            // An event whose time is at or before now must show an actual figure, and a later one
            // must not. For example, timeStamp 1000 with now 2000 needs a non-empty `actualNum`. A
            // null timeStamp fails the test at `!!`.
            assertEquals(event.timeStamp!! <= now, !event.actualNum.isNullOrEmpty())
        }
        assertTrue(rows(list, R.id.tvName).isNotEmpty())
    }

    // ---- job 81: articles and flash news ----

    @Test
    fun aMarketArticleOpensWithItsSummary() {
        Program.signUpAndLogIn("art@example.com", "secret12")
        val articles = hotspot<EconomicArticleFragment>(R.string.economic_article)
        p.until(what = "the articles") { "EURUSD outlook 1" in p.texts(articles.view!!) }
        p.click("EURUSD outlook 1", articles.view!!)
        val article = p.waitFor(EconomicArticleActivity::class.java)
        assertTrue(p.texts().toString(), p.texts().containsAll(listOf("EURUSD outlook 1", "EURUSD moves within its daily range.")))
        // The opened screen carries the tapped row's bean under "economic_article", and its id
        // must be the server's article id.
        assertEquals("9000", article.intent.getParcelableExtra<com.selvalor.online.bean.EconomicArticleListBean>("economic_article")!!.id)
    }

    @Test
    fun theFlashNewsPageShowsTheServersLatestNews() {
        Program.signUpAndLogIn("news@example.com", "secret12")
        val news = hotspot<EconomicTradeNewsFragment>(R.string.economic_trade_news)
        // `pageSize` 1 asks for only the newest item. Its `domain` plus `name` make the page URL
        // the web view is expected to load.
        val latest = Program.post("/economic/tradeNews/list", null, "pageNum" to 1, "pageSize" to 1)
            .getAsJsonObject("data").getAsJsonObject("page").getAsJsonArray("list")[0].asJsonObject
        val page = latest.get("domain").asString + latest.get("name").asString
        // This checks that the URL points under the stub server's /news/ path before the load is
        // awaited.
        assertTrue(page.startsWith(StubServer.get().baseUrl() + "/news/"))
        // Robolectric's shadow of the web view records the last URL handed to it. That URL is
        // compared, not any rendered content.
        p.until(what = "the news page") { shadowOf(news.mViewBind.wvTradeNews).lastLoadedUrl == page }
    }

    // ---- job 82: profit rankings ----

    @Test
    fun theFeedsRankingOpensTheTradersRankedByTheirProfit() {
        val user = p.trader("top@example.com", 5000)
        val order = p.position(user, 0)
        // The bid moves above the open price, so the position has a profit to book when it is
        // closed.
        StubServer.get().market().setBid("EURUSD", 1.09)
        p.run(1000)
        val main = p.top as androidx.fragment.app.FragmentActivity
        main.findViewById<android.view.View>(R.id.menu_item_find).press()
        val feed = p.page(main, CommunityPostsListFragment::class.java)
        // A feed entry with `itemType` 3 is the one the test treats as the ranking block.
        p.until(what = "the ranking in the feed") { feed.postsAdapter.data.any { it.itemType == 3 } }
        // the ranking's row is looked up at each tap: the feed may take new rows meanwhile
        fun row() = feed.postsAdapter.data.indexOfFirst { it.itemType == 3 } + feed.postsAdapter.headerLayoutCount
        // Tapping repeats until some other activity is on top of `main`.
        p.tapUntil("the ranking", { feed.mViewBind.postsList.findViewHolderForAdapterPosition(row())?.itemView }) { p.top !== main }
        val ranking = p.waitFor(RankingActivity::class.java)
        val positions = p.page(ranking, RankingFragment::class.java)
        p.until(what = "the trader") { "top" in p.texts(positions.view!!) }
        // closed, the trade moves to the seven days' ranking with the profit it booked
        SocketSend.close(SocketType.REAL, order.order.toString(), "EURUSD", 100, 0)
        p.until(what = "the close") { user.real.orders.isEmpty() }
        // The last week's profit board is asked for with the logged-in user's token. Its first
        // entry must be the trader.
        val week = Program.post("/leaderboard/v2/week/profit", UserHelper.getToken(), "cate" to "last_week")
            .getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
        assertEquals("top", week.get("nickname").asString)
        // A tolerance of 0.005 allows for rounding of the profit to cents on one side.
        assertEquals(user.real.history.single().profit, week.get("profit").asDouble, 0.005)
        p.click(p.app.getString(R.string.ranking_tab_weekly_list))
        // Of the ranking's fragments, the one with `rankingType` 2 is taken as the weekly list.
        val weekly = p.fragments(ranking).filterIsInstance<RankingFragment>().first { it.rankingType == 2 }
        p.until(what = "the seven days' ranking") { "top" in p.texts(weekly.view!!) }
    }
}
