package start

import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.find.child.community.CommunityCenterActivity
import com.selvalor.online.ui.live.LiveHistoryActivity
import com.selvalor.online.ui.live.LiveReserveActivity
import com.selvalor.online.ui.live.activity.LiveGroupFragment
import com.selvalor.online.ui.live.player.activity.LivePlayerActivity
import com.selvalor.online.widget.popup.live.ChatroomOwnerPopup
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The live rooms (jobs 84-88), from the Find tab's live page against the stand-in back end: the
 * lives and replays the server lists, the room of a live on air (its player, chat, viewer count
 * and follow), replays and reservations, rewards and the quiz.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class LiveRoomTest {

    @Before
    fun server() {
        Program.server()
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() = Program.stop()

    private val program = Program()

    /** The main screen's Find tab, then its live page once the server's lives are listed. */
    private fun livePage(): LiveGroupFragment {
        val main = program.launch(ProMainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_find).press()
        program.run(500)
        (Program.find(main.window.decorView) { it is TabLayout } as TabLayout).getTabAt(1)!!.view.press()
        program.until(what = "the server's lives") { "Gold before the Fed" in program.texts() && "Replay 1" in program.texts() }
        return main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is LiveGroupFragment } as LiveGroupFragment
    }

    /** The room of the live on air, opened from the live page. */
    private fun room(): LivePlayerActivity {
        livePage()
        program.click("Gold before the Fed")
        val room = program.waitFor(LivePlayerActivity::class.java)
        program.until(what = "the room's viewers") { StubServer.get().live().viewers(live().room).isNotEmpty() }
        return room
    }

    private fun live() = StubServer.get().live().live(201)

    /** Logs [email] in on the server and returns his token (another viewer, on his own device). */
    private fun otherUser(email: String): String {
        Program.signUp(email, "secret12")
        Program.post("/login", null, "username" to email, "password" to "secret12")
        return StubServer.get().user(email).token
    }

    /** Another viewer's app in the room: its gateway connection, and the messages pushed to it. */
    private class Viewer(token: String, roomId: Long) : WebSocketListener() {
        val messages = CopyOnWriteArrayList<String>()
        val socket: WebSocket = OkHttpClient().newWebSocket(
            Request.Builder().url(StubServer.get().wsUrl() + "/traded-api-stellar-gateway/ws/gateway")
                .header("token", token).build(), this)

        init {
            socket.send("""{"i":1,"t":5,"st":5001,"v":1,"d":{"t":$roomId,"gm":1}}""")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = JsonParser.parseString(text).asJsonObject
            if (frame.get("st").asInt == 6001) frame.getAsJsonArray("d").forEach { messages.add(it.asJsonObject.get("gc").asString) }
        }
    }

    /**
     * Android tells a default-network callback of the network at once when it registers; Robolectric
     * does not (the player loads YouTube's page when it hears of the network).
     */
    private fun online() {
        val manager = program.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        program.run(300)
    }

    /**
     * The video the screen's YouTube player is handed once YouTube's player page has loaded and
     * reports itself ready (as its script does through the player's bridge).
     */
    private fun video(screen: android.app.Activity): String {
        val web = player(screen)
        online()
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge")
        bridge.javaClass.getMethod("sendYouTubeIFrameAPIReady").invoke(bridge)
        program.run(300)
        bridge.javaClass.getMethod("sendReady").invoke(bridge)
        program.until(what = "the video") { shadowOf(web).lastLoadedUrl.orEmpty().contains("Video(") }
        return Regex("Video\\('([^']*)'").find(shadowOf(web).lastLoadedUrl)!!.groupValues[1]
    }

    /** The web view of the screen's YouTube player. */
    private fun player(screen: android.app.Activity) =
        Program.find(Program.find(screen.window.decorView) { it is YouTubePlayerView }!!) { it is WebView } as WebView

    private fun messages(room: LivePlayerActivity) = room.danmakuAdapter.data.map { it.content }

    /** The texts of the sheet (dialog) shown last. */
    private fun sheet(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { program.texts(it) }.orEmpty()

    private fun toast(): String? = (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString()

    // ---- job 84: browse live rooms and schedules ----

    @Test
    fun theFindTabsLivePageListsTheServersLivesAndReplaysAndOpensALiveOnAir() {
        val page = livePage()
        // the studios' banner, the lives on air and reserved, the first page of replays
        assertEquals(listOf("Anchor 1", "Anchor 2", "Anchor 3"), (0 until page.mViewBind.bannerLive.realCount)
            .map { (page.mViewBind.bannerLive.adapter.getData(it) as com.selvalor.online.ui.live.bean.RecommendStudios).anchorName })
        assertEquals(listOf("Gold before the Fed", "Euro week ahead"), page.recommendAdapter.data.map { (it as com.selvalor.online.ui.live.bean.LiveBean).theme })
        program.until(what = "the second page of replays") { page.historyAdapter.data.size == 8 }
        assertEquals((1..8).map { "Replay $it" }, page.historyAdapter.data.map { (it as com.selvalor.online.ui.live.bean.LiveHistoryRecord).theme })
        program.click("Gold before the Fed")
        val room = program.waitFor(LivePlayerActivity::class.java)
        assertEquals(201, room.liveId)
        program.until(what = "the live's title") { "Gold before the Fed" in program.texts() }
    }

    // ---- job 85: watch a live stream ----

    @Test
    fun inALiveRoomThePlayerGetsTheStreamAndTheChatCountsAndFollowRunOnTheServer() {
        Program.signUpAndLogIn("viewer@example.com", "secret12")
        val me = StubServer.get().user("viewer@example.com")
        val room = room()
        // the player is handed the stream's video once YouTube's page is ready (the stream itself is remote)
        assertEquals("video201", video(room))
        // another viewer joins: the count follows at its next refresh
        val other = Viewer(otherUser("other@example.com"), live().room.id)
        program.until(what = "two viewers") { StubServer.get().live().viewers(live().room).size == 2 }
        program.until(what = "the count") { room.binding.tvNumberPeople.text == "2" }
        // a message typed and sent reaches the server, which pushes it to everyone in the room
        program.type(R.id.editMessage, "Gold looks strong")
        program.tap(R.id.flSend)
        program.until(what = "the message in the list") { "Gold looks strong" in messages(room) }
        assertEquals("Gold looks strong", live().room.messages.last().get("gc").asString)
        assertEquals(me.uid, live().room.messages.last().get("f").asLong)
        program.until(what = "the other viewer's copy") { "Gold looks strong" in other.messages }
        // the anchor is followed
        room.binding.stvFollow.press()
        program.until(what = "the follow") { "/bbs/followUser" in Program.requests && room.binding.stvFollow.followed }
        other.socket.close(1000, null)
    }

    @Test
    fun theAnchorsCardInTheRoomOpensHisCommunityHome() {
        Program.signUpAndLogIn("viewer@example.com", "secret12")
        val room = room()
        room.binding.rivAvatar.press()
        program.until(what = "the anchor's card") { (Program.find(room.window.decorView) { it is ChatroomOwnerPopup } as ChatroomOwnerPopup?)?.popupContentView?.isShown == true }
        Program.find(room.window.decorView) { it.id == R.id.stvHome }!!.press()
        val home = program.waitFor(CommunityCenterActivity::class.java)
        assertEquals(StubServer.get().live().studio(live().studioId).anchorUid.toString(), home.intent.getStringExtra("sid"))
    }

    @Test
    fun anEmptyMessageIsRefusedInTheRoomAndAMutedViewersMessageOnTheServer() {
        Program.signUpAndLogIn("viewer@example.com", "secret12")
        val room = room()
        // blanks typed: the send button is not offered
        program.type(R.id.editMessage, "   ")
        assertEquals(View.GONE, program.view(R.id.flSend)!!.visibility)
        // the server mutes him: his message is refused with its reason and reaches no one
        live().room.muted.add(StubServer.get().user("viewer@example.com").uid)
        program.type(R.id.editMessage, "hello")
        program.tap(R.id.flSend)
        program.until(what = "the refusal") { toast() == "you are muted in this room" }
        assertTrue(live().room.messages.isEmpty())
        assertTrue(messages(room).isEmpty())
    }

    // ---- job 86: replays, history and reservations ----

    @Test
    fun aReplayFromTheLivePageCountsItsViewAndPlaysItsRecording() {
        livePage()
        program.click("Replay 1")
        val replay = program.waitFor(LiveHistoryActivity::class.java)
        // the view is counted on the server before the replay opens, with what the server counts
        assertEquals(11, StubServer.get().live().live(301).watchCount)
        program.until(what = "the count") { replay.binding.countText.text == "11" }
        assertEquals("video301", video(replay))
        // other replays are offered beside it
        program.until(what = "the other replays") { "Replay 2" in program.texts() }
    }

    /** A user with a bound number on the page of the live not yet on air. */
    private fun reservePage(): LiveReserveActivity {
        Program.signUpAndLogIn("viewer@example.com", "secret12")
        StubServer.get().user("viewer@example.com").apply { areaCode = "+55"; mobile = "11999990000" }
        livePage()
        program.click("Euro week ahead")
        return program.waitFor(LiveReserveActivity::class.java)
    }

    @Test
    fun aLiveNotYetOnAirIsReservedOnTheServer() {
        val reserve = reservePage()
        program.until(what = "the live") { reserve.binding.stvReserveNow.text == program.app.getString(R.string.reserve_warn) }
        reserve.binding.llReserveNow.press()
        val me = StubServer.get().user("viewer@example.com").uid
        program.until(what = "the reservation") { me in StubServer.get().live().live(202).subscribers }
        program.until(what = "the cancel offer") { reserve.binding.stvReserveNow.text == program.app.getString(R.string.reserve_cancel) }
        // a second tap (after the button's pause) cancels it
        program.run(600)
        reserve.binding.llReserveNow.press()
        program.until(what = "the cancelling") { StubServer.get().live().live(202).subscribers.isEmpty() }
    }

    @Test
    fun aReservationNeedsABoundNumber() {
        Program.signUpAndLogIn("viewer@example.com", "secret12")
        livePage()
        program.click("Euro week ahead")
        val reserve = program.waitFor(LiveReserveActivity::class.java)
        program.until(what = "the live") { reserve.binding.stvReserveNow.text == program.app.getString(R.string.reserve_warn) }
        reserve.binding.llReserveNow.press()
        program.until(what = "the number prompt") { program.app.getString(R.string.phone_binding_warn) in program.texts() }
        assertTrue(StubServer.get().live().live(202).subscribers.isEmpty())
    }

    @Test
    fun aReservedLivesAnchorIsFollowedAndUnfollowedOnTheServer() {
        val reserve = reservePage()
        program.until(what = "the anchor") { reserve.binding.tvTitle.text.toString() == "Anchor 2" }
        reserve.binding.stvLiveFollow.press()
        program.until(what = "the follow") { "/bbs/followUser" in Program.requests && reserve.binding.stvLiveFollow.followed }
        // a second tap (after the button's pause) unfollows him once confirmed
        program.run(600)
        reserve.binding.stvLiveFollow.press()
        program.until(what = "the unfollow sheet") { program.app.getString(R.string.not_follow) + "@Anchor 2" in sheet() }
        program.click(program.app.getString(R.string.confirm), ShadowDialog.getLatestDialog().window!!.decorView)
        program.until(what = "the unfollow") { "/bbs/unFollowUser" in Program.requests && !reserve.binding.stvLiveFollow.followed }
    }

    @Test
    fun theRoomsMenuListsTheReplaysAndOnePickedCountsItsViewAndPlaysInTheRoom() {
        val room = room()
        assertEquals("video201", video(room))
        program.tap(R.id.ivMenu)
        program.tap(R.id.llHistory)
        program.until(what = "the replays") { "Replay 1" in program.texts() }
        program.click("Replay 1")
        program.until(what = "the view counted") { StubServer.get().live().live(301).watchCount == 11 }
        // the room's player is handed the replay's recording
        program.until(what = "the replay") { "Video('video301'" in shadowOf(player(room)).lastLoadedUrl.orEmpty() }
    }

    // ---- job 87: live rewards ----

    /**
     * The watch-time rewards of the live on air, opened from its room's rewards banner by a user
     * who has watched it for 20 minutes, once its three rewards are listed.
     */
    private fun rewards(): com.selvalor.online.ui.live.LiveRewardActivity {
        Program.signUpAndLogIn("viewer@example.com", "secret12")
        live().watched[StubServer.get().user("viewer@example.com").uid.toString()] = 20 * 60
        val room = room()
        var banner: View? = null
        program.until(what = "the rewards banner") {
            banner = Program.find(room.findViewById(R.id.bannerLiveActivityPermanent)) { it.id == R.id.image && it.hasOnClickListeners() }
            banner?.isShown == true
        }
        banner!!.press()
        // the picture-in-picture prompt declined, the rewards of this live open
        program.until(what = "the prompt") { program.app.getString(R.string.later) in program.texts() }
        program.click(program.app.getString(R.string.later))
        val rewards = program.waitFor(com.selvalor.online.ui.live.LiveRewardActivity::class.java)
        program.until(what = "the rewards") { rewards.binding.rvLiveRewardDuration.findViewHolderForAdapterPosition(2) != null }
        return rewards
    }

    @Test
    fun theRoomsRewardsBannerOpensTheUsersWatchRewardsOfTheLiveAndAReachedOneIsClaimed() {
        val rewards = rewards()
        val list = rewards.binding.rvLiveRewardDuration
        // 20 minutes watched reach the first two; the third is not met yet
        assertEquals(listOf(1, 1, 0), rewards.countLayoutLazy.value.data.map { it.status })
        // one not yet reached sends no claim; a reached one is claimed and its BDC credited on the server
        list.findViewHolderForAdapterPosition(2)!!.itemView.press()
        program.run(300)
        assertTrue("/msa/api-activity/live-quiz/aco/live-rewards/receive" !in Program.requests)
        list.findViewHolderForAdapterPosition(0)!!.itemView.press()
        program.until(what = "the claim") { StubServer.get().user("viewer@example.com").bdc == 10 }
        program.until(what = "the word of it") { toast() == program.app.getString(R.string.received_success) }
        program.until(what = "the claimed reward") { rewards.countLayoutLazy.value.data.map { it.status } == listOf(2, 1, 0) }
    }

    @Test
    fun theWatchRewardsPageCountsTheWatchTimeOnWithoutAskingTheServerAgainBeforeTheNextRewardIsDue() {
        val rewards = rewards()
        // the next reward is minutes away: the seconds counted meanwhile send no new request for the rewards
        program.run(3000)
        assertEquals(1, Program.requests.count { it == "/msa/api-activity/live-quiz/aco/live-rewards/info" })
        // and the bar counts on from the two rewards reached, not from nothing
        assertTrue(rewards.binding.pbLiveRewardDuration.progress.toString(), rewards.binding.pbLiveRewardDuration.progress >= 200)
    }
}
