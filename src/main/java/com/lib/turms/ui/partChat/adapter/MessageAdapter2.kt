/*
 * Backs a chat RecyclerView with a list of MessageListBean rows, kept newest first behind a
 * placeholder row at index 0. A row's view type is the index of the first builder in typeList
 * whose checkType accepts it, and the same index later picks the builder that inflates and binds
 * the row. Callers push data through the refresh, insert, history, edit, revoke and send-status
 * methods; each one changes msgList and then makes the matching notify call. Binding compares each
 * row with the older row below it to set grouping flags, so adding or removing a row also
 * renotifies its neighbour. Click, long-click and touch handlers read the row back from view tags
 * and pass it to the public callback properties.
 */
package com.lib.turms.ui.partChat.adapter

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.findIndexOf
import com.lib.turms.ktUtil.findIndexed
import com.lib.turms.ktUtil.getCurrentTimeNano
import com.lib.turms.ktUtil.getMinute
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.isAdmin
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.safeLast
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItemInterf
import com.lib.turms.ui.partChat.adapter.type.builder.ActivityMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.AudioMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.ComplexMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.FileMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.ImageMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.JoinRoomMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.PackagesMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.RouteMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.StrategyMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.SymbolMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.TextLinkMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.TextMentionMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.TextMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.TradeShareMsgItem
import com.lib.turms.ui.partChat.adapter.type.builder.VideoMsgItem
import com.lib.turms.ui.partChat.adapter.type.special.EmptyMsgItem
import com.lib.turms.ui.partChat.adapter.type.special.UnsupportedMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partChat.bean.MessageSentStatus
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.ReplyPart
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.enum_.MessageType
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlin.math.abs

class MessageAdapter2(val type: Int? = 0, pool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()) : RecyclerView.Adapter<MessageHolder>(), View.OnLongClickListener, View.OnClickListener {
    /**
     * Rows shown by the adapter. Index 0 holds the MessageListBean(null) placeholder once any data
     * is loaded. New messages go in at index 1 and history is appended at the end, so a higher
     * position means an older message.
     */
    private val msgList: ArrayList<MessageListBean> = arrayListOf()
    /**
     * Builders indexed by view type. getItemViewType returns a position in this list and
     * getItemBuilder reads it back, so reordering the list changes which builder handles which
     * type and which builder wins when several accept a row.
     */
    private val typeList: ArrayList<BaseMsgItemInterf> = arrayListOf()

    /**
     * Callbacks set by the host screen. Each is optional, and an event is dropped when its
     * callback is null.
     */
    var onLongClick: ((view: View?, data: MessageListBean) -> Unit)? = null
    var onIconLongClick: ((view: View?, data: MessageListBean) -> Unit)? = null
    var onIconClick: ((view: View?, data: MessageListBean, role: GroupMemberRole?, myRole: GroupMemberRole?) -> Unit)? = null
    var onAudioClickListener: ((data: MessageBean) -> Unit)? = null
    var onVideoClickListener: ((bean: MessageListBean) -> Unit)? = null
    var onReplyClicked: ((view: View?, reply: ReplyPart) -> Unit)? = null

    //self role
    private var mineRole: GroupMemberRole? = null
    /**
     * Pairs of userId and role built by setRoomManagerList. getRole searches it, and users who are
     * not listed count as MEMBER.
     */
    private val adminList = arrayListOf<Pair<Long, GroupMemberRole>>()

    /**
     * On click listener multi click.
     */
    val onReplyClickListener: OnMultiClickListener = object : OnMultiClickListener() {
        // Expects the clicked view's plain tag, not the chat_tagItem tag, to hold the row. It
        // wraps the first part of that row's message into a ReplyPart for onReplyClicked.
        override fun onMultiClick(v: View) {
            val model: MessageListBean? = v.tag as? MessageListBean
            when (v.id) {
                R.id.flBgReply -> {
                    model?.messageBean?.message?.partList?.safeFirst()?.apply {
                        onReplyClicked?.invoke(v, ReplyPart(this))
                    }
                }
            }
        }
    }

