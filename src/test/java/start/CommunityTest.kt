/*
 * Drives the Find tab's community screens end to end against the StubServer. Other users act only
 * through Program.post calls on the back end's paths, each signed with their own token. Helpers
 * cover the repeated steps. publishAs and postOnServer create and read posts, while feed and
 * results poll list adapters until a condition on the shown contents holds. openPost, profileOf,
 * report and pick tap through to a post's detail, a profile, a report page or a menu item. Most
 * tests then check both what the screen shows and what the server recorded, read back through the
 * same back-end calls.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.community.fragment.CommunityPostsListFragment
import com.selvalor.online.ui.discover.fragment.DiscoverFragment
import com.selvalor.online.ui.find.FindFragment
import com.selvalor.online.ui.find.child.community.CommunityDetailsActivity
import com.selvalor.online.ui.find.child.community.CommunityPublishActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.widget.popup.IsUgcPopup
import com.selvalor.online.widget.web.WebActivity
import com.youth.banner.Banner
import androidx.fragment.app.DialogFragment
import com.selvalor.online.ui.community.helper.PostMenuPopup
import com.selvalor.online.ui.find.child.community.CommunitySearchActivity
import com.selvalor.online.ui.find.child.community.CommunityComplexFragment
import com.selvalor.online.ui.find.child.community.ComplaintActivity
import com.selvalor.online.ui.find.child.community.SearchThemeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration

/**
 * The Find tab's community (jobs 69-79): the discover hub, the feed, a post's detail with its
 * likes, comments and replies, publishing, topics, search, profiles, follows, blocks and
 * reports, tips and notifications, against the stand-in back end. Other users act through the
 * back end's API as their apps would.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CommunityTest {

    @Before
    fun server() {
        Program.server()
        // The first-install cache flag is set to true after the server starts and before any
        // screen is launched.
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() = Program.stop()

    /**
     * JUnit makes a new instance of the test class for each test method, so this Program and the
     * screens it drives belong to one test only.
     */
    private val p = Program()

    private fun text(id: Int) = p.app.getString(id)

    /**
     * Reads the server-side token of the account with this address, so back-end calls can act as
     * that user without logging the app in.
     */
    private fun token(email: String) = StubServer.get().user(email).token

    /** [email] (signed up on first use) publishes [content] through the back end; the post's id. */
    private fun publishAs(email: String, content: String, public: Boolean = true): Long {
        // An author who is not yet on the server is signed up first with a fixed password.
        // Repeated calls for one address therefore sign up only once.
        if (StubServer.get().user(email) == null) Program.signUp(email, "secret12")
        // premises is sent as 1 for a public post and 0 for a private one. The new post's id is
        // read from the response's data object.
        return Program.post("/bbs/createArticle", token(email), "type" to 2, "content" to content,
            "imgBase64" to "", "premises" to if (public) 1 else 0).getAsJsonObject("data").get("id").asLong
    }

    /** The post [id] as the back end shows it to the logged-in user. */
    private fun postOnServer(id: Long, email: String? = null): JsonObject =
        Program.post("/bbs/articleDetails", email?.let { token(it) } ?: com.meltelor.library_base.helper.UserHelper.getToken(),
            "articleID" to id, "total" to 50, "lastID" to 0).getAsJsonObject("data")

    /**
     * Returns the first fragment of type T that Program.fragments lists for the screen, or null
     * when there is none yet, so callers can poll for it.
     */
    private inline fun <reified T : Fragment> fragment(screen: FragmentActivity): T? =
        p.fragments(screen).filterIsInstance<T>().firstOrNull()

    /**
     * Searches the whole window of the screen, the top activity by default, for the first view of
     * type T. The reified type lets the is-check run at run time.
     */
    private inline fun <reified T : View> shown(screen: Activity = p.top): T? = Program.find(screen.window.decorView) { it is T } as T?

    private fun community(): ProMainActivity = p.discover()

    /** The feed's rows (posts) once [done] holds of them. */
    private fun feed(main: FragmentActivity, done: (List<String?>) -> Boolean): List<String?> {
        // The list fragment must already exist when feed is called; the non-null assertion throws
        // otherwise.
        val list = fragment<CommunityPostsListFragment>(main)!!
        var contents = listOf<String?>()
        p.until(what = "the feed") {
            // Only rows with itemType 0 count as posts. contents is reassigned on every poll, so
            // the list returned is the one from the poll where done held.
            contents = list.postsAdapter.data.filter { it.itemType == 0 }.map { it.data?.article?.content }
            done(contents)
        }
        return contents
    }

    /**
     * Taps the post showing [content] in the feed and returns its detail. The finger lands in the
     * middle of the text's row, right of a short post's words (right of a topic that ends a post, the
     * tap would reach the topic's link, which the feed leaves doing nothing, not the post).
     */
    private fun openPost(content: String): CommunityDetailsActivity {
        // The feed activity is remembered before the tap, so the tap loop can tell the detail has
        // opened once a different activity is on top.
        val feed = p.top
        // This waits for a TextView whose whole text equals the content, so a post that only
        // contains it does not match.
        p.until(what = "the post") { Program.find(p.top.window.decorView) { (it as? TextView)?.text?.toString() == content } != null }
        // The tap target is looked up again from the feed's window on each try, and the loop ends
        // once the feed is no longer the top activity.
        p.tapUntil("the post's page", { p.clickable(content, feed.window.decorView) }) { p.top !== feed }
        val detail = p.waitFor(CommunityDetailsActivity::class.java)
        // The detail is returned only after its article is non-null, so callers can use its data
        // and bindings right away.
        p.until(what = "the post's detail") { detail.article != null }
        return detail
    }

    // ---- job 69: the discover hub ----

    @Test
    fun theDiscoverHubShowsItsTabsAndTheCommunitysBannersOpenTheirEvents() {
        Program.signUpAndLogIn("hub@example.com", "secret12")
        val main = community()
        val hub = fragment<DiscoverFragment>(main)!!
        val tabs = hub.mViewBind.tabLayout
        // Each tab's title is read from its custom view's tabName text. They must be, in order,
        // community, live, hotspot and message.
        assertEquals(listOf(R.string.community, R.string.live, R.string.hotspot, R.string.message).map { text(it) },
            (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tabName)).text.toString() })
        // the feed's header carries the community's banners (place 36) of the server
        p.until(what = "the banners") { p.view(R.id.bannerCommunityBanner) != null }
        @Suppress("UNCHECKED_CAST")
        val banner = p.view(R.id.bannerCommunityBanner) as Banner<IndexBanner, *>
        // The banner view can exist while still empty, so a second wait holds until it has all
        // three of the server's banners.
        p.until(what = "the banners") { banner.realCount == 3 }
        // getData is read by index, and the three ids must come back in the server's order.
        assertEquals(listOf(3601, 3602, 3603), (0 until 3).map { (banner.adapter.getData(it) as IndexBanner).id })
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // getRealData maps the pager's current position to its banner, so the expected id is the
        // one for the page about to be pressed.
        val at = banner.adapter.getRealData(banner.viewPager2.currentItem) as IndexBanner
        // The press reaches the page's item view through the pager's inner RecyclerView, at the
        // pager's current position.
        pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.press()
        val web = p.waitFor(WebActivity::class.java)
        // The web screen's web_url extra must be the server's base URL plus /event/ plus that
        // banner's id, for example base URL + "/event/3602" when the second banner was showing.
        assertEquals(StubServer.get().baseUrl() + "/event/" + at.id, web.intent.getStringExtra("web_url"))
    }

    @Test
    fun aLoggedOutUserIsSentToLogInFromTheMessageTab() {
        val main = p.launch(ProMainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_find).press()
        p.until(what = "the hub") { fragment<DiscoverFragment>(main)?.isResumed == true }
        val pager = fragment<DiscoverFragment>(main)!!.mViewBind.viewPager
        // With nobody logged in, the hub's pager is switched directly to index 3, the message tab
        // in the order checked above.
        pager.currentItem = 3
        // The log-in screen is closed without logging in.
        p.waitFor(LoginHomeActivity::class.java).finish()
        p.waitFor(ProMainActivity::class.java)
        // After the log-in screen closes, the hub must be back on its first tab, index 0.
        assertEquals(0, pager.currentItem)
    }

    @Test
    @Config(qualifiers = "+mcc724")
    fun theNormalFindTabShowsTheServersBannersAndItsNewsTabs() {
        // The added mcc qualifier gives only this test a different mobile country code. Under it
        // the test launches MainActivity rather than ProMainActivity.
        val main = p.launch(MainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_find).press()
        p.until(what = "the find tab") { fragment<FindFragment>(main)?.isResumed == true }
        val find = fragment<FindFragment>(main)!!
        p.until(what = "the banners") { find.bannerList.isNotEmpty() }
        // The expected ids come from the same /bannerV2 call made to the server, so the check
        // holds for whatever banners the server lists.
        val sent = Program.post("/bannerV2", null).getAsJsonObject("data").getAsJsonArray("indexBanner").map { it.asJsonObject.get("id").asInt }
        assertEquals(sent, find.bannerList.map { it.id })
        val tabs = find.mViewBind.tabLayout
        // These tab titles come from each tab's own text, not from a custom view as in the hub.
        assertEquals(listOf(R.string.articles, R.string.calendar, R.string.trade_news).map { text(it) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    // ---- job 70: the feed ----

    @Test
    fun theFeedShowsWhatOthersPublishedNewestFirstAndNotTheirPrivatePosts() {
        publishAs("ann@example.com", "Gold looks strong #XAUUSD#")
        // Three posts are made, and the feed must show only the two public ones. The post
        // published last comes first.
        publishAs("ann@example.com", "Only for me", public = false)
        publishAs("bob@example.com", "Euro is flat today")
        Program.signUpAndLogIn("reader@example.com", "secret12")
        val main = community()
        // The feed is read once it has at least two posts. Equality with a two-item list then
        // fails if the private post were also listed.
        val shown = feed(main) { it.size >= 2 }
        assertEquals(listOf("Euro is flat today", "Gold looks strong #XAUUSD#"), shown)
        val row = fragment<CommunityPostsListFragment>(main)!!.postsAdapter.data.first { it.itemType == 0 }.data!!
        // The first post's author name is expected to be the part of the address before the at
        // sign.
        assertEquals("bob", row.userDetail?.name)
        var v: View? = fragment<CommunityPostsListFragment>(main)!!.mViewBind.postsList
        assertTrue(p.texts(main.window.decorView).contains("bob"))
    }

    // ---- job 71: a post, its likes, comments and replies ----

    @Test
    fun aPostOpensAndTakesALikeACommentAndAReplyThatItsAuthorHears() {
        val id = publishAs("ann@example.com", "Gold looks strong")
        Program.signUpAndLogIn("carl@example.com", "secret12")
        val main = community()
        feed(main) { it.isNotEmpty() }
        val detail = openPost("Gold looks strong")
        assertTrue(p.texts().contains("ann"))
        detail.binding.likeFrame.press()
        // postOnServer without an address uses the app's own token from UserHelper. The like is
        // checked through like_total on the server, not on the screen.
        p.until(what = "the like on the server") { postOnServer(id).getAsJsonObject("articleDetails").getAsJsonObject("articleCount").get("like_total").asInt == 1 }
        detail.binding.commentInput.setText("Agreed")
        detail.binding.sendText.press()
        p.until(what = "the comment in the list") { "Agreed" in p.texts() }
        // The first comment in the server's commentList must be the one just sent.
        val comment = postOnServer(id).getAsJsonArray("commentList")[0].asJsonObject
        assertEquals("Agreed", comment.getAsJsonObject("comment").get("content").asString)
        // a reply to that comment, from its row, typed over two seconds
        p.tapUntil("the reply's input", { p.clickable(text(R.string.reply), detail.window.decorView) }) { detail.binding.commentInput.hasFocus() }
        // The reply button is found by its label in the detail window and tapped until the comment
        // input has focus. The reply is then typed into that same input.
        detail.binding.commentInput.setText("Me too")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        detail.binding.sendText.press()
        p.until(what = "the reply in the list") { "Me too" in p.texts() }
        // The reply is awaited twice, once in the list on screen and once in the server's
        // replyList of the first comment.
        p.until(what = "the reply on the server") { postOnServer(id).getAsJsonArray("commentList")[0].asJsonObject.getAsJsonArray("replyList").size() > 0 }
        val replies = postOnServer(id).getAsJsonArray("commentList")[0].asJsonObject.getAsJsonArray("replyList")
        assertEquals("Me too", replies[0].asJsonObject.getAsJsonObject("reply").get("content").asString)
        // The reply's author is read under the key userDetai, as the server's response names it.
        assertEquals("carl", replies[0].asJsonObject.getAsJsonObject("userDetai").get("name").asString)
        // leaving the post counts its reading
        detail.binding.backButton.press()
        p.waitFor(ProMainActivity::class.java)
        // After the back press, browse_total on the server must reach exactly 1.
        p.until(what = "the reading") { postOnServer(id).getAsJsonObject("articleDetails").getAsJsonObject("articleCount").get("browse_total").asInt == 1 }
    }

    /** The names of those who follow [email], as the back end lists them. */
    private fun fansOf(email: String): List<String> =
        Program.post("/msa/traded-api-bbs/acr/dana/bbs/fans", token(email), "pageNumber" to 1, "pageSize" to 10)
            .getAsJsonObject("data").getAsJsonArray("records").map { it.asJsonObject.get("name").asString }

    @Test
    fun aPostsAuthorIsFollowedAndLeftFromThePost() {
        publishAs("ann@example.com", "Gold looks strong")
        Program.signUpAndLogIn("dan@example.com", "secret12")
        val main = community()
        feed(main) { it.isNotEmpty() }
        val detail = openPost("Gold looks strong")
        detail.binding.followButton.press()
        p.until(what = "the follow on the server") { fansOf("ann@example.com") == listOf("dan") }
        // Both the server's fans list and the detail's own isFollow are awaited before the second
        // press, so that press acts on the followed state.
        p.until(what = "the followed state") { detail.article?.article?.isFollow == true }
        // the button takes one tap in half a second
        p.run(500)
        // The second press on the same button must leave the author with no fans on the server.
        detail.binding.followButton.press()
        p.until(what = "the unfollow on the server") { fansOf("ann@example.com").isEmpty() }
    }

    // ---- job 72: publishing ----

    @Test
    fun aPostWithAPictureFromTheAlbumIsPublishedAndShownInTheFeed() {
        Program.signUpAndLogIn("dora@example.com", "secret12")
        val main = community()
        p.view(R.id.fabCommunity)!!.press()
        val publish = p.waitFor(CommunityPublishActivity::class.java)
        // the hot topics the server names
        p.until(what = "the hot topics") { "# EURUSD" in p.texts() }
        // a picture from the album (the system's picker is handed the request; this is its answer)
        val picture = java.io.File(p.app.cacheDir, "order.png")
        // A 40 by 30 PNG is written into the app's cache, so the picker's answer points to a real
        // file.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        p.tap(R.id.llPublishImg)
        // The last handed-off intent with the PICK_IMAGES action is taken as the picker request.
        // The publish screen then receives RESULT_OK with the file's URI for it through its
        // Robolectric shadow.
        val pick = p.handedOff.last { it.action == "android.provider.action.PICK_IMAGES" }
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The picture counts as attached once its preview view is shown.
        p.until(what = "the picture") { p.view(R.id.rivPublish)?.isShown == true }
        p.type(R.id.etPublish, "Bought the dip #EURUSD#")
        p.tap(R.id.stvPublish)
        p.until(what = "the publish success") { text(R.string.publish_success) in p.texts() }
        p.click(text(R.string.know))
        p.waitFor(ProMainActivity::class.java)
        // the server holds it, with its picture and its topic
        val mine = Program.post("/msa/traded-api-bbs/aco/dana/bbs/articleList", UserHelper.getToken(), "pageNumber" to 1, "pageSize" to 10)
            .getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject.getAsJsonObject("data").getAsJsonObject("article")
        assertEquals("Bought the dip #EURUSD#", mine.get("content").asString)
        // The article must hold one image URL. The topic typed between hash marks must come back
        // as the first entry of themeJosn.
        assertEquals(1, mine.getAsJsonArray("imageUrlJosn").size())
        assertEquals("EURUSD", mine.getAsJsonArray("themeJosn")[0].asJsonObject.get("name").asString)
        // the feed shows it once pulled down
        fragment<CommunityPostsListFragment>(main)!!.startRefresh()
        assertEquals(listOf("Bought the dip #EURUSD#"), feed(main) { it.isNotEmpty() })
    }

    @Test
    fun aChartSharedToTheCommunityStartsAPostOnItsSymbolWithItsPicture() {
        Program.signUpAndLogIn("eve@example.com", "secret12")
        // the user has let the app save pictures (the system's permission dialog is not the app's)
        shadowOf(p.app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        p.launch(ProMainActivity::class.java)
        p.tapQuote("EURUSD")
        p.waitFor(ProDealChartActivity::class.java)
        // One second of main-thread time runs on the chart screen before its icon is tapped.
        p.run(1000)
        p.tap(R.id.iv_deal_chart_what)
        p.until(what = "the share card") { text(R.string.share_community) in p.texts() }
        p.click(text(R.string.share_community))
        val publish = p.waitFor(CommunityPublishActivity::class.java)
        // The publish screen is started with the chart's symbol in its symbol_name extra.
        assertEquals("EURUSD", publish.intent.getStringExtra("symbol_name"))
        // the symbol's hot topic comes picked, and the chart's card is handed over (its preview is
        // read back from the system's picture store, which this host does not have)
        p.until(what = "the symbol's topic") {
            // The flow layout's selected positions are mapped back through its adapter to topic
            // names. EURUSD must be the only one selected.
            val topics = p.view(R.id.tflPopularTheme) as com.zhy.view.flowlayout.TagFlowLayout
            topics.adapter?.let { a -> topics.selectedList.map { (a.getItem(it) as com.selvalor.online.bean.HotTheme).name } } == listOf("EURUSD")
        }
        // The shared card arrives in shareBitmapPath as a base64 PNG data URI.
        assertTrue(publish.shareBitmapPath!!.startsWith("data:image/png;base64,"))
        p.type(R.id.etPublish, "#EURUSD# breaking out")
        p.tap(R.id.stvPublish)
        p.until(what = "the publish success") { text(R.string.publish_success) in p.texts() }
        // This article-list read also passes the user's sid along with the token.
        val mine = Program.post("/msa/traded-api-bbs/aco/dana/bbs/articleList", UserHelper.getToken(), "sid" to UserHelper.getSid(), "pageNumber" to 1, "pageSize" to 10)
            .getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject.getAsJsonObject("data").getAsJsonObject("article")
        assertEquals("#EURUSD# breaking out", mine.get("content").asString)
        assertEquals("EURUSD", mine.getAsJsonArray("themeJosn")[0].asJsonObject.get("name").asString)
    }

    /** A post of blanks cannot be sent: the publish button has no action until there is text. */
    @Test
    fun aPostOfOnlyBlanksIsNotSent() {
        Program.signUpAndLogIn("fay@example.com", "secret12")
        community()
        p.view(R.id.fabCommunity)!!.press()
        p.waitFor(CommunityPublishActivity::class.java)
        // The field holds only spaces before the publish tap.
        p.type(R.id.etPublish, "   ")
        p.tap(R.id.stvPublish)
        // One second of main-thread time runs so that any request the tap could send has been made
        // before the check.
        p.run(1000)
        // No /bbs/createArticle request is recorded, and the publish screen stays on top.
        assertFalse(Program.requests.contains("/bbs/createArticle"))
        assertTrue(p.top is CommunityPublishActivity)
    }

    @Test
    fun aHotTopicTappedOnThePublishPageGoesIntoThePostOnceAndASecondTapTakesItOut() {
        Program.signUpAndLogIn("gil@example.com", "secret12")
        community()
        p.view(R.id.fabCommunity)!!.press()
        p.waitFor(CommunityPublishActivity::class.java)
        p.until(what = "the hot topics") { "# EURUSD" in p.texts() }
        p.type(R.id.etPublish, "Bought the dip")
        val field = p.view(R.id.etPublish) as EditText
        val topics = p.view(R.id.tflPopularTheme)!!
        // The first tap on the topic puts "#EURUSD# " before the typed text, which gives "#EURUSD#
        // Bought the dip".
        p.click("# EURUSD", topics)
        assertEquals("#EURUSD# Bought the dip", field.text.toString())
        // A second tap on the same topic removes the tag and its space, leaving the text exactly
        // as typed.
        p.click("# EURUSD", topics)
        assertEquals("Bought the dip", field.text.toString())
        // A third tap puts the tag back, so the published content holds the topic once.
        p.click("# EURUSD", topics)
        p.tap(R.id.stvPublish)
        p.until(what = "the publish success") { text(R.string.publish_success) in p.texts() }
        val mine = Program.post("/msa/traded-api-bbs/aco/dana/bbs/articleList", UserHelper.getToken(), "pageNumber" to 1, "pageSize" to 10)
            .getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject.getAsJsonObject("data").getAsJsonObject("article")
        assertEquals("#EURUSD# Bought the dip", mine.get("content").asString)
        assertEquals("EURUSD", mine.getAsJsonArray("themeJosn")[0].asJsonObject.get("name").asString)
    }

    // ---- job 73: topics ----

    private inline fun <reified T : Fragment> tab(main: FragmentActivity, title: Int, root: View = main.window.decorView): T =
        p.tab(main, title, T::class.java, root)

    /**
     * Reads the hot-topic list as the app's logged-in user and takes the entry with exactly this
     * name; first throws if no topic has it. An isFollowTheme of 1 counts as followed.
     */
    private fun topicFollowed(name: String) = Program.post("/bbs/hotTheme", UserHelper.getToken()).getAsJsonObject("data")
        .getAsJsonArray("hotTheme").map { it.asJsonObject }.first { it.get("name").asString == name }.get("isFollowTheme").asInt == 1

    @Test
    fun aPopularTopicIsFollowedAndLeftFromItsPage() {
        publishAs("ann@example.com", "Gold looks strong #XAUUSD#")
        Program.signUpAndLogIn("gus@example.com", "secret12")
        val main = community()
        val hotspot = tab<com.selvalor.online.ui.discover.fragment.HotspotFragment>(main, R.string.hotspot)
        // The popular-topics tab sits inside the hotspot tab, so its lookup is limited to the
        // hotspot fragment's view.
        val topics = tab<com.selvalor.online.ui.find.child.community.CommunityPopularTopicsFragment>(main, R.string.popular_topics, hotspot.view!!)
        p.until(what = "the topics") { "#XAUUSD#" in p.texts(topics.view!!) }
        p.click("#XAUUSD#", topics.view!!)
        val page = p.waitFor(com.selvalor.online.ui.find.child.community.CommunityThemeActivity::class.java)
        // The participation line is the count followed by the people and participate strings with
        // no spaces between them. Its count is 1, since one author posted on the topic.
        p.until(what = "the topic's people") { "1" + text(R.string.people) + text(R.string.participate) in p.texts() }
        p.until(what = "the topic's posts") { "Gold looks strong #XAUUSD#" in p.texts() }
        page.binding.stvFollow.press()
        // The follow and unfollow buttons swap places. Each wait needs both the server's flag and
        // the other button to be shown.
        p.until(what = "the follow") { topicFollowed("XAUUSD") && page.binding.stvUnFollow.isShown }
        page.binding.stvUnFollow.press()
        p.until(what = "the unfollow") { !topicFollowed("XAUUSD") && page.binding.stvFollow.isShown }
    }

    // ---- job 74: search ----

    private fun search(words: String) {
        // The field is found by the etSearch id. If the screen has no view with that id, the first
        // EditText in the top window is used.
        val field = p.view(R.id.etSearch) as EditText? ?: Program.find(p.top.window.decorView) { it is EditText } as EditText
        field.setText(words)
        // The search is fired through the editor's search action, as the keyboard's search key
        // would. Half a second of main-thread time then runs.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        p.run(500)
    }

    @Test
    fun postsAndPeopleAreFoundByTheWordsSearchedAndABlankSearchSendsNothing() {
        publishAs("ann@example.com", "Gold looks strong #XAUUSD#")
        publishAs("bob@example.com", "Silver is quiet")
        Program.signUpAndLogIn("hal@example.com", "secret12")
        val main = community()
        fragment<DiscoverFragment>(main)!!.mViewBind.ivSearch.press()
        p.waitFor(com.selvalor.online.ui.find.child.community.CommunitySearchActivity::class.java)
        search("  ")
        // After a search of only blanks, no request path starting with /bbs/search has been
        // recorded.
        assertFalse(Program.requests.any { it.startsWith("/bbs/search") })
        search("gold")
        p.until(what = "the posts found") { "Gold looks strong #XAUUSD#" in p.texts() }
        assertFalse("Silver is quiet" in p.texts())
        search("bob")
        p.until(what = "the people found") { "bob" in p.texts() }
        // Searching by a user name lists that user and not the other author.
        assertFalse("ann" in p.texts())
    }

    @Test
    fun aUserFoundByTheSearchOpensHisProfile() {
        Program.signUp("bob@example.com", "secret12")
        Program.signUpAndLogIn("hal@example.com", "secret12")
        val main = community()
        fragment<DiscoverFragment>(main)!!.mViewBind.ivSearch.press()
        val search = p.waitFor(CommunitySearchActivity::class.java)
        search("bob")
        val people = fragment<CommunityComplexFragment>(search)!!.mViewBind.findSomeoneList
        p.until(what = "the people found") { "bob" in p.texts(people) }
        // The people list's children are searched afresh on each try for the row showing the name.
        // That row is tapped until the search screen is no longer on top.
        p.tapUntil("bob's profile", { (0 until people.childCount).map { people.getChildAt(it) }.firstOrNull { "bob" in p.texts(it) } }) { p.top !== search }
        val center = p.waitFor(com.selvalor.online.ui.find.child.community.CommunityCenterActivity::class.java)
        p.until(what = "the profile") { center.displayName != null }
        assertEquals("bob", center.displayName)
        // The profile's sid must equal that user's uid on the server, compared as a string.
        assertEquals(StubServer.get().user("bob@example.com").uid.toString(), center.sid)
    }

    // ---- jobs 75 and 76: a profile, following ----

    /** From the feed, the author's avatar of the post showing [content]: his profile. */
    private fun profileOf(main: FragmentActivity, content: String): com.selvalor.online.ui.find.child.community.CommunityCenterActivity {
        // profileOf first waits until the feed lists the post, so the row lookup below finds it.
        feed(main) { content in it }
        val list = fragment<CommunityPostsListFragment>(main)!!.mViewBind.postsList
        // The avatar in that post's row is tapped until the main screen is no longer on top.
        p.tapUntil("the author's profile", { p.row(list, content).findViewById(R.id.iv_item_icon) }) { p.top !== main }
        val center = p.waitFor(com.selvalor.online.ui.find.child.community.CommunityCenterActivity::class.java)
        p.until(what = "the profile") { center.displayName != null }
        return center
    }

    @Test
    fun anAuthorsProfileShowsHisCountsAndPostsAndIsFollowedFromThere() {
        publishAs("ann@example.com", "First thoughts")
        publishAs("ann@example.com", "Gold looks strong #XAUUSD#")
        Program.signUpAndLogIn("ivy@example.com", "secret12")
        val main = community()
        val center = profileOf(main, "Gold looks strong #XAUUSD#")
        assertEquals("ann", center.displayName)
        // The profile lists both of the author's posts, not only the one it was opened from.
        p.until(what = "his posts") { p.texts().containsAll(listOf("First thoughts", "Gold looks strong #XAUUSD#")) }
        // following him: the server holds it, the profile's button turns to followed
        center.binding10.followButton.press()
        val ann = StubServer.get().user("ann@example.com")
        p.until(what = "the follow") {
            Program.post("/msa/traded-api-bbs/acr/dana/bbs/fans", token("ann@example.com"), "pageNumber" to 1, "pageSize" to 10)
                .getAsJsonObject("data").getAsJsonArray("records").map { it.asJsonObject.get("name").asString } == listOf("ivy")
        }
        // The profile's follow button must report followed only after the server lists the new
        // fan.
        p.until(what = "the followed state") { center.binding10.followButton.followed }
        assertEquals(ann.uid.toString(), center.sid)
    }

    @Test
    fun theUsersOwnProfileListsThoseHeFollowsAndHisFans() {
        Program.signUpAndLogIn("jon@example.com", "secret12")
        Program.signUp("ann@example.com", "secret12")
        // The two users follow each other through the back end before the app opens. The app's
        // user follows by the other's uid, and the other follows back by the app's sid.
        Program.post("/bbs/followUser", UserHelper.getToken(), "fuSid" to StubServer.get().user("ann@example.com").uid.toString())
        Program.post("/bbs/followUser", token("ann@example.com"), "fuSid" to UserHelper.getSid())
        val main = community()
        p.click(text(R.string.personal_center))
        val center = p.waitFor(com.selvalor.online.ui.find.child.community.CommunityCenterActivity::class.java)
        p.until(what = "the profile") { center.displayName != null }
        // The follow label is clicked inside the profile's count group, so another view with the
        // same text elsewhere is not hit.
        p.click(text(R.string.follow), center.binding10.countGroupLayout)
        p.waitFor(com.selvalor.online.ui.community.activity.CommunityFollowFansActivity::class.java)
        p.until(what = "the people he follows") { "ann" in p.texts() }
    }

    // ---- job 77: blocking and reports ----

    /** From the feed, the menu of the post showing [content]: its report page. */
    private fun report(main: FragmentActivity, content: String): ComplaintActivity {
        val list = fragment<CommunityPostsListFragment>(main)!!.mViewBind.postsList
        // The post menu is a DialogFragment held under its class's simple name as its tag.
        val tag = PostMenuPopup::class.java.simpleName
        // The row's menu icon is tapped until a fragment with that tag is in the main screen's
        // fragment manager.
        p.tapUntil("the post's menu", { p.row(list, content).findViewById(R.id.iv_item_menu) }) {
            main.supportFragmentManager.findFragmentByTag(tag) != null
        }
        val menu = main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        // The report item is clicked within the dialog's own window, since the dialog's views are
        // not in the activity's window.
        p.click(text(R.string.report_post), menu.dialog!!.window!!.decorView)
        return p.waitFor(ComplaintActivity::class.java)
    }

    @Test
    fun aBlockedAuthorsPostsLeaveTheFeedAndAReportedPostReachesTheServer() {
        publishAs("ann@example.com", "Gold looks strong #XAUUSD#")
        publishAs("bob@example.com", "Send me money")
        Program.signUpAndLogIn("kim@example.com", "secret12")
        val main = community()
        // report bob's post from its menu
        feed(main) { it.size == 2 }
        report(main, "Send me money")
        p.type(R.id.etComplaint, "A scam")
        p.tap(R.id.stvComplaint)
        val done = p.waitFor(com.selvalor.online.ui.find.child.community.ComplaintFinishActivity::class.java)
        // The finish screen gets the reported author's name in its name extra. The server recorded
        // a /bbs/createComplaint request.
        assertEquals("bob", done.intent.getStringExtra("name"))
        assertTrue(Program.requests.contains("/bbs/createComplaint"))
        done.finish()
        // block ann from her profile's menu
        p.waitFor(ProMainActivity::class.java)
        val center = profileOf(main, "Gold looks strong #XAUUSD#")
        center.binding10.menuImage.press()
        p.until(what = "the profile's menu") { center.optionsDialog.dialog?.isShowing == true }
        // The block item's label starts with the block_user string and may carry more text. The
        // full text is read from the dialog first, then clicked.
        p.click(text(R.string.block_user).let { b -> p.texts(center.optionsDialog.dialog!!.window!!.decorView).first { it.startsWith(b) } }, center.optionsDialog.dialog!!.window!!.decorView)
        p.until(what = "the block") { text(R.string.shield_success) in p.texts() }
        p.click(text(R.string.know))
        p.waitFor(ProMainActivity::class.java)
        // With the first author blocked, the feed must become exactly the other author's post.
        assertEquals(listOf("Send me money"), feed(main) { it == listOf("Send me money") })
        val blocked = Program.post("/msa/traded-api-bbs/acr/dana/bbs/shieldUserList", UserHelper.getToken(), "pageNum" to 1, "pageSize" to 10)
            .getAsJsonObject("data").getAsJsonArray("records").map { it.asJsonObject.get("name").asString }
        assertEquals(listOf("ann"), blocked)
    }

    @Test
    fun aPostIsReportedWithTheReasonPicked() {
        val id = publishAs("bob@example.com", "Send me money")
        Program.signUpAndLogIn("kim@example.com", "secret12")
        val main = community()
        feed(main) { it.isNotEmpty() }
        report(main, "Send me money")
        val reasons = p.view(R.id.rvComplaint)!!
        // The third reason is tapped until the activity's static selectedPositions set is exactly
        // index 2. That index is sent as reason "3" in the report checked below.
        p.tapUntil("the third reason", { p.clickable(text(R.string.complaint3), reasons) }) { ComplaintActivity.selectedPositions == setOf(2) }
        p.type(R.id.etComplaint, "A scam")
        p.tap(R.id.stvComplaint)
        p.waitFor(com.selvalor.online.ui.find.child.community.ComplaintFinishActivity::class.java)
        val bob = StubServer.get().user("bob@example.com").uid.toString()
        // The server's only recorded report must be reporter sid, post id, author uid, reason and
        // text, in that order.
        assertEquals(listOf(listOf(UserHelper.getSid(), id.toString(), bob, "3", "A scam")), StubServer.get().communityReports().map { it.toList() })
    }

    // ---- job 79: notifications ----

    @Test
    fun othersLikesCommentsAndFollowsReachTheAuthorsNotifications() {
        Program.signUpAndLogIn("lea@example.com", "secret12")
        // The app's user publishes directly through the back end with its own token.
        val mine = Program.post("/bbs/createArticle", UserHelper.getToken(), "type" to 2, "content" to "My view", "imgBase64" to "", "premises" to 1)
            .getAsJsonObject("data").get("id").asLong
        Program.signUp("ann@example.com", "secret12")
        val ann = token("ann@example.com")
        // The other user likes, comments on and follows the app's user, three actions in all.
        Program.post("/bbs/aricleLike", ann, "articleID" to mine)
        Program.post("/bbs/comment", ann, "articleID" to mine, "content" to "Nice")
        Program.post("/bbs/followUser", ann, "fuSid" to UserHelper.getSid())
        val main = community()
        val centre = tab<com.selvalor.online.ui.discover.fragment.MessageCenterFragment>(main, R.string.message)
        val notices = tab<com.selvalor.online.ui.discover.fragment.CommunityMessageFragment>(main, R.string.community, centre.view!!)
        // The wait holds once the other user's name appears exactly three times in the community
        // notices, one for each action.
        p.until(what = "the notifications") { p.texts(notices.view!!).count { it == "ann" } == 3 }
    }

    // ---- job 78: tips ----

    /** The logged-in user checks in for the day and turns the points into BDC, through the back end. */
    private fun buyBdc(): Int {
        // The day's check-in amount is read from the sign response and exchanged in full. The
        // function returns changeAmount, the BDC gained.
        val points = Program.post("/integral/sign", UserHelper.getToken()).getAsJsonObject("data").getAsJsonObject("sign").get("amount").asInt
        return Program.post("/msa/api-activity/bdc/user/account/integralExchangeToBdc", UserHelper.getToken(), "integralAmount" to points)
            .getAsJsonObject("data").get("changeAmount").asInt
    }

    private fun bdcOf(email: String) = StubServer.get().user(email).bdc

    /** From the post's reward button, the gift [type] picked in the BDC gift sheet and sent. */
    private fun tip(detail: CommunityDetailsActivity, type: String) {
        detail.binding.rewardFrame.press()
        // The gift sheet is awaited as a RewardPopup view in the detail's window that also shows
        // the gift's name.
        p.until(what = "the gifts") { shown<com.selvalor.online.widget.popup.RewardPopup>(detail) != null && type in p.texts() }
        val sheet = shown<com.selvalor.online.widget.popup.RewardPopup>(detail)!!
        // The gift is picked by its name, then the confirm label is clicked, both looked up inside
        // the sheet only.
        p.click(type, sheet)
        p.click(text(R.string.reward_value), sheet)
    }

    @Test
    fun anAuthorIsTippedAGiftWhoseBdcTheServerMovesAndTheTipIsListed() {
        val id = publishAs("ann@example.com", "Gold looks strong")
        Program.signUpAndLogIn("max@example.com", "secret12")
        // One check-in yields exactly 1 BDC here, which the tip below spends.
        assertEquals(1, buyBdc())
        val main = community()
        feed(main) { it.isNotEmpty() }
        val detail = openPost("Gold looks strong")
        tip(detail, "Rose")
        p.until(what = "the tip's success") { text(R.string.reward_success) in p.texts() }
        // The Rose tip moves the whole 1 BDC: the tipper drops from 1 to 0 and the author rises
        // from 0 to 1.
        assertEquals(0, bdcOf("max@example.com"))
        assertEquals(1, bdcOf("ann@example.com"))
        // The tip history is read without a token, and it must count one tip from the tipper.
        val tips = Program.post("/bbs/reward-history", null, "articleID" to id, "pageNum" to 1, "pageSize" to 20).getAsJsonObject("data").getAsJsonObject("article")
        assertEquals(1, tips.get("rewardCount").asInt)
        assertEquals("max", tips.getAsJsonArray("rewardList")[0].asJsonObject.get("name").asString)
    }

    @Test
    fun aGiftDearerThanTheUsersBdcIsRefused() {
        publishAs("ann@example.com", "Gold looks strong")
        Program.signUpAndLogIn("ned@example.com", "secret12")
        buyBdc()
        val main = community()
        feed(main) { it.isNotEmpty() }
        val detail = openPost("Gold looks strong")
        tip(detail, "Coffee")
        // The Coffee gift costs more than the 1 BDC held. Both the failure line and the server's
        // message must show, and neither balance changes.
        p.until(what = "the refusal") { text(R.string.reward_fail) in p.texts() && "not enough BDC" in p.texts() }
        assertEquals(1, bdcOf("ned@example.com"))
        assertEquals(0, bdcOf("ann@example.com"))
    }

    // ---- the menu of a post found by the search ----

    /** The results' contents once [done] holds of those of one of its lists. */
    private fun results(search: CommunitySearchActivity, done: (List<String?>) -> Boolean): List<String?> {
        var contents = listOf<String?>()
        p.until(what = "the results") {
            // the results' two tabs list the same posts; a menu acts on the list it was opened from
            val lists = p.fragments(search).filterIsInstance<SearchThemeFragment>().map { f -> f.adapter.data.map { it.article?.content } }
            // The first list for which done holds is kept, or else the first list, or an empty
            // list when no SearchThemeFragment exists yet.
            contents = lists.firstOrNull(done) ?: lists.firstOrNull().orEmpty()
            done(contents)
        }
        return contents
    }

    /** Opens the menu of the result showing [content] and picks [item]. */
    private fun pick(search: CommunitySearchActivity, content: String, item: Int) {
        var row: View? = null
        p.until(what = "the row of $content") {
            // The row is searched among the visible children of every results list. It must show
            // the content and also have a menu icon.
            row = p.fragments(search).filterIsInstance<SearchThemeFragment>().map { it.mViewBind.recyclerView }
                .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .firstOrNull { content in p.texts(it) && it.findViewById<View>(R.id.iv_item_menu) != null }
            row != null
        }
        row!!.findViewById<View>(R.id.iv_item_menu).press()
        // The menu is awaited by its tag in the search screen's fragment manager, then half a
        // second runs before it is used.
        p.until(what = "the post's menu") { search.supportFragmentManager.fragments.any { it.tag == PostMenuPopup::class.java.simpleName } }
        p.run(500)
        // The last fragment with the tag is taken, so the newest menu is used if more than one is
        // held.
        val menu = search.supportFragmentManager.fragments.last { it.tag == PostMenuPopup::class.java.simpleName } as DialogFragment
        p.click(p.app.getString(item), menu.dialog!!.window!!.decorView)
        // Half a second of main-thread time runs after the click, so the menu's action is carried
        // out before the caller checks.
        p.run(500)
    }

    @Test
    fun aPostBlockedFromTheSearchResultsLeavesThem() {
        publishAs("ann@example.com", "Gold is dull")
        publishAs("ann@example.com", "Gold looks strong")
        Program.signUpAndLogIn("hal@example.com", "secret12")
        val main = p.discover()
        p.fragments(main).filterIsInstance<DiscoverFragment>().first().mViewBind.ivSearch.press()
        val search = p.waitFor(CommunitySearchActivity::class.java)
        (p.view(R.id.etSearch) as EditText).apply { setText("gold") }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // The results list the newer post first.
        results(search) { it == listOf("Gold looks strong", "Gold is dull") }
        pick(search, "Gold looks strong", R.string.block_post)
        // After the block, the results must be only the other post.
        assertEquals(listOf("Gold is dull"), results(search) { it == listOf("Gold is dull") })
        // The server's shields list for the user must contain the blocked post's text.
        assertTrue("Gold looks strong" in Program.post("/msa/traded-api-bbs/acr/dana/bbs/shields", UserHelper.getToken()).toString())
    }
}
