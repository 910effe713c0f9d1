/*
 * Supplies the shared frame for one kind of chat message row, fixed by a MessageType and by
 * whether the row shows the user's own message. The adapter routes items to the matching subclass
 * with checkType. getItemViewBase wraps the subclass's content view in the row layout for the
 * right side. handleContinuousMessage and bindViewBase then set the avatar, name, role badge,
 * status icon, time, bubble background, margins and mention flash. Subclasses supply the content
 * view and the bindView extension, which bindViewBase calls last.
 */
package com.lib.turms.ui.partChat.adapter.type.base

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isAdmin
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.ktUtil.margin
import com.lib.turms.ktUtil.padding
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.tint
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partChat.bean.MessageSentStatus
import com.lib.turms.ui.partGeneral.enum_.MessageType
import im.turms.client.model.proto.constant.GroupMemberRole

abstract class BaseMsgItem(private val type: MessageType, val isMine: Boolean) : BaseMsgItemInterf {

    /**
     * Position is ignored; a match needs the same message type and the same sender side, so each
     * instance handles one type on one side.
     */
    override fun checkType(position: Int, item: MessageListBean): Boolean =
        item.type == type && (if (isMine) item.isMyMessage else !item.isMyMessage)

    override fun getItemViewBase(parent: ViewGroup): View {
        val root = parent.inflate(if (isMine) R.layout.chat_item_message_mine else R.layout.chat_item_message, false)
        val fl = root.findViewById<ViewGroup>(R.id.flMessage)
        val v = getItemView(fl)
        // flMessage is emptied before the subclass view is added, so it holds only that content
        // view.
        fl.removeAllViews()
        fl.addView(v)
        return root
    }

    abstract fun getItemView(parent: ViewGroup): View

    override fun bindViewBase(
        holder: MessageHolder,
        position: Int,
        item: MessageListBean,
        role: GroupMemberRole,
        payloads: MutableList<Any>
    ) {
    }

    override fun handleContinuousMessage(
        holder: MessageHolder,
        isContinuous: Boolean,
        isTimeContinuous: Boolean,
        role: GroupMemberRole,
        isGroupLastItem: Boolean,
        isMyMember: Boolean,
        isGreet: Boolean
    ) {
        // For others' messages, avatar and name appear only on the first message of a continuous
        // run and never on greet rows. The role badge also needs an admin role, and the VIP icon
        // needs a non-admin member with isMyMember set.
        if (!isMine) {
            holder.getXImageView(R.id.imgIcon)?.isVisible = (!isContinuous && !isGreet)
            holder.getTextView(R.id.txtName)?.isVisible = (!isContinuous && !isGreet)
            holder.getI18nTextView(R.id.txtRole)?.isVisible = (!isContinuous && role.isAdmin() && !isGreet)
            holder.getView(R.id.viewRole)?.isVisible = (!isContinuous && role.isAdmin() && !isGreet)
            holder.getXImageView(R.id.imgVip)?.isVisible =
                (!isContinuous && !role.isAdmin() && isMyMember && !isGreet)
        } else {
            // On the user's own messages the status icon shows only on the group's last item.
            holder.getImageView(R.id.imgMsgStatus)?.isVisible = (isGroupLastItem && !isGreet)
        }
        holder.getTextView(R.id.txtTime)?.isVisible = isTimeContinuous
        holder.getViewGroup(R.id.flMessage)?.size(if (isGreet) 350.dp else -2)
        // Greet rows use the white rounded shape. Text, link and mention types get the coloured
        // bubble (the mine bubble, or the role bubble when role.isAdmin() holds), and other types
        // get a white bubble on their side. Example: a TextLink from a non-admin other user uses
        // chat_bg_chat_white_left.
        holder.getViewGroup(R.id.flMessage)?.background(
            if (isGreet) {
                R.drawable.shape_white_radius12
            } else if (isMine) {
                when (type) {
                    MessageType.Text,
                    MessageType.TextLink,
                    MessageType.TextMention -> R.drawable.chat_bg_chat_mine
                    else -> R.drawable.chat_bg_chat_white_right
                }
            } else if (role.isAdmin()) {
                when (type) {
                    MessageType.Text,
                    MessageType.TextLink,
                    MessageType.TextMention -> R.drawable.chat_bg_chat_role
                    else -> R.drawable.chat_bg_chat_white_left
                }
            } else {
                R.drawable.chat_bg_chat_white_left
            }
        )
        // Greet rows get fixed 15dp margins and return here, skipping the orientation-based
        // margins and the continuity padding below.
        if (isGreet) {
            holder.getViewGroup(R.id.flMessage).margin(15.dp, null, 15.dp)
            return
        }
        val c = holder.itemView.context
        val padding = if (c.isVertical()) 60 else 10
        if (isMine) {
            holder.getViewGroup(R.id.flMessage).margin(padding.dp, null, 32.dp)
            holder.getView(R.id.viewMessage).margin((if (c.isVertical()) 55 else 10).dp)
        } else {
            holder.getViewGroup(R.id.llName).margin(null, null, (if (c.isVertical()) 60 else 10).dp)
            holder.getViewGroup(R.id.flMessage).margin(55.dp, null, (if (c.isVertical()) 60 else 10).dp)
            holder.getView(R.id.viewMessage).margin(null, null, (if (c.isVertical()) 32 else 10).dp)
        }

        // A continuous message gets 0 for this padding value and any other message 10dp, which
        // tightens the gap inside a run.
        holder.itemView.padding(null, (if (isContinuous) 0 else 10).dp)
    }