    /**
     * Builds a normal variant and a symbol variant of each message kind, keyed by the Boolean
     * argument, and registers them in a fixed order. EmptyMsgItem comes first, so view type 0 is
     * checked before every other builder. Both complex builders share the pool passed to the
     * constructor.
     */
    init {
        val textMessage = TextMsgItem(this, false)
        val textSymbol = TextMsgItem(this, true)
        val imageMessage = ImageMsgItem(this, false)
        val imageSymbol = ImageMsgItem(this, true)
        val videoMessage = VideoMsgItem(this, false)
        val videoSymbol = VideoMsgItem(this, true)

        val complexMessage = ComplexMsgItem(this, false, pool)
        val complexSymbol = ComplexMsgItem(this, true, pool)

        val activityMessage = ActivityMsgItem(this, false)
        val activitySymbol = ActivityMsgItem(this, true)

        val strategyMessage = StrategyMsgItem(this, false)
        val strategySymbol = StrategyMsgItem(this, true)

        val textEnterRoomMessage = JoinRoomMsgItem(this, false)
        val textEnterRoomSymbol = JoinRoomMsgItem(this, true)
        val textVideoMessage = TextLinkMsgItem(this, false)
        val textVideoSymbol = TextLinkMsgItem(this, true)
        val editerMsg = SymbolMsgItem(false)
        val editerSymbol = SymbolMsgItem(true)
        val tradeMessage = TradeShareMsgItem(false)
        val tradeSymbol = TradeShareMsgItem(true)
        val packagesMessage = PackagesMsgItem(false)
        val packagesSymbol = PackagesMsgItem(true)

        val audioItemMsg = AudioMsgItem(this, true)
        val audioItemSym = AudioMsgItem(this, false)
        val fileItemMsg = FileMsgItem(this, true)
        val fileItemSym = FileMsgItem(this, false)

        val routeItemMsg = RouteMsgItem(this, true)
        val routeItemSym = RouteMsgItem(this, false)

        val textMentionMsgItemMsg = TextMentionMsgItem(this, true)
        val textMentionMsgItemSym = TextMentionMsgItem(this, false)

        val unsupportedMsgMsg = UnsupportedMsgItem(true)
        val unsupportedMsgSym = UnsupportedMsgItem(false)

        typeList.addAll(
                mutableListOf(
                        EmptyMsgItem,
                        textMessage,
                        textSymbol,
                        imageMessage,
                        imageSymbol,
                        videoMessage,
                        videoSymbol,
                        complexMessage,
                        complexSymbol,
                        activityMessage,
                        activitySymbol,
                        strategyMessage,
                        strategySymbol,
                        textEnterRoomMessage,
                        textEnterRoomSymbol,
                        textVideoMessage,
                        textVideoSymbol,
                        editerMsg,
                        editerSymbol,
                        tradeMessage,
                        tradeSymbol,
                        packagesMessage,
                        packagesSymbol,
                        audioItemMsg,
                        audioItemSym,
                        fileItemMsg,
                        fileItemSym,
                        routeItemMsg,
                        routeItemSym,
                        textMentionMsgItemMsg,
                        textMentionMsgItemSym,
                        unsupportedMsgMsg,
                        unsupportedMsgSym
                )
        )
    }

    /**
     * Forwards a short, nearly still tap on viewMessage to the view stored under chat_tagView
     * (flMessage, set in onCreateViewHolder) as a synthetic down/up pair. Because it always
     * returns false, the touched view still gets its own click and long-click handling.
     */
    private val onTouchListener = object : View.OnTouchListener {
        // Time and raw screen position of the last ACTION_DOWN. These persist between events, so
        // each UP is measured against the most recent DOWN on any row that uses this shared
        // listener.
        var clickTime = 0L
        var downX = 0f
        var downY = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    clickTime = getCurrentTimeNano()
                    downX = event.rawX
                    downY = event.rawY
                }

