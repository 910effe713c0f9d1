/*
 * Runs a chatroom screen from account setup to live messaging. It waits out a cooldown since the
 * last connection, requests an account, and loads a language pack when one is needed. It then
 * connects and logs in with retries and asks the presenter for the chatroom list. If the room is
 * in that list it is loaded; otherwise the presenter joins it first, and loadChatroom then wires
 * the list, input, popup and menu helpers and starts the presenter on the room. The presenter
 * reports messages, mute times, room info and member info back through the View callbacks, which
 * update the adapter, the helpers and the shared Turms hooks. Ids of messages that mention the
 * user live in msgIds and are used up when those messages scroll into view or the mention badge is
 * tapped, and every coroutine launched here runs on the main dispatcher under job.
 */
package com.lib.turms.ui.partChat

import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsConnection
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.databinding.ChatFragmentChatBinding
import com.lib.turms.ktUtil.*
import com.lib.turms.main.util.logE
import com.lib.turms.ui.base.mvp.BaseMvpVbFragment
import com.lib.turms.ui.i18n.I18nUtil
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.bean.*
import com.lib.turms.ui.partChat.contract.ChatContract
import com.lib.turms.ui.partChat.helper.ChatroomLikeHelper
import com.lib.turms.ui.partChat.helper.ChatroomMenuHelper
import com.lib.turms.ui.partChat.helper.MessageInputHelper
import com.lib.turms.ui.partChat.helper.MessageInputListener
import com.lib.turms.ui.partChat.helper.MessagePopupHelper
import com.lib.turms.ui.partChat.helper.OnChatroomMenuClick
import com.lib.turms.ui.partChat.presenter.ChatPresenter
import com.lib.turms.ui.partGeneral.bean.*
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.partSplash.helper.ChatAccountRequestFragmentHelper
import com.lib.turms.ui.util.FormActivityUtil
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.LanguageUtil
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.absoluteValue

