/*
 * Chat list row for a join-live notice, matched to my own or others' messages depending on isMine.
 * It implements BaseMsgItemInterf directly: checkType selects the rows and getItemViewBase
 * inflates a fixed layout. The bind and continuity hooks are empty, so the row shows only the
 * layout's static content.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.view.ViewGroup
import com.lib.turms.R
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItemInterf
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.enum_.MessageType
import im.turms.client.model.proto.constant.GroupMemberRole

class JoinRoomMsgItem (val adapter: MessageAdapter2, val isMine: Boolean)
    : BaseMsgItemInterf {
    override fun bindViewBase(holder: MessageHolder,position: Int, item: MessageListBean,role: GroupMemberRole) {

    }

    override fun bindViewBase(
        holder: MessageHolder,
        position: Int,
        item: MessageListBean,
        role: GroupMemberRole,
        payloads: MutableList<Any>,
    ) {

    }

    override fun getItemViewBase(parent: ViewGroup): View {
        return parent.inflate(R.layout.chat_layout_message_join_room,false)
    }

    /**
     * Both the type and the side must match. For example, a JoinLive item with isMyMessage true is
     * taken only by the builder created with isMine true.
     */
    override fun checkType(position: Int, item: MessageListBean): Boolean {
        return item.type == MessageType.JoinLive && if(isMine) item.isMyMessage else !item.isMyMessage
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

    }
}