                MotionEvent.ACTION_UP -> {
                    val moveX = abs(downX - event.rawX)
                    val moveY = abs(downY - event.rawY)
                    // Raw coordinates are used for the slop test so that scrolling the list during
                    // the gesture counts as movement.
                    if (moveX < touchSlop && moveY < touchSlop) {
                        val offsetTime = getCurrentTimeNano() - clickTime
                        // Taps longer than this threshold are not forwarded and are left to the
                        // long-click path.
                        if (offsetTime > 500) {
                            return false
                        }
                        val sourceView = v.getTag(R.id.chat_tagView) as? View
                        sourceView?.let {
                            // Converts the touch point from v's local coordinates into
                            // sourceView's by adding the offset between their left and top edges,
                            // which assumes the two views share a parent. Example: event.x 10, v.x
                            // 40, it.x 16 gives 34.
                            val eventX = event.x + (v.x - it.x)
                            val eventY = event.y + (v.y - it.y)
                            it.dispatchTouchEvent(
                                    MotionEvent.obtain(
                                            SystemClock.uptimeMillis(),
                                            SystemClock.uptimeMillis(),
                                            MotionEvent.ACTION_DOWN,
                                            eventX,
                                            eventY,
                                            event.metaState
                                    )
                            )
                            it.dispatchTouchEvent(
                                    MotionEvent.obtain(
                                            SystemClock.uptimeMillis(),
                                            SystemClock.uptimeMillis(),
                                            MotionEvent.ACTION_UP,
                                            eventX,
                                            eventY,
                                            event.metaState
                                    )
                            )
                        }
                    }
                }
            }
            return false
        }
    }

    override fun getItemCount(): Int {
        return msgList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Asks the builders in typeList order and returns the index of the first one whose
        // checkType accepts the row at this position.
        val msgBuilder = typeList.findIndexOf { data ->
            data.checkType(position, msgList[position])
        }
        return msgBuilder
    }

    private fun getItemBuilder(viewType: Int): BaseMsgItemInterf {
        return typeList[viewType]
    }

    /**
     * 处理对方头像点击
     */
    private fun bindIconClick(holder: MessageHolder, model: MessageListBean) {
        // Tags the avatar with the row and routes its clicks to onClick below, which reports the
        // sender's role and this user's role.
        val imgIcon = holder.getView(R.id.imgIcon)
        imgIcon?.apply {
            setTag(R.id.chat_tagItem, model)
            setOnClickListener(this@MessageAdapter2)
        }
    }

    private fun bindLongClick(holder: MessageHolder, position: Int, model: MessageListBean) {

        // Both the bubble and the avatar get the row tag and share onLongClick, which tells them
        // apart by view id.
        listOf(
                R.id.viewMessage,
                R.id.imgIcon
        ).forEach {
            val message = holder.getView(it)
            message?.apply {
                setTag(R.id.chat_tagItem, model)
                setOnLongClickListener(this@MessageAdapter2)
            }
        }
    }

    /**
     * 长按点击事件
     */
    override fun onLongClick(v: View?): Boolean {
        // Views without a row tag return false so the long press is not consumed. Tagged views
        // return true even when no callback is set.
        val model: MessageListBean = v?.getTag(R.id.chat_tagItem) as? MessageListBean ?: return false
        when (v.id) {
            R.id.viewMessage -> {
                onLongClick?.invoke(v, model)
            }

            R.id.imgIcon -> {
                onIconLongClick?.invoke(v, model)
            }

        }
        return true
    }

    /**
     * 头像点击事件，
     */
    override fun onClick(v: View?) {
        // Only imgIcon is registered with this listener. The sender's role comes from adminList,
        // and mineRole is the role last passed to setRoomManagerList.
        val model: MessageListBean = v?.getTag(R.id.chat_tagItem) as? MessageListBean ?: return
        onIconClick?.invoke(v, model, getRole(model.userId), mineRole)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshMessage(list: List<MessageBean>) {
        // Replaces every row and puts the placeholder back at index 0, so positions from before
        // the call are no longer valid.
        val newList = list.toNewList { toListItem(it) }
        newList.add(0, MessageListBean(null))
        this.msgList.clear()
        this.msgList.addAll(newList)
        notifyDataSetChanged()
    }

    fun insertMessage(bean: MessageBean) {
        // The new message starts as the last message of its group. Binding neighbours can then
        // clear this flag.
        bean.isGroupLastItem = true
        // An empty list gets the placeholder first, so the message always lands at index 1.
        if (this.msgList.isEmpty()) {
            this.msgList.add(MessageListBean(null))
            this.msgList.add(MessageListBean(bean))
            notifyItemRangeInserted(0, 2)
            return
        }

        // A message whose non-null messageId is already present is ignored, so a repeated delivery
        // adds no duplicate row.
        this.msgList.find {
            it.messageId != null && it.messageId == bean.messageId
        }?.apply {
            return
        }

        // The current newest row stops being a group's last item. The "update" payload makes
        // onBindViewHolder take the partial bind path.
        this.msgList.safeGet(1)?.apply {
            isGroupLast = false
            notifyItemChanged(1, "update")
        }

        var targetPosition = 0
        // Messages from others are placed by createTime: the row goes in front of the first row
        // that is older. Example: times 300, 200, 100 at positions 1 to 3 and a new time of 250
        // give position 2. Rows lacking a time are skipped in the search, and if no row is older
        // the message goes to position 1. This user's own messages always go to position 1.
        if (bean.userId != TurmsUser.account) {
            val targetItem = this.msgList.find {
                it.createTime != null && bean.createTime != null
                        && it.createTime.getOrZero() < bean.createTime.getOrZero()
            }
            if (targetItem != null) {
                targetPosition = this.msgList.indexOf(targetItem)
                this.msgList.add(targetPosition, MessageListBean(bean))
                notifyItemInserted(targetPosition)
            } else {
                this.msgList.add(1, MessageListBean(bean))
                notifyItemInserted(1)
                targetPosition = 1
            }
        } else {
            this.msgList.add(1, MessageListBean(bean))
            notifyItemInserted(1)
            targetPosition = 1
        }

        // The row above the insert point is rebound, because its grouping depends on the row below
        // it.
        this.msgList.apply {
            if (targetPosition - 1 in 0 until size) {
                notifyItemChanged(targetPosition - 1)
            }
        }
    }

    /**
     * 恢复发送
     */
    fun resentMessage(messageBean: MessageBean?) {
        messageBean ?: return
        // Matches the row by createTime alone and marks it Sending again.
        val index = this.msgList.findIndexOf { matchesCreateTime(messageBean.createTime, it) }
        this.msgList.safeGet(index)?.messageStatus = MessageSentStatus.Sending
        notifyItemChanged(index)
    }

    /**
     * 更新信息
     */
    fun updateMessage(messageBean: MessageBean?) {
        messageBean ?: return
        // Only triggers a rebind. The row must already hold the changed data, and it is found by
        // messageId.
        notifyItemChanged(findItemIndex(messageBean.messageId))
    }

    /**
     * 撤回信息
     */
    fun revokeMessage(messageBean: MessageBean?) {
        messageBean ?: return
        // Matches by messageId when the message has one, otherwise by createTime. This covers rows
        // that were never confirmed by the server.
        val index = this.msgList.findIndexOf { matchesRevoked(messageBean.messageId, messageBean.createTime, it) }
        if (index !in 0 until this.msgList.size) {
            return
        }
        this.msgList.removeAt(index)
        notifyItemRemoved(index)
        // After removal, the row above takes on a new older neighbour, so it is rebound to
        // recompute grouping.
        this.msgList.apply {
            if (index - 1 in 0 until size) {
                notifyItemChanged(index - 1)
            }
        }
    }

    /**
     * 拉取历史
     */
    fun insertOldMessage(list: List<MessageBean>) {
        // Makes sure the placeholder is at index 0 before history is appended behind it.
        if (this.msgList.isEmpty()) {
            this.msgList.add(MessageListBean(null))
        }
        // Each history item copies isRead from whatever row is last before the append, so the
        // whole batch shares that single value.
        val oldList = list.toNewList { newMessage: MessageBean ->
            //处理未读
            toOldListItem(newMessage)
        }
        this.msgList.apply {
            val pos = size
            addAll(oldList)
            notifyItemRangeInserted(pos, oldList.size)
            // The previous last row now has an older neighbour, which changes its grouping, so it
            // is rebound.
            if (pos - 1 in 0 until size) {
                notifyItemChanged(pos - 1)
            }
        }
    }

    fun updateReadMessage(lastTime: Long) {
        var startPos = -1
        // A row with a createTime becomes read when that time is at or before lastTime and unread
        // otherwise. Rows without a createTime keep their current flag.
        this.msgList.forEachIndexed { index, it ->
            it.createTime?.let {
                it <= lastTime
            }?.apply {
                it.isRead = this
            }
            if (startPos == -1) {
                startPos = index
            }
        }
        if (startPos != -1) {
            notifyItemRangeChanged(startPos, this.msgList.size)
        }
    }


    fun findItemByMsgId(msgId: Long?): MessageListBean? {
        var item: MessageListBean? = null
        if (msgId != null) {
            for (i in this.msgList) {
                if (i.messageId == msgId) {
                    item = i
                    break
                }
            }
        }
        return item
    }

    /**
     * Returns -1 for a null id. Otherwise it returns whatever findIndexOf gives for the first row
     * with that messageId.
     */
    fun findItemIndex(msgId: Long?): Int {
        var position: Int = -1
        if (msgId != null) {
            position = this.msgList.findIndexOf { it.messageId == msgId }
        }
        return position
    }

    /**
     * 更新用户数据
     */
    fun userDataRefresh(infoList: List<RoomMemberBean?>) {
        infoList.forEach {
            userDataRefresh(it)
        }
    }

    /**
     * 刷新成员信息
     */
    fun userDataRefresh(info: RoomMemberBean?) {
        val id = info?.userId ?: return
        // Lets every row apply the member info itself and rebinds only the rows for which
        // setUserInfo returns true.
        this.msgList.forEachIndexed { checkPos, item ->
            if (item.setUserInfo(info)) {
                notifyItemChanged(checkPos)
            }
        }

    }

    /**
     * 更新房间管理员身份
     */
    fun setRoomManagerList(list: List<RoomMemberBean>, mineRole: GroupMemberRole?) {
        // Members missing a userId or a role are dropped by toAdminPair. Every row is rebound
        // because the roles change how rows display.
        this.mineRole = mineRole
        adminList.clear()
        adminList.addAll(
                list.toNewList {
                    it.toAdminPair()
                }.filterNotNull()
        )
        notifyDataSetChanged()
    }

    /**
     * 更新某个消息状态为发送失败
     */
    fun messageSentFailed(bean: MessageBean) {
        // Before the server assigns an id, a sent message is found by being this user's message
        // with the same createTime.
        val pairItem = this.msgList.findIndexed { item ->
            item.isMyMessage && item.createTime == bean.createTime
        } ?: return
        pairItem.second.messageStatus = MessageSentStatus.Failed
        notifyItemChanged(pairItem.first)

    }

    /**
     * 标记已发送成功
     */
    fun messageSentSuccess(messageId: Long, bean: MessageBean) {
        val pairItem = this.msgList.findIndexed { item ->
            item.isMyMessage && item.createTime == bean.createTime
        } ?: return

        // Stores the server-assigned id on the row so that later lookups by messageId find it.
        // Then it announces the sent message through EVENT_MY_NEW_MESSAGE.
        pairItem.second.messageBean?.messageId = messageId
        pairItem.second.messageStatus = MessageSentStatus.Success
        notifyItemChanged(pairItem.first)
        EventCode.EVENT_MY_NEW_MESSAGE.post(pairItem.second.messageBean)
    }


    /**
     * Looks up the userId in adminList and falls back to MEMBER when the id is null or not listed.
     */
    fun getRole(userId: Long?): GroupMemberRole {
        return adminList.find {
            userId != null && it.first == userId
        }?.second ?: GroupMemberRole.MEMBER
    }

    /**
     * Gives the same result as getRole. isMyMessage plays no part in the lookup.
     */
    fun isMyMember(id: Long?, isMyMessage: Boolean): GroupMemberRole {
        return adminList.find {
            id != null && it.first == id
        }?.second ?: GroupMemberRole.MEMBER
    }

    /**
     * 获取某个位置的消息对象
     */
    fun getMessageItem(index: Int): MessageListBean? {
        return this.msgList.getOrNull(index)
    }

    /**
     * 按消息ID撤回消息
     */
    fun revokeMessage(messageId: Long?) {
        messageId ?: return
        // Like the MessageBean overload, but matches only by messageId.
        val index = this.msgList.findIndexOf { it.messageId == messageId }
        if (index !in 0 until this.msgList.size) {
            return
        }
        this.msgList.removeAt(index)
        notifyItemRemoved(index)
        this.msgList.apply {
            if (index - 1 in 0 until size) {
                notifyItemChanged(index - 1)
            }
        }
    }

    fun jumpMention(currentPosition: Int, onJumpPosition: (() -> Unit)?) {
        // Marks the row's message as mentioned and then calls onJumpPosition. It makes no notify
        // call here, so the caller handles any refresh.
        this.msgList.safeGet(currentPosition)?.apply {
            messageBean?.isMention = true
            onJumpPosition?.invoke()
        }
    }

    fun updateMessage(bean: EditMessageBean) {
        // Finds the row by messageId and swaps in the edited message body.
        val index = this.msgList.findIndexed { match(bean, it) } ?: return
        index.second.messageBean?.message = bean.message
        notifyItemChanged(index.first)
    }

    fun findItem(predicate: (MessageListBean) -> Boolean): Pair<Int, MessageListBean>? {
        return this.msgList.findIndexed { predicate(it) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val model = getItemBuilder(viewType)
        // Tags viewMessage with flMessage so the shared onTouchListener knows where to forward
        // taps.
        return MessageHolder(model.getItemViewBase(parent), viewType).apply {
            val locationView = findView<View>(R.id.viewMessage)
            locationView?.apply {
                setTag(R.id.chat_tagView, findView<View>(R.id.flMessage))
                setOnTouchListener(onTouchListener)
            }

        }
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload this does a full bind. Otherwise only the builder's payload-aware bind
        // runs, and the grouping and click listeners stay as they were.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val model = getItemBuilder(holder.viewType)
        val bean: MessageListBean = this.msgList[position]
        model.bindViewBase(holder, position, bean, getRole(bean.userId), payloads)
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val model = getItemBuilder(holder.viewType)
        val bean: MessageListBean = this.msgList[position]

        //处理连续合并发送的类型
        val nextItem = this.msgList.safeGet(position + 1)
        // Compares this row with the older row below it. Example: this row at 10:05 and the next
        // at 10:03 from the same user, with equal isRead, give a 2-minute gap. That is under 3
        // minutes, so the rows are continuous, and over 1 minute, so isMoreDateTime is also true.
        // A missing next row counts as time zero.
        val diff = bean.createTime.getOrZero() - nextItem?.createTime.getOrZero()
        val isSelf = bean.userId == nextItem?.userId
        val isContinuousReplyConfirm = isSelf && nextItem != null && nextItem.isRead == bean.isRead && diff < 3.getMinute()
        val isMoreDateTime = diff > 1.getMinute()
        // Binding a row also writes the group-last flag of the row below it. That is why inserts
        // and removals renotify neighbours.
        nextItem?.isGroupLast = !isContinuousReplyConfirm
        model.bindViewBase(holder, position, bean, getRole(bean.userId))
        model.handleContinuousMessage(
                holder,
                isContinuousReplyConfirm,
                isMoreDateTime,
                getRole(bean.userId),
                bean.isGroupLast,
                mineRole.isAdmin(),
                bean.messageBean?.type == MessageType.Text && bean.messageBean?.isGreet.getOrFalse()
        )
        bindLongClick(holder, position, bean)
        bindIconClick(holder, bean)
    }

    companion object {
        /**
         * Read once from the application context when the companion is first used, and shared by
         * every adapter instance.
         */
        private val touchSlop = ViewConfiguration.get(Turms.application).scaledTouchSlop

        /**
         * Rows only match when the edit carries a messageId.
         */
        internal fun match(model: EditMessageBean, it: MessageListBean): Boolean {
            return model.messageId != null && it.messageId == model.messageId
        }

        internal fun RoomMemberBean?.toAdminPair(): Pair<Long, GroupMemberRole>? {
            val id = this?.userId ?: return null
            return Pair(id, this.role ?: return null)
        }

        internal fun toListItem(newMessage: MessageBean) = MessageListBean(newMessage)

        /**
         * An extension on the adapter, so it can read the private msgList from inside the
         * companion.
         */
        internal fun MessageAdapter2.toOldListItem(newI: MessageBean): MessageListBean {
            newI.isRead = (this.msgList.safeLast())?.isRead ?: false
            return MessageListBean(newI)
        }

        private fun matchesCreateTime(createTime: Long?, it: MessageListBean): Boolean {
            return createTime == it.createTime
        }

        private fun matchesRevoked(revokeMessageId: Long?, createTime: Long?, it: MessageListBean): Boolean {
            return revokeMessageId?.let { revokeId ->
                revokeId == it.messageId
            } ?: (createTime == it.createTime)
        }
    }
}