class ChatFragment : BaseMvpVbFragment<ChatContract.Presenter, ChatFragmentChatBinding>(),
                     ChatContract.View {

    /**
     * Performs the account request and the language-pack download used by request() and
     * initLanguagePack().
     */
    private val helper by lazy(LazyThreadSafetyMode.NONE) { ChatAccountRequestFragmentHelper(this) }
    /**
     * Holds the config passed under "bean", or null if it is missing or of another type. initData
     * and initView compare it with TurmsUser.configBean to tell whether an account for this exact
     * config is already in place.
     */
    private val chatroomInfo by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable("bean") as? ChatConfigBean
    }
    /**
     * Is true when there are no arguments at all. With arguments, getBoolean returns false for a
     * missing key, and this value decides whether onDestroy takes the connection offline.
     */
    private val exitCloseSocket by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean("exitCloseSocket").orTrue
    }

    /**
     * Holds the current user's membership in this room, set by setMyInfo. The user mute countdown
     * resets its muteEndDate to 0.
     */
    internal var memberInfo: RoomMemberBean? = null
    private var msgInputHelper: MessageInputHelper? = null
    private var likeHelper: ChatroomLikeHelper? = null

    /**
     * Is null when there are no arguments and -1 when the key is absent. initView and loadChatroom
     * treat any value <= 0 as no room.
     */
    val roomId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getLong("id", -1) //id不会为负数，负数认为是无效
    }
    /**
     * Holds the server timestamp given to newInstance. onCreate passes it to
     * KtUtilsTime.setServiceTime, using 0 when it is null.
     */
    private val currentTime by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getLong("currentTimeStamp", -1)
    }
    /**
     * Is forwarded to MessagePopupHelper and to the room info screen.
     */
    private val fromType by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt("fromType", 0)
    }

    /**
     * Is the parent Job in coroutineContext, so every launch in this fragment is its child.
     */
    private val job = Job()
    private var loginJob: Job? = null
    /**
     * Counts automatic retries made by initError. It goes back to 0 once the error cover is shown.
     */
    private var errorCount = 0
    /**
     * Is set by replace(). It keeps onDestroy from taking the connection offline when this
     * fragment is only being swapped out.
     */
    private var isReplaceFragment = false
    private var roomMuteJob: Job? = null
    private var userMuteJob: Job? = null
    private var msgPopupHelper: MessagePopupHelper? = null
    /**
     * Holds a message prepared outside this class. activityResult sends it and then clears it.
     */
    internal var messageBean: MessageBean? = null
    private var roomInfo: RoomBean? = null
    private var waitJob: Job? = null
    private var clickMentionJob: Job? = null
    /**
     * Holds the wall-clock millis of the last mention reported from the queue, and spaces queued
     * reports at least 1000 ms apart.
     */
    private var lastClickMentionTime: Long = 0
    /**
     * Is a set, so an id queued twice before it is processed is reported only once. Ids leave it
     * in insertion order.
     */
    private val clickMentionQueue = mutableSetOf<String>()
    /**
     * Has all its pending callbacks and messages removed in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    internal val adapter by lazy(LazyThreadSafetyMode.NONE) { MessageAdapter2() }
    internal val dialog by lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(act, R.string.chat_hint) }

    /**
     * Falls back to MEMBER until setMyInfo has supplied membership.
     */
    private val myGroupRole get() = memberInfo?.role ?: GroupMemberRole.MEMBER

    /**
     * Holds the ids of messages that mention the user, taken from chatroomInfo. Entries are
     * removed as those messages scroll into view or as the mention badge is tapped, and null means
     * the badge is never shown.
     */
    private var msgIds: ArrayList<String>? = null

    private val titleHelper by lazy(LazyThreadSafetyMode.NONE) {
        ChatroomMenuHelper(mViewBind.toolbar)
    }

    /**
     * Is null when the drawable is not an AnimationDrawable. onDestroy stops it.
     */
    private val animLoading by lazy(LazyThreadSafetyMode.NONE) {
        ResourcesCompat.getDrawable(resources, R.drawable.chat_anim_chat_loading, null) as? AnimationDrawable
    }

    /**
     * The presenter gets the main-dispatcher context that contains job, so its coroutines belong
     * to the same parent.
     */
    init {
        presenter = ChatPresenter(this, coroutineContext)
    }

    /**
     * Only text messages reach the danmaku hook, which gets the first part's content, or an empty
     * string when there are no parts.
     */
    private fun addDanmaku(bean: MessageBean) {
        if (bean.type == MessageType.Text) {
            Turms.addDanmaku?.invoke(bean.message?.partList?.get(0)?.contentString.orEmpty())
        }
    }

    private var animUnavailable: AnimationDrawable? = null

    /**
     * Builds the input helper on first use. It needs mViewBind, so it may only be called after the
     * view exists.
     */
    fun checkMessageInputHelper(): MessageInputHelper? {
        if (msgInputHelper == null) {
            msgInputHelper = MessageInputHelper(act, mViewBind.clInput.root, false, mViewBind.keyboardMonitoringLayout)
        }
        return msgInputHelper
    }

    /**
     * Builds the like helper on first use over the like view. Like checkMessageInputHelper, it
     * needs the view binding.
     */
    internal fun checkLikeHelper(): ChatroomLikeHelper? {
        if (likeHelper == null) {
            likeHelper = ChatroomLikeHelper(act, mViewBind.divergeViewLike)
        }
        return likeHelper
    }

    /**
     * Builds the popup helper on first use, giving it the shared adapter and fromType, and returns
     * the same instance afterwards.
     */
    private fun getMessagePopupHelper(): MessagePopupHelper? {
        if (msgPopupHelper == null) {
            msgPopupHelper = MessagePopupHelper(act, mViewBind.rvList, adapter, false, fromType)
            return msgPopupHelper
        }
        return msgPopupHelper
    }

    /**
     * Inserts the pending message into the list at once, before sending, and then resets the
     * input. It does nothing when no message is pending.
     */
    fun activityResult() {
        messageBean?.let {
            adapter.insertMessage(it)
            presenter.sendMessage(it)
            checkMessageInputHelper()?.onMessageSent()
            messageBean = null
        }
    }

    /**
     * Passes the chosen file paths to the input helper, creating the helper if needed.
     */
    fun dealPaths(paths: List<String>) {
        checkMessageInputHelper()?.dealPaths(paths)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun getLayoutId() = R.layout.chat_fragment_chat

    /**
     * Clearing messages only empties the local list through setMessageList. Turning mute-all on
     * opens the mute screen to pick a duration, while turning it off goes to the presenter at
     * once.
     */
    private fun initChatMenu() {
        titleHelper.init()
        titleHelper.onMenuClick = object : OnChatroomMenuClick {
            override fun clearMessage() {
                setMessageList(true, listOf())
                shortToast(R.string.chat_clearSuccessful)
            }

            override fun muteAll(isMute: Boolean) {
                if (isMute) {
                    JumpTo.muteRoom(act, roomId)
                } else {
                    presenter.sendMuteAll(isMute)
                }
            }

            override fun notice() {
                JumpTo.chatroomAnnouncement(act, roomInfo, memberInfo?.role)
            }

            override fun roomInfo() {
                JumpTo.chatroomInfoForResult(act, roomInfo, memberInfo?.role, fromType, CHATROOM_INFO_CODE)
            }
        }
    }

    /**
     * Returns at once when an account already exists for this same config. Otherwise it keeps
     * CONNECTION_WAIT_TIME between connections: if the last connect was 1800 ms ago, interval is
     * 3200, so the countdown shows 3, 2, 1, waits the remaining 200 ms and then calls request().
     * absoluteValue keeps a backwards clock from stretching the wait.
     */
    override fun initData() {
        if (chatroomInfo == TurmsUser.configBean && TurmsUser.accountBean != null) {
            return
        }
        val interval = CONNECTION_WAIT_TIME - (System.currentTimeMillis() - Turms.lastConnectTime).absoluteValue
        if (interval > 0) {
            // Cancels any earlier countdown so that only one of them can reach request().
            waitJob?.cancel()
            waitJob = launch {
                // The countdown shows whole seconds; the remainder under 1000 ms is waited out
                // after it, before request().
                val second = (interval / 1000).toInt()
                for (i in second downTo 1) {
                    onWaiting(i)
                    delay(1.second)
                }
                delay(interval % 1000)
                request()
            }
        } else {
            request()
        }
    }

    /**
     * startRequest runs whether there is no pack URL, the pack loads, or the download fails, so a
     * missing pack never stops login.
     */
    private fun initLanguagePack(language: String, packUrl: String?) {
        if (packUrl.isNullOrEmpty()) {
            startRequest()
        } else {
            helper.languageRequest(packUrl, {
                I18nUtil.setLanguagePack(language, it)
                startRequest()
            }, {
                startRequest()
            })
        }
    }

    /**
     * The first three errors each retry initView and initData after 2 s. On the fourth, errorCount
     * is 3, so the cover shows the error with a manual retry and the count is reset.
     */
    override fun initError(code: Int?, msg: String?) {
        if (errorCount < 3) {
            ++errorCount
            // Cancels any earlier retry so that only one delayed retry is ever pending.
            jobError?.cancel()
            jobError = launch {
                delay(2.second)
                initView()
                initData()
            }
        } else {
            errorCount = 0
            mViewBind.pageCover.error(true, msg) {
                initView()
                initData()
            }
        }
    }

    /**
     * When the account matches this config, it fetches the room list, but only if roomId is
     * positive. Otherwise it only checks the language pack for the configured language.
     */
    override fun initView() {
        if (chatroomInfo == TurmsUser.configBean && TurmsUser.accountBean != null) {
            if ((roomId ?: 0) <= 0) return
            presenter.getChatroomList()
        } else {
            //是否检测语言包
            LanguageUtil.checkLanguagePack(chatroomInfo?.language)
        }
    }

    private var jobLeave: Job? = null
    /**
     * Sends the leave request for roomId, using 0 when roomId is null. Any earlier leave coroutine
     * is cancelled first.
     */
    fun leaveGroup() {
        jobLeave?.cancel()
        jobLeave = launch {
            val resData = TurmsRequest.leaveRoom(roomId ?: 0)
            if (resData != null) {
                jobLeave?.cancel()
            }
        }
    }

    override fun loadingEnd() {
        mViewBind.pageCover.fade()
    }

    /**
     * Skips restarting the cover's loading state when it is already loading.
     */
    override fun loadingStart() {
        if (!mViewBind.pageCover.isLoading) {
            mViewBind.pageCover.loading()
        }
    }

    /**
     * Rebinds every row, updates the input helper, and runs setAnnouncement again, because the
     * announcement bar is hidden whenever the activity is not vertical.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adapter.notifyDataSetChanged()
        checkMessageInputHelper()?.onConfigurationChanged()
        setAnnouncement(roomInfo?.announcement.orEmpty())
    }

    /**
     * Sets the token, the language and the service time before the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Turms.token = chatroomInfo?.token
        Turms.language = chatroomInfo?.language
        KtUtilsTime.setServiceTime(currentTimeNano, currentTimeNano, currentTime.orZero)
        super.onCreate(savedInstanceState)
        msgIds = chatroomInfo?.msgIds as ArrayList<String>?
    }

    /**
     * Cancels each job, empties the mention queue and stops both animations. The connection goes
     * offline only when exitCloseSocket is true and replace() was not called.
     */
    override fun onDestroy() {
        userMuteJob?.cancel()
        roomMuteJob?.cancel()
        super.onDestroy()
        loginJob?.cancel()
        waitJob?.cancel()
        jobLeave?.cancel()
        jobError?.cancel()
        clickMentionJob?.cancel()
        clickMentionQueue.clear()
        handler.removeCallbacksAndMessages(null)
        animLoading?.stop()
        animUnavailable?.stop()
        if (exitCloseSocket && !isReplaceFragment) {
            TurmsConnection.offline()
        }
    }

    /**
     * The error cover's retry runs the whole initView and initData sequence again.
     */
    override fun onError(code: Int?, msg: String?) {
        mViewBind.pageCover.error(true, msg) {
            initView()
            initData()
        }
    }

    fun replace() {
        isReplaceFragment = true
    }

    /**
     * Checks whether any ChatroomListBean in the list has this roomId. If one does, the room is
     * loaded; if not, it is joined first, and setJoinRoomSuccess loads it afterwards.
     * return@forEach only ends the current iteration.
     */
    override fun setChatroomList(list: List<ChatroomListBaseBean>) {
        var has = false
        list.forEach {
            if (it is ChatroomListBean) {
                if (it.id == roomId) {
                    has = true
                    return@forEach
                }
            }
        }

        if (has) {
            loadChatroom()
        } else {
            presenter.joinRoom(roomId ?: 0)
        }
    }

    /**
     * 设置房间是否可用
     */
    override fun setClose(isRoomClose: Boolean) {
        checkMessageInputHelper()?.onCloseRoomChanged(isRoomClose)
    }

    /**
     * A successful join leads to the same loading path as an already-joined room.
     */
    override fun setJoinRoomSuccess(id: Long) {
        loadChatroom()
    }

    /**
     * Admins stay in the room. Other members send the leave request and pass roomId as a string to
     * the host's leaveChatroom hook.
     */
    override fun setLeaveRoom() {
        if (!isManager()) {
            leaveGroup()
            Turms.leaveChatroom?.invoke(roomId.toString())
        }
    }

    private var jobError: Job? = null

    /**
     * A refresh replaces the whole list, and otherwise the older messages are added. Either way
     * the host's setScrollableView hook receives the list view.
     */
    override fun setMessageList(isRefresh: Boolean, list: List<MessageBean>) {
        if (isRefresh) {
            adapter.refreshMessage(list)
        } else {
            adapter.insertOldMessage(list)
        }
        Turms.setScrollableView?.invoke(mViewBind.rvList)
    }

    /**
     * A null muteTime becomes 0. A group mute updates the room, the title and the input, a user
     * mute updates the member and the input, and both then restart the matching countdown.
     */
    override fun setMute(isGroupMute: Boolean, muteTime: Long?) {
        if (isGroupMute) {
            roomInfo?.muteEndDate = muteTime.orZero
            titleHelper.onMuteAllChanged(muteTime.orZero)
            checkMessageInputHelper()?.onMuteAllChanged(muteTime.orZero)
        } else {
            memberInfo?.muteEndDate = muteTime.orZero
            checkMessageInputHelper()?.onMuteUserChanged(muteTime.orZero)
        }
        muteCountDown(isGroupMute, muteTime.orZero)
    }

    /**
     * Passes the same membership to the title, the popup and the input helpers, so that their
     * role-dependent actions agree.
     */
    override fun setMyInfo(info: RoomMemberBean) {
        memberInfo = info
        titleHelper.setMyInfo(info)
        getMessagePopupHelper()?.setMyInfo(info)
        checkMessageInputHelper()?.setMyInfo(info)
    }

    /**
     * Activity, Packages, Strategy and JoinLive messages trigger the matching host refresh hooks.
     * A TextMention is reported to clickMention only when one of its parts holds the current
     * user's id. Every message, of any type, then goes to addDanmaku and the adapter.
     */
    override fun setNewMessage(bean: MessageBean) {
        if (bean.type == MessageType.Activity) {
            Turms.activityRefresh?.invoke()
        } else if (bean.type == MessageType.Packages) {
            Turms.packagesRefresh?.invoke()
        } else if (bean.type == MessageType.Strategy) {
            Turms.strategyRefresh?.invoke()
        } else if (bean.type == MessageType.JoinLive) {
            Turms.joinLiveRefresh?.invoke(bean.joinLive?.url to bean.joinLive?.content)
        } else if (bean.type == MessageType.TextMention) {
            val has = bean.message?.partList?.find { TurmsUser.isMyUserId(it.contentValue.toSafeLong()) } != null
            if (has) {
                Turms.clickMention?.invoke(bean.messageId.toString())
            }
        }
        //弹幕
        addDanmaku(bean)
        adapter.insertMessage(bean)
    }

    override fun setRevokeMessage(id: Long) {
        adapter.revokeMessage(id)
    }

    /**
     * Stores the room and refreshes the input, the announcement and the mention badge from it.
     */
    override fun setRoomInfo(info: RoomBean) {
        roomInfo = info
        checkMessageInputHelper()?.setRoomInfo(info)
        setAnnouncement(info.announcement.orEmpty())
        setMention()
    }

    override fun updateReadState() {
        Turms.updateReadState?.invoke()
    }

    /**
     * The user counts as admin for the input only when their userId appears in the manager list.
     */
    override fun setRoomManagerList(list: List<RoomMemberBean>, info: RoomMemberBean) {
        checkMessageInputHelper()?.onAdminState(list.find { it.userId == info.userId } != null)
        adapter.setRoomManagerList(list, info.role)
    }

    /**
     * Success needs both the flag and a server id. Only then do the speak hook and the danmaku
     * fire, while a failure just marks the bubble as failed. The list scrolls to position 0 after
     * 200 ms in both cases.
     */
    override fun setSentResult(isSuccess: Boolean, id: Long?, bean: MessageBean) {
        if (isSuccess && id != null) {
            Turms.liveChatroomSpeak?.invoke()
            adapter.messageSentSuccess(id, bean)
            addDanmaku(bean)
        } else {
            adapter.messageSentFailed(bean)
        }
        mViewBind.rvList.postDelayed({
            mViewBind.rvList.scrollToPosition(0)
        }, 200L)
    }

    /**
     * Stamps the announcement with the current service time before showing it.
     */
    override fun setUpdateAnnouncement(txt: String) {
        roomInfo?.announcement = txt
        roomInfo?.announcementTime = currentTimeStamp
        setAnnouncement(txt)
    }

    /**
     * 更新消息属性
     */
    override fun setUpdateMessage(bean: EditMessageBean) {
        adapter.updateMessage(bean)
    }

    override fun setUserInfo(infos: List<RoomMemberBean>) {
        adapter.userDataRefresh(infos)
    }

    fun showChatroomMenu() {
        titleHelper.showOverflowMenu()
    }

    fun showLeaveChatroom() {
        presenter.leaveRoom()
    }

    /**
     * Opens a private chat with the sender of msg, passing along this user's role in the group.
     */
    override fun startPrivateChat(msg: MessageBean) {
        Turms.clickPrivate?.invoke(
            PrivateChatListBean(
                PrivateChatBean(
                    msg.userId,
                    msg.userName,
                    msg.userIcon,
                    myGroupRole
                )
            )
        )
    }

    private fun isManager(): Boolean {
        return myGroupRole.isAdmin()
    }

    /**
     * Does nothing until the account is available. It shows the loading cover, stops with an error
     * if roomId is <= 0, and wires the list and the helpers. Only after that does it give the
     * presenter the room id and call initRoom, in that order.
     */
    private fun loadChatroom() {
        if (TurmsUser.isAccountAvailable()) {
            FormActivityUtil.setAct(act)
            mViewBind.pageCover.loading()
            if (roomId?.let { it <= 0 } == true) {
                mViewBind.pageCover.error(description = R.string.chat_errorInfo)
                return
            }
            mViewBind.rvList.initLinearVertical(adapter, true)
            // Makes change updates, such as the mention highlight, redraw without a change
            // animation.
            mViewBind.rvList.itemAnimator?.changeDuration = 0
            roomId?.let {
                checkMessageInputHelper()?.init(it, chatroomInfo?.liveId, chatroomInfo?.groupIcon, chatroomInfo?.groupName)
            }
            checkMessageInputHelper()?.messageInputListener = ChatFragmentMessageInputListener(this@ChatFragment)
            getMessagePopupHelper()?.init()
            getMessagePopupHelper()?.onMessagePopupClick = ChatFragmentPopupClickListener(this@ChatFragment)
            initChatMenu()

            // Each scroll step checks the visible rows for pending mentions. When the user starts
            // dragging, the keyboard and the input panel close.
            mViewBind.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    detectVisibleItems(recyclerView)
                }
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // 用户开始拖动，可能获取焦点
                        mViewBind.clInput.editMessage?.let { it.hideKeyboard() }
                        checkMessageInputHelper()?.hidePanel()
                    }
                }
            })

            // This return leaves loadChatroom, so an invalid id also skips the like helper. A null
            // roomId skips only the presenter setup.
            roomId?.let {
                if (it <= 0) return
                presenter.setRoomId(it)
                presenter.initRoom()
            }
            checkLikeHelper()?.init()
        }
    }

    /**
     * 当recyclerview滑动时,查看当前可以看到的item是否有被@的消息，如果有则将这个消息id从列表中移除并加入点击队列
     */
    private fun detectVisibleItems(recyclerView: RecyclerView) {
        try {
            if (msgIds == null) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // Stops when nothing is laid out or the range is inverted.
            if (firstVisibleItem == RecyclerView.NO_POSITION || firstVisibleItem > lastVisibleItem) {
                return
            }

            for (i in firstVisibleItem..lastVisibleItem) {
                // Skips positions the layout reports beyond the adapter's current count.
                if (i < adapter.itemCount) {
                    val item = getVisibleMessageItem(i)
                    // 遍历副本，循环中会从msgIds移除元素
                    msgIds?.toList()?.forEach {
                        // Ids are compared as strings, so each id in msgIds must match
                        // messageId.toString() exactly.
                        if (it == item?.messageBean?.messageId.toString()) {
                            msgIds?.remove(it)
                            throttleClickMention(it)
                            setMention()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.logE
        }
    }

    private fun getVisibleMessageItem(index: Int): MessageListBean? {
        return adapter.getMessageItem(index)
    }

    /**
     * Polls once a second. Once the service time reaches the end, it waits 3 more seconds and then
     * clears the mute. For example, with the end 2500 ms away, the check at 3000 ms succeeds and
     * the mute clears at about 6000 ms. If the end has already passed, the earlier countdown is
     * cancelled and no new one starts.
     */
    private fun muteCountDown(isGroupMute: Boolean, muteEndTime: Long) {
        if (isGroupMute) {
            roomMuteJob?.cancel()
            if (muteEndTime > currentTimeStamp) {
                roomMuteJob = launch {
                    val item = 1.second
                    while (isActive) {
                        val time = currentTimeStamp
                        if (time >= muteEndTime) {
                            delay(3.second)
                            roomInfo?.muteEndDate = 0L
                            titleHelper.onMuteAllChanged(0L)
                            checkMessageInputHelper()?.onMuteAllChanged(0L)
                            break
                        }
                        delay(item)
                    }
                }
            }
        } else {
            userMuteJob?.cancel()
            if (muteEndTime > currentTimeStamp) {
                userMuteJob = launch {
                    val item = 1.second
                    while (isActive) {
                        val time = currentTimeStamp
                        if (time >= muteEndTime) {
                            delay(3.second)
                            memberInfo?.muteEndDate = 0L
                            checkMessageInputHelper()?.onMuteUserChanged(0L)
                            break
                        }
                        delay(item)
                    }
                }
            }
        }
    }

    private fun onConnecting() {
        mViewBind.pageCover.setTextLoading(R.string.chat_loadingConnecting)
    }

    private fun onLoggingIn() {
        mViewBind.pageCover.setTextLoading(R.string.chat_loadingLoggingIn)
    }

    private fun onLoginSuccess() {
        mViewBind.pageCover.setTextLoading(R.string.chat_loadingSuccess)
    }

    /**
     * Stores the account and downloads the language pack only when LanguageUtil reports that the
     * pack version needs an update. startRequest follows in every case.
     */
    private fun onRequestSuccess(bean: ChatAccountBean?) {
        TurmsUser.accountBean = bean
        //检测语言包
        if (LanguageUtil.isLanguagePackNeedUpdate(chatroomInfo?.language, bean?.packVersion)) {
            initLanguagePack(chatroomInfo?.language.orEmpty(), bean?.packUrl)
        } else {
            startRequest()
        }
    }

    private fun onRequesting() {
        mViewBind.pageCover.setTextLoading(R.string.chat_loadingRequesting)
    }

    /**
     * Shows the countdown seconds through the i18n loading text.
     */
    internal fun onWaiting(second: Int) {
        mViewBind.pageCover.setI18nContent(R.string.chat_loadingWaiting, second.toString())
    }

    /**
     * Records this config and clears the account before the request, so the "already set up" check
     * in initData and initView stays false until the request succeeds. On failure, only
     * ERROR_SERVER_BUSY starts the unavailable animation.
     */
    internal fun request() {
        onRequesting()
        TurmsUser.configBean = chatroomInfo
        TurmsUser.accountBean = null
        helper.startRequest(chatroomInfo, {
            onRequestSuccess(it)
        }, { code ->
            if (code == ERROR_SERVER_BUSY) {
                animUnavailable = ResourcesCompat.getDrawable(resources, R.drawable.chat_anim_chat_unavailable, null) as? AnimationDrawable
                animUnavailable?.start()
            }
        })
    }

    /**
     * 设置公告
     */
    private fun setAnnouncement(announcement: String) {
        // In a non-vertical layout the bar is always hidden, whatever the text.
        if (!act.isVertical) {
            mViewBind.flAnnouncement.gone()
            return
        }
        val has = announcement.isNotBlank()
        mViewBind.flAnnouncement.isVisible = has
        mViewBind.txtAnnouncement.text = announcement
        // Sets the click listener again on every call, so only the latest one applies.
        mViewBind.flAnnouncement.click {
            Turms.clickAnnouncement?.invoke()
        }
    }

    /**
     * Shows the badge only when msgIds is non-empty. Each tap, throttled to 1200 ms, rotates the
     * icon, scrolls to and reports the first id, removes it, and hides the badge once none are
     * left.
     */
    private fun setMention() {
        // Reads the property into a local, which the click lambda keeps and changes, so it is the
        // same list object as the property.
        val msgIds = msgIds
        if (msgIds == null) {
            mViewBind.llMention.gone()
        } else {
            if (msgIds.isEmpty()) {
                mViewBind.llMention.gone()
            } else {
                mViewBind.llMention.visible()
                mViewBind.llMention.setThrottleClickListener(1200) {
                    try {
                        mViewBind.ivMention.rotation = 180f
                        val objectId = msgIds.safeGet(0)
                        getMessagePopupHelper()?.smoothScrollToPosition(objectId)
                        Turms.clickMention?.invoke(objectId.orEmpty())
                        msgIds.removeAt(0)
                        if (msgIds.size <= 0) {
                            mViewBind.llMention.gone()
                        }
                    } catch (e: Exception) {
                        e.logE
                    }
                }
            }
        }
    }


    /**
     * Queues the id and starts a worker only when none is active, so a worker that is already
     * running picks it up.
     */
    private fun throttleClickMention(messageId: String) {
        clickMentionQueue.add(messageId) // 将messageId添加到队列中

        // 如果队列已经开始处理，不需要再次启动协程
        if (clickMentionJob?.isActive == true) return

        startProcessingQueue()
    }

    /**
     * Waits until 1000 ms have passed since the last report: with the last report at t=0 and the
     * check at t=400, it waits 600 ms. It then reports the oldest id and removes it, and the loop
     * ends when the queue is empty.
     */
    private fun startProcessingQueue() {
        clickMentionJob = launch {
            while (clickMentionQueue.isNotEmpty()) {
                val currentTime = System.currentTimeMillis()
                val timeSinceLastClick = currentTime - lastClickMentionTime
                if (timeSinceLastClick < 1000) {
                    delay(1000 - timeSinceLastClick) // 等待剩余时间
                }

                val messageIdToProcess = clickMentionQueue.firstOrNull()
                messageIdToProcess?.let {
                    clickMentionQueue.remove(it)
                    lastClickMentionTime = System.currentTimeMillis()
                    Turms.clickMention?.invoke(it)
                }
            }
        }
    }

    /**
     * If the client is logged in as a different user, it logs out and waits 1 s. It then makes up
     * to five attempts, 1 s apart, each connecting when disconnected and logging in when not
     * logged in, with the callbacks marking failure. Only after a successful attempt does it fetch
     * the room list, and after five failures it does nothing more.
     */
    private fun startRequest() {
        loginJob?.cancel()
        loginJob = launch {
            // 如果 client 已登录，需要保证已登录账号为当前 im 帐号
            if (TurmsRequest.isLoggedIn()) {
                if (Turms.client.userService.userInfo?.userId != TurmsUser.account) {
                    TurmsRequest.logout(true)
                    delay(1000)
                }
            }
            // 尝试重试
            var loginSuccess = false
            for (i in 0..4) {
                // A connection that is already up counts as success without calling connect.
                var connectSuccess = true
                if (!Turms.client.driver.isConnected) {
                    try {
                        onConnecting()
                        TurmsRequest.connect { _, _ ->
                            connectSuccess = false
                        }
                    } catch (turmsException: Throwable) {
                        connectSuccess = false
                    }
                }
                if (connectSuccess) {
                    // Is set to true before login is tried, so an existing session counts as
                    // logged in.
                    loginSuccess = true
                    if (!Turms.client.userService.isLoggedIn) {
                        onLoggingIn()
                        TurmsRequest.login { _, _ ->
                            loginSuccess = false
                        }
                    }
                }
                if (loginSuccess) {
                    break
                }
                delay(1000)
            }
            if (loginSuccess) {
                onLoginSuccess()
                presenter.getChatroomList()
            }
        }
    }

    companion object {
        /**
         * CONNECTION_WAIT_TIME is in milliseconds. CHATROOM_INFO_CODE is the request code for the
         * room info screen, and ERROR_SERVER_BUSY is the request error code that shows the
         * unavailable animation.
         */
        const val CONNECTION_WAIT_TIME = 5000
        const val CHATROOM_INFO_CODE = 2088
        const val ERROR_SERVER_BUSY = 11014

        /**
         * Each key here must match the one read by its lazy property.
         */
        @JvmStatic
        fun newInstance(
            bean: ChatConfigBean, id: Long, exitCloseSocket: Boolean,
            currentTimeStamp: Long, fromType: Int
        ) =
            ChatFragment().apply {
                arguments = Bundle().apply {
                    putLong("id", id)
                    putSerializable("bean", bean)
                    putBoolean("exitCloseSocket", exitCloseSocket)
                    putLong("currentTimeStamp", currentTimeStamp)
                    putInt("fromType", fromType)
                }
            }
    }

}
