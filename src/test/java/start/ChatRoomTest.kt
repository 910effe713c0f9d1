package start

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.partGeneral.bean.MessageContentBean
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.find.child.chatroom.ChatroomActivity
import im.turms.client.TurmsClient
import im.turms.client.model.proto.model.message.Message
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The chat rooms (jobs 91-96): the room list of the Find tab's messages and the IM log-in, a group
 * room's messages, pictures and mentions (a second user of the stand-in IM service on the other
 * side), room information and moderation, VIP rooms, and the strategy entries.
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

        /** Sends [parts] to the room as the app writes a message (its parts as JSON). */
        fun say(roomId: Long, vararg parts: MessagePart) = runBlocking {
            client.messageService.sendMessage(true, roomId, text = MessageContentBean("Other", null, null, 1, parts.toList()).toJson())
        }
    }

    /** The texts of the parts of a message as the app writes it. */
    private fun texts(message: Message) =
        MessageContentBean::class.java.let { com.google.gson.Gson().fromJson(message.text, it) }.partList.orEmpty().map { it.contentString }

    /** The main screen's Find tab, its messages page, once the server's chat rooms are listed. */
    private fun roomList(): ProMainActivity {
        val main = program.launch(ProMainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_find).performClick()
        program.run(500)
        (Program.find(main.window.decorView) { it is TabLayout } as TabLayout).getTabAt(3)!!.select()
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

    /** The texts of the messages the room shows. */
    private fun shown(chat: ChatFragment) = (0 until chat.adapter.itemCount)
        .flatMap { chat.adapter.getMessageItem(it)?.messageBean?.message?.partList.orEmpty().map { p -> p.contentString } }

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
}
