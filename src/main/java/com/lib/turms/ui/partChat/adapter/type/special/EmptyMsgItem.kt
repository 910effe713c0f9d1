/*
 * Renders the head-of-list placeholder row in the chat message list. checkType claims any
 * MessageListBean with no message bean, and the view is the static top layout. All bind and
 * continuity hooks are empty, because the row has no message data to show.
 */
package com.lib.turms.ui.partChat.adapter.type.special

import android.view.View
import android.view.ViewGroup
import com.lib.turms.R
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItemInterf
import com.lib.turms.ui.partChat.bean.MessageListBean
import im.turms.client.model.proto.constant.GroupMemberRole

/**
 * 空消息
 */
object EmptyMsgItem : BaseMsgItemInterf {

    /**
     * Uses the same null test as MessageListBean.isPlaceToken, so the two always agree on which
     * rows are placeholders.
     */
    override fun checkType(position: Int, item: MessageListBean): Boolean {
        // 当消息为null时 表示 list头部
        return item.messageBean == null
    }

    override fun getItemViewBase(parent: ViewGroup): View {
        return parent.inflate(R.layout.chat_item_message_top, false)
    }

    /**
     * Left empty: a placeholder has no content to bind, with or without payloads.
     */
    override fun bindViewBase(
        holder: MessageHolder,
        position: Int,
        item: MessageListBean,
        role: GroupMemberRole
    ) {

    }

    override fun bindViewBase(
        holder: MessageHolder,
        position: Int,
        item: MessageListBean,
        role: GroupMemberRole,
        payloads: MutableList<Any>
    ) {

    }

    /**
     * Continuity and grouping styling does not apply to the placeholder row, so nothing is
     * adjusted.
     */
    override fun handleContinuousMessage(
        holder: MessageHolder,
        isContinuous: Boolean,
        isTimeContinuous: Boolean,
        role: GroupMemberRole,
        isGroupLastItem: Boolean,
        isMyMember: Boolean,
        isGreet: Boolean
    ) {

    }

}
