/*
 * Presenter for a private chat screen that turns event-bus events into view updates, runs room
 * actions on coroutines, drives a typing indicator and reports read state. Incoming events are
 * filtered by `roomId` and `chatBean`, so `setRoomId` and `setChatInfo` must be called before
 * room-specific events can match. Room init, leave and revoke share one inherited `job`, while
 * sends run independently. Most other background tasks keep their latest coroutine in a dedicated
 * `Job` field so that a new call replaces the old one, and `onDestroy` cancels these fields.
 * `removeMetadataWithMuxer` copies every track of a media file into a new MP4 container.
 */
package com.lib.turms.ui.partChat.presenter

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import android.net.Uri
import androidx.lifecycle.Lifecycle
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getLogWTF
import com.lib.turms.ktUtil.getSecond
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partChat.contract.PrivateChatContract
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.util.Event
import com.lib.turms.ui.util.LastReadTimeUtil
import com.lib.turms.ui.partChat.presenter.updateTyping as requestTyping
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivateChatPresenter(override val view: PrivateChatContract.View, parentCoroutineContext: CoroutineContext = EmptyCoroutineContext) : BasePresenter(view, parentCoroutineContext), PrivateChatContract.Presenter {
    private var userInfoJob: Job? = null
    private var myInfoJob: Job? = null
    private var refreshRoomOnlineJob: Job? = null
    private var roomInfoJob: Job? = null
    private var readStateJob: Job? = null
    /**
     * Compared against the id carried by typing events; while null, no typing event matches.
     */
    internal var chatBean: PrivateChatBean? = null
    /**
     * `onResume` reports read state only while this is true.
     */
    internal var isInit = false
    /**
     * Stays 0 until `setRoomId`; events that carry a room id are ignored unless they match it.
     */
    internal var roomId: Long = 0L
    /**
     * Milliseconds left on the typing indicator, reduced by 1000 on each tick of `typingJob`.
     */
    private var typingDuration: Long = 0L
    /**
     * Renaming the generated setter keeps it from clashing on the JVM with the
     * `setSendingInterval(Long)` function below, which has the same signature.
     */
    @set:JvmName("putSendingInterval")
    internal var sendingInterval: Long = 0L
    private var typingJob: Job? = null
    private var updateTypingJob: Job? = null
    /**
     * Formats dates as year/month/day without zero-padding the month or day.
     */
    internal val sdf = SimpleDateFormat("yyyy/M/d")

    /**
     * Each handler ignores a null payload, and the room-specific ones also drop payloads for other
     * rooms.
     */
    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_ROOM_INFO) { room: RoomBean? ->
            if (room != null) {
                view.setRoomInfo(room)
            }
        }.isEvent(EventCode.EVENT_NEW_MESSAGE) { messageBean: MessageBean? ->
            // Only private messages of the current room are shown here
            if (messageBean != null && !messageBean.isGroupMessage && messageBean.roomId == roomId) {
                view.setNewMessage(messageBean)
                // Read state is only reported while the screen is resumed; otherwise `onResume`
                // reports it when the screen comes back.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    updateReadState()
                }
                LastReadTimeUtil.refresh(false, messageBean.roomId, messageBean.createTime)
                // A new message from the peer hides a running typing indicator.
                resetTypingDuration()
            }
        }.isEvent(EventCode.EVENT_MESSAGE_REVOKE) { messageId: Long? ->
            if (messageId != null) view.setRevokeMessage(messageId)
        }.isEvent(EventCode.EVENT_MESSAGE_EDIT) { editBean: EditMessageBean? ->
            if (editBean != null) {
                view.setUpdateMessage(editBean)
            }
        }.isEvent(EventCode.EVENT_UPDATE_TYPING) { typing: Pair<Boolean, Long>? ->
            if (typing != null) {
                // Only the id in `second` is used; the Boolean is not read.
                handleTyping(typing.second)
            }
        }.isEvent(EventCode.EVENT_ROOM_ANNOUNCEMENT) { announcement: Pair<Long, String?>? ->
            if (announcement != null && announcement.first == roomId) {
                // A null announcement text is shown as an empty string.
                view.setUpdateAnnouncement(announcement.second.orEmpty())
            }
        }.isEvent(EventCode.EVENT_PRIVATE_CHAT_INFO) { chatInfo: PrivateChatBean? ->
            if (chatInfo != null) {
                // Only the view is updated here; `chatBean` changes only through `setChatInfo`.
                view.setChatInfo(chatInfo)
            }
        }.isEvent(EventCode.EVENT_LEAVE_CHAT) { leave: Pair<Boolean, Long>? ->
            if (leave != null && !leave.first && leave.second == roomId) {
                // Acts only when the flag is false and the room matches the open one.
                view.setLeaveChat()
            }
        }.isEvent(EventCode.EVENT_READ_TIME_UPDATE_NEW) { readId: Long? ->
            if (readId != null) view.setReadMessage(readId)
        }

    }
    private fun handleMessage(message : MessageBean){
        if(message.userId!=null&&(message.userName==null||message.userName=="")){
            getUserInfo(listOf(message.userId!!))
        }
    }
    private fun handleMessageList(messageList :List<MessageBean>){
        val arr = mutableListOf<Long>()
        messageList.forEach {
            if(it.userId!=null&&(it.userName==null||it.userName=="")&&!arr.contains(it.userId))
                arr.add(it.userId!!)
        }
        getUserInfo(arr)
    }
    override fun setChatInfo(info: PrivateChatBean?) {
        chatBean = info
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Forwards to the top-level helper, which takes the uri before the flag.
     */
    override fun startSendVideoMsg(flag: Long, uri: Uri) {
        startSendVideoMsg(this, uri, flag)
    }

    private fun handleTyping(typingBean: Long) {
        // Each matching event restarts the countdown from the full `TurmsUser.typingDuration`.
        if(typingBean==chatBean?.id){
            setTypingDuration(TurmsUser.typingDuration)
        }
    }

    private fun resetTypingDuration() {
        // Skipped when no countdown is running, so an idle indicator is not briefly shown and
        // hidden again.
        if(typingDuration>0)setTypingDuration(0)
    }

    // Shows the typing indicator and counts it down once per second
    private fun setTypingDuration(duration: Long) {
        typingDuration = duration
        // Cancelling first keeps two loops from decrementing the same field. For 3000 the loop
        // ticks to 2000, 1000 and 0, so the indicator hides after about three seconds; 2500 also
        // takes three ticks, ending at -500.
        typingJob?.cancel()
        typingJob = launch {
            view.showTyping(true)
            while (typingDuration > 0) {
                typingDuration -= 1000
                getLogWTF(typingDuration)
                delay(1000)
            }
            view.showTyping(false)
        }
    }

    // Counts the interval down once per second; typing updates are skipped while it is positive
    internal fun setSendingInterval(interval: Long) {
        sendingInterval = interval
        // The loop ends once the value reaches zero or below, after as many `getSecond(1)` steps
        // as fit in the interval, rounded up.
        launch {
            while (sendingInterval > 0) {
                delay(getSecond(1))
                sendingInterval -= getSecond(1)
            }
        }
    }

    override fun updateTyping(isGroupId : Boolean, toId: Long) {
        // While throttled, the typing request is dropped, not queued.
        if (sendingInterval > 0) {
            return
        }
        // Only the newest typing request is kept; an unfinished earlier one is cancelled.
        updateTypingJob?.cancel()
        updateTypingJob = launch {
                // The import alias reaches the top-level `updateTyping`, which this member's name
                // would otherwise shadow.
                requestTyping(isGroupId, toId)
        }
    }

    /**
     * Returns true only when every sample has been copied and `stop` succeeds; any exception
     * yields false. All tracks must be added before `start`, which is why the track loop runs
     * first.
     */
    fun removeMetadataWithMuxer(inputPath: String, outputPath: String): Boolean {
        var mediaExtractor: MediaExtractor? = null
        var mediaMuxer: MediaMuxer? = null
        try {
            mediaExtractor = MediaExtractor().apply {
                setDataSource(inputPath)
            }

            mediaMuxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            mediaMuxer.apply {
                // Maps each extractor track index to the index the muxer assigned to it.
                val indexMap = hashMapOf<Int, Int>()
                for (i in 0 until mediaExtractor.trackCount) {
                    indexMap[i] = addTrack(mediaExtractor.getTrackFormat(i))
                }
                // 将混合复用器变为启用状态
                start()
                // One 1 MiB buffer is reused for every sample of every track.
                ByteBuffer.allocate(1024 * 1024).apply {
                    val bufferInfo = MediaCodec.BufferInfo()
                    for ((inTrack, outTrack) in indexMap) {
                        mediaExtractor.selectTrack(inTrack)
                        mediaExtractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
                        // 将一个编码数据片段写入指定的track缓冲区
                        while (true) {
                            bufferInfo.offset = 0
                            // A negative size means the selected track has no more samples, which
                            // ends the loop.
                            bufferInfo.size = mediaExtractor.readSampleData(this, 0)
                            // 还有数据
                            if (bufferInfo.size >= 0) {
                                bufferInfo.presentationTimeUs = mediaExtractor.sampleTime
                                bufferInfo.flags = mediaExtractor.sampleFlags
                                // 将一个编码数据片段写入指定的track缓冲区，混合复用器将它放进下一个恰当的样本
                                writeSampleData(outTrack, this, bufferInfo)
                                // 让MediaExtractor提取下一个帧
                                mediaExtractor.advance()
                            } else {// 没有数据
                                break
                            }
                        }
                        // Unselecting the track ensures the next pass reads only the next track's
                        // samples.
                        mediaExtractor.unselectTrack(inTrack)
                    }
                }
            }
            mediaMuxer.stop()
            return true
        } catch (e: Exception) {
            // Any failure is reported as false
        } finally {
            // After a successful `stop` this second call throws; the empty catch keeps that from
            // overriding the returned result.
            try { mediaMuxer?.stop() } catch (e: Exception) {}
            mediaMuxer?.release()
            mediaExtractor?.release()
        }
        return false
    }


    override fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    override fun initRoom() {
        // `initRoom`, `leaveChat` and `sendRevokeMessage` share `job`, so starting any of them
        // cancels whichever one is still running.
        job?.cancel()
        job = launch {
            PrivateChatInitRoom(this@PrivateChatPresenter).run()
        }
    }

    override fun leaveChat() {
        job?.cancel()
        job = launch {
            PrivateChatLeaveChat(this@PrivateChatPresenter).run()
        }
    }

    override fun sendRevokeMessage(id: Long) {
        job?.cancel()
        job = launch {
            PrivateChatSendRevokeMessage(this@PrivateChatPresenter, id).run()
        }
    }

    override fun sendMessage(bean: MessageBean) {
        // Each send runs in its own coroutine, apart from the job shared by initRoom, leaveChat
        // and sendRevokeMessage, so it neither cancels nor is cancelled by them.
        launch {
            PrivateChatSendMessage(this@PrivateChatPresenter, bean).run()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isInit) {
            updateReadState()
        }
    }

    // Reports the read date of the conversation after a short delay
    fun updateReadState() {
        // Restarting the one-second delay collapses bursts: three messages within a second produce
        // a single request.
        readStateJob?.cancel()
        readStateJob = launch {
            delay(1000)
            TurmsRequest.updatePrivateConversationReadDate(roomId, null)
        }
    }

    override fun onDestroy() {
        userInfoJob?.cancel()
        myInfoJob?.cancel()
        refreshRoomOnlineJob?.cancel()
        roomInfoJob?.cancel()
        readStateJob?.cancel()
        typingJob?.cancel()
        updateTypingJob?.cancel()
        // Child jobs are cancelled before the base class tears down.
        super.onDestroy()
    }

    override fun getUserInfo(ids: List<Long>) {
        // An empty list sends no request and leaves an earlier lookup running.
        if(ids.isEmpty()){
            return
        }
        userInfoJob?.cancel()
        // A new lookup cancels any unfinished one, so only the latest result reaches the view.
        userInfoJob = launch {
            val roomMembersInfo = TurmsRequest.roomMembersInfo(roomId, ids)
            // A null result leaves the view unchanged.
            if (roomMembersInfo===null) {
                return@launch
            }
            view.setUserInfo(roomMembersInfo)
        }
    }

}
