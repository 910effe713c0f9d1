package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.zendesk2.ZendeskHelper
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.MessageContentBean
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.partRoomInfo.RoomAnnouncementActivity
import com.lib.turms.ui.partRoomInfo.RoomInfoActivity
import com.lib.turms.ui.partRoomInfo.RoomMemberListActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.home.child.PriceActivity
import com.selvalor.online.ui.find.child.chatroom.ChatroomActivity
import com.selvalor.online.ui.find.child.chatroom.PayVipRoomActivity
import com.selvalor.online.ui.find.child.chatroom.PrivateChatroomActivity
import com.selvalor.online.ui.live.TradeShareActivity
import com.selvalor.online.ui.live.activity.LiveTranslucentActivity
import com.selvalor.online.ui.live.redPacket.activity.SendRedPacketActivity
import com.selvalor.online.ui.mine.recharge.activity.RechargePlusActivity
import im.turms.client.TurmsClient
import im.turms.client.model.proto.constant.GroupMemberRole
import im.turms.client.model.proto.model.message.Message
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import zendesk.messaging.android.internal.messagingscreen.MessagingActivity

/**
 * The chat rooms (jobs 90-97): the room list of the Find tab's messages and the IM log-in, a group
 * room's messages, pictures and mentions (a second user of the stand-in IM service on the other
 * side), red packets, private chat, room information and moderation, VIP rooms, the strategy
 * entries and customer service.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ChatRoomTest {

    @Before
    fun server() {
        Program.server()
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() {
        members.forEach { runBlocking { it.client.close() } }
        Program.stop()
    }

    private val program = Program()
    private val members = mutableListOf<Member>()

    /**
     * Another user of the IM service, on his own device: signed up and logged in on the server,
     * with the chat account the server gives him, in the chat through the IM client.
     */
    private inner class Member(email: String) {
        val uid: Long
        val client: TurmsClient
        val received = CopyOnWriteArrayList<Message>()

        init {
            Program.signUp(email, "secret12")
            Program.post("/login", null, "username" to email, "password" to "secret12")
            val account = Program.post("/turms-service/users/info", StubServer.get().user(email).token).getAsJsonObject("data")
            uid = account.get("chatSid").asLong
            client = TurmsClient(StubServer.get().imUrl(), 0)
            client.messageService.addMessageListener { message, _ -> received.add(message) }
            runBlocking {
                client.driver.connect()
                client.userService.login(uid, account.get("chatPwd").asString)
            }
            members.add(this)
        }

        /**
         * Sends [parts] to the room (or privately to the user [chatId]) as the app writes a message of
         * [type] (its parts as JSON).
         */
        fun say(chatId: Long, vararg parts: MessagePart, group: Boolean = true, type: Int = MessageType.Text.type) = runBlocking {
            client.messageService.sendMessage(group, chatId, text = MessageContentBean("Other", null, null, type, parts.toList()).toJson())
        }
    }

    /** The parts of a message as the app writes it, and their texts. */
    private fun parts(message: Message) =
        MessageContentBean::class.java.let { com.google.gson.Gson().fromJson(message.text, it) }.partList.orEmpty()

    private fun texts(message: Message) = parts(message).map { it.contentString }

    /** The main screen's Find tab, its messages page, once the server's chat rooms are listed. */
    private fun roomList(): ProMainActivity {
        val main = program.launch(ProMainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_find).press()
        program.run(500)
        (Program.find(main.window.decorView) { it is TabLayout } as TabLayout).getTabAt(3)!!.view.press()
        program.until(what = "the server's rooms") { "Market Chat" in program.texts() }
        return main
    }

    /** The room [name] opened from the room list, once its messages have loaded. */
    private fun room(name: String): ChatFragment {
        roomList()
        program.click(name)
        val room = program.waitFor(ChatroomActivity::class.java)
        program.until(what = "the room's input") { room.chatFragment?.checkMessageInputHelper()?.messageInputListener != null }
        return room.chatFragment!!
    }

    private fun me() = StubServer.get().user("chatter@example.com").uid

    /** The texts the message list of the room (or a private chat) shows. */
    private fun shown(chat: androidx.fragment.app.Fragment) = program.texts(chat.requireView().findViewById(R.id.rvList))

    /** The avatar beside a message of [user] in [chat]. */
    private fun avatarOf(chat: ChatFragment, user: Long) = Program.find(chat.requireView()) {
        it.id == R.id.imgIcon && (it.getTag(R.id.chat_tagItem) as? MessageListBean)?.userId == user
    } ?: error("no message of $user shown")

    /**
     * The user, a manager of the first room, in the room, where another member has said [said]:
     * that member and the room once his message is shown.
     */
    private fun managerBeside(said: String): Pair<Member, ChatFragment> {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        val other = Member("other@example.com")
        other.say(101, MessagePart.text(said))
        StubServer.get().im().setRole(101, me(), GroupMemberRole.MANAGER_VALUE)
        val chat = room("Market Chat")
        program.until(what = "his message") { said in shown(chat) }
        return other to chat
    }

    /** The card of a member whose avatar a room manager tapped in [chat]. */
    private fun card(chat: ChatFragment): View {
        val fragments = chat.requireActivity().supportFragmentManager
        program.until(what = "the member's card") { (fragments.findFragmentByTag("ChatroomUserDetailPopup") as DialogFragment?)?.dialog?.isShowing == true }
        program.run(500)
        return (fragments.findFragmentByTag("ChatroomUserDetailPopup") as DialogFragment).dialog!!.window!!.decorView
    }

    // ---- job 91: the chat room list and the IM log-in ----

    @Test
    fun theRoomListShowsTheServersRoomsAndARoomOpensWithTheImLogIn() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        roomList()
        // the chat account was asked for after the app's log-in
        assertTrue(Program.requests.toString(), "/turms-service/users/info" in Program.requests)
        assertTrue(program.texts().containsAll(listOf("Market Chat", "Gold Room", "Crypto Corner")))
        program.click("Gold Room")
        val room = program.waitFor(ChatroomActivity::class.java)
        program.until(what = "the IM log-in") { StubServer.get().im().online(me()) }
        assertEquals("102", room.roomBean?.room_id)
    }

    // ---- job 92: a group chat room ----

    @Test
    fun aMessageSentInTheRoomReachesTheOtherMemberAndHisComesBack() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        val other = Member("other@example.com")
        val chat = room("Market Chat")
        program.type(R.id.editMessage, "Hello room")
        program.tap(R.id.imgSend)
        program.until(what = "the other member's copy") { other.received.any { "Hello room" in texts(it) } }
        assertEquals(me(), other.received.last().senderId)
        other.say(101, MessagePart.text("Hi there"))
        program.until(what = "his message in the room") { "Hi there" in shown(chat) }
    }

    @Test
    fun aPictureFromTheAlbumReachesTheOtherMemberAsAnImageMessage() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        val other = Member("other@example.com")
        room("Market Chat")
        val room = program.top as ChatroomActivity
        // the input panel's picture asks for the album (the user allows it) and the system's picker; this is its answer
        shadowOf(program.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val picture = java.io.File(program.app.cacheDir, "chart.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        program.tap(R.id.viewAddPicture)
        val pick = program.handedOff.last { it.action == "android.provider.action.PICK_IMAGES" }
        shadowOf(room).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        program.until(what = "the other member's copy") { other.received.any { parts(it).any { p -> p.type == 3 } } }
        val image = parts(other.received.last()).single()
        assertTrue(image.contentString, image.contentString!!.startsWith(StubServer.get().baseUrl() + "/files/"))
        assertEquals(listOf("40", "30"), listOf(image.contentValue, image.contentValue2))
        assertEquals(me(), other.received.last().senderId)
    }

    /**
     * The user sends "one", then "two" once the send button is back (a second later), while the IM server is
     * slow: it answers neither before both are sent.
     */
    private fun sendTwoBeforeTheAnswer() {
        program.type(R.id.editMessage, "one")
        synchronized(StubServer.get().im()) {
            program.view(R.id.imgSend)!!.press()
            (program.view(R.id.editMessage) as EditText).setText("two")
            program.until(what = "the send button back") { program.view(R.id.imgSend)!!.isEnabled }
            program.view(R.id.imgSend)!!.press()
        }
    }

    /** The status pictures (sending, sent, failed) of the user's two messages that [chat] shows, newest first, once neither is sending. */
    private fun statuses(chat: androidx.fragment.app.Fragment): List<String> {
        val list = chat.requireView().findViewById<RecyclerView>(R.id.rvList)
        fun shown() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<ImageView>(R.id.imgMsgStatus) }
            .map { program.app.resources.getResourceEntryName(shadowOf(it.drawable).createdFromResId) }
        program.until(what = "the server's answers") { shown().size == 2 && "chat_icon_sending" !in shown() }
        return shown()
    }

    @Test
    fun aSecondMessageSentBeforeTheFirstIsAnsweredLeavesBothSent() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        val chat = room("Market Chat")
        sendTwoBeforeTheAnswer()
        assertEquals(listOf("chat_icon_sent", "chat_icon_sent"), statuses(chat))
        assertTrue(shown(chat).containsAll(listOf("one", "two")))
    }

    // ---- job 93: private chat ----

    @Test
    fun aRoomManagerWritesToAMemberPrivatelyAndHisAnswerComesBack() {
        val (other, chat) = managerBeside("Ask me in private")
        // his avatar opens his card (to the room's managers); its private chat starts one on the server and opens it
        avatarOf(chat, other.uid).press()
        Program.find(card(chat)) { it.id == R.id.txtPrivateChat }!!.press()
        val private = program.waitFor(PrivateChatroomActivity::class.java)
        assertTrue(StubServer.get().im().related(me(), other.uid))
        program.until(what = "the private chat's input") { private.chatFragment?.checkMessageInputHelper?.messageInputListener != null }
        program.type(R.id.editMessage, "Hello in private")
        program.tap(R.id.imgSend)
        program.until(what = "his copy") { other.received.any { "Hello in private" in texts(it) } }
        assertEquals(other.uid, other.received.last().recipientId)
        other.say(me(), MessagePart.text("Sure"), group = false)
        program.until(what = "his answer") { "Sure" in shown(private.chatFragment!!) }
    }

    @Test
    fun aSecondPrivateMessageSentBeforeTheFirstIsAnsweredLeavesBothSent() {
        val (other, chat) = managerBeside("Ask me in private")
        avatarOf(chat, other.uid).press()
        Program.find(card(chat)) { it.id == R.id.txtPrivateChat }!!.press()
        val private = program.waitFor(PrivateChatroomActivity::class.java)
        program.until(what = "the private chat's input") { private.chatFragment?.checkMessageInputHelper?.messageInputListener != null }
        sendTwoBeforeTheAnswer()
        assertEquals(listOf("chat_icon_sent", "chat_icon_sent"), statuses(private.chatFragment!!))
        program.until(what = "his copies") { other.received.map { texts(it) }.containsAll(listOf(listOf("one"), listOf("two"))) }
    }

    // ---- job 90: red packets ----

    /** The red packet screen opened from the chat's input panel, its BDC kind picked. */
    private fun bdcPacket(): SendRedPacketActivity {
        program.tap(R.id.viewAddPackages)
        val send = program.waitFor(SendRedPacketActivity::class.java)
        program.until(what = "the gift configs") { send.bdcList != null }
        // the BDC kind, the second of the type list
        program.tap(R.id.flRedPacketType)
        val kinds = shadowOf(program.app).latestPopupWindow.contentView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvRedPacketType)
        kinds.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        kinds.layout(0, 0, 1000, 1000)
        (0 until kinds.childCount).map { kinds.getChildAt(it) }[1].press()
        return send
    }

    /**
     * The room manager's red packet from the chat's input panel: [count] packets sharing [bdc] BDC,
     * released [release] (a row of the release-time list), sent from the red packet screen.
     */
    private fun sendPacket(count: String, bdc: String, release: String? = null): SendRedPacketActivity {
        val send = bdcPacket()
        program.type(R.id.etRedPacketCount, count)
        program.type(R.id.etRedPacketBdcCount, bdc)
        if (release != null) {
            program.tap(R.id.flRedPacketDelayed)
            program.click(release)
        }
        program.tap(R.id.stvRedPacket)
        return send
    }

    /** The red packet [send] sent, handed back to the room that asked for it. */
    private fun backInTheRoom(room: ChatroomActivity, send: SendRedPacketActivity) {
        program.until(what = "the packet sent") { send.isFinishing }
        shadowOf(room).receiveResult(send.intent, shadowOf(send).resultCode, shadowOf(send).resultIntent)
        program.run(500)
    }

    @Test
    fun aManagersBdcRedPacketIsSplitOnTheServerAndEachGrabIsCredited() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        val me = StubServer.get().user("chatter@example.com").apply { bdc = 50 }
        StubServer.get().im().setRole(101, me.uid, GroupMemberRole.MANAGER_VALUE)
        val other = Member("other@example.com")
        room("Market Chat")
        val room = program.top as ChatroomActivity
        backInTheRoom(room, sendPacket("2", "20"))
        // the packet's BDC left the sender; the packet went to the room's members as a message
        assertEquals(30, me.bdc)
        val packet = StubServer.get().live().packets.values.single()
        assertEquals(2, packet.shares.size)
        assertEquals(20, packet.shares.sum())
        program.until(what = "the other member's copy") { other.received.any { parts(it).firstOrNull()?.contentValue2 == packet.id.toString() } }
        // he grabs one share, the sender the other: each is credited what he got, and the shares add up to the packet
        val his = Program.post("/msa/api-activity/live-quiz/grab-gift", StubServer.get().user("other@example.com").token,
            "live_id" to 0, "type" to packet.id.toString()).getAsJsonObject("data").get("number").asInt
        assertEquals(his, StubServer.get().user("other@example.com").bdc)
        program.run(600)
        Program.find(room.window.decorView) { it.id == R.id.clMessage }!!.press()
        program.run(500)
        program.click(program.app.getString(R.string.open_now))
        program.until(what = "the sender's share") { me.uid in packet.grabbed }
        assertEquals(20 - his, packet.grabbed[me.uid])
        assertEquals(30 + 20 - his, me.bdc)
        program.until(what = "his share shown") { "+${20 - his}" in program.texts() }
    }

    @Test
    fun aRedPacketOverTheBalanceIsRefusedAndALaterReleaseWaitsForItsTime() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        val me = StubServer.get().user("chatter@example.com").apply { bdc = 10 }
        StubServer.get().im().setRole(101, me.uid, GroupMemberRole.MANAGER_VALUE)
        room("Market Chat")
        val room = program.top as ChatroomActivity
        sendPacket("2", "20")
        program.until(what = "the refusal") { program.toast() == "not enough BDC" }
        assertTrue(StubServer.get().live().packets.isEmpty())
        assertEquals(10, me.bdc)
        // a packet released in three minutes opens then on the server, and is not opened before
        program.top.finish()
        program.run(300)
        val send = sendPacket("2", "10", "3 " + program.app.getString(R.string.minute))
        backInTheRoom(room, send)
        val packet = StubServer.get().live().packets.values.single()
        assertTrue(packet.startTime - System.currentTimeMillis() in 170_000..180_000)
        Program.find(room.window.decorView) { it.id == R.id.clMessage }!!.press()
        program.run(500)
        assertEquals(program.app.getString(R.string.last_gift_time_over), program.toast())
        assertTrue(packet.grabbed.isEmpty())
    }

    @Test
    fun aRedPacketReleasedInOverAnHourCountsDownItsHours() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        val other = Member("other@example.com")
        // a packet in the room released in an hour, two minutes and fifty seconds
        other.say(101, MessagePart.packages(1, System.currentTimeMillis() + 3_770_000, 7), type = MessageType.Packages.type)
        val chat = room("Market Chat")
        program.until(what = "the packet's countdown") { Program.find(chat.requireView()) { it.id == R.id.cdvPackagesTime } != null }
        val left = program.texts(Program.find(chat.requireView()) { it.id == R.id.cdvPackagesTime }!!).joinToString("")
        assertTrue(left, left.startsWith("01:02:"))
    }

    @Test
    fun theBdcKindPickedForARedPacketIsTheKindTheScreenNamesBesideItsBdcForm() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        StubServer.get().im().setRole(101, me(), GroupMemberRole.MANAGER_VALUE)
        room("Market Chat")
        val send = bdcPacket()
        program.until(what = "the BDC form") { send.findViewById<View>(R.id.flRedPacketBdc).isShown }
        assertEquals(program.app.getString(R.string.packages_bdc), send.findViewById<android.widget.TextView>(R.id.tvRedPacketType).text.toString())
    }

    // ---- job 97: customer service ----

    @Test
    fun customerServiceOpensTheSupportChatSignedInWithTheUsersTokenFromTheServer() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        roomList()
        program.tap(R.id.llCustomerServiceName)
        // no live-chat staff is assigned, so the support SDK signs the user in and opens its messaging screen
        program.waitFor(MessagingActivity::class.java)
        assertTrue("/msa/api-activity/live-chat/assign" in Program.requests)
        val claims = String(java.util.Base64.getUrlDecoder().decode(ZendeskHelper.jwt!!.split(".")[1]))
        assertEquals(me().toString(), JsonParser.parseString(claims).asJsonObject.get("external_id").asString)
    }

    // ---- job 94: room information and moderation ----

    /** The room's menu (the toolbar's overflow menu), once it holds [item]. */
    private fun menu(chat: ChatFragment, item: Int) = Program.find(chat.requireActivity().window.decorView) {
        it is androidx.appcompat.widget.Toolbar && it.menu.findItem(item) != null
    }?.let { (it as androidx.appcompat.widget.Toolbar).menu }

    /** What the IM service answers [member] about the room [roomId]. */
    private fun group(member: Member, roomId: Long) = runBlocking { member.client.groupService.queryGroup(roomId).data!!.group }

    /** The IM service's answer to a message [member] sends to the room [roomId] (its refusal's code, 1000 if taken). */
    private fun attempt(member: Member, roomId: Long, text: String) =
        runCatching { member.say(roomId, MessagePart.text(text)) }.fold({ 1000 }, { (it as im.turms.client.exception.ResponseException).code })

    @Test
    fun aRoomManagerSeesTheMembersAndSetsTheNoticeOnTheServer() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        val other = Member("other@example.com")
        StubServer.get().im().setRole(101, me(), GroupMemberRole.MANAGER_VALUE)
        val chat = room("Market Chat")
        // the room loaded, the menu offers a manager the notice
        program.until(what = "the manager's menu") { menu(chat, R.string.chat_roomDetailAnnouncement) != null }
        menu(chat, R.string.chat_chatMenuInfo)!!.performIdentifierAction(R.string.chat_chatMenuInfo, 0)
        program.waitFor(RoomInfoActivity::class.java)
        program.run(600)
        program.tap(R.id.flMember)
        program.waitFor(RoomMemberListActivity::class.java)
        val names = listOf("chatter@example.com", "other@example.com").map { StubServer.get().user(it).nickname }
        program.until(what = "the members") { program.texts().containsAll(names) }
        program.top.finish()
        program.run(600)
        program.tap(R.id.flAnnouncement)
        program.waitFor(RoomAnnouncementActivity::class.java)
        program.until(what = "the notice open to the manager") { program.view(R.id.editAnnouncement)?.isEnabled == true }
        program.type(R.id.editAnnouncement, "Be kind to each other")
        program.tap(R.id.btnRight)
        program.until(what = "the notice on the server") { group(other, 101).announcement == "Be kind to each other" }
    }

    @Test
    fun aMemberMutedByTheManagerCannotSpeakAndOneBannedIsOutOfTheRoom() {
        val (other, chat) = managerBeside("Buy now!!!")
        // his card's settings: muted for the first of the times offered (30 seconds)
        avatarOf(chat, other.uid).press()
        var card = card(chat)
        Program.find(card) { it.id == R.id.txtMoreSettings }!!.press()
        Program.find(card) { it.id == R.id.flMute }!!.press()
        program.run(300)
        Program.find(card) { it.id == R.id.txtConfirm }!!.press()
        program.until(what = "the mute") { attempt(other, 101, "Buy now!!!") == 5003 }
        // and then banned: he is no longer a member, and what he sends is refused
        program.run(600)
        avatarOf(chat, other.uid).press()
        card = card(chat)
        Program.find(card) { it.id == R.id.txtMoreSettings }!!.press()
        Program.find(card) { it.id == R.id.flBlacklist }!!.press()
        program.run(300)
        Program.find(card) { it.id == R.id.txtBlacklistConfirm }!!.press()
        program.until(what = "the ban") { attempt(other, 101, "Buy now!!!") == 5004 }
        assertEquals(2, group(other, 101).memberCount)
    }

    /** A member's card open when the device turns is shown again by the turned room, and mutes him. */
    @Test
    fun aMembersCardOutlastsTheDeviceTurning() {
        val (other, chat) = managerBeside("Buy now!!!")
        avatarOf(chat, other.uid).press()
        card(chat)
        val turned = program.turn(chat.requireActivity()) as ChatroomActivity
        val fragments = turned.supportFragmentManager
        program.until(what = "the turned card") { (fragments.findFragmentByTag("ChatroomUserDetailPopup") as DialogFragment?)?.dialog?.isShowing == true }
        program.run(500)
        val card = (fragments.findFragmentByTag("ChatroomUserDetailPopup") as DialogFragment).dialog!!.window!!.decorView
        assertEquals(listOf("ID: ${other.uid}"), program.texts(card).filter { it.startsWith("ID: ") })
        Program.find(card) { it.id == R.id.txtMoreSettings }!!.press()
        Program.find(card) { it.id == R.id.flMute }!!.press()
        program.run(300)
        Program.find(card) { it.id == R.id.txtConfirm }!!.press()
        program.until(what = "the mute") { attempt(other, 101, "Buy now!!!") == 5003 }
    }

    // ---- job 89: a symbol shared into the chat ----

    @Test
    fun aSymbolSharedIntoTheRoomReachesTheOtherMemberWithItsPrice() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        val other = Member("other@example.com")
        room("Market Chat")
        val room = program.top as ChatroomActivity
        // the input panel's symbol picks one from the price list, then a word on it
        program.tap(R.id.viewAddSymbol)
        program.waitFor(PriceActivity::class.java)
        program.tapQuote("EURUSD")
        val pick = program.waitFor(LiveTranslucentActivity::class.java)
        program.type(R.id.etContent, "Euro looks strong")
        program.tap(R.id.stvConfirm)
        program.until(what = "the pick") { pick.isFinishing }
        shadowOf(room).receiveResult(pick.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        program.until(what = "the other member's copy") { other.received.any { "EURUSD" in it.text && "Euro looks strong" in it.text } }
    }

    @Test
    fun aTradeSharedIntoTheRoomByAManagerReachesTheOtherMember() {
        val (other, _) = managerBeside("Morning all")
        val room = program.top as ChatroomActivity
        // the input panel's trade share: a symbol from the price list, a word, its card, then publish
        program.tap(R.id.viewAddTradeShare)
        val share = program.waitFor(TradeShareActivity::class.java)
        program.tap(R.id.clSelectSymbol)
        val price = program.waitFor(PriceActivity::class.java)
        program.tapQuote("EURUSD")
        check(price.isFinishing)
        shadowOf(share).receiveResult(price.intent, shadowOf(price).resultCode, shadowOf(price).resultIntent)
        program.type(R.id.etShare, "Long the euro")
        program.tap(R.id.tvCreateImg)
        assertEquals("Long the euro", share.binding.tvPicProt.text.toString())
        program.tap(R.id.tvPublish)
        program.click(program.app.getString(R.string.confirm))
        program.until(what = "the share") { share.isFinishing }
        shadowOf(room).receiveResult(share.intent, shadowOf(share).resultCode, shadowOf(share).resultIntent)
        program.until(what = "the other member's copy") { other.received.any { "EURUSD" in it.text && "Long the euro" in it.text } }
        assertEquals(MessageType.TradeShare.type, com.google.gson.Gson().fromJson(other.received.last().text, MessageContentBean::class.java).type)
    }

    /** Another member sends [part] (saying [says]) into the room; the user taps its [button]: the symbol of the chart that opens. */
    private fun chartFromCard(part: MessagePart, type: Int, says: String, button: Int): String? {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        Member("other@example.com").say(101, part, type = type)
        val chat = room("Market Chat")
        program.until(what = "his card") { says in shown(chat) }
        Program.find(chat.requireView()) { it.id == button }!!.press()
        return program.waitFor(ProDealChartActivity::class.java).symbol!!.symbolName
    }

    @Test
    fun theSellOfASymbolCardInTheRoomOpensTheSymbolsChart() {
        assertEquals("EURUSD", chartFromCard(MessagePart.symbol("EURUSD", "Euro / US Dollar", "1.08", "0.12 %", "0.0013", null, 5, null,
            "Euro looks strong"), MessageType.Symbol.type, "Euro looks strong", R.id.txtSell))
    }

    @Test
    fun theBuyOfATradeShareInTheRoomOpensTheSymbolsChart() {
        assertEquals("XAUUSD", chartFromCard(MessagePart.tradeShare("XAUUSD", "Gold", "2350.10", "0.40 %", "9.35", null, 2, "Long gold", null,
            null, null), MessageType.TradeShare.type, "Long gold", R.id.txtBuy))
    }

    @Test
    fun aRechargeCardSharedIntoTheRoomByAManagerReachesTheOtherMember() {
        val (other, _) = managerBeside("Morning all")
        val room = program.top as ChatroomActivity
        // the input panel's activity: the album's picture (the system's picker answers), a word, then confirm
        shadowOf(program.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val picture = java.io.File(program.app.cacheDir, "card.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        program.tap(R.id.viewAddActivity)
        val card = program.waitFor(LiveTranslucentActivity::class.java)
        program.run(300)
        val album = program.handedOff.last { it.action == "android.provider.action.PICK_IMAGES" }
        shadowOf(card).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        program.type(R.id.etContent, "Deposit bonus tonight")
        program.until(what = "the card's picture") { program.tap(R.id.stvConfirm); card.isFinishing }
        program.until(what = "the card") { shadowOf(card).resultIntent?.hasExtra("activity_bean") == true }
        shadowOf(room).receiveResult(card.intent, shadowOf(card).resultCode, shadowOf(card).resultIntent)
        program.until(what = "the other member's copy") { other.received.any { "Deposit bonus tonight" in it.text } }
        val sent = com.google.gson.Gson().fromJson(other.received.last().text, MessageContentBean::class.java)
        assertEquals(MessageType.Activity.type, sent.type)
        assertTrue(sent.partList!!.single().toString(), StubServer.get().baseUrl() + "/activity/live/" in com.google.gson.Gson().toJson(sent.partList))
    }

    // ---- job 95: VIP rooms ----

    @Test
    fun aVipRoomAboveTheUsersLevelOffersItsPayWhichGoesToTheDeposit() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        roomList()
        program.click("Crypto Corner")
        val room = program.waitFor(ChatroomActivity::class.java)
        // the server refuses the room to a user below its VIP level; the screen offers its pay
        program.until(what = "the VIP room's offer") { program.app.getString(R.string.live_vip_room_exist_title) in program.texts() }
        assertTrue(room.chatFragment == null)
        program.click(program.app.getString(R.string.recharge))
        val pay = program.waitFor(PayVipRoomActivity::class.java)
        assertTrue("Crypto Corner" in program.texts())
        program.tap(R.id.tvPayVipRoomRecharge)
        program.until(what = "the deposit") { program.top is RechargePlusActivity }
        shadowOf(room).receiveResult(pay.intent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        assertTrue(room.isFinishing)
    }

    // ---- job 96: strategy entries ----

    @Test
    fun aStrategyInTheRoomTakesTheUsersNumberForItsLiveOnTheServer() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        val other = Member("other@example.com")
        other.say(101, MessagePart.text("Our gold strategy for the week"), type = MessageType.Strategy.type)
        val chat = room("Market Chat")
        program.until(what = "the strategy") { Program.find(chat.requireView()) { it.id == R.id.clMessage } != null }
        Program.find(chat.requireView()) { it.id == R.id.clMessage }!!.press()
        program.run(500)
        // a number too short is refused on the screen; a whole one reaches the server with the room's live
        program.type(R.id.etPhone, "12345")
        program.tap(R.id.stvConfirm)
        assertEquals(program.app.getString(R.string.phone_not_right), program.toast())
        program.run(600)
        program.type(R.id.etPhone, "5550123")
        program.tap(R.id.stvConfirm)
        program.until(what = "the number on the server") { StubServer.get().live().leads.isNotEmpty() }
        val lead = StubServer.get().live().leads.single()
        assertEquals(listOf(me().toString(), "201"), lead.take(2))
        assertTrue(lead[2], lead[2].endsWith(" 5550123"))
    }

    @Test
    fun aMemberMentionedInTheRoomIsToldOfItByTheServer() {
        Program.signUpAndLogIn("chatter@example.com", "secret12")
        val other = Member("other@example.com")
        other.say(101, MessagePart.text("Anyone watching gold?"))
        val chat = room("Market Chat")
        program.until(what = "his message") { "Anyone watching gold?" in shown(chat) }
        // a long press on his avatar mentions him in the input
        avatarOf(chat, other.uid).press(heldFor = 1000)
        program.run(500)
        (program.view(R.id.editMessage) as android.widget.EditText).append("I am")
        program.tap(R.id.imgSend)
        program.until(what = "his copy") { other.received.any { parts(it).any { p -> p.type == 1 && p.contentValue == other.uid.toString() } } }
        val mentions = Program.post("/turms-service/group/mention/mentionMessages", StubServer.get().user("other@example.com").token)
            .getAsJsonObject("data").getAsJsonArray("messages")
        assertEquals("101", mentions.single().asJsonObject.get("groupId").asString)
    }
}