    override fun bindViewBase(holder: MessageHolder, position: Int, item: MessageListBean, role: GroupMemberRole) {
        if (isMine) {
            holder.getImageView(R.id.imgMsgStatus)?.let {
                // A read message shows the blue read icon whatever its send status; otherwise the
                // icon follows messageStatus.
                if (item.isRead) {
                    it.setImageResource(R.drawable.chat_icon_read_status)
                    it.tint(R.color.chat_chartBlue)
                } else {
                    when (item.messageStatus) {
                        MessageSentStatus.Sending -> {
                            it.setImageResource(R.mipmap.chat_icon_sending)
                            it.tint(R.color.chat_textSecondary)
                        }
                        MessageSentStatus.Failed -> {
                            it.setImageResource(R.mipmap.chat_icon_failed)
                            it.tint(R.color.chat_textRed)
                        }
                        MessageSentStatus.Success -> {
                            it.setImageResource(R.mipmap.chat_icon_sent)
                            it.tint(R.color.chat_textSecondary)
                        }
                    }
                }
            }
        } else {
            holder.getXImageView(R.id.imgIcon)?.setImage(item.userIcon, 30.dp, 30.dp)
            val userName = item.userName
            holder.getTextView(R.id.txtName)?.setText(if (userName.isNullOrEmpty()) string(R.string.chat_unknownUser) else userName)
            // Non-admin roles clear both the text and the background, since a recycled holder may
            // still carry a badge from an earlier owner or manager row.
            holder.getI18nTextView(R.id.txtRole)?.apply {
                when (role) {
                    GroupMemberRole.OWNER,
                    GroupMemberRole.MANAGER -> {
                        setI18nRes(R.string.chat_roomMemberAdmin)
                        background(R.drawable.chat_bg_badge_manager)
                    }
                    else -> {
                        clearI18n()
                        background = null
                    }
                }
            }
            holder.getXImageView(R.id.imgVip)?.apply {
                // A vipLevelImg of 0 hides the icon instead of setting a background.
                if (item.vipLevelImg != 0) {
                    setBackgroundResource(item.vipLevelImg)
                } else {
                    isVisible = false
                }
            }
        }
        holder.getTextView(R.id.txtTime)?.text = item.timeString
        holder.getViewGroup(R.id.flItem)?.apply {
            // The mention flag is reset as it is consumed, so the chartBlue20 highlight plays once
            // and a later rebind of the item gets a transparent background.
            if (item.messageBean?.isMention.getOrFalse()) {
                background(R.color.chat_chartBlue20)
                item.messageBean?.isMention = false
                // clear the mention highlight after a second
                postDelayed({ background(R.color.transparent) }, 1000)
            } else {
                background(R.color.transparent)
            }
        }
        // Subclass binding runs after the shared frame is set.
        holder.bindView(position, item)
    }

    /**
     * Implemented by each subclass to fill the content view that its getItemView created.
     */
    abstract fun MessageHolder.bindView(position: Int, item: MessageListBean)
}
